/*
 * Builds a stop report from the given reason and the device's build properties. The report is
 * written as JSON to a cache file, and that file is uploaded. StopReportUploadCallback deletes the
 * file once the upload reports its result. Nothing is done while the app is not active.
 */
package app.backoffice

import com.pelmerio.mdm.backoffice.Helper
import android.os.Build
import app.report.StopReportData
import com.google.gson.Gson
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import java.io.File

public class StopReportTask(reason: String, helper: Helper) {
    private val reason: String = reason

    private val helper: Helper = helper

    public operator fun invoke(): Unit {
        // An inactive app is treated as being uninstalled, so no report is written or sent.
        if (!PelmerioApp.isActive) {
            Logger.debug(Logger.callerTag(), "User is uninstalling the app so we dont send device admin logs")
            return
        }
        val context = PelmerioApp.applicationContext()
        val dir = context.cacheDir
        val logFile: File = File(dir, "stopReport.log")
        if (!logFile.exists()) {
            // A failure here is only logged, and writeText below then tries to write the file on
            // its own.
            try {
                logFile.createNewFile()
            } catch (e: Exception) {
                val tag = Logger.tagFor("Logging")
                Logger.error(tag, "Failed to create the log file(" + logFile + "): " + e)
            }
        }
        val data: StopReportData = StopReportData(Helper().getUserFilterType(), reason, context.packageName, Build.BRAND, Build.DEVICE, Build.MODEL, Build.PRODUCT, Build.VERSION.SDK_INT.toString(), Build.FINGERPRINT, Build.HARDWARE)
        val gson: Gson = Gson()
        logFile.writeText(gson.toJson(data))
        // The remote file name includes the filter type; for example, a type of 2 gives
        // stopReport_2.log.
        UploadManager().uploadFileToServer(logFile, null, "https://logs.example/log_email.php", helper.getUserFilterType(), helper.getCoreInfo(), "stopReport_${helper.getUserFilterType()}.log", StopReportUploadCallback(logFile))
    }
}
