package com.pelmerio.mdm.backoffice.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.work.ExistingWorkPolicy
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
        Logger.debug("Received action: $action")
        // Nothing in the boot sequence runs until credentials are registered.
        if (!Helper().isCredentialsRegistered()) return
        // The flag stops a second run of the sequence on this receiver instance.
        if (!bootSequenceStarted) {
            bootSequenceStarted = true
            /**
             * Start CoreService
             */
            Helper().startCoreService()
            // The double bang throws if the proxy setting is null.
            if (Helper().getGlobalProxyOff()!!) {
                Helper().applyVendorOptions(true, 1)
                Helper().setFilteringTempDisable(false)
            }
            /**
             * Start Backoffice events scheduled jobs
             */
            JobScheduler().initPresenceUpdate(ExistingWorkPolicy.REPLACE)
            // The scheduler starts after a random number of seconds.
            JobScheduler().initScheduler(Helper().randomDelaySeconds())
            /**
             * If enabled start VPN automatically
             */
            try {
                // A null setting means VPN auto-start is unset, so no permission is requested. Any
                // exception is only logged, and the policy update below still runs.
                if (AppDatabase.instance.policyDao().getStartVpnOnBoot() != null) {
                    if (AppDatabase.instance.policyDao().getStartVpnOnBoot()!!) {
                        CoroutineScope(Dispatchers.Default).launch {
                            Looper.prepare()
                            DashboardFragmentHome().requestVpnPermission()
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.error("Failed to start vpn at boot time")
            }
            /**
             * Trigger a policy update on boot
             */
            CoroutineScope(Dispatchers.IO).launch {
                Helper().runPolicyUpdate("deviceboot")
            }
        } else {
            Logger.debug("Already started on boot sequence!")
        }
    }
}
