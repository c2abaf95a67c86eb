/*
 * Exposes ManagedAppDao as properties and calls, holding no state besides the LiveData it takes at
 * construction. Reads of all, active and inactive apps map to getAll, getActive and getInactive,
 * and inserts and deletes pass straight through to the DAO.
 */
package repository

import androidx.lifecycle.LiveData
import app.config.dao.ManagedAppDao
import app.model.ManagedApp

class AppDao(private val managedAppsDao: ManagedAppDao) {

    val listOfManagedApps: List<ManagedApp>
        get() {
            return managedAppsDao.getAll()
        }

    val listOfAllowedApps: List<ManagedApp>
        get() {
            return managedAppsDao.getActive()
        }

    val listOfDisabledApps: List<ManagedApp>
        get() {
            return managedAppsDao.getInactive()
        }

    /**
     * Created once at construction; the three list getters above query on every read and return
     * plain snapshots.
     */
    val managedApps: LiveData<List<ManagedApp>> = managedAppsDao.observeAll()

    fun insertManagedApp(app: ManagedApp) {
        managedAppsDao.insert(app)
    }

    fun removeAllManagedApps() {
        managedAppsDao.deleteAll()
    }

    /**
     * Takes a String key, not a ManagedApp as insertManagedApp does.
     */
    fun deleteManagedApp(app: String) {
        managedAppsDao.delete(app)
    }


}
