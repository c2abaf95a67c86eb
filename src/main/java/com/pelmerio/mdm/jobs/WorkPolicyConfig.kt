/*
 * Background WorkManager job that refreshes the device policy. doWork posts a status notification,
 * then calls Helper().updateAndApplyPolicy with the "autopolicyupdate" argument on an IO
 * coroutine.
 */
package com.pelmerio.mdm.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.jnet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WorkPolicyConfig(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        getPolicyConfig()
        // Success regardless of whether updateAndApplyPolicy succeeds, so WorkManager never retries
        // this run.
        return Result.success()
    }
    fun getPolicyConfig()
    {
        Logger.debug(Logger.callerTag(),"Updating device status on server...")
        val helperInstance = Helper()
        helperInstance.notificationHelper("action_check_update_notification",0,
            PelmerioApp.applicationContext().getString(R.string.notification_title_control),
            PelmerioApp.applicationContext().getString(R.string.notification_content_policyConfig),
            R.drawable.notification_empty, 5000)
        // A new Helper instance is used here instead of helperInstance. The coroutine runs in its
        // own scope, so getPolicyConfig returns, and doWork finishes, before the policy is fetched
        // or applied.
        CoroutineScope(Dispatchers.IO).launch {
            Helper().updateAndApplyPolicy("autopolicyupdate")
        }
    }
}
