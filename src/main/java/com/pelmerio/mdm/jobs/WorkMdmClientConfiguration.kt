/*
 * Background WorkManager job that refreshes the MDM client's app configuration. doWork posts a
 * status notification, then hands the fetch to ConfigManager on a separate coroutine.
 */
package com.pelmerio.mdm.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.pelmerio.mdm.backoffice.Helper
import app.backoffice.workers.ConfigManager
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.jnet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WorkMdmClientConfiguration(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        getAppConfigUpdate()
        return Result.success()
    }
    fun getAppConfigUpdate()
    {
        Logger.debug(Logger.callerTag(),"Updating mdm client configuration...")
        val helperInstance = Helper()
        helperInstance.notificationHelper("action_check_update_notification",0,
            PelmerioApp.applicationContext().getString(R.string.notification_title_control),
            PelmerioApp.applicationContext().getString(R.string.notification_content_appConfigConfig),
            R.drawable.notification_empty, 5000)
        // The scope is created here and not kept, so the fetch is not tied to the worker's
        // lifetime. doWork returns success before getAppConfig runs, and whether it fails never
        // reaches WorkManager.
        CoroutineScope(Dispatchers.IO).launch {
            ConfigManager().getAppConfig()
        }
    }
}
