/*
 * A WorkManager worker that downloads one file, either an APK or a certificate, and then hands the
 * saved file to an installer. doWork reads the input Data and dispatches on the type to
 * downloadApk or downloadCertificate. Both of these go through runDownload, which builds an
 * AndroidNetworking request with createDownloader (using an OkHttp client from createHttpClient),
 * raises a foreground notification and runs the download synchronously. The response or error then
 * goes to a small handler object that returns the worker Result. For three specific package names,
 * traffic goes through an authenticating HTTP proxy using the filtering user's credentials from
 * AppDatabase.
 */
package com.pelmerio.mdm.backoffice.workers

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.jnet.R
import app.backoffice.EventBus
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.RxEvent.ReturnSSLCertInstall as ResultEvent
import java.io.File
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.ANResponse
import com.androidnetworking.error.ANError
import androidx.core.app.NotificationCompat
import app.backoffice.workers.PlatformTrustClients

class DownloadWorker(private val context: Context, private val workerParams: WorkerParameters)
    : Worker(context, workerParams) {

    /**
     * Keys for input and output Data. Callers must set KEY_DOWNLOAD_TYPE to TYPE_APK or
     * TYPE_CERTIFICATE, or doWork fails at once with no output.
     */
    companion object {
        const val KEY_DOWNLOAD_TYPE = "DOWNLOAD_TYPE"
        const val KEY_DOWNLOAD_URL = "DOWNLOAD_URL"
        const val KEY_DOWNLOAD_PATH = "DOWNLOAD_PATH"
        const val KEY_DOWNLOAD_FILE_NAME = "DOWNLOAD_FILE_NAME"
        const val KEY_DELETE_AFTER = "DELETE_AFTER"

        /**
         * Published as Long values through setProgressAsync, only while an APK download runs.
         */
        const val KEY_STATUS_DOWNLOADED_BYTES = "DOWNLOADED_BYTES"
        const val KEY_STATUS_TOTAL_BYTES = "TOTAL_BYTES"
        /**
         * Written only by DownloadFailureHandler, formatted as "errorCode - response message".
         */
        const val KEY_DOWNLOAD_ERR_MESSAGE = "DOWNLOAD_ERR_MESSAGE"

        /**
         * On APK success this holds the full saved path; when the file is missing after the
         * download it is set to null.
         */
        const val KEY_DOWNLOAD_APK_RESULT_FILEPATH = "DOWNLOAD_APK_RESULT_FILEPATH"

        const val TYPE_APK = "TYPE_APK"
        const val TYPE_CERTIFICATE = "TYPE_CERTIFICATE"
    }

    // Answers with basic credentials; gives up after MAX_TRIES non-200 responses
    class BasicAuthenticator(private val user: String, private val pass: String) : Authenticator {
        /**
         * retryCount belongs to one instance, and createHttpClient makes a fresh
         * BasicAuthenticator per client, so the count starts at zero for every download.
         */
        private val MAX_TRIES = 3
        private var retryCount = 0

        override fun authenticate(route: Route?, response: Response): Request? {
            if (response.code == 200) {
                return response.request.newBuilder().header("Authorization", Credentials.basic(user, pass)).build()
            }

            // Worked case: the first three non-200 challenges each get credentials as retryCount
            // goes 0→1→2→3. The fourth returns null, so OkHttp hands that response back to the
            // caller.
            if (retryCount >= MAX_TRIES) {
                return null
            }

            retryCount++

            return response.request.newBuilder().header("Authorization", Credentials.basic(user, pass)).build()
        }
    }

    /**
     * Absent string keys read as null and are passed on unchanged; runDownload's null check turns
     * them into a failure without touching the network.
     */
    override fun doWork(): Result {
        val type = workerParams.inputData.getString(KEY_DOWNLOAD_TYPE)
        val url = workerParams.inputData.getString(KEY_DOWNLOAD_URL)
        val path = workerParams.inputData.getString(KEY_DOWNLOAD_PATH)
        val fileName = workerParams.inputData.getString(KEY_DOWNLOAD_FILE_NAME)
        val deleteAfterInstallation = workerParams.inputData.getBoolean(KEY_DELETE_AFTER, false)

        Logger.info(Logger.getLogCategory(), "[DWN] type: $type")
        Logger.info(Logger.getLogCategory(), "[DWN] url: $url")
        Logger.info(Logger.getLogCategory(), "[DWN] path: $path")
        Logger.info(Logger.getLogCategory(), "[DWN] fileName: $fileName")

        return when (type) {
            TYPE_CERTIFICATE -> downloadCertificate(url)
            TYPE_APK -> downloadApk(url, path, fileName, deleteAfterInstallation)
            else -> Result.failure()
        }
    }

    /**
     * A redirect is not followed, so a 3xx response is what AndroidNetworking receives as the
     * final response. Connection failures may be retried by OkHttp itself.
     */
    private fun createHttpClient(debugging: Boolean): OkHttpClient {
        val builder = PlatformTrustClients.Companion.createClient()
                .cache(null)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .followRedirects(false)
                .retryOnConnectionFailure(true)

        // BODY level logs the full response body, which for a download is the file content.
        if (debugging) {
            val logging = HttpLoggingInterceptor()
            logging.setLevel(HttpLoggingInterceptor.Level.BODY)
            builder.addInterceptor(logging)
        }

        //FOR PROXY
        if (PelmerioApp.getContext().packageName == "com.pelmerio.mdm.gtsafe"
                ||
                PelmerioApp.getContext().packageName == "com.pelmerio.mdm.tandt"
                ||
                PelmerioApp.getContext().packageName == "com.pelmerio.mdm.mkadosh") {

            // The credentials are read fresh on every call. If either one is null, these packages
            // get a direct connection with no authenticators.
            val username = AppDatabase.usersRepository.filteringUser.username

            val password = AppDatabase.usersRepository.filteringUser.password

            if (username != null && password != null) {
                // Answers every proxy 407 challenge with Proxy-Authorization and asks for the
                // connection to be closed afterwards. Unlike BasicAuthenticator, this lambda
                // always returns a request.
                var authenticator = Authenticator { route, response ->
                    val credential: String = Credentials.basic(username, password)
                    response.request.newBuilder().header("Proxy-Authorization", credential).addHeader("Connection", "close").build()
                }

                // The proxy host and port come from Helper. The address is left unresolved, so the
                // name is looked up when OkHttp connects.
                val proxy = Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(Helper().getProxyServer(), Helper().getProxyPort()))
                builder
                        .proxyAuthenticator(authenticator)
                        .proxy(proxy)
                        .authenticator(BasicAuthenticator(username, password))

            }

        } else {
            // All other package names use the client without a proxy.
            Logger.debug(Logger.getLogCategory(), "Safe app, no proxy needed!")
        }

        return builder.build()
    }

    /**
     * Progress is forwarded as work progress so observers of this WorkRequest can show a
     * percentage.
     */
    private fun downloadApk(url: String?, path: String?, fileName: String?, deleteAfterInstallation: Boolean): Result {
        return runDownload(
                url,
                path,
                fileName,
                onProgress = { downloadedBytes, totalBytes -> setProgressAsync(workDataOf(KEY_STATUS_DOWNLOADED_BYTES to downloadedBytes, KEY_STATUS_TOTAL_BYTES to totalBytes)) },
                onSuccess = OnApkDownloaded(path, fileName, deleteAfterInstallation),
                onFailure = DownloadFailureHandler
        )
    }

    /**
     * The certificate is always saved as certificate.crt in the app-specific external files
     * directory. If that directory is unavailable, filePath is null and runDownload goes straight
     * to BadCertUrlHandler.
     */
    private fun downloadCertificate(url: String?): Result {
        val filePath = PelmerioApp.getContext().getExternalFilesDir(null)?.absolutePath
        val fileName = "certificate.crt"
        return runDownload(
                url,
                filePath,
                fileName,
                onSuccess = CertificateDownloadHandler,
                onFailure = BadCertUrlHandler(url)
        )
    }

    /**
     * Returns the Result produced by onSuccess or onFailure. executeForDownload blocks the worker
     * thread until the transfer ends, which is why doWork can return that value directly.
     */
    private fun runDownload(
            url: String?,
            path: String?,
            fileName: String?,
            onProgress: ((Long, Long) -> Unit)? = null,
            onSuccess: (ANResponse<*>) -> Result,
            onFailure: (Any?) -> Result) : Result {

        // Any null argument skips the request and calls onFailure with null.
        // DownloadFailureHandler then logs an unknown error, and BadCertUrlHandler logs the url.
        if (url != null && path != null && fileName != null) {
            createDownloader(url, path, fileName).build().let {
                if (onProgress != null) {
                    it.setDownloadProgressListener {
                        downloadedBytes, totalBytes ->

                        if (!isStopped) {
                            onProgress.invoke(downloadedBytes, totalBytes)
                        }
                    }
                }

                // Requested before the blocking call so a long download can run as a foreground
                // service. Notification id 1 is shared by every run of this worker.
                setForegroundAsync(ForegroundInfo(1, buildNotification(context)))
                val state = it.executeForDownload()

                return when {
                    state.isSuccess -> onSuccess.invoke(state)
                    else -> onFailure.invoke(state.error)
                }
            }
        } else {
            return onFailure.invoke(null)
        }
    }

    /**
     * On API 26 and above, a notification only shows if its channel exists, so the channel is
     * created here each time before the notification is returned.
     */
    private fun buildNotification(context: Context) : Notification {
        val notificationChannelId = "Download Info"
        val builder = NotificationCompat.Builder(context, notificationChannelId)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(context.getString(R.string.txt_downloading))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = PelmerioApp.getContext().resources.getString(R.string.txt_app_download_notification_channel_name)
            createNotificationChannel(context, notificationChannelId, channelName)
        }

        return builder.build()
    }

    @TargetApi(26)
    private fun createNotificationChannel(context: Context, channelId: String, channelName: String): NotificationChannel {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel that already exists with the same id does not add a second channel,
        // so repeated calls are harmless. IMPORTANCE_LOW shows the notification without sound.
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
        notificationManager.createNotificationChannel(channel)
        return channel
    }

    /**
     * Uses the same three-package check as createHttpClient and adds a basic Authorization header
     * to the request itself. For those packages, both credentials must be non-null because of the
     * !! dereference.
     */
    private fun createDownloader(url: String, dir: String, filename: String): ANRequest.DownloadBuilder {
        val username = AppDatabase.usersRepository.filteringUser.username

        val password = AppDatabase.usersRepository.filteringUser.password

        return AndroidNetworking
                .download(url, dir, filename)
                .setTag("DWN_$filename")
                .setOkHttpClient(createHttpClient(false)).apply {
                    //FOR PROXY
                    if (PelmerioApp.getContext().packageName == "com.pelmerio.mdm.gtsafe"
                            ||
                            PelmerioApp.getContext().packageName == "com.pelmerio.mdm.tandt"
                            ||
                            PelmerioApp.getContext().packageName == "com.pelmerio.mdm.mkadosh") {

                        val credential: String = Credentials.basic(username!!, password!!)
                        this.addHeaders("Authorization", credential)
                    }
                }
    }

    /**
     * Worked case: an ANError with code 404 and response message "Not Found" produces the output
     * "404 - Not Found". When there is no HTTP response, the message part prints as null.
     */
    private object DownloadFailureHandler : (Any?) -> Result {
        override fun invoke(err: Any?): Result {
            if (err is ANError) {
                Logger.error(Logger.getLogCategory(), "[DWN] Failed to download APK! ...")
                Logger.error(Logger.getLogCategory(), "[DWN] Err code : ${err.errorCode}")
                Logger.error(Logger.getLogCategory(), "[DWN] Err body : ${err.errorBody}")
                Logger.error(Logger.getLogCategory(), "[DWN] Err detail : ${err.errorDetail}")
                Logger.error(Logger.getLogCategory(), "[DWN] Err message : ${err.response?.message}")
                err.printStackTrace()

                return Result.failure(
                        workDataOf(KEY_DOWNLOAD_ERR_MESSAGE to "${err.errorCode} - ${err.response?.message}")
                )

            } else {
                Logger.error(Logger.getLogCategory(), "[DWN] Failed to download APK! Unknown error")
                return Result.failure()
            }
        }
    }

    /**
     * The path is rebuilt the same way the file was saved: path, then the separator, then
     * fileName. The install is started and Result.success is returned immediately, so the worker's
     * success means the file exists, not that installation succeeded.
     */
    private class OnApkDownloaded(private val path: String?, private val fileName: String?, private val deleteAfter: Boolean) : (ANResponse<*>) -> Result {
        override fun invoke(p1: ANResponse<*>): Result {
            val filePath = path + File.separator + fileName
            val file = File(filePath)
            val fileExists = file.exists()
            return if (fileExists) {
                Logger.info(Logger.getLogCategory(), "[DWN] APK $fileName downloaded successfully !")
                AppsManager().installApk(file, true, InstallCallback(fileName, deleteAfter, file))
                Result.success(workDataOf(KEY_DOWNLOAD_APK_RESULT_FILEPATH to filePath))
            } else {
                Logger.error(Logger.getLogCategory(), "[DWN] Failed to download APK! - File not found")
                Result.failure(workDataOf(KEY_DOWNLOAD_APK_RESULT_FILEPATH to null))
            }
        }

        private class InstallCallback(val fileName: String?, val deleteAfter: Boolean, val file: File) : AppsManager.InstallCallback {
            /**
             * Deletes the APK only when installation reports success and the caller asked for
             * deletion through KEY_DELETE_AFTER. A failed install leaves the file in place.
             */
            override fun onResult(status: Boolean) {
                Logger.debug(Logger.getLogCategory(), "[DWN] Install $fileName status: ${status.toString()}")
                if (status && deleteAfter) {
                    file.delete()
                }
            }
        }
    }

    private object CertificateDownloadHandler : (ANResponse<*>) -> Result {
        override fun invoke(p1: ANResponse<*>): Result {
            // Recomputes the same directory and name as downloadCertificate, so the two must stay
            // in step or the file will not be found.
            val filePath = PelmerioApp.getContext().getExternalFilesDir(null)?.absolutePath
            val fileName = "certificate.crt"
            val file = File("${filePath}${File.separator}$fileName")
            val fileExists = file.exists()
            if (fileExists) {
                Logger.info(Logger.getLogCategory(), "[DWN] Certificate downloaded successfully !")
                Helper().nonSDKinstallApk(file)

                return Result.success()
            } else {
                Logger.error(Logger.getLogCategory(), "[DWN] Failed in downloading ssl certificate! - File not found")

                // Posted on the main thread for EventBus subscribers. The worker returns failure
                // without waiting for the post.
                GlobalScope.launch(Dispatchers.Main) {
                    EventBus.postEvent(ResultEvent(false))
                }

                return Result.failure()
            }
        }
    }

    private class BadCertUrlHandler(private val url: String?) : (Any?) -> Result {
        /**
         * Used both for null inputs and for real download errors. err is not inspected, so every
         * failure is logged as a probable bad url and reported with the same false event.
         */
        override fun invoke(err: Any?): Result {
            Logger.error(Logger.getLogCategory(), "[DWN] Failed in downloading ssl certificate! - Incorrect url probably (url= $url)")

            GlobalScope.launch(Dispatchers.Main) {
                EventBus.postEvent(ResultEvent(false))
            }

            return Result.failure()
        }
    }
}
