/*
 * Suspends while the stored app details are written through the device rule DAO's update method.
 */
package app.backoffice

import app.model.AppDetails
import com.pelmerio.mdm.db.AppDatabase

public class RefreshSkTask(appDetails: AppDetails) {
    private val appDetails: AppDetails = appDetails

    public suspend operator fun invoke(): Unit {
        AppDatabase.getDeviceRuleDao().update(appDetails)
    }
}
