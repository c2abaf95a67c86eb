package com.pelmerio.mdm.db.repository

import com.pelmerio.mdm.db.daos.ManagedActivitiesDao
import com.pelmerio.mdm.db.entities.ManagedActivities

class ManagedActivitiesRepository(private val managedActivitiesDao: ManagedActivitiesDao) {

    val listOfManagedActivities: List<ManagedActivities>
        get() {
            return managedActivitiesDao.getAllManagedActivities()
        }

    /**
     * Returns a nullable row, not a Boolean; callers test the result for null.
     */
    fun isActivityManaged(activity: String): ManagedActivities? {
        return managedActivitiesDao.isActivityManaged(activity)
    }

    fun insertManagedActivities(app: ManagedActivities) {
        managedActivitiesDao.insert(app)
    }

    fun removeAllManagedActivities() {
        managedActivitiesDao.deleteAll()
    }

    /**
     * Deletes by the activity string, not by entity.
     */
    fun deleteManagedActivities(activity: String) {
        managedActivitiesDao.delete(activity)
    }


}
