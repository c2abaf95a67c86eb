package com.pelmerio.mdm.ui.fragments

import android.view.View
import androidx.core.view.isVisible
import com.pelmerio.mdm.backoffice.Helper
import app.backoffice.workers.UpdateChecker
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.backoffice.Toaster
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.jnet.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds the fragment so results can be written into its binding.
 */
class UpdateCheckCallback(private val fragment: DashboardFragmentDevInfo) :
    UpdateChecker.UpdateCallback {
    override fun onCheckDone(success: Boolean) {
        if (success) {
            Logger.log(Logger.tag(), "Connected to update server!")
        } else if (!success) {
            Logger.log(Logger.tag(), "Update check failed!")
        }
    }

    override fun onUpdateFound(updateFound: Boolean) {
        if (updateFound) {
            Logger.log(Logger.tag(), "Update needed")
            // checkForUpdates is started on Dispatchers.IO, so view changes are moved to the main
            // dispatcher.
            GlobalScope.launch(Dispatchers.Main) {
                fragment.binding.apply {
                    appVersionText.apply {
                        text = context.getString(R.string.update_found)
                        isVisible = true
                    }
                    // The row becomes clickable only after an update has been found.
                    // The binding checks this row but does not keep it, so it is looked up on the root.
                    root.findViewById<View>(R.id.linearLayout4).setOnClickListener {
                        onUpdateButtonClick(it)
                    }
                }
            }

        } else {
            Logger.log(Logger.tag(), "Update not needed!")
            // The channel shown is the update channel of the stored build type.
            GlobalScope.launch(Dispatchers.Main) {
                Toaster.show(
                    PelmerioApp.getInstance(),
                    "Up to date! (Channel: ${Helper().getAppBuildType()})"
                )
            }

        }
    }

    private fun onUpdateButtonClick(view: View) {
        Helper().goToUpdatePopUp()
    }
}
