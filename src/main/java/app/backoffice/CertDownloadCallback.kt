/*
 * Turns a certificate fetch result into a queued background download. The received value becomes
 * the last path segment of the certificate URL, which is passed as input data to a DownloadWorker.
 */
package app.backoffice

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.backoffice.workers.CertificateFetcher
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.workers.DownloadWorker

public class CertDownloadCallback() : CertificateFetcher.Callback {
    public override fun onResult(value: String) {
        val context = PelmerioApp.applicationContext()
        val certUrl: String = "https://files.example/dl/mdm/" + context.packageName + "/ssl/" + value
        val workMngr = WorkManager.getInstance(PelmerioApp.applicationContext())
        val certWorkId = "DWN_CERT"
        // The worker waits until a network is connected and receives the URL plus a certificate
        // type under its input keys.
        val certRequest = OneTimeWorkRequest.Builder(DownloadWorker::class.java).addTag(certWorkId).setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).setInputData(Data.Builder().putAll(mapOf<String, Any>("DOWNLOAD_URL" to certUrl, "DOWNLOAD_TYPE" to "TYPE_CERTIFICATE")).build()).build()
        // REPLACE under the unique name DWN_CERT cancels a still pending certificate download, so
        // the newest value wins.
        workMngr.beginUniqueWork(certWorkId, ExistingWorkPolicy.REPLACE, certRequest).enqueue()
    }
}
