package com.pelmerio.mdm.backoffice

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.app.AlarmManager
import android.os.Build
import android.os.SystemClock
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.handlers.KManager
import com.pelmerio.mdm.backoffice.handlers.LManager
import com.pelmerio.mdm.backoffice.objects.StopReport
import com.pelmerio.mdm.backoffice.services.Rescue
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.db.entities.ManagedApp
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class Helper {

    /**
     * Builds a JSON StopReport of this device in the cache dir and uploads it on an IO coroutine.
     * The Job is returned so callers can wait for the write and upload to finish.
     */
    fun sendStopReport(reason: String): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val file = File(PelmerioApp.applicationContext().cacheDir, "stopReport.log")
            if (!file.exists()) {
                try {
                    file.createNewFile()
                } catch (e: Exception) {
                    // A failed create is only logged and not rethrown; writeText below still tries
                    // to write the file.
                    LLog.E(LLog.GetLogCategory("Logging"), "Failed to create the log file(" + file + "): " + e)
                }
            }
            val gson = Gson()
            val stopReportBinding = StopReport(
                    Helper().filteringUsername,
                    reason,
                    PelmerioApp.applicationContext().packageName,
                    Build.BRAND,
                    Build.DEVICE,
                    Build.MODEL,
                    Build.PRODUCT,
                    Build.VERSION.SDK_INT.toString(),
                    Build.FINGERPRINT,
                    Build.HARDWARE
            )
            val object_ = gson.toJson(stopReportBinding)
            // Replaces any earlier content, so the upload carries only this report.
            file.writeText(object_)
            UploadManager().uploadFileToServer(file, null, "https://logs.example/log_email.php ",
                filteringUsername, stopReportPswd, "stopReport_$filteringUsername.log",
                StopReportCallback(file))
        }
    }

    internal fun updateAndApplyPolicy(reason: String) {
        Helper().getFirebaseID()

        // Crashlytics gets "notAnnounced" when no filtering username is stored.
        FirebaseCrashlytics.getInstance().setUserId(AppDatabase.usersRepository.filteringUser.username
                ?: "notAnnounced")
        // Blocks the calling thread until the policy update and apply has finished.
        runBlocking { updatePolicyAndApply(this@Helper, reason) }
    }

    fun getCurrentDateAndTime(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
             LocalDateTime.now().format(DateTimeFormatter.ofPattern("MMM dd yyyy HH:mm a"))
        } else {
            val date = Date()
            val chosenDateFormat = SimpleDateFormat("MMM dd yyyy HH:mm a")
            chosenDateFormat.format(date)
        }
    }

    /*
     * Method used to schedule a Rescue service activation
     * */
    fun activateRescueMode() {
        val rescueIntent = Intent(PelmerioApp.applicationContext(), Rescue::class.java)
        rescueIntent.setPackage(PelmerioApp.applicationContext().packageName)
        rescueIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 1 with an equal intent maps to the same PendingIntent, so repeated calls
        // target one alarm.
        val pendingIntent = PendingIntent.getBroadcast(PelmerioApp.applicationContext(), 1, rescueIntent, 0)
        val alarmManager = PelmerioApp.applicationContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Fires 2000 ms from now on the elapsed clock, which keeps counting in sleep and wakes the
        // device. Setting again with the same PendingIntent replaces the pending alarm.
        alarmManager[AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 2000] = pendingIntent
    }

    internal fun copyFileAssets(): String {
        val assetManager = PelmerioApp.applicationContext().assets
        // The package name picks both the asset and, below, its target folder, so the two choices
        // must stay in step.
        val filename = if (PelmerioApp.applicationContext().packageName.equals("com.talkandtech", ignoreCase = true)) ("ttlock.jpg") else ("mkdwall.jpg")
        return try {
            val `in` = assetManager.open(filename)
            val filenameSend = if (PelmerioApp.applicationContext().packageName.equals("com.talkandtech", ignoreCase = true)) ("/.TTalk/") else ("/.MKad/")
            val parentFile = File(PelmerioApp.applicationContext().getExternalFilesDir(null)?.path.toString() + File.separator + filenameSend)
                    // Creates the folder first so the FileOutputStream below can open its file.
                    parentFile.mkdirs()
            val out = FileOutputStream(PelmerioApp.applicationContext().getExternalFilesDir(null)?.path.toString() + File.separator + filenameSend + File.separator + filename)
            copyFile(`in`, out)
            `in`.close()
            out.flush()
            out.close()
            // Returns the copied file's path. On IOException the result is the literal "error",
            // which callers must check for.
            PelmerioApp.applicationContext().getExternalFilesDir(null)?.path.toString() + File.separator  + filenameSend + File.separator + filename
        } catch (e: IOException) {
            LLog.E(LLog.GetLogCategory(), "Failed to copy asset file: " + "ttlock.jpg" + "mkdwall.jpg", e)
            "error"
        }
    }

    @Throws(IOException::class)
    private fun copyFile(`in`: InputStream, out: OutputStream) {
        // Copies in 1024-byte chunks until read returns -1. Only `read` bytes are written because
        // the last chunk may be short. Neither stream is closed here.
        val buffer = ByteArray(1024)
        var read = `in`.read(buffer)
        while (read != -1) {
            out.write(buffer, 0, read)
            read = `in`.read(buffer)
        }
    }

    internal fun managePackageStatus(appList: List<ManagedApp>) {
        if (Build.BRAND.contains("samsung".lowercase(Locale.getDefault())) ||
            Build.MANUFACTURER.contains("samsung".lowercase(Locale.getDefault()))
        ) { // Is Knox
             KManager().managePackageStatus(appList)
        } else if (Build.BRAND.contains("lg".lowercase(Locale.getDefault())) ||
            Build.MANUFACTURER.contains("lg".lowercase(Locale.getDefault())) ||
            Build.BRAND.contains("lge".lowercase(Locale.getDefault())) ||
            Build.MANUFACTURER.contains("lge".lowercase(Locale.getDefault()))
        ) { // Is LG
        }
    }

    internal fun setStatusGroupMeSearch(status: Boolean?) {
        if (Build.BRAND.contains("samsung".lowercase(Locale.getDefault())) ||
            Build.MANUFACTURER.contains("samsung".lowercase(Locale.getDefault()))) { // Is Knox
            // Status must be non-null on Samsung devices; null throws here.
            KManager().manageGroupMeSearch(status!!)
        } else if (Build.BRAND.contains("lg".lowercase(Locale.getDefault())) ||
            Build.MANUFACTURER.contains("lg".lowercase(Locale.getDefault())) ||
            Build.BRAND.contains("lge".lowercase(Locale.getDefault())) ||
            Build.MANUFACTURER.contains("lge".lowercase(Locale.getDefault()))
        ) { // Is LG
        }
    }

    internal fun setStatusSafeMode(status: Boolean?) {
        if (Build.BRAND.contains("samsung".lowercase(Locale.getDefault())) ||
            Build.MANUFACTURER.contains("samsung".lowercase(Locale.getDefault()))
        ) { // Is Knox
            KManager().allowSafeMode(status)
        } else if (Build.BRAND.contains("lg".lowercase(Locale.getDefault())) ||
            Build.MANUFACTURER.contains("lg".lowercase(Locale.getDefault())) ||
            Build.BRAND.contains("lge".lowercase(Locale.getDefault())) ||
            Build.MANUFACTURER.contains("lge".lowercase(Locale.getDefault()))
        ) { // Is LG
            LManager().setStatusSafeMode(status)
        }
    }

}
