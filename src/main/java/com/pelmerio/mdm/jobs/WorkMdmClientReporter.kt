/*
 * Background WorkManager job that reports this device's status to the server. doWork posts a
 * status notification, then sends the unique keys through NetworkManager on an IO coroutine.
 */
package com.pelmerio.mdm.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.workers.NetworkManager
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.jnet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WorkMdmClientReporter(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        reportAppStatus()
        return Result.success()
    }
    fun reportAppStatus()
    {
        val helperInstance = Helper()
        helperInstance.notificationHelper("action_check_update_notification",0,
            PelmerioApp.applicationContext().getString(R.string.notification_title_control),
            PelmerioApp.applicationContext().getString(R.string.notification_content_appReport),
            R.drawable.notification_empty, 5000)
        // The debug log is written inside the coroutine, not before the notification. The launch
        // is fire-and-forget, so Result.success is returned before sendUniqueKeys starts, and its
        // failures never reach WorkManager.
        CoroutineScope(Dispatchers.IO).launch {
            Logger.debug(Logger.callerTag(),"Report status to server...")
            val networkHelper = NetworkManager()
            networkHelper.sendUniqueKeys()
        }
    }
}
