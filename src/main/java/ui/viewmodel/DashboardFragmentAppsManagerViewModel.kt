/*
 * Gives the apps manager screen access to app records through an AppsRepository built on the
 * database's deviceDao. Writes (insert, clearTable) run as coroutines in viewModelScope and return
 * their Job, so they are cancelled when the view model is cleared. Reads hand back the
 * repository's LiveData directly, so this class keeps no list state of its own.
 */
package ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.model.AppInfo
import com.pelmerio.mdm.db.AppDatabase
import repository.AppsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DashboardFragmentAppsManagerViewModel(application: Application) : AndroidViewModel(application) {

    private val appRepository: AppsRepository

    init {
        // Built in init so the non-null val appRepository is set before any method can be called.
        val appDatabase = AppDatabase.Companion.getInstance(application)
        appRepository = AppsRepository(appDatabase.deviceDao())
    }

    /**
     * launch returns at once, so the row may not be written yet when this returns; callers can
     * join the Job to wait for it.
     */
    fun insert(app: AppInfo): Job {
        return viewModelScope.launch {
            appRepository.insertApp(app)
        }
    }

    /**
     * These getters return repository LiveData as is: all apps, then the twelve lists the apps
     * manager picks by visible apps (all, system, user), order (name, package) and direction.
     */
    fun getAllApps(): LiveData<List<AppInfo>> {
        return appRepository.allData()
    }

    /**
     * The pairing with repository calls is as written and not by matching names: this getter reads
     * getAllApps, the next reads remembered, and so on down the list.
     */
    fun getEnabledApps(): LiveData<List<AppInfo>> {
        return appRepository.getAllApps()
    }

    fun getDisabledApps(): LiveData<List<AppInfo>> {
        return appRepository.remembered()
    }

    fun getBlockedApps(): LiveData<List<AppInfo>> {
        return appRepository.getMonitoredApps()
    }

    fun getAllowedApps(): LiveData<List<AppInfo>> {
        return appRepository.getManagedApps()
    }

    fun getWhitelistedApps(): LiveData<List<AppInfo>> {
        return appRepository.runningApps()
    }

    fun getBlacklistedApps(): LiveData<List<AppInfo>> {
        return appRepository.userApps()
    }

    fun getPendingApps(): LiveData<List<AppInfo>> {
        return appRepository.getSystemApps()
    }

    fun getInstalledApps(): LiveData<List<AppInfo>> {
        return appRepository.observeRecents()
    }

    fun getSystemApps(): LiveData<List<AppInfo>> {
        return appRepository.allowedApps()
    }

    fun getUserApps(): LiveData<List<AppInfo>> {
        return appRepository.blocked()
    }

    fun getHiddenApps(): LiveData<List<AppInfo>> {
        return appRepository.pending()
    }

    fun getUpdatedApps(): LiveData<List<AppInfo>> {
        return appRepository.notAllowedApps()
    }

    /**
     * A null searchString is passed to findApp unchanged; what it matches is decided by the
     * repository.
     */
    fun searchApps(searchString: String?): LiveData<List<AppInfo>> {
        return appRepository.findApp(searchString)
    }

    /**
     * Runs asynchronously like insert, so the table may not yet be empty when the Job is returned.
     */
    fun clearTable(): Job {
        return viewModelScope.launch {
            appRepository.remove()
        }
    }

}
