/*
 * Room queries for the setup_settings table: reads of all rows or a LiveData of one row, a
 * replacing insert and a delete by entity.
 */
package com.pelmerio.mdm.db.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelmerio.mdm.db.entities.SetupSettings

@Dao
interface SetupSettingsDao
{
    @Query("select * from setup_settings")
    fun getAllSettings(): List<SetupSettings>

    // A LiveData of a single object receives only the first row of the result.
    @Query("select * from setup_settings")
    fun getSetupSettingsLD(): LiveData<SetupSettings>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(setupSettings: SetupSettings)

    @Delete
    fun delete(setupSettings: SetupSettings)
}
