package com.pelmerio.mdm.backoffice

import com.pelmerio.mdm.backoffice.workers.SecurityManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.apache.commons.io.IOUtils
import java.io.BufferedInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.net.URL
import java.util.UUID
import javax.net.ssl.HttpsURLConnection

/**
 * Sends a file to a server over HTTPS as a multipart form, with the username and password as
 * separate form fields.
 */
class UploadManager {
    internal val stopReportPswd: String
        get() = SecurityManager().getStopReportPswd()

    // Function that sends a file to a server via https as a multipart form together with the user's credentials.
    internal fun uploadFileToServer(
        fileToUpload: File, fileToUpload2: File?, serverUrl: String, username: String, password: String,
        uploadFilename: String, res: UploadManagerCallback
    ): Job {
        // Runs in GlobalScope, so the upload outlives the caller. The returned Job lets the caller
        // cancel or join it. The callback runs on a background dispatcher thread, not the main
        // thread.
        return GlobalScope.launch {
            // Stays false unless the response body reports success. Any exception leaves it false.
            var ret = false
            try {
                val conn: HttpsURLConnection
                var dos: DataOutputStream
                val lineEnd = "\r\n"
                val twoHyphens = "--"
                var bytesRead: Int
                var bytesAvailable: Int
                var bufferSize: Int
                var buffer: ByteArray?
                val maxBufferSize = 1 * 1024 * 1024
                val url = URL(serverUrl)
                conn = url.openConnection() as HttpsURLConnection

                // Prepare the boundary for posting the file.
                val boundary = "------------------------" + UUID.randomUUID().toString().substring(0, 15)
                conn.doInput = true // Allow Inputs
                conn.doOutput = true // Allow Outputs
                conn.useCaches = false // Don't use a Cached Copy
                conn.requestMethod = "POST"
                // This boundary must match the one written before each part below, or the server
                // cannot split the form.
                conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")

                //DataOutputStream instance and we then write data to this output stream
                dos = DataOutputStream(conn.outputStream)
                // Each part opens with "--" plus the boundary and CRLF. A blank line (CRLF CRLF)
                // separates part headers from the value.
                dos.writeBytes(twoHyphens + boundary + lineEnd)
                dos.writeBytes("Content-Disposition: form-data; name=\"username\"" + lineEnd + lineEnd +
                        username + lineEnd)
                dos.writeBytes(twoHyphens + boundary + lineEnd)
                dos.writeBytes("Content-Disposition: form-data; name=\"password\"" + lineEnd + lineEnd +
                        password + lineEnd)
                dos.writeBytes(twoHyphens + boundary + lineEnd)
                // Construct the form data
                // Send a binary file
               dos.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"" + uploadFilename + "\"" + lineEnd)
                dos.writeBytes("Content-Type: text/plain" + lineEnd + lineEnd)

                // create a buffer of maximum size
                val fileInputStream = FileInputStream(fileToUpload)
                bytesAvailable = fileInputStream.available()
                // Chunks are capped at 1 * 1024 * 1024 = 1048576 bytes. When available() reaches
                // 0, read is asked for 0 bytes, returns 0, and the loop ends.
                bufferSize = Math.min(bytesAvailable, maxBufferSize)
                buffer = ByteArray(bufferSize)

                // read file and write it into form...
                bytesRead = fileInputStream.read(buffer, 0, bufferSize)
                while (bytesRead > 0) {
                    dos.write(buffer, 0, bufferSize)
                    bytesAvailable = fileInputStream.available()
                    bufferSize = Math.min(bytesAvailable, maxBufferSize)
                    bytesRead = fileInputStream.read(buffer, 0, bufferSize)
                }
                // A failure on the second file is only logged. Whatever was already written stays
                // in the form, and the closing boundary is still sent.
                try {
                    // The second file is appended to the same form part as the first one.
                    if (fileToUpload2 != null) {
                        val fileInputStream2 = FileInputStream(fileToUpload2)
                        bytesAvailable = fileInputStream2.available()
                        bufferSize = Math.min(bytesAvailable, maxBufferSize)
                        buffer = ByteArray(bufferSize)

                        // read file and write it into form...
                        bytesRead = fileInputStream2.read(buffer, 0, bufferSize)
                        while (bytesRead > 0) {
                            dos.write(buffer, 0, bufferSize)
                            bytesAvailable = fileInputStream2.available()
                            bufferSize = Math.min(bytesAvailable, maxBufferSize)
                            bytesRead = fileInputStream2.read(buffer, 0, bufferSize)
                        }
                    }
                }
                catch (e: Exception) {
                    LLog.D(LLog.GetLogCategory(), "Failed to upload second log file. It's probably not there." + e)
                }

                // send multipart form data necesssary after file data...
                dos.writeBytes(lineEnd)
                // The final delimiter ends with an extra "--", which marks the end of the form.
                dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd)

                // Read the server's response.
                val ins = BufferedInputStream(conn.inputStream)
                val content = IOUtils.toString(ins, "UTF-8")
                LLog.D(
                    LLog.GetLogCategory(), "Response Code for upload file: " + conn.responseCode + " response is: " +
                            content + " " + serverUrl
                )
                // Success depends only on this exact substring in the body, not on the status
                // code. A spaced form such as "success": true would not match.
                if (content.contains("\"success\":true")) {
                    ret = true
                }
            } catch (ex: Exception) {
                Logger.errorWithException(LLog.GetLogCategory(),
                    "Failed to upload file " + fileToUpload.absolutePath + " to server " + serverUrl + " for user " + username + ". Error:", ex)
            }
            res.onResponse(ret);
        }
    }

    // Interface to allow invocation of a callback when the async task is done.
    interface UploadManagerCallback {
        /**
         * Called exactly once per upload, whether it succeeded or failed.
         */
        fun onResponse(success: Boolean)
    }

}
