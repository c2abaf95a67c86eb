/*
 * Moves the device from an earlier management client to this one: it binds to the old client's
 * ActionsController service, asks that service to drop its uninstall protection and device-admin
 * rights, and then uninstalls the old package. No stage returns its outcome. Each one publishes
 * RxBus events instead: UI-change events, and next-task events such as UNINSTALL_OLD_MDM_ACTION
 * and CONTINUE_MDM_RULES_APPLY_ACTION. Whatever subscribes to RxBus therefore decides when the
 * next stage runs. isSameMDMClient checks whether the installed old client belongs to the same
 * customer as this build.
 */
package com.pelmerio.mdm.backoffice.workers

import android.content.Context
import android.content.Intent
import com.pelmerio.IActionsController
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.LLog
import com.pelmerio.mdm.backoffice.Preferences
import com.pelmerio.mdm.backoffice.RxBus
import com.pelmerio.mdm.backoffice.RxEvent
import com.pelmerio.mdm.backoffice.services.MigrationBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MigrationManager() {
    /**
     * BIND_AUTO_CREATE starts the old client's service if it is not already running. The
     * connection arrives later through MigrationBridge's ServiceConnection callbacks, not from
     * this call. The !! throws when no old client package is found.
     */
    internal fun connectToOldClient() {
        val migrationBridge = MigrationBridge()
        val myServiceIntent = Intent()

        val oldClientPackage = Helper().getOldClientPackageName()!!
        myServiceIntent.setClassName(oldClientPackage, "com.pelmerio.androliv.ActionsController")
        PelmerioApp.applicationContext().bindService(myServiceIntent, migrationBridge, Context.BIND_AUTO_CREATE)
    }

    /**
     * Returns false when there is no old client. Otherwise one of three rules decides. For
     * example, this package "com.pelmerio.mdm.abc" against an old package "com.other.abc" gives
     * true through the substring rule.
     */
    fun isSameMDMClient(): Boolean {
        val oldClientPackage = Helper().getOldClientPackageName()
        var isSame = false
        if (oldClientPackage != null) {
            val newPackage = PelmerioApp.applicationContext().packageName
            // Takes the fourth dot-separated segment, so "com.pelmerio.mdm.gt" gives "gt". A
            // package name with fewer than four segments throws here.
            val newCustomer = newPackage.split(".")[3]
            LLog.D(LLog.GetLogCategory(), "Current client version: $newPackage, and customer: $newCustomer. Old client: $oldClientPackage")

            // The gt build is matched against a fixed entry of Preferences.PACKAGE_LIST instead of
            // by its customer segment.
            if (newPackage == "com.pelmerio.mdm.gt" && oldClientPackage == Preferences.PACKAGE_LIST[1]) {
                isSame = true
            } else if (oldClientPackage == "com.pelmerio") {
                isSame = when (newPackage) {
                    "com.pelmerio.mdm.bandh" -> true
                    "com.pelmerio.mdm.geder" -> true
                    else -> false
                }
            } else {
                // if old client package name contains customer name from client package name, return true else false
                isSame = oldClientPackage.contains(newCustomer)
            }
        }
        return isSame
    }

    /**
     * The flow only moves on to applying rules when the uninstall succeeds. A failure publishes
     * the UI change and nothing else.
     */
    internal fun removeOldMDMClient() {
        val result = Helper().uninstallPackage(Helper().getOldClientPackageName()!!)
        if (result){
            RxBus.publish(RxEvent.ReturnUIChange(false, "UNINSTALL_OLD_MDM_ACTION", 1))
            RxBus.publish(RxEvent.ReturnNextTask("CONTINUE_MDM_RULES_APPLY_ACTION", null))
        }
        else{
            RxBus.publish(RxEvent.ReturnUIChange(true, "UNINSTALL_OLD_MDM_ACTION", 0))
        }
    }

    /**
     * Launches in a new Main-dispatcher scope, so the Job is tied to no lifecycle and only the
     * caller can cancel it. After a 15-second delay it makes three remote calls in a fixed order:
     * uninstall protection, then admin protection, then device admin. Any exception publishes the
     * same failure event and stops the rest.
     */
    fun initiateDataTransfer(service: IActionsController): Job = CoroutineScope(Dispatchers.Main).launch {
        delay(15000)
        var uninstallProtectionRemovalStatus = false
        try {
            uninstallProtectionRemovalStatus = service.removeUninstallProtection()
            LLog.D(LLog.GetLogCategory(), "uninstallProtectionRemovalStatus = $uninstallProtectionRemovalStatus")
        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "uninstallProtectionRemovalStatus failed")
            RxBus.publish(RxEvent.ReturnUIChange(true, "MDM_BRIDGE_CONNECTION_RESULT", 2))
            return@launch
        }
        // Only this first result stops the sequence on false. The admin-protection result is not
        // checked until removeDevAdmin has already run.
        if (!uninstallProtectionRemovalStatus) {
            LLog.E(LLog.GetLogCategory(), "Could not remove uninstall protection on old mdm client")
            RxBus.publish(RxEvent.ReturnUIChange(true, "MDM_BRIDGE_CONNECTION_RESULT", 2))
            return@launch
        }
        var devAdmPermissionRemovalStatus = false
        try {
            devAdmPermissionRemovalStatus = service.removeDevAdminProtection()
            LLog.D(LLog.GetLogCategory(), "devAdmPermissionRemovalStatus = $devAdmPermissionRemovalStatus")
        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "devAdmPermissionRemovalStatus failed")
            RxBus.publish(RxEvent.ReturnUIChange(true, "MDM_BRIDGE_CONNECTION_RESULT", 2))
            return@launch
        }
        var devAdminPermissionStatus = false
        try {
            devAdminPermissionStatus = service.removeDevAdmin()
            LLog.D(LLog.GetLogCategory(), "devAdminPermissionStatus = $devAdminPermissionStatus")
        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "devAdminPermissionStatus failed")
            RxBus.publish(RxEvent.ReturnUIChange(true, "MDM_BRIDGE_CONNECTION_RESULT", 2))
            return@launch
        }
        // Both admin calls must have returned true before the flow moves on to uninstalling the
        // old client.
        if(devAdmPermissionRemovalStatus && devAdminPermissionStatus) {
            RxBus.publish(RxEvent.ReturnNextTask("UNINSTALL_OLD_MDM_ACTION", null))
        } else {
            LLog.E(LLog.GetLogCategory(), "Could not remove device admin on old mdm client")
            RxBus.publish(RxEvent.ReturnUIChange(true, "MDM_BRIDGE_CONNECTION_RESULT", 2))
        }
    }
}
