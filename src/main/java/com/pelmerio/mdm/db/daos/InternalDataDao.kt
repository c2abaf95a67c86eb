/*
 * Room queries for the internal_data table, which is read as one settings row. The table can be
 * read whole or one column at a time, and written through a replacing insert or a delete by
 * entity.
 */
package com.pelmerio.mdm.db.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelmerio.mdm.db.entities.InternalData

@Dao
interface InternalDataDao
{
    // The list holds at most one row and is empty when nothing is stored.
    @Query("select * from internal_data limit 1")
    fun getInternalData(): List<InternalData>

    // Each getter reads one column from the first row only; with no row stored, a text getter gives null.
    @Query("select app_id from internal_data limit 1")
    fun getAppID(value: String): String?

    @Query("select u_code from internal_data limit 1")
    fun getUCode(value: String): String?

    @Query("select country_code from internal_data limit 1")
    fun getCountryCode(value: String): String?

    @Query("select init_cred_show from internal_data limit 1")
    fun getInitCredShow(value: String): Boolean

    @Query("select setup_completed from internal_data limit 1")
    fun getSetupComplete(value: String): Boolean

    @Query("select filter_cred_required from internal_data limit 1")
    fun getFilterCredReg(value: String): Boolean

    @Query("select p_code from internal_data limit 1")
    fun getPCode(value: String): String?

    @Query("select device_location from internal_data limit 1")
    fun getDeviceLocation(value: String): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeData(data: InternalData)

    // @Delete matches the given entity's primary key, so only that row is removed.
    @Delete
    fun deleteData(data: InternalData)
}
