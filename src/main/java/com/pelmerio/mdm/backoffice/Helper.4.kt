package com.pelmerio.mdm.backoffice

import android.content.ComponentName
import android.content.pm.PackageManager
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.handlers.GManager
import com.pelmerio.mdm.backoffice.handlers.KManager
import com.pelmerio.mdm.backoffice.handlers.LManager
import com.pelmerio.mdm.backoffice.workers.CertificateManager
import com.pelmerio.mdm.backoffice.workers.NetworkManager
import com.pelmerio.mdm.ui.activities.Splash
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Helper {

    /// ICON ///////////////////////////////////////////////////////////////////////////////////////////////////////////

    internal fun setIconState(value: Boolean?)
    {
        val name = ComponentName(PelmerioApp.applicationContext(), Splash::class.java)
        // A null value throws here; after this true check the inner !value test always holds, so
        // false always disables the component.
        if (value!!)
            PelmerioApp.applicationContext().packageManager.setComponentEnabledSetting(name, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)

        else
            if(!value)
                PelmerioApp.applicationContext().packageManager.setComponentEnabledSetting(name, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)

    }

    /// Captive network ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Wrapper for captive network testing.
     */
    internal fun captiveCheck(): Job
    {
        // the test runs on the default dispatcher; the follow-up work is posted to the main thread
        return GlobalScope.launch {

            LLog.D(LLog.GetLogCategory(),"Captive network controller: testing connection ...")

            var isWalledGardenConnection = false

            try {
                // The proxy is cleared first so the test sees the direct connection. It is
                // restored only on the not-captive path, so after a captive result or an exception
                // it stays cleared.
                clearProxy()

                // The timeout runs in its own IO scope, so cancelling the Job returned by
                // captiveCheck does not stop it.
                startTimer()

                isWalledGardenConnection = NetworkManager().isWalledGardenConnection()

                if (!isWalledGardenConnection) {
                    LLog.I(LLog.GetLogCategory(),"Captive network controller: not captive network")
                    GlobalScope.launch(Dispatchers.Main) {
                        onNotCaptive()
                    }
                    // This runs right after the main-thread post without waiting for onNotCaptive,
                    // so the two may run in either order.
                    setProxy(false,0)
                }
                else {
                    LLog.I(LLog.GetLogCategory(),"Captive network controller: captive network")
                    GlobalScope.launch(Dispatchers.Main) {
                        onCaptive()
                    }
                }
            } catch (e: Exception) {
                LLog.E(LLog.GetLogCategory(),"Captive network controller: test failed: "+e)
                e.printStackTrace()
                GlobalScope.launch(Dispatchers.Main) {
                    onCaptiveTestFailed()
                }
            }
        }
    }


    private fun startTimer(){
        // The timeout is null when no app config is present and is passed through unchecked.
        val timeout: String? = Helper().getCurrentAppConfig()?.captive_check_timeout
        CoroutineScope(Dispatchers.IO).launch { runCaptiveTimeout(timeout) }
    }

    /// PROXY //////////////////////////////////////////////////////////////////////////////////////////////////////////

    internal fun setProxy(forceStatus: Boolean, value: Int)
    {
        val manufacturer = android.os.Build.MANUFACTURER
        val brand = android.os.Build.BRAND

        // Samsung is tested first, so a value containing both names goes to KManager. Matching is
        // a case-sensitive substring test against the raw Build values; lowercasing the literals
        // does not change them. Other brands leave the proxy untouched.
        if (!brand.contains("samsung".toLowerCase(Locale.getDefault())) && !manufacturer.contains("samsung".toLowerCase(Locale.getDefault())))
            if (!brand.contains("lg".toLowerCase(Locale.getDefault())) && !manufacturer.contains("lg".toLowerCase(Locale.getDefault())))
                if (!brand.contains("lge".toLowerCase(Locale.getDefault())) && !manufacturer.contains("lge".toLowerCase(Locale.getDefault())))
                    return
                else
                    LManager().setProxy()
            else
                LManager().setProxy()
        else
            KManager().setProxy(forceStatus, value)
    }

    internal fun clearProxy()
    {
        val manufacturer = android.os.Build.MANUFACTURER
        val brand = android.os.Build.BRAND

        // Same brand order as setProxy; for other brands nothing is cleared.
        if (!brand.contains("samsung".toLowerCase(Locale.getDefault())) && !manufacturer.contains("samsung".toLowerCase(Locale.getDefault())))
            if (!brand.contains("lg".toLowerCase(Locale.getDefault())) && !manufacturer.contains("lg".toLowerCase(Locale.getDefault())))
                if (!brand.contains("lge".toLowerCase(Locale.getDefault())) && !manufacturer.contains("lge".toLowerCase(Locale.getDefault())))
                    return
                else
                    LManager().disableProxy()
            else
                LManager().disableProxy()
        else
            KManager().disableProxy()
    }


    /// CERTIFICATE ////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Wrapper for checking the certificate path; the callback installs the certificate.
     */
    internal fun fetchAndInstallCertificate()
    {
        // The certificate is installed only when checkCertificatePath invokes the callback with a
        // path.
        CertificateManager().checkCertificatePath(object : CertificateManager.CertificateManagerCallBack {
            override fun onCallback(certificatePath: File) {
                installCertificate(certificatePath)
            }
        })
    }

    /**
     * Choose the appropriate handler for installing the certificate depending on the device brand / manufacturer.
     */
    internal fun installCertificate(path: File) {
        val manufacturer = android.os.Build.MANUFACTURER
        val brand = android.os.Build.BRAND

        if (!brand.contains("samsung".toLowerCase(Locale.getDefault())) && !manufacturer.contains("samsung".toLowerCase(Locale.getDefault())))
            if (!brand.contains("lg".toLowerCase(Locale.getDefault())) && !manufacturer.contains("lg".toLowerCase(Locale.getDefault())))
                if (!brand.contains("lge".toLowerCase(Locale.getDefault())) && !manufacturer.contains("lge".toLowerCase(Locale.getDefault())))
                    // Unlike the proxy methods, brands matching none of the names still get a
                    // handler here.
                    GManager().installCertificate(path)
                else
                    LManager().installCertificate(path)
            else
                LManager().installCertificate(path)
        else
            KManager().installCertificate(path)
    }


    /// LOGS ///////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Send the current and the old log file to the logging server.
     */
    fun sendLogs(): Job
    {
        return GlobalScope.launch {

            // The timestamp is 14 digits in local time; the username goes into both the
            // credentials and the uploaded file name.
            val timeNow = Date(System.currentTimeMillis())
            val formatter = SimpleDateFormat("yyyyMMddHHmmss")
            formatter.timeZone = TimeZone.getDefault()

            UploadManager().uploadFileToServer(LLog.GetLogFile(), LLog.GetOldLogFile(), "https://logs-upload.example/log_upload.php", filteringUsername, filteringPassword, "log_" + filteringUsername + "_"+formatter.format(timeNow) + ".log", object : UploadManager.UploadManagerCallback {
                // callback for log uploading
                override fun onCallback() {
                    LLog.D(LLog.GetLogCategory(),"Sending logs: done")
                }
            })
        }
    }
}
