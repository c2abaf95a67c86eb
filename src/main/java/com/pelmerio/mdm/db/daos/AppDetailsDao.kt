/*
 * Room queries for the app_details table: list and LiveData reads, a read of the row with _id 1, a
 * replacing insert and a delete by entity.
 */
package com.pelmerio.mdm.db.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.model.AppDetails

@Dao
interface AppDetailsDao
{
    @Query("select * from app_details")
    fun getDetails() : List<AppDetails>

    // A LiveData of a single object receives only the first row of the result.
    @Query("select * from app_details")
    fun getDetailsLD() : LiveData<AppDetails>

    @Query("select * from app_details where _id = 1")
    fun getDetailsWithID() : AppDetails

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(config: AppDetails)

    @Delete
    fun deleteDetails(config: AppDetails)
}
