/*
 * Gives the setup flow access to two repositories built on the shared AppDatabase instance: one
 * for setup settings and one for remote app configuration. Saving settings runs as a coroutine in
 * viewModelScope. Every read is a getter that goes to a repository on each access.
 */
package com.pelmerio.mdm.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.pelmerio.mdm.db.AppDatabase
import app.model.AppConfigFromRemote
import app.model.SetupSettings
import com.pelmerio.mdm.db.repository.AppConfigRepository
import repository.SetupRepository as SetupSettingsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SetupManagerViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Uses updateDao, the same DAO that SetupFragmentPrivacyViewModel uses for its settings.
     */
    private val setupSettingsRepo: SetupSettingsRepository =
        SetupSettingsRepository(AppDatabase.Companion.getInstance(application).updateDao())

    private val appConfigRepo: AppConfigRepository =
        AppConfigRepository(AppDatabase.Companion.getInstance(application).configDao())


    /**
     * The returned Job lets a caller wait until the settings are stored.
     */
    fun insert(settings: SetupSettings) = viewModelScope.launch {
        setupSettingsRepo.insert(settings)
    }

    /**
     * A plain value taken from the repository on each read; unlike setupSettingsLiveData, it does
     * not notify observers of later changes.
     */
    val allSettings: SetupSettings
        get() = setupSettingsRepo.settings


    /**
     * Typed to allow null, so observers must handle settings not yet stored.
     */
    val setupSettingsLiveData: LiveData<SetupSettings?>
        get() = setupSettingsRepo.setupSettingsLiveData


    /**
     * Exposes the repository's LiveData of the remote configuration.
     */
    val appConfigLive: LiveData<AppConfigFromRemote>
        get() = appConfigRepo.appConfigLiveData




}
