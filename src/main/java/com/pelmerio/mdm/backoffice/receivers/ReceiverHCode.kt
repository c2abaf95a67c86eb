/*
 * Watches outgoing-call broadcasts and, when the dialled number equals one of the fixed codes,
 * ends the call and opens DashboardManager as a new task. The first and third codes match only
 * under one specific package name each, while the middle code matches under any package.
 */
package com.pelmerio.mdm.backoffice.receivers

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telecom.TelecomManager
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.ui.activities.DashboardManager

class ReceiverHCode : BroadcastReceiver() {

    @SuppressLint("MissingPermission")
    fun endCallIfInCall(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            TODO("VERSION.SDK_INT < LOLLIPOP")
        }
        val telecomManager = PelmerioApp.context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager

        if (telecomManager.isInCall) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                telecomManager.endCall()
                return true
            }
        }

        return true
    }


    fun launchDashboard() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.setClass(PelmerioApp.context, DashboardManager::class.java)
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        PelmerioApp.context.startActivity(intent)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        if (Intent.ACTION_NEW_OUTGOING_CALL == intent.action) {
            val extras = intent.extras!!
            val phoneNumber = extras.getString(Intent.EXTRA_PHONE_NUMBER)
            Logger.debug(Logger.callerTag(), "Someone rang? Phone: Number: $phoneNumber")

            // Hidden dial codes that end the call and open the dashboard
            val appPackage = PelmerioApp.context.packageName
            if ((appPackage == "com.pelmerio.mdm.tandt" && phoneNumber == "*8255+8324*") ||
                phoneNumber == "*#*#82558324#*#*" ||
                (appPackage == "com.pelmerio.mdm.mkadosh" && phoneNumber == "*65+323674*")
            )             {
                // The call is ended before the dashboard opens, so on API 28 and above the dialled
                // code does not stay up as an active call.
                endCallIfInCall()
                launchDashboard()
            }
        }
    }
}
