/*
 * Downloads a file over HTTP into the app's external files directory using Fuel, authenticating
 * with the username and password stored in the credentials table. download runs on an IO
 * coroutine, makes sure the target file exists, and streams the body into it. It reports
 * percentage progress and the final outcome through DownloadCallback. fileExists checks the same
 * directory, so both methods resolve a file name to the same location.
 */
package app.backoffice.workers

import android.annotation.SuppressLint
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.extensions.authentication
import com.github.kittinunf.result.Result
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

class DownManager {

    // Define a callback interface to communicate the result and progress of the download
    interface DownloadCallback {
        fun onComplete(success: Boolean, file: File?)
        fun onProgress(progress: Int)
    }

    fun fileExists(fileName: String):Boolean{
        return  File(PelmerioApp.instance.getExternalFilesDir(null), fileName).exists()
    }

    @SuppressLint("SetWorldReadable")
    fun download(urlPath: String, fileName: String, callback: DownloadCallback) : Job {
        val down = GlobalScope.launch(Dispatchers.IO) {

            var username : String? = null
            // A failed credentials lookup is swallowed, leaving the value null, and the download
            // still goes ahead.
            try { username = AppDatabase.credentialsDao().getCredentials().username} catch (e: Exception){ }
            val myUsername = username.toString()

            var password : String? = null
            try {password = AppDatabase.credentialsDao().getCredentials().password} catch (e: Exception){}
            val myPassword = password.toString()

            val file = File(PelmerioApp.instance.getExternalFilesDir(null), fileName)

            // An existing file of the same name is left in place and becomes the destination.
            if(!fileExists(fileName)){
                file.createNewFile()
            }

            Logger.error(Logger.callerTag(),  "File to be stored: $fileName in location: $file")

            Fuel.download(urlPath)
                // Set the destination for the downloaded file
                .fileDestination { response, request -> file }
                // Define how to handle the progress state the download is in
                .progress { readBytes, totalBytes ->
                    val progress = readBytes.toFloat() / totalBytes.toFloat() * 100
                    println("Bytes downloaded $readBytes / $totalBytes ($progress %)")
                    // Progress is a percentage of totalBytes: 512 of 2048 bytes gives 25.0,
                    // reported as 25. toInt truncates, so 2047 of 2048 reports 99.
                    callback.onProgress(progress.toInt())
                }
                .authentication().basic(myUsername, myPassword)
                .response { result ->
                    when (result) {
                        is Result.Failure -> {
                            val ex = result.getException()
                            println(ex)
                            // On failure the callback gets null instead of the file, while the
                            // file created above stays on disk.
                            callback.onComplete(false, null)
                        }
                        is Result.Success -> {
                            // Handle the success case
                            val bytes = result.get()
                            println(bytes)
                            // Success hands back the same File object the body was written to.
                            callback.onComplete(true, file)
                        }
                    }
                }
        }
        return down
    }

}
