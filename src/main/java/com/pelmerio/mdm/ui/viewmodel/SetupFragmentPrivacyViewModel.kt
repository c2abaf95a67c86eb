package com.pelmerio.mdm.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.db.repository.SetupSettingsRepository

class SetupFragmentPrivacyViewModel(application: Application) :
    AndroidViewModel(application) {

    private val setupSettingsRepo: SetupSettingsRepository =
        SetupSettingsRepository(AppDatabase(application).setupSettingsDao())

    /**
     * The !! throws while the LiveData holds no value, for example before anything has been
     * loaded.
     */
    val privacyPolicy: String
        get() = setupSettingsRepo.setupSettingsLiveData.value!!.privacy_policy.toString()



}
