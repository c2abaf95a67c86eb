/*
 * Logs whether the stop report upload succeeded, then deletes the local report file whatever the
 * outcome was.
 */
package app.backoffice

import com.pelmerio.mdm.backoffice.Logger
import java.io.File

public class StopReportUploadCallback(localFile: File) : UploadManager.UploadCallback {
    private val localFile: File = localFile

    public override fun onUploadResult(result: Boolean) {
        if (result) {
            Logger.debug(Logger.callerTag(), "stop report send success")
        } else {
            Logger.debug(Logger.callerTag(), "stop report send failed")
        }

        // Delete local file
        localFile.delete()
    }
}
