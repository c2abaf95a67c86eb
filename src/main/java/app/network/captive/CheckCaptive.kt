/*
 * Probes a check endpoint through a Retrofit service to decide whether the network is intercepted,
 * such as by a captive portal. isIt first asks NetworkHelper whether a connection exists. If it
 * does, isIt calls the endpoint, logs every part of the response, and judges it on status code and
 * body text. Being offline yields false. A failed call or any thrown exception yields true.
 */
package app.network.captive

import app.backoffice.workers.NetworkHelper
import com.pelmerio.mdm.backoffice.Logger
import java.util.Locale

class CheckCaptive {

    /**
     * Returns true unless the response is HTTP 200 with body "ok". Offline gives false, and any
     * exception gives true.
     */
    suspend fun isIt(): Boolean {
        // If retrofit() returns null, the service, response, body and code are all null, so the
        // result is true because "null" is not "ok".
        val captiveService = RetrofitHolder.instance.retrofit()
            ?.create(CaptiveService::class.java)

        try {
            val netWorkHelper = NetworkHelper()

            val log = Logger.instance

            // When there is no connection, no request is sent and the method falls through to
            // false.
            if (netWorkHelper.isNetworkConnected()) {

                val captiveResponse = captiveService?.check()

                val bodyResponse = captiveResponse?.body()

                val codeResponse = captiveResponse?.code()

                log.debug(
                    log.callerTag(),
                    "Captive response request -> " + captiveResponse
                )
                log.debug(
                    log.callerTag(),
                    "Captive response code -> " + codeResponse
                )
                log.debug(
                    log.callerTag(),
                    "Captive response body -> " + bodyResponse
                )

                log.debug(log.callerTag(), "Captive response error body -> " + captiveResponse?.errorBody())

                log.debug(log.callerTag(), "Captive response headers -> " + captiveResponse?.headers())
                log.debug(log.callerTag(), "Captive response isSuccessful -> " + captiveResponse?.isSuccessful)
                log.debug(log.callerTag(), "Captive response message -> " + captiveResponse?.message())
                log.debug(log.callerTag(), "Captive response raw -> " + captiveResponse?.raw())
                log.debug(log.callerTag(), "Captive response content (body null or not) -> " + if(bodyResponse==null) "null" else "not null")
                // This case-insensitive test matches the return below. Body " OK " with code 200
                // trims and lowercases to "ok", giving false. Body "ok" with code 302 gives true.
                log.debug(log.callerTag(), "Captive response content (body OK or different) -> " + if(bodyResponse.equals("ok", true) ) "is OK" else "is different")

                // Anything other than an HTTP 200 with body "ok" means the request was intercepted
                return !(bodyResponse.toString()
                    .lowercase(Locale.getDefault()).trim() == "ok")
                        || codeResponse == null
                        || codeResponse != 200

            }else{
                log.debug(log.callerTag(), "No internet connection active")
            }

            // Reached only when no connection is active.
            return false

        } catch (e: Exception) {
            Logger.instance.debug(Logger.instance.callerTag(), "Captive error -> " + e.message)
            Logger.instance.debug(Logger.instance.callerTag(), "Captive error -> " + e.cause)
            Logger.instance.debug(Logger.instance.callerTag(), "Captive error -> " + e.localizedMessage)

            e.printStackTrace()
            // Any exception, including a failure inside check(), counts as intercepted.
            return true
        }

    }

}
