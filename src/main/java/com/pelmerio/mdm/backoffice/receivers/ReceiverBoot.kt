/*
 * Runs a startup sequence when a broadcast arrives, but only once filtering credentials are
 * registered; the action is logged, not checked. In order, it starts the core service, restores a
 * temporarily disabled proxy, schedules presence and scheduler work, requests VPN permission when
 * the always-on rule is set, and starts a policy update on an IO coroutine. bootSequenceStarted
 * stops one receiver instance from running the sequence twice.
 */
package com.pelmerio.mdm.backoffice.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.work.ExistingPeriodicWorkPolicy
import com.pelmerio.mdm.backoffice.Helper
import app.backoffice.workers.JobScheduler
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.ui.fragments.DashboardFragmentHome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReceiverBoot : BroadcastReceiver() {

    @JvmField
    var bootSequenceStarted = false

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        Logger.debug(Logger.callerTag(), "Received action: $action")
        // Returning here leaves bootSequenceStarted false, so a later broadcast, after credentials
        // are registered, can still run the sequence.
        if (!Helper().filteringCredentialsRegistered) return
        if (!bootSequenceStarted) {
            bootSequenceStarted = true
            /**
             * Start CoreService
             */
            Helper().activateCore()
            // A true flag means the proxy was switched off temporarily, so it is switched back on
            // and the flag is cleared to avoid restoring it again.
            if (Helper().getProxyDisabledTemporary()!!) {
                Helper().setProxy(true, 1)
                Helper().setProxyDisabledTemporary(false)
            }
            /**
             * Start Backoffice events scheduled jobs
             */
            JobScheduler().initPresenceUpdate(ExistingPeriodicWorkPolicy.REPLACE)
            // The scheduler starts after a random delay (0-119; initScheduler takes minutes).
            JobScheduler().initScheduler(Helper().generateRandomTaskDelay())
            /**
             * If enabled start VPN automatically
             */
            try {
                // A null vpnAlwaysOn counts as off. Errors while reading the rule are caught and
                // logged, so the policy update below still starts.
                if (AppDatabase.deviceRuleDao.appDetails.vpnAlwaysOn != null) {
                    if (AppDatabase.deviceRuleDao.appDetails.vpnAlwaysOn!!) {
                        CoroutineScope(Dispatchers.Default).launch {
                            // Default pool threads have no Looper, and code that creates a Handler
                            // on the current thread needs one.
                            Looper.prepare()
                            DashboardFragmentHome().requestVpnPermission()
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.error(Logger.callerTag(), "Failed to start vpn at boot time")
            }
            /**
             * Trigger a policy update on boot
             */
            CoroutineScope(Dispatchers.IO).launch {
                Helper().updateAndApplyPolicy("deviceboot")
            }
        } else {
            Logger.debug(Logger.callerTag(), "Already started on boot sequence!")
        }
    }
}
