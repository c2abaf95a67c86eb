/*
 * Supplies the dashboard home with the stored policy configuration as LiveData, using the app-wide
 * context rather than an injected Application.
 */
package com.pelmerio.mdm.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.db.AppDatabase
import app.model.PolicyConfig
import repository.ConfigRepository as PolicyConfigRepository

class DashboardHomeViewModel : ViewModel() {

    /**
     * Builds a new repository on each call.
     */
    fun getPolicyConfig(): LiveData<List<PolicyConfig>> {
        // Gets the shared database through getInstance and returns the repository's policyConfig
        // LiveData.
        return PolicyConfigRepository(AppDatabase.Companion.getInstance(PelmerioApp.applicationContext()).appDao()).policyConfig
    }
}
