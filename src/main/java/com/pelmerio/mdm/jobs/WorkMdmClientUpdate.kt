/*
 * Background WorkManager job that checks for a newer build of the app. doWork replaces the status
 * notification, then runs UpdateChecker on an IO coroutine and reacts through its callback. A
 * found update triggers Helper().downloadUpdate; otherwise the notification goes back to the
 * protection message. The worker reports success at once, without waiting for the check.
 */
package com.pelmerio.mdm.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.workers.NotifManager
import app.backoffice.workers.UpdateChecker
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.jnet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WorkMdmClientUpdate(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        checkForUpdates()
        return Result.success()
    }
    fun checkForUpdates()
    {
        Logger.debug(Logger.callerTag(),"Update check - task started...")
        val notificationHelper = NotifManager()
        notificationHelper.updateNotification("Control - Server", "Checking if any app update released ...",
            R.drawable.notification_empty
        )
        CoroutineScope(Dispatchers.IO).launch {
            val updateChecker = UpdateChecker()
            updateChecker.checkForUpdates(object : UpdateChecker.UpdateCallback {
                // True means an update is needed: it starts the download and leaves the "Checking"
                // notification in place. False replaces that notification with the protection
                // message.
                override fun onUpdateFound(updateCheckService: Boolean) {
                    if (updateCheckService) {
                        Logger.debug(Logger.callerTag(), "Update needed")
                        Helper().downloadUpdate()

                    } else {
                        NotifManager().updateNotification("Filtering active", "Protecting your device!",
                            R.drawable.notification_empty
                        )
                        Logger.debug(Logger.callerTag(), "Update not needed!")
                    }
                }

                // Only logs whether the update server answered. It changes neither the
                // notification nor the job result.
                override fun onCheckDone(gotValidResponse: Boolean) {
                    if (gotValidResponse) {
                        Logger.debug(Logger.callerTag(), "Connected to update server!")
                    } else if (!gotValidResponse) {
                        Logger.debug(Logger.callerTag(), "Update check failed!")
                    }
                }
            })
        }
    }
}
