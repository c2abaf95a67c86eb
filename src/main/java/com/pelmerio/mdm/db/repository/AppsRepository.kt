package com.pelmerio.mdm.db.repository

import androidx.lifecycle.LiveData
import com.pelmerio.mdm.db.daos.AppsDao
import com.pelmerio.mdm.db.entities.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * It's important to remember that the DAO methods should be called on a non-UI thread or they will
 * block the UI and possibly lead to an ANR.
 */

class AppsRepository(private val appsDao: AppsDao) {

    /**
     * Both getters query the DAO on every read; per the note above, read them off the main thread.
     */
    val appsList: List<App>
        get() {
            return appsDao.getAllApps()
        }

    /**
     * Backed by AppsDao; ManagedAppsRepository has a property with the same name backed by
     * ManagedAppsDao.
     */
    val listOfDisabledApps: List<App>
        get() {
            return appsDao.getListOfDisabledApps()
        }

    /**
     * INSERT app
     */
    suspend fun insertApp(app: App) = GlobalScope.launch(Dispatchers.Default) {
        // Launched in GlobalScope, so insertApp returns a Job before the row is written; awaiting
        // the suspend call does not wait for the insert.
        return@launch appsDao.insert(app)
    }

    /**
     * DELETE all apps
     */
    suspend fun removeAllApps() {
        // Runs inline in the calling coroutine, so the delete is finished when this returns,
        // unlike insertApp.
        appsDao.deleteAll()
    }

    /**
     * DELETE app based on package name
     */
    suspend fun deleteApp(app: String) {
        appsDao.deleteApp(app)
    }

    /**
     * ============================================================================================
     * Queries which return a LiveData are not suspend functions. This is because Room will execute
     * all queries asynchronously. So, we do not need to explicitly move them inside a coroutine
     * scope to execute them asynchronously.
     * ============================================================================================
     */

    // Returns list of apps based on app name in ascending order (A-Z)
    fun getAllAppsNameAscending(): LiveData<List<App>> {
        return appsDao.getAllAppsNameAscending()
    }

    // Returns list of apps based on app name in descending order (Z-A)
    fun getAllAppsNameDescending(): LiveData<List<App>> {
        return appsDao.getAllAppsNameDescending()
    }

    // Returns list of apps based on package name in ascending order (A-Z)
    fun getAllAppsPackageAscending(): LiveData<List<App>> {
        return appsDao.getAllAppsPackageAscending()
    }

    // Returns list of apps based on package name in descending order (Z-A)
    fun getAllAppsPackageDescending(): LiveData<List<App>> {
        return appsDao.getAllAppsPackageDescending()
    }

    // Returns list of apps based on app name in ascending order (A-Z)
    fun getSystemAppsNameAscending(): LiveData<List<App>> {
        return appsDao.getSystemAppsNameAscending()
    }

    // Returns list of apps based on app name in descending order (Z-A)
    fun getSystemAppsNameDescending(): LiveData<List<App>> {
        return appsDao.getSystemAppsNameDescending()
    }

    // Returns list of apps based on package name in ascending order (A-Z)
    fun getSystemAppsPackageAscending(): LiveData<List<App>> {
        return appsDao.getSystemAppsPackageAscending()
    }

    /**
     * A plain list, not LiveData, so it is a one-off read on the caller's thread, unlike the
     * sorted system-app queries.
     */
    fun getAllSystemApps(): List<App> {
        return appsDao.getAllSystemApps()
    }

    // Returns list of apps based on package name in descending order (Z-A)
    fun getSystemAppsPackageDescending(): LiveData<List<App>> {
        return appsDao.getSystemAppsPackageDescending()
    }

    // Returns list of apps based on app name in ascending order (A-Z)
    fun getUserAppsNameAscending(): LiveData<List<App>> {
        return appsDao.getUserAppsNameAscending()
    }

    // Returns list of apps based on app name in descending order (Z-A)
    fun getUserAppsNameDescending(): LiveData<List<App>> {
        return appsDao.getUserAppsNameDescending()
    }

    // Returns list of apps based on package name in ascending order (A-Z)
    fun getUserAppsPackageAscending(): LiveData<List<App>> {
        return appsDao.getUserAppsPackageAscending()
    }

    // Returns list of apps based on package name in descending order (Z-A)
    fun getUserAppsPackageDescending(): LiveData<List<App>> {
        return appsDao.getUserAppsPackageDescending()
    }


    /**
     * Built once when the repository is created, while the get functions above return a new
     * LiveData on every call.
     */
    val appsByAppName: LiveData<List<App>> = appsDao.getAllAppsByAppName()

    /**
     * GET all apps with string query
     */
    fun getAllAppsWithContent(value: String?): LiveData<List<App>> {
        // value is passed through unchanged, null included; matching rules belong to the DAO
        // query.
        return appsDao.getAllAppsWithContent(value)
    }

    /**
     * GET app status
     */
    fun getAppType(value: String): Int? {
        // The result is nullable, so callers must handle a null type.
        return appsDao.getAppType(value)
    }

    fun removeApp(packageName: String) {

    }
}
