/*
 * Requests update details of type "ssl" for this app's package from the remote configuration
 * endpoint through Retrofit, and hands the body's main field to a CertificateManagerCallBack. The
 * request is asynchronous, so the result arrives later through the callback and never as a return
 * value.
 */
package com.pelmerio.mdm.backoffice.workers

import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.LLog
import app.model.UpdatesEntity
import com.pelmerio.mdm.network.RFitAppConfigurationEndpoint
import com.pelmerio.mdm.network.interfaces.RetrieveUpdates
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Manager that fetches the certificate details from remote.
 */
class CertificateManager {
    /**
     * This method will fetch the certificate details from API
     * @param callback receives the certificate path, or an empty string on failure
     */
    internal fun checkCertificatePath(callback: CertificateManagerCallBack) {
        val rFitInstance = RFitAppConfigurationEndpoint.retrofitInstance
        // If retrofitInstance is null, the safe calls leave callDetails null, no request is
        // enqueued and the callback is never invoked.
        val service = rFitInstance?.create(RetrieveUpdates::class.java)
        val callDetails: Call<UpdatesEntity>? =
            service?.findUpdates(PelmerioApp.applicationContext().packageName, "ssl")
        callDetails?.enqueue(object : Callback<UpdatesEntity> {
            override fun onResponse(call: Call<UpdatesEntity>, response: Response<UpdatesEntity>) {

                // isSuccessful covers HTTP codes 200 to 299; any other code is reported as an
                // empty string.
                if (response.isSuccessful) {
                    LLog.D(
                        LLog.GetLogCategory(),
                        "Got certificate details from remote with response: $response and body: ${response.body()}"
                    )

                    // A successful reply with no body or no main value also yields an empty
                    // string.
                    callback.onResponse(response.body()?.main ?: "")

                } else {
                    LLog.E(
                        LLog.GetLogCategory(),
                        "Failed to get update details from remote!"
                    )
                    callback.onResponse("")
                }
            }

            // Retrofit calls this when the request could not be made or its response could not be
            // converted.
            override fun onFailure(call: Call<UpdatesEntity>, t: Throwable) {
                LLog.E(
                    LLog.GetLogCategory(),
                    "Error fetching update details from remote! ${t.message}"
                )
                callback.onResponse("")
            }
        })

    }

    interface CertificateManagerCallBack {
        fun onResponse(value: String)
    }
}
