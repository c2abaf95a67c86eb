/*
 * Room queries for the managed_apps table: reads of all rows or those with app_state 1 or 0,
 * deletes of all rows or one package, and a replacing insert.
 */
package com.pelmerio.mdm.db.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelmerio.mdm.db.entities.ManagedApp

@Dao
interface ManagedAppsDao
{
    @Query("select * from managed_apps")
    fun getAllManagedApps(): List<ManagedApp>

    @Query("select * from managed_apps")
    fun getAllManagedAppsLD(): LiveData<List<ManagedApp>>

    // Rows whose app_state is neither 1 nor 0 appear in neither this list nor the next.
    @Query("select * from managed_apps where app_state = 1")
    fun getAllAllowedApps(): List<ManagedApp>

    @Query("select * from managed_apps where app_state = 0")
    fun getAllDisabledApps(): List<ManagedApp>

    @Query("delete from managed_apps")
    fun deleteAll()

    // Removes every row with this package name.
    @Query("delete from managed_apps where package_name = :app")
    fun delete(app: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(app: ManagedApp)
}
