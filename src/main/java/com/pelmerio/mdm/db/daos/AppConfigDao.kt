/*
 * Room queries for the app_config table: first-row reads in plain and LiveData form, whole-table
 * reads, and an insert that replaces any row with a conflicting key.
 */
package com.pelmerio.mdm.db.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.model.AppConfigFromRemote

@Dao
interface AppConfigDao
{
    // limit 1 has no order by, so if several rows exist the row returned is not fixed by this
    // query.
    @Query("select * from app_config limit 1")
    fun getAppConfig(): AppConfigFromRemote

    @Query("select * from app_config limit 1")
    fun getAppConfigLD(): LiveData<AppConfigFromRemote>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeAppConfig(config: AppConfigFromRemote)

    @Query("select * from app_config")
    fun getAppConfigList(): List<AppConfigFromRemote>

    @Query("select * from app_config")
    fun getAppConfigListLD(): LiveData<List<AppConfigFromRemote>>
}
