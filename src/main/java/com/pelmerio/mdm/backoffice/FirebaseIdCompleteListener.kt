/*
 * Handles the outcome of a Firebase instance-ID request. On success it passes the token to the
 * helper's updateAppDetails on a background coroutine, with a fixed first argument of 2. A failed
 * task is only logged.
 */
package com.pelmerio.mdm.backoffice

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.InstanceIdResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FirebaseIdCompleteListener(
    private val helper: Helper
) : OnCompleteListener<InstanceIdResult> {

    override fun onComplete(task: Task<InstanceIdResult>) {
        if (!task.isSuccessful) {
            LLog.D(LLog.GetLogCategory(), "getInstanceId failed " + task.exception)
            return
        }
        val result = task.result
        val token = result?.token

        CoroutineScope(Dispatchers.Default).launch {
            // If the token is null, toString() sends the text "null".
            helper.updateAppDetails(2, token.toString())
        }
    }
}
