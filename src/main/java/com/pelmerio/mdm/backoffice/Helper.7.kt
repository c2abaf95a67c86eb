package com.pelmerio.mdm.backoffice

import android.os.Build
import com.pelmerio.mdm.backoffice.handlers.KManager
import com.pelmerio.mdm.backoffice.handlers.LManager
import com.samsung.android.knox.EnterpriseDeviceManager
import java.util.Locale

/**
 * Routes device-policy calls to KManager on Samsung devices and to LManager on LG devices. Each
 * `when` takes the first matching branch, so the Samsung checks win over the LG checks.
 */
class Helper 
{
    // These keywords are already lowercase, so lowercasing them leaves them unchanged. Build.BRAND
    // and Build.MANUFACTURER are not lowercased, so each match is case-sensitive against the
    // reported value.
    private val samsungKeyword = "samsung"
    private val lgKeyword      = "lg"
    private val lgeKeyword     = "lge"

    internal fun setStatusUnknownSources(value: Boolean?) 
    {
        // A device whose brand and manufacturer match no keyword gets no call and no error.
        when {
            Build.BRAND.contains(samsungKeyword.toLowerCase(Locale.getDefault())) -> KManager().setStatusUnknownSources(value)
            Build.MANUFACTURER.contains(samsungKeyword.toLowerCase(Locale.getDefault())) -> KManager().setStatusUnknownSources(value)

            Build.BRAND.contains(lgKeyword.toLowerCase(Locale.getDefault())) -> LManager().setStatusUnknownSources(value)
            Build.MANUFACTURER.contains(lgKeyword.toLowerCase(Locale.getDefault())) -> LManager().setStatusUnknownSources(value)
            Build.BRAND.contains(lgeKeyword.toLowerCase(Locale.getDefault())) -> LManager().setStatusUnknownSources(value)
            Build.MANUFACTURER.contains(lgeKeyword.toLowerCase(Locale.getDefault())) -> LManager().setStatusUnknownSources(value)
        }
    }

    // Only Samsung devices are changed here. The LG branches match and do nothing.
    internal fun setUnmonitoredStatus() 
    {
        when {
            Build.BRAND.contains(samsungKeyword.toLowerCase(Locale.getDefault())) -> {

                // Both Knox calls are made only when the Knox API level is 20 or higher. On lower
                // levels the branch returns without doing anything.
                if (EnterpriseDeviceManager.getAPILevel() >= 20) {
                    KManager().addSelfToForceStopBlackList()
                    KManager().addSelfToBatteryOptimizationWhiteList()
                }
            }

            Build.MANUFACTURER.contains(samsungKeyword.toLowerCase(Locale.getDefault())) -> {

                if (EnterpriseDeviceManager.getAPILevel() >= 20) {
                    KManager().addSelfToForceStopBlackList()
                    KManager().addSelfToBatteryOptimizationWhiteList()
                }
            }

            // Empty LG branches still end the `when`, so LG devices take no further branch.
            Build.BRAND.contains(lgKeyword.toLowerCase(Locale.getDefault())) -> {}

            Build.MANUFACTURER.contains(lgKeyword.toLowerCase(Locale.getDefault())) -> {}

            Build.BRAND.contains(lgeKeyword.toLowerCase(Locale.getDefault())) -> {}

            Build.MANUFACTURER.contains(lgeKeyword.toLowerCase(Locale.getDefault())) -> {}
        }
    }

    internal fun setStatusMultiuser(value: Boolean?) 
    {
        when {
            Build.BRAND.contains(samsungKeyword.toLowerCase(Locale.getDefault())) -> KManager().setStatusMultiuser(value)
            Build.MANUFACTURER.contains(samsungKeyword.toLowerCase(Locale.getDefault())) -> KManager().setStatusMultiuser(value)

            Build.BRAND.contains(lgKeyword.toLowerCase(Locale.getDefault())) -> LManager().setStatusMultiuser(value)
            Build.MANUFACTURER.contains(lgKeyword.toLowerCase(Locale.getDefault())) -> LManager().setStatusMultiuser(value)
            Build.BRAND.contains(lgeKeyword.toLowerCase(Locale.getDefault())) -> LManager().setStatusMultiuser(value)
            Build.MANUFACTURER.contains(lgeKeyword.toLowerCase(Locale.getDefault())) -> LManager().setStatusMultiuser(value)
        }
    }

    internal fun allowClearData(value: Boolean?) 
    {
        when {
            Build.BRAND.contains(samsungKeyword.toLowerCase(Locale.getDefault())) -> KManager().allowClearData(value)
            Build.MANUFACTURER.contains(samsungKeyword.toLowerCase(Locale.getDefault())) -> KManager().allowClearData(value)

            Build.BRAND.contains(lgKeyword.toLowerCase(Locale.getDefault())) -> LManager().setStatusClearData(value)
            Build.MANUFACTURER.contains(lgKeyword.toLowerCase(Locale.getDefault())) -> LManager().setStatusClearData(value)
            Build.BRAND.contains(lgeKeyword.toLowerCase(Locale.getDefault())) -> LManager().setStatusClearData(value)
            Build.MANUFACTURER.contains(lgeKeyword.toLowerCase(Locale.getDefault())) -> LManager().setStatusClearData(value)
        }
    }

    // Only Samsung devices get enforceInstallApps. Every other device falls through to an empty
    // branch.
    internal fun enforceInstallApps()
    {
        if (Build.BRAND.contains(samsungKeyword.toLowerCase(Locale.getDefault())))
            KManager().enforceInstallApps()
        else if (Build.MANUFACTURER.contains(samsungKeyword.toLowerCase(Locale.getDefault())))
            KManager().enforceInstallApps()

        else if (Build.BRAND.contains(lgKeyword.toLowerCase(Locale.getDefault()))) {}
        else if (Build.MANUFACTURER.contains(lgKeyword.toLowerCase(Locale.getDefault()))) {}

        else if (Build.BRAND.contains(lgeKeyword.toLowerCase(Locale.getDefault()))) {}
        else if (Build.MANUFACTURER.contains(lgeKeyword.toLowerCase(Locale.getDefault()))) {}
        else {}
    }
}
