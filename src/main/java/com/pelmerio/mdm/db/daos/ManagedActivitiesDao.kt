/*
 * Room queries for the managed_activities table: reads of all rows as a list or LiveData, a lookup
 * of one activity, deletes of all rows or one activity, and a replacing insert.
 */
package com.pelmerio.mdm.db.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelmerio.mdm.db.entities.ManagedActivities

@Dao
interface ManagedActivitiesDao
{
    @Query("select * from managed_activities")
    fun getAllManagedActivities(): List<ManagedActivities>

    @Query("select * from managed_activities")
    fun getAllManagedActivitiesLD(): LiveData<List<ManagedActivities>>

    // Returns null when the activity has no row.
    @Query("select * from managed_activities where activity = :app limit 1")
    fun isActivityManaged(app: String): ManagedActivities?

    @Query("delete from managed_activities")
    fun deleteAll()

    // Removes every row for this activity; an unknown activity changes nothing.
    @Query("delete from managed_activities where activity = :activity")
    fun delete(activity: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(app: ManagedActivities)
}
