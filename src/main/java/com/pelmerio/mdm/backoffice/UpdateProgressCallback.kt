/*
 * Reports progress of an update download. Each onChange value is set on an optional progress bar
 * on the main thread. The final result is only logged, and the file path goes unused.
 */
package com.pelmerio.mdm.backoffice

import android.widget.ProgressBar
import com.pelmerio.mdm.backoffice.workers.DownManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Handles updates about update download progress.
 */
class UpdateProgressCallback(private val progressBar: ProgressBar?) : DownManager.DownManagerCallback {
    override fun onChange(value: Int) {
        // A null bar turns progress updates into no-ops.
        if (progressBar != null)
            GlobalScope.launch(Dispatchers.Main) {
                progressBar.progress = value
            }
    }

    override fun onResponse(success: Boolean, path: File?) {
        if (success)
            LLog.D(LLog.GetLogCategory(), "Success in download update!")
        else
            LLog.D(LLog.GetLogCategory(), "Failed in download update!")
    }
}
