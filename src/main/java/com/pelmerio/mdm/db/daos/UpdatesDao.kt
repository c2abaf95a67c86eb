/*
 * Room queries for the app_updates table: reads the newest stored row, stores with replace and
 * deletes by entity.
 */
package com.pelmerio.mdm.db.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelmerio.mdm.db.entities.UpdatesEntity

@Dao
interface UpdatesDao
{
    // Newest means highest id; the list holds at most one row and is empty when nothing is stored.
    @Query("select * from app_updates order by id desc limit 1")
    fun getVersionsStored() : List<UpdatesEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeAppUpdates(updatesEntity: UpdatesEntity)

    @Delete
    fun deleteAppUpdates(updatesEntity: UpdatesEntity)
}
