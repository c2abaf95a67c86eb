/*
 * Records this app's device-admin state in the stored settings whenever the system enables or
 * disables it. On disable, it also sends a stop report if filtering credentials are registered.
 * The companion object resolves the policy manager and the admin component from the application
 * context, so other code can use them without a receiver instance.
 */
package com.pelmerio.mdm.backoffice.receivers

import android.app.admin.DeviceAdminReceiver
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.jnet.R
import repository.SetupRepository

class DevAdminReceiver : DeviceAdminReceiver() {
    companion object {
        @JvmStatic
        val devicePolicyManager: DevicePolicyManager =
            PelmerioApp.context
                .getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        @JvmStatic
        val adminComponent = ComponentName(PelmerioApp.context, DevAdminReceiver::class.java)
        @JvmStatic
        val adminActive = devicePolicyManager.isAdminActive(adminComponent)
        /**
         * True only when the package from getOldClientPackageName is among the active admins. It is
         * false if either lookup returns null.
         */
        val isPackageAdminActive: Boolean
            get() {
                val packageToLookUp = Helper().getOldClientPackageName()
                val activeDeviceAdmins = devicePolicyManager.activeAdmins
                if ((packageToLookUp != null) && (activeDeviceAdmins != null)) {
                    for (admin in activeDeviceAdmins) {
                        val pkgName = admin.packageName
                        if (pkgName == packageToLookUp) {
                            return true
                        }
                    }
                }
                return false
            }
    }

    override fun onDisableRequested(context: Context, intent: Intent): CharSequence {
        Logger.error(Logger.tag(), "User requested to disable device admin!")
        // The returned text is what the system shows the user in the confirmation dialog before
        // the admin is removed.
        return context.getString(R.string.device_admin_disable_requested_warning)
    }

    override fun onDisabled(context: Context, intent: Intent) {
        val database = AppDatabase.Companion.getInstance(PelmerioApp.context)
        val settingsRepository = SetupRepository(database.updateDao())
        // The settings object is read, its device_admin flag is changed and the whole object is
        // written back through insert; onEnabled repeats this with true.
        val settings = settingsRepository.settings
        settings.device_admin = false
        settingsRepository.insert(settings)
        Logger.error(Logger.tag(), "Device admin disabled")
        // The stop report is sent only when filtering credentials are registered, so an
        // unregistered device just updates the stored flag.
        if (Helper().filteringCredentialsRegistered) {
            Helper().sendStopReport("devAdminDisabled")
        }
    }
    override fun onEnabled(context: Context, intent: Intent) {
        val database = AppDatabase.Companion.getInstance(PelmerioApp.context)
        val settingsRepository = SetupRepository(database.updateDao())
        val settings = settingsRepository.settings
        settings.device_admin = true
        settingsRepository.insert(settings)
        Logger.error(Logger.tag(), "Device admin enabled")
    }
}
