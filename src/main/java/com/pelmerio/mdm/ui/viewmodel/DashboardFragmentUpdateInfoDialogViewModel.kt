/*
 * Exposes stored update history to the update info dialog, reaching the repository through
 * AppDatabase's companion rather than an instance.
 */
package com.pelmerio.mdm.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.pelmerio.mdm.db.AppDatabase
import app.model.UpdatesHistoryEntity

class DashboardFragmentUpdateInfoDialogViewModel : ViewModel() {

    /**
     * LiveData of every stored entry, so the dialog refreshes whenever the history changes.
     */
    fun updatesListener(): LiveData<List<UpdatesHistoryEntity>> {
        return AppDatabase.updatesHistoryRepository.everything()
    }

    /**
     * Null when no update of that type is stored yet.
     */
    fun getLatestUpdatePolicy(type: String): UpdatesHistoryEntity? {
        // Gives a plain value read at call time, which does not update afterwards.
        return AppDatabase.updatesHistoryRepository.entityByName(type)
    }
}
