package com.pelmerio.mdm.backoffice

import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.workers.CertificateManager
import com.pelmerio.mdm.backoffice.workers.DownManager
import com.pelmerio.mdm.network.ServerUrls
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Handles SSL certificate download callbacks for the back office SSL download process.
 *
 * Upon successful retrieval of a certificate filename, it downloads the certificate over HTTPS,
 * installs it on the device, or reports back a failure if the download fails.
 */
class SslCertificateDownloadCallback : CertificateManager.CertificateManagerCallBack {

    /**
     * Called when a response is received from the back office with the SSL certificate filename.
     *
     * @param value The name of the SSL certificate file to download.
     */
    override fun onResponse(value: String) {
        // Construct the URL of the certificate based on package name and certificate file name
        val url = ServerUrls.of("https://files.example/dl/mdm/${PelmerioApp.applicationContext().packageName}/ssl/${value}")

        // Every download is saved under the fixed name certificate.crt, whatever the server-side
        // file name is.
        DownManager().download(url, "certificate.crt", object : DownManager.DownManagerCallback {
            // Success with a null path installs nothing and publishes no event.
            override fun onResponse(success: Boolean, path: File?) {
                if (success) {
                    LLog.D(LLog.GetLogCategory(), "Certificate downloaded successfully to $path!")
                    // Start installation process if download succeeded
                    path?.let { Helper().installCertificate(it) }
                } else {
                    LLog.D(LLog.GetLogCategory(), "Failed in downloading ssl certificate!")
                    // Notify subscribers that SSL certificate installation failed
                    GlobalScope.launch(Dispatchers.Main) {
                        // Only the failure branch publishes here, and it does so on the main
                        // dispatcher.
                        RxBus.publish(RxEvent.ReturnSSLCertInstall(false))
                    }
                }
            }

            override fun onChange(value: Int) {
                // Progress updates are not used here
            }
        })
    }
}
