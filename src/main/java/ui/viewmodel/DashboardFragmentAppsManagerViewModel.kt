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

/**
 * Each instance builds its own AppsRepository over the database's deviceDao.
 */
class DashboardFragmentAppsManagerViewModel(application: Application) : AndroidViewModel(application) {

    private val appRepository: AppsRepository

    init {
        val appDatabase = AppDatabase.Companion.getInstance(application)
        appRepository = AppsRepository(appDatabase.deviceDao())
    }

    /**
     * Launched in viewModelScope, so the write is cancelled when the view model is cleared. The
     * returned Job lets callers wait for it.
     */
    fun insert(app: AppInfo): Job {
        return viewModelScope.launch {
            appRepository.insert(app)
        }
    }

    /**
     * These getters return repository LiveData as is, and the emitted list may be null.
     */
    fun getAllApps(): LiveData<List<AppInfo>?> {
        return appRepository.liveApps
    }

    fun getEnabledApps(): LiveData<List<AppInfo>?> {
        return appRepository.installedApps
    }

    fun getDisabledApps(): LiveData<List<AppInfo>?> {
        return appRepository.approvedApps
    }

    fun getBlockedApps(): LiveData<List<AppInfo>?> {
        return appRepository.enabledApps
    }

    fun getAllowedApps(): LiveData<List<AppInfo>?> {
        return appRepository.disabledApps
    }

    fun getWhitelistedApps(): LiveData<List<AppInfo>?> {
        return appRepository.managedApps
    }

    fun getBlacklistedApps(): LiveData<List<AppInfo>?> {
        return appRepository.liveManagedApps
    }

    fun getPendingApps(): LiveData<List<AppInfo>?> {
        return appRepository.systemApps
    }

    fun getInstalledApps(): LiveData<List<AppInfo>?> {
        return appRepository.recentApps
    }

    fun getSystemApps(): LiveData<List<AppInfo>?> {
        return appRepository.blockedApps
    }

    fun getUserApps(): LiveData<List<AppInfo>?> {
        return appRepository.updatableApps
    }

    fun getHiddenApps(): LiveData<List<AppInfo>?> {
        return appRepository.pendingApps
    }

    fun getUpdatedApps(): LiveData<List<AppInfo>?> {
        return appRepository.allowedApps
    }

    fun searchApps(searchString: String?): LiveData<List<AppInfo>?> {
        return appRepository.getAppsByPackage(searchString)
    }

    /**
     * Asynchronous like insert: the table may still hold rows when this returns, so join the Job
     * first.
     */
    fun clearTable(): Job {
        return viewModelScope.launch {
            appRepository.clearApps()
        }
    }

}
