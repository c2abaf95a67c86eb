/*
 * Enforces a device lock-screen requirement before storing credentials and fetching a certificate,
 * and manages a device reset-password token. The security check comes from KeyguardManager through
 * the application context. Its result either persists the user and starts a background certificate
 * fetch, or signals failure on RxBus and opens the warning screen. Token handling picks between
 * the Knox password policy and the platform DevicePolicyManager by matching Build brand and
 * manufacturer strings, and reports the outcome through LLog.
 */
package com.pelmerio.mdm.backoffice.workers

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.LLog
import com.pelmerio.mdm.backoffice.RxBus
import com.pelmerio.mdm.backoffice.RxEvent
import com.pelmerio.mdm.backoffice.handlers.KManager
import com.pelmerio.mdm.backoffice.receivers.DevAdminReceiver
import com.pelmerio.mdm.db.AppDatabase
import app.model.UserDetailsEntity
import com.pelmerio.mdm.ui.activities.SecurityWarning
import com.samsung.android.knox.EnterpriseDeviceManager
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SecurityManager {

    fun applySecurityPolicy(user: String, pass: String) {
        // The check runs on a new SecurityManager instance, so it reads no state from this one.
        val isSecured = SecurityManager().isDeviceSecured()
        if (isSecured) {
            // Credentials are stored only when the device has a secure lock, under the fixed id 2.
            AppDatabase.getSetupDao()
                    .addUser(UserDetailsEntity(2, user, pass))

            Helper().filteringCredentialsRegistered = true
            // The certificate fetch runs on the IO dispatcher in GlobalScope, so it keeps running
            // after this method returns and is not cancelled with any screen.
            GlobalScope.launch(context = Dispatchers.IO) {
                Helper().fetchAndInstallCertificate()
            }
        } else {
            if (!isSecured) {
                // Subscribers waiting on certificate installation receive false before the warning
                // screen is shown.
                RxBus.publish(RxEvent.ReturnSSLCertInstall(false))
                val apnIntent = Intent(PelmerioApp.applicationContext(), SecurityWarning::class.java)
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context rather than from an Activity.
                apnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                PelmerioApp.applicationContext().startActivity(apnIntent)
            }
        }

    }

    internal suspend fun fetchSecToken() {
        val keysM = KeysManager()
        // The stored value may be null, and it is passed through unchanged.
        val secToken: String? = keysM.getKey("sectok")
        Helper().updateAppDetails(8, secToken)
    }

    // No vendor-specific token setup is done, so this always reports failure.
    private fun setTokenToSystem(): Boolean {
        if (Build.BRAND.contains("samsung".toLowerCase(Locale.getDefault()))) {
        }
        if (Build.MANUFACTURER.contains("samsung".toLowerCase(Locale.getDefault()))) {
        }
        if (Build.BRAND.contains("lg".toLowerCase(Locale.getDefault()))) {
        }
        if (Build.MANUFACTURER.contains("lg".toLowerCase(Locale.getDefault()))) {
        }
        if (Build.BRAND.contains("lge".toLowerCase(Locale.getDefault()))) {
        }
        if (Build.MANUFACTURER.contains("lge".toLowerCase(Locale.getDefault()))) {
        }
        return false
    }

    // Only Samsung devices are queried; all others report an active token.
    internal fun isTokenActive(): Boolean {
        if (Build.BRAND.contains("samsung".toLowerCase(Locale.getDefault()))) {
            return KManager().isTokenActive()
        }
        if (Build.MANUFACTURER.contains("samsung".toLowerCase(Locale.getDefault()))) {
            return KManager().isTokenActive()
        }
        if (Build.BRAND.contains("lg".toLowerCase(Locale.getDefault()))) {
            return true
        }
        if (Build.MANUFACTURER.contains("lg".toLowerCase(Locale.getDefault()))) {
            return true
        }
        if (Build.BRAND.contains("lge".toLowerCase(Locale.getDefault()))) {
            return true
        }
        if (Build.MANUFACTURER.contains("lge".toLowerCase(Locale.getDefault()))) {
            return true
        }
        return true
    }

    internal fun getStopReportPswd(): String {
        return "STOP_REPORT_PASSWORD_PLACEHOLDER"
    }

    internal fun isDeviceSecured(): Boolean {
        val keyguardMg = PelmerioApp.applicationContext().
                getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 this reports only a PIN, pattern or password lock.
            return keyguardMg.isDeviceSecure
        }
        // Older releases use isKeyguardSecure, which can also report true when only the SIM card
        // is locked.
        return keyguardMg.isKeyguardSecure
    }

    internal fun remDeviceTokenDevice(): Boolean {
        // The Samsung branches clear the token through the Knox base password policy. Every other
        // branch, including the final fallback, makes the same DevicePolicyManager call for the
        // admin component.
        val cleared = if (Build.BRAND.contains("samsung".toLowerCase())) {
            EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext())
                    .basePasswordPolicy
                    .clearResetPasswordToken(DevAdminReceiver.adminComponent)
        } else if (Build.MANUFACTURER.contains("samsung".toLowerCase())) {
            EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext())
                    .basePasswordPolicy
                    .clearResetPasswordToken(DevAdminReceiver.adminComponent)
        } else if (Build.BRAND.contains("lg".toLowerCase())) {
            DevAdminReceiver.devicePolicyManager.clearResetPasswordToken(DevAdminReceiver.adminComponent)
        } else if (Build.MANUFACTURER.contains("lg".toLowerCase())) {
            DevAdminReceiver.devicePolicyManager.clearResetPasswordToken(DevAdminReceiver.adminComponent)
        } else if (Build.BRAND.contains("lge".toLowerCase())) {
            DevAdminReceiver.devicePolicyManager.clearResetPasswordToken(DevAdminReceiver.adminComponent)
        } else if (Build.MANUFACTURER.contains("lge".toLowerCase())) {
            DevAdminReceiver.devicePolicyManager.clearResetPasswordToken(DevAdminReceiver.adminComponent)
        } else {
            DevAdminReceiver.devicePolicyManager.clearResetPasswordToken(DevAdminReceiver.adminComponent)
        }

        val category = LLog.GetLogCategory()
        // The boolean from whichever clear call ran is logged under the current log category and
        // returned as is.
        return if (cleared) {
            LLog.D(category, "Token removed from device")
            true
        } else {
            LLog.D(category, "Token not removed from device")
            false
        }
    }
}
