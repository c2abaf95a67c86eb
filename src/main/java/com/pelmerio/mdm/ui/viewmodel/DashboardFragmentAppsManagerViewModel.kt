/*
 * Backs the dashboard's app manager screen with an AppsRepository built over the apps DAO. Writes
 * (insert and clear) run as coroutines in viewModelScope and hand back their Job, so a caller can
 * wait for one to finish. Every read passes straight to a repository query that returns LiveData.
 * The read variants let the screen switch lists by choosing a different property.
 */
package com.pelmerio.mdm.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.db.entities.App
import com.pelmerio.mdm.db.repository.AppsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DashboardFragmentAppsManagerViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Created once per ViewModel, on a database built with the AppDatabase constructor from the
     * given Application.
     */
    private val appsRepository : AppsRepository = AppsRepository(AppDatabase(application).appsDao())

    /**
     * Runs in viewModelScope, so the insert is cancelled if the ViewModel is cleared before it
     * completes.
     */
    fun insert(app: App) = viewModelScope.launch {
        appsRepository.insertApp(app)
    }

    /**
     * Launched on its own, so this code does not order it against an insert launched just before
     * or after.
     */
    fun clearTable() = viewModelScope.launch {
        appsRepository.removeAllApps()
    }

    /**
     * This is a getter, not a stored field, so each read of this property or any of those below
     * calls the repository again.
     */
    val allApps : LiveData<List<App>>
        get() = appsRepository.getAppsByAppName()

    val allAppsNameDescending : LiveData<List<App>>
        get() = appsRepository.getAllAppsNameDescending()

    val allAppsNameAscending : LiveData<List<App>>
        get() = appsRepository.getAllAppsNameAscending()

    val allAppsPackageDescending : LiveData<List<App>>
        get() = appsRepository.getAllAppsPackageDescending()

    val allAppsPackageAscending : LiveData<List<App>>
        get() = appsRepository.getAllAppsPackageAscending()

    val systemAppsNameDescending : LiveData<List<App>>
        get() = appsRepository.getSystemAppsNameDescending()

    val systemAppsNameAscending : LiveData<List<App>>
        get() = appsRepository.getSystemAppsNameAscending()

    val systemAppsPackageDescending : LiveData<List<App>>
        get() = appsRepository.getSystemAppsPackageDescending()

    val systemAppsPackageAscending : LiveData<List<App>>
        get() = appsRepository.getSystemAppsPackageAscending()

    val userAppsNameDescending : LiveData<List<App>>
        get() = appsRepository.getUserAppsNameDescending()

    val userAppsNameAscending : LiveData<List<App>>
        get() = appsRepository.getUserAppsNameAscending()

    val userAppsPackageDescending : LiveData<List<App>>
        get() = appsRepository.getUserAppsPackageDescending()

    val userAppsPackageAscending : LiveData<List<App>>
        get() = appsRepository.getUserAppsPackageAscending()


    /**
     * Any matching on appContent is done by the repository query; this method only forwards the
     * string.
     */
    fun getAppsWithContent(appContent: String) : LiveData<List<App>> {
        return appsRepository.getAllAppsWithContent(appContent)
    }
    
}
