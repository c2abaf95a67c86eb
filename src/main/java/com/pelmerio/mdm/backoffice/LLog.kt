/*
 * Every log call goes through write, which compares the call's level with two volatile thresholds,
 * one for logcat and one for the file. Each output can therefore be changed on its own while the
 * app runs. File writes are serialised on the object's lock. The size check runs before each
 * append, so a file can grow past the limit by one line before the next write rolls it over.
 */
package com.pelmerio.mdm.backoffice

import android.util.Log
import com.pelmerio.mdm.PelmerioApp
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's log. Each line goes to logcat (android.util.Log) up to logLevel, and to the log file that
 * sendLogs / sendStopReport upload (GetLogFile, GetOldLogFile) up to the file level, which the
 * policy's debug_log sets (Helper.setFilteringLogLevel / isDebugLogLevelOn). A full file rolls over
 * into the old file. Logger is the tree's other name for it.
 */
object LLog {

    /** In order of detail: a level lets through its own lines and every line before it. */
    enum class Level { Off, Error, Warning, Info, Debug, Verbose }

    private const val LOG_FILE = "mdm.log"
    private const val OLD_LOG_FILE = "mdm.old.log"
    /**
     * 1 MiB, or 1,048,576 bytes: a file of 1,048,577 bytes is moved to the old file on the next
     * write, and that line starts a fresh file.
     */
    private const val MAX_FILE_SIZE = 1024 * 1024L

    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    @Volatile
    var logLevel = Level.Debug

    @Volatile
    private var logLevelToFile = Level.Off

    fun setLogLevelToFile(level: Level) {
        logLevelToFile = level
    }

    fun getLogLevelToFile(): Level = logLevelToFile

    /** The calling class's simple name. */
    fun GetLogCategory(): String {
        // Walks the current stack past LLog and Logger frames and takes the first other class;
        // when no such frame exists, the category is MDM.
        val caller = Throwable().stackTrace.firstOrNull {
            it.className != LLog::class.java.name && it.className != Logger::class.java.name
        } ?: return "MDM"
        // For example, com.example.ui.MainActivity$onCreate$1 becomes MainActivity.
        return caller.className.substringAfterLast('.').substringBefore('$')
    }

    fun GetLogCategory(category: String): String = category

    fun GetLogFile(): File = File(PelmerioApp.getContext().filesDir, LOG_FILE)

    /** The file that the last roll-over left, or null when none has happened yet. */
    fun GetOldLogFile(): File? = File(PelmerioApp.getContext().filesDir, OLD_LOG_FILE).takeIf { it.exists() }

    fun V(category: String, message: String?) = write(Level.Verbose, Log.VERBOSE, category, message)

    fun D(category: String, message: String?) = write(Level.Debug, Log.DEBUG, category, message)

    fun I(category: String, message: String?) = write(Level.Info, Log.INFO, category, message)

    fun W(category: String, message: String?) = write(Level.Warning, Log.WARN, category, message)

    fun E(category: String, message: String?) = write(Level.Error, Log.ERROR, category, message)

    private fun write(level: Level, priority: Int, category: String, message: String?) {
        // A null message is logged as the text null rather than skipped.
        val text = message.toString()
        // Enum order drives the check: with logLevel at Debug, Verbose lines are dropped and the
        // rest reach logcat; Off comes first and no method writes at Off, so Off lets nothing
        // through.
        if (level <= logLevel) {
            Log.println(priority, category, text)
        }
        if (level <= logLevelToFile) {
            // Each line carries the time and the level's initial, as in <time> W/Helper: message.
            appendToFile("${timeFormat.format(Date())} ${level.name.first()}/$category: $text\n")
        }
    }

    @Synchronized
    private fun appendToFile(line: String) {
        try {
            val file = GetLogFile()
            if (file.length() > MAX_FILE_SIZE) {
                val old = File(file.parentFile, OLD_LOG_FILE)
                // The old file is deleted first so the rename has a free target; only one earlier
                // generation is ever kept.
                old.delete()
                file.renameTo(old)
            }
            file.appendText(line)
        } catch (e: Exception) {
            Log.e("LLog", "Failed to write the log file: $e")
        }
    }
}
