/*
 * Applies firewall rules through KManager only when the device's brand or manufacturer string
 * contains "samsung", catching any exception so the caller is not interrupted.
 */
package com.pelmerio.mdm.backoffice.workers

import android.os.Build
import com.pelmerio.mdm.backoffice.LLog
import com.pelmerio.mdm.backoffice.handlers.KManager
import java.util.Locale

/**
 * This class will manage the firewall rules.
 */
class FirewallManager {

    fun setFireWallRules() {
        // contains is case-sensitive against the lowercase text, and a match in either BRAND or
        // MANUFACTURER is enough.
        if (Build.BRAND.contains("samsung".toLowerCase(Locale.getDefault())) || Build.MANUFACTURER.contains(
                "samsung".toLowerCase(Locale.getDefault())
            )
        ) {
            /**
             * Update firewall rules only to samsung devices, currently :)
             */
            try {
                KManager().setFirewallRules()
            } catch (e: Exception) {
                // The exception is logged and its stack trace printed, then dropped;
                // setFireWallRules itself returns normally.
                LLog.E(LLog.GetLogCategory(), "Exception while setting firewall rules")
                e.printStackTrace()
            }
        } else if (Build.BRAND.contains("lg".toLowerCase(Locale.getDefault())) || Build.MANUFACTURER.contains(
                "lg".toLowerCase(
                    Locale.getDefault()
                )
            )
        ) {
        } else if (Build.BRAND.contains("lge".toLowerCase(Locale.getDefault())) || Build.MANUFACTURER.contains(
                "lge".toLowerCase(
                    Locale.getDefault()
                )
            )
        ) {
        } else {
        }
    }


}
