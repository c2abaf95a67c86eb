/*
 * Provides network helpers. One builds an OkHttpClient that turns transport exceptions into
 * synthetic responses. Another uploads the device's stored keys and identifiers. A third probes
 * for a captive portal. sendUniqueKeys refreshes device info, reads the AppDetails row from
 * AppDatabase, wraps one JSON object in an array string and sends it through the Retrofit
 * SenderKeysManager. Every failure there is logged rather than thrown. isWalledGardenConnection
 * stores the portal's redirect target in urlReached as a side effect.
 */
package com.pelmerio.mdm.backoffice.workers

import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.LLog
import com.pelmerio.mdm.db.AppDatabase
import app.model.AppDetails
import com.pelmerio.mdm.network.RFitPolicyConfig
import com.pelmerio.mdm.network.ServerUrls
import com.pelmerio.mdm.network.interfaces.SenderKeysManager
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

class NetworkManager {

    /**
     * Holds the Location header from the most recent captive-portal probe. It is null when the
     * response had no such header, and it keeps its previous value when the probe throws.
     */
    private var urlReached: String? = null

    /**
     * Each phase (connect, write, read) has its own 10-second limit. A failed connection is
     * retried by OkHttp before the interceptor below sees any exception.
     */
    internal fun createLoggingInterceptor(): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        return OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor {
                        // Because every exception is caught here, Retrofit callers on this client
                        // never see an IOException. A timeout comes back as a response with code
                        // 400 and body "Network Error", so isSuccessful is false. The synthetic
                        // response claims HTTP_2 whatever protocol was really used.
                        try {
                            return@addInterceptor it.proceed(it.request())
                        } catch (e: Exception) {
                            // Replace network failures with a synthetic 400 response
                            return@addInterceptor okhttp3.Response.Builder()
                                .code(400)
                                .body(ResponseBody.create("text/plain".toMediaTypeOrNull(), "Network Error"))
                                .protocol(Protocol.HTTP_2)
                                .message("Error while fetching policy")
                                .request(it.request())
                                .build()
                        }
                }
                .build()
    }

    /**
     * Device info is refreshed before AppDetails is read, so the deviceInfo field sent is current.
     * The function returns Unit in every case, so callers cannot tell whether the keys reached the
     * server.
     */
    suspend fun sendUniqueKeys(){
        val appDetails: AppDetails
        try {
            val jsonDeviceUniqueKeys = JSONObject()
            Helper().updateDeviceInfo()
            appDetails = AppDatabase.deviceRuleDao.appDetails
            // A JSONException is only printed. The partly filled object is still sent.
            try {
                // Combines both version values into one string, e.g. code 42 and name 1.2.3 give
                // "42 (1.2.3)".
                jsonDeviceUniqueKeys.put("versionCode", Helper().versionCode.toString() + " (" + Helper().versionName +")")
                jsonDeviceUniqueKeys.put("imei", appDetails.instanceID)
                jsonDeviceUniqueKeys.put("uninstallKey", appDetails.uKey)
                jsonDeviceUniqueKeys.put("tempDisableKey", appDetails.dKey)
                jsonDeviceUniqueKeys.put("serverChangeKey", appDetails.sKey)
                jsonDeviceUniqueKeys.put("pinCode", appDetails.pKey)
                jsonDeviceUniqueKeys.put("androidId", appDetails.androidID)
                jsonDeviceUniqueKeys.put("fireId", appDetails.fireID)
                jsonDeviceUniqueKeys.put("isMdm", 2)
                jsonDeviceUniqueKeys.put("deviceInfo", appDetails.deviceInfo)
                jsonDeviceUniqueKeys.put("current_imei", appDetails.instanceID)
                jsonDeviceUniqueKeys.put("dev_token", Helper().getDevTokenPrefs())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The server receives an array holding a single object, e.g. [{"versionCode":"42
            // (1.2.3)",...}].
            val jsonString = "[$jsonDeviceUniqueKeys]"

            var response: Response<Void>? = null
            // When retrofitInstance is null, no request is made and response stays null. The !!
            // below then throws a NullPointerException, which the following catch logs as an
            // error.
            val apiService: SenderKeysManager? = RFitPolicyConfig.retrofitInstance?.create(SenderKeysManager::class.java)
            if (apiService != null) {
                try {
                    response = apiService.sendAppDetails(Helper().connAuth, AppDatabase.deviceRuleDao.appDetails.instanceID.toString(), jsonString)
                } catch (e: Exception) {
                    LLog.E(LLog.GetLogCategory(), "Exception while sending keys!")
                    return
                }
            }
            try {
                if (response?.isSuccessful!!) {
                        LLog.D(LLog.GetLogCategory(), "Keys sent!")
                    } else {
                        LLog.E(LLog.GetLogCategory(), "Error: " + response.code())
                    }
                } catch (e: Exception) {
                    try {
                        LLog.E(LLog.GetLogCategory(), "Error: " + e.message)
                        e.printStackTrace()
                    } catch (ep: Exception) {
                        LLog.E(LLog.GetLogCategory(), "Exception while sending keys!")
                    }
                } catch (t: Throwable) {
                    try {
                        LLog.E(LLog.GetLogCategory(), "Error, something went wrong")
                        t.printStackTrace()
                    } catch (e: Exception) {
                        LLog.E(LLog.GetLogCategory(), "Exception while sending keys!")
                    }
                }
            } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(),e.toString())
            e.printStackTrace()
        }
    }

    /**
     * Returns true for any status other than 204, e.g. a 302 redirect to a login page or a 200
     * page, which signals a captive portal. Returns false on 204 or on an IOException such as no
     * network. Redirects are not followed, so the portal's own status and Location header are
     * visible. Each timeout is 2 seconds.
     */
    fun isWalledGardenConnection(): Boolean {
        var connection: HttpURLConnection? = null
        var inputStream: InputStream? = null
        try {
            connection = URL(ServerUrls.of("http://clients3.google.com/generate_204")).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            connection.connectTimeout = 2000
            connection.readTimeout = 2000
            connection.useCaches = false
            // For status 400 and above, getInputStream throws, so errorStream is taken instead.
            // The stream is opened only so that it can be closed.
            inputStream = if (connection.responseCode >= 400) connection.errorStream else connection.inputStream
            LLog.I(LLog.GetLogCategory(),"Captive network controller: response: ${connection.responseCode}")
            LLog.I(LLog.GetLogCategory(),"Captive network controller: reached: ${connection.getHeaderField("Location")}")
            urlReached = connection.getHeaderField("Location")
            return connection.responseCode != 204
        } catch (e: IOException) {
            LLog.E(LLog.GetLogCategory(),"Captive network controller: Probably not a portal - $e")
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: Exception) {
            }
            connection?.disconnect()
        }
        return false
    }

    class NetworkException(message: String) : Exception(message)
}
