/*
 * Room queries for the app_history table: latest record of one type, all records as LiveData, and
 * a replacing insert.
 */
package com.pelmerio.mdm.db.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelmerio.mdm.db.entities.UpdatesHistoryEntity

@Dao
interface UpdatesHistoryDao
{
    // Picks the highest id among rows of this type, and returns null when no row has the type.
    @Query("select * from app_history where type_of_update = :type order by id desc limit 1")
    fun getLatestRecord(type: String): UpdatesHistoryEntity?

    @Query("select * from app_history")
    fun getAllRecordsLD(): LiveData<List<UpdatesHistoryEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecord(record: UpdatesHistoryEntity)
}
