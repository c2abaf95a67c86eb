/*
 * Downloads a URL into a named file in the app's external files directory on an IO coroutine,
 * authenticating with the stored filtering user's credentials through Fuel basic auth. Progress is
 * reported as a whole percentage through onChange, and the outcome through onResponse with the
 * file or null. The private folder and removal helpers work under the internal filesDir instead,
 * so they do not address the download location.
 */
package com.pelmerio.mdm.backoffice.workers

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.extensions.authentication
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.LLog
import com.pelmerio.mdm.db.AppDatabase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DownManager {


    /**
     * Returns the launched Job so the caller can cancel or join it; the callback is the only way
     * to get the result.
     */
    fun download(urlPath: String, fileName: String, callback: DownManagerCallback): Job =
        GlobalScope.launch(Dispatchers.IO)
        {
            // Each credential is read separately and any exception is swallowed, leaving that
            // value null.
            var userName: String? = null
            try {
                userName = AppDatabase.usersRepository.filteringUser.username
            } catch (e: Exception) {
            }
            var passWord: String? = null
            try {
                passWord = AppDatabase.usersRepository.filteringUser.password
            } catch (e: Exception) {
            }

            val file =
                File(PelmerioApp.applicationContext().getExternalFilesDir(null), fileName)
            // An absent file is created empty so the destination exists before the download
            // starts; an existing file is reused.
            if (!isFilePresent(fileName)) {
                file.createNewFile();
            }
            LLog.E(LLog.GetLogCategory(), "File to be stored: ${fileName} in location: $file")

            Fuel.download(urlPath)
                .fileDestination { _, _ -> file }
                .progress { readBytes, totalBytes ->
                    val progress = readBytes.toFloat() / totalBytes.toFloat() * 100
                    // Example: 512 of 2048 bytes gives 25.0, which onChange receives as 25.
                    println("Bytes downloaded $readBytes / $totalBytes ($progress %)")
                    callback.onChange(progress.toInt())
                }
                .authentication().basic(
                    userName.toString(),
                    passWord.toString()
                )
                .response { result ->
                    result.fold(
                        { data ->
                            println(data)
                            // On success the same File object built above is handed back.
                            callback.onResponse(true, file)
                        },
                        { error ->
                            println(error)
                            callback.onResponse(false, null)
                        }
                    )
                }
        }

    private fun isFilePresent(fileName: String): Boolean {
        val path =
            File(PelmerioApp.applicationContext().getExternalFilesDir(null), fileName)
        return path.exists()
    }

    private fun isFolderPresent(folder: String): Boolean {
        val path =
            File(PelmerioApp.applicationContext().filesDir, File.separator + folder)
        return path.exists()
    }

    private fun createFolder(folder: String): Boolean {
        val path =
            File(PelmerioApp.applicationContext().filesDir, File.separator + folder)
        val wasCreated = path.mkdir()
        return wasCreated
    }

    private fun removeFile(fileName: String, folder: String): Boolean {
        val enviromentFile: File
        // Only an empty folder name falls back to filesDir itself; a blank name such as a single
        // space is not empty, so it is still used as a subfolder.
        if (!folder.isEmpty() || !folder.isBlank())
            enviromentFile =
                File(
                    PelmerioApp.applicationContext().filesDir,
                    folder + File.separator + fileName
                )
        else
            enviromentFile = File(PelmerioApp.applicationContext().filesDir, fileName)
        val wasRemoved = enviromentFile.delete()
        return wasRemoved
    }


    interface DownManagerCallback {
        fun onChange(value: Int);
        fun onResponse(success: Boolean, path: File?)
    }
}
