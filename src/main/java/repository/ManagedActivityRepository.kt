/*
 * Keeps the managed activity rows: lists them, finds or deletes rows by their packageActivity
 * string, inserts one, or clears the table; lookups and deletes load the whole table and filter it
 * in memory.
 */
package repository

import app.config.dao.ManagedActivityDao
import app.model.ManagedActivities

class ManagedActivityRepository(private val managedActivitiesDao: ManagedActivityDao) {

    val listOfManagedActivities: List<ManagedActivities>
        get() {
            return managedActivitiesDao.getAll()
        }

    /**
     * Returns a nullable row, not a Boolean; callers test the result for null.
     */
    fun isActivityManaged(activity: String): ManagedActivities? {
        // The first match in the DAO's order wins; an empty table or no match gives null.
        return managedActivitiesDao.getAll().firstOrNull { it.packageActivity == activity }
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
        // Each matching row is deleted through its own packageName, so matches under several
        // packages all go; no match deletes nothing.
        managedActivitiesDao.getAll().filter { it.packageActivity == activity }
            .forEach { managedActivitiesDao.deleteByPackage(it.packageName, activity) }
    }


}
