/*
 * Same body as refreshDk: passes the app details to the policy DAO's insertDetails.
 */
package com.pelmerio.mdm.backoffice

import com.pelmerio.mdm.db.AppDatabase
import app.model.AppDetails

internal suspend fun refreshSk(currentAppDetails: AppDetails) {
    AppDatabase.getPolicyDao()
        .insertDetails(currentAppDetails)
}
