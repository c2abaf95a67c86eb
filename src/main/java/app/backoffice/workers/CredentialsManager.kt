/*
 * Checks a username and password by sending one GET through the configured HTTP proxy and
 * reporting whether the answer was 200. credentialsTester writes the pair into the instance's
 * username and password fields. The authenticator built in init reads those fields each time the
 * proxy asks for authentication, so it sends whatever they hold at that moment. The result reaches
 * the caller only through AuthCallback, invoked on an IO thread.
 */
package app.backoffice.workers

import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.backoffice.Toaster
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.network.ServerUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit

class CredentialsManager() {

    // Make sure the username and password are within the class instance scope
   var username: String = ""
    var password: String = ""

    // Proxy authenticator that answers challenges with the current username and password
    private var authenticator: Authenticator

    init {
        // Answers a proxy challenge by retrying the same request with a Basic Proxy-Authorization
        // header and Connection: close.
        authenticator = Authenticator { route, response ->
            val credential = Credentials.basic(username, password)
            response.request.newBuilder()
                .header("Proxy-Authorization", credential)
                .addHeader("Connection", "close")
                .build()
        }
    }

    interface AuthCallback {
        fun onResult(success: Boolean)
    }

    // test credentials
    fun credentialsTester(uname: String, passwd: String, callback: AuthCallback): Job {
        val result = GlobalScope.launch(Dispatchers.IO) {

            // A null proxy server becomes the "err" value, which ends the test with a toast and
            // never calls the callback.
            val host = Helper().getProxyServer() ?: "err"
            val port = Helper().getProxyPort()
            username = uname
            password = passwd

            if(host == "err"){
                Toaster.show(PelmerioApp.instance, "App needs to be reinitialized!")
                return@launch
            }

            if(PelmerioApp.instance.packageName == "com.pelmerio.mdm.bandh") {
                Logger.d(Logger.callerTag(), "Trying auth with username ${uname.trim()} at $host:$port")
            }else{
                Logger.d(Logger.callerTag(), "Trying auth with: ${uname.trim()}:**** at $host:$port")
            }

            // Redirects are not followed, so a redirect status counts as a failed test rather than
            // reaching the target page.
            val client = OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .followRedirects(false)
                .retryOnConnectionFailure(true)  // Retry on connection failures
                .proxy(Proxy(Proxy.Type.HTTP, InetSocketAddress(host, port)))
                .proxyAuthenticator(authenticator)  // Set the custom authenticator
                .build()

            // The endpoint comes from stored app config, with a fixed fallback when none is set.
            var endPoint = AppDatabase.configRepository.appConfig.credentials_endpoints
            if(endPoint == null) endPoint = ServerUrls.of("http://live.mdm-vendor.example/android-alive.html")

            Logger.d(Logger.callerTag(), "Endpoint: $endPoint")

            val request = Request.Builder()
                .url(endPoint)
                .build()

            // The request runs in its own scope with no parent, so the Job returned by
            // credentialsTester can complete before the callback fires, and cancelling that Job
            // does not cancel the request.
            CoroutineScope(Dispatchers.IO).launch {
                var response: okhttp3.Response? = null
                try {
                    response = client.newCall(request).execute()
                    // Only status 200 counts as success. Any exception, such as a timeout after 20
                    // seconds, reports false and leaves response null for the log line below.
                    callback.onResult(response.code == 200)
                } catch (e: Exception) {
                    callback.onResult(false)
                }

                Logger.error(Logger.callerTag(), "Response code: ${response?.code}")
            }


        }
        return result

    }

}
