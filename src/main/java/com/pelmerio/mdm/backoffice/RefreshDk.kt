/*
 * Hands the app details to the policy DAO's insertDetails, suspending until it returns.
 */
package com.pelmerio.mdm.backoffice

import com.pelmerio.mdm.db.AppDatabase
import app.model.AppDetails

internal suspend fun refreshDk(currentAppDetails: AppDetails) {
    AppDatabase.getPolicyDao()
        .insertDetails(currentAppDetails)
}
