/*
 * Gives the privacy setup screen the privacy policy text held in the stored setup settings.
 */
package com.pelmerio.mdm.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.pelmerio.mdm.db.AppDatabase
import repository.SetupRepository as SetupSettingsRepository

class SetupFragmentPrivacyViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * Built on the shared database's updateDao, the same way SetupManagerViewModel builds it.
     */
    private val setupSettingsRepo: SetupSettingsRepository =
        SetupSettingsRepository(AppDatabase.Companion.getInstance(application).updateDao())

    /**
     * Reads the LiveData's current value, so it must only be read once the settings have loaded;
     * otherwise the !! throws.
     */
    val privacyPolicy: String
        get() = setupSettingsRepo.setupSettingsLiveData.value!!.privacy_policy.toString()



}
