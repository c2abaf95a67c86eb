package com.pelmerio.mdm.db.repository

import androidx.lifecycle.LiveData
import com.pelmerio.mdm.db.daos.ManagedAppsDao
import com.pelmerio.mdm.db.entities.ManagedApp

class ManagedAppsRepository(private val managedAppsDao: ManagedAppsDao) {

    val listOfManagedApps: List<ManagedApp>
        get() {
            return managedAppsDao.getAllManagedApps()
        }

    val listOfAllowedApps: List<ManagedApp>
        get() {
            return managedAppsDao.getAllAllowedApps()
        }

    val listOfDisabledApps: List<ManagedApp>
        get() {
            return managedAppsDao.getAllDisabledApps()
        }

    /**
     * Created once at construction; the three list getters above query on every read and return
     * plain snapshots.
     */
    val managedApps: LiveData<List<ManagedApp>> = managedAppsDao.getAllManagedAppsLD()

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
