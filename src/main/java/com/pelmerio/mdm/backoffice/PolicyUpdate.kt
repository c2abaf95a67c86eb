/*
 * Refreshes device policy in a fixed sequence: reports key status, then app status, waits, fetches
 * the policy config for the stored reason, then rebuilds rules and applies the config.
 */
package com.pelmerio.mdm.backoffice

import com.pelmerio.mdm.backoffice.workers.PolicyManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class PolicyUpdate(private val helper: Helper,
                   private val reason: String) {

    /**
     * When triggered this call will send the basic details of the client to
     * BackOffice and get the new polices.
     */
    suspend fun run(scope: CoroutineScope) {
        LLog.D(LLog.GetLogCategory(),"Sending client details and keys!")

        val keys = scope.async {
            sendKeysStatus()
        }

        // Awaiting here means each async step finishes before the next starts, so they never
        // overlap.
        LLog.D(LLog.GetLogCategory(), keys.await())

        LLog.D(LLog.GetLogCategory(),"Sending apps!")
        val apps = scope.async{
            sendAppsStatus(helper)
        }

        LLog.D(LLog.GetLogCategory(), apps.await())

        delay(5000)

        LLog.D(LLog.GetLogCategory(),"Getting policy !")
        val config = scope.async{
            fetchPolicyConfig(reason)
        }

        LLog.D(LLog.GetLogCategory(), config.await())
        // Rules are rebuilt only after the config fetch has completed.
        RemoteConfigManager.createRules()
        PolicyManager().applyConfig()
    }


}
