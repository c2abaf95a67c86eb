/*
 * Logs whether the stop report was sent, then deletes the report file whichever way it went.
 */
package com.pelmerio.mdm.backoffice

import java.io.File

internal class StopReportCallback(private val stopReportFile: File) : UploadManager.UploadManagerCallback {
    override fun onResponse(success: Boolean) {
        if (success) {
            LLog.D(LLog.GetLogCategory(), "stop report send success")
        } else {
            LLog.D(LLog.GetLogCategory(), "stop report send failed")
        }
        // Runs on success and failure alike.
        stopReportFile.delete()
    }
}
