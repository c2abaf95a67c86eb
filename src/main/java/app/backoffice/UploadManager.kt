/*
 * Sends a file to an HTTPS endpoint as a multipart/form-data POST in a background coroutine and
 * reports the outcome through a callback. The body holds the username field, the password field
 * and one file part. An optional second file's bytes are appended directly after the first file in
 * that same part. The response body is read as UTF-8 and checked for a JSON success flag, and any
 * exception turns into a false result.
 */
package app.backoffice

import app.backoffice.workers.SecurityManager
import com.pelmerio.mdm.backoffice.Logger
import java.io.BufferedInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.net.URL
import java.util.UUID
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.apache.commons.io.IOUtils

class UploadManager {

    /**
     * Creates a new SecurityManager on every read and returns its accessCode. Nothing is cached.
     */
    val info: String
        get() = SecurityManager().accessCode

    /**
     * The upload runs in GlobalScope, so it is not tied to any caller's scope, and the returned
     * Job is the only handle to wait on or cancel it. res receives true only when the response
     * body contains "success":true.
     */
    fun uploadFileToServer(fileToUpload: File, fileToUpload2: File?, serverUrl: String, username: String, password: String, uploadFilename: String, res: UploadCallback): Job {
        return GlobalScope.launch {
            var uploadSuccess = false
            try {
                // open a URL connection to the server
                val url = URL(serverUrl)
                var conn = url.openConnection() as HttpsURLConnection


                // Allow Inputs & Outputs
                // Enable POST method

                // --> belt plus suspenders to ensure cache is never used

                val randomGUID: String = UUID.randomUUID().toString().substring(0, 15)

                // The boundary is the first 15 characters of a random UUID with dashes in front,
                // which makes a clash with the file content unlikely.
                val boundary =
                    "------------------------$randomGUID"

                conn.apply {
                    doInput = true
                    doOutput = true
                    useCaches = false

                    requestMethod = "POST"

                    setRequestProperty(
                        "Content-Type",
                        "multipart/form-data; boundary=$boundary"
                    )
                }

                // Opening the output stream sends the request headers, so all properties must be
                // set before this line.
                val dos = DataOutputStream(conn.outputStream)
                dos.writeBytes("--$boundary\r\n")
                dos.writeBytes("Content-Disposition: form-data; name=\"username\"\r\n\r\n$username\r\n")
                dos.writeBytes("--$boundary\r\n")
                dos.writeBytes("Content-Disposition: form-data; name=\"password\"\r\n\r\n$password\r\n")
                dos.writeBytes("--$boundary\r\n")
                dos.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"" + uploadFilename + "\"" + "\r\n")
                dos.writeBytes("Content-Type: text/plain" + "\r\n")
                dos.writeBytes("\r\n")
                var bytesAvailable: Int
                var bufferSize: Int
                val maxBufferSize = 1024 * 1024
                // read file and write it into form...
                val fileInputStream = FileInputStream(fileToUpload)
                bytesAvailable = fileInputStream.available()
                bufferSize = Math.min(bytesAvailable, maxBufferSize)
                val buffer = ByteArray(bufferSize)
                var bytesRead = fileInputStream.read(buffer, 0, bufferSize)
                while (bytesRead > 0) {
                    dos.write(buffer, 0, bufferSize)
                    bytesAvailable = fileInputStream.available()
                    bufferSize = Math.min(bytesAvailable, maxBufferSize)
                    bytesRead = fileInputStream.read(buffer, 0, bufferSize)
                }
                // A missing or unreadable second file is caught here on its own, so the request
                // still finishes with the first file's bytes.
                try {
                    if (fileToUpload2 != null) {
                        val fileInputStream2 = FileInputStream(fileToUpload2)
                        bytesAvailable = fileInputStream2.available()
                        bufferSize = Math.min(bytesAvailable, maxBufferSize)
                        val buffer2 = ByteArray(bufferSize)
                        var bytesRead2 = fileInputStream2.read(buffer2, 0, bufferSize)
                        while (bytesRead2 > 0) {
                            dos.write(buffer2, 0, bufferSize)
                            bytesAvailable = fileInputStream2.available()
                            bufferSize = Math.min(bytesAvailable, maxBufferSize)
                            bytesRead2 = fileInputStream2.read(buffer2, 0, bufferSize)
                        }
                    }
                } catch (e: Exception) {
                    Logger.instance.debug(
                        Logger.instance.callerTag(),
                        "Failed to upload second log file. It's probably not there.$e"
                    )
                }
                dos.writeBytes("\r\n")

                // The trailing "--" marks the end of the multipart body.
                dos.writeBytes("--$boundary--\r\n")
                // Reading the response completes the request. For an HTTP error status
                // HttpsURLConnection throws here, and the outer catch turns that into a false
                // result.
                val inputStream = BufferedInputStream(conn.inputStream)
                val result = IOUtils.toString(inputStream, "UTF-8")

                Logger.instance.debug(
                    Logger.instance.callerTag(),
                    "Response Code for upload file: " + conn.responseCode + " response is: " + result + " " +
                            serverUrl
                )
                uploadSuccess = result.contains("\"success\":true")
            } catch (e: Exception) {
                Logger.instance.errorWithException(
                    Logger.instance.callerTag(),
                    "Failed to upload file " + fileToUpload.absolutePath
                            + " to server " + serverUrl + " for user " + username + ". Error:", e
                )
            }
            // This call sits outside the try, so the callback runs both after a failure and after
            // a success.
            res.onUploadResult(uploadSuccess)
        }
    }

    interface UploadCallback {
        fun onUploadResult(success: Boolean)
    }

}
