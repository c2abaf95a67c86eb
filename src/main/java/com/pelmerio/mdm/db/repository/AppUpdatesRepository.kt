package com.pelmerio.mdm.db.repository

import com.pelmerio.mdm.db.daos.UpdatesDao
import com.pelmerio.mdm.db.entities.UpdatesEntity

class AppUpdatesRepository(private val appUpdatesDao: UpdatesDao) {

    val appUpdatesList: List<UpdatesEntity>
        get() {
            return appUpdatesDao.getVersionsStored()
        }

    /**
     * Runs on the caller's thread, unlike the launched inserts in other repositories.
     */
    fun insert(updates: UpdatesEntity) {
        appUpdatesDao.storeAppUpdates(updates)
    }


}
