package com.pelmerio.mdm.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelmerio.mdm.backoffice.Helper
import app.ui.binding.UpdateAlertBinding
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.jnet.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UpdateAlert : AppCompatActivity() {

    private lateinit var binding: UpdateAlertBinding

    /**
     * Go back to the previous activity when touching the screen
     * @param v Current view of the window
     */
    private fun onBackClicked(v: View) {
        onBackPressed()
    }

    /**
     * Go back to the previous activity when canceling the update
     * @param v Current view of the window
     */
    private fun onCancelClicked(v: View) {
        onBackPressed()
    }

    /**
     * Go to the update popup activity to start the update
     * @param v Current view of the window
     */
    private fun onUpdateClicked(v: View) {
        openUpdatePopUp()
    }

    /**
     * Method to switch to the update popup activity
     */
    private fun openUpdatePopUp() {
        val newActivity = Intent(PelmerioApp.applicationContext(), UpdatePopUp::class.java)
        // CLEAR_TASK with NEW_TASK clears the task before UpdatePopUp starts, so going back from
        // the popup does not return to this alert.
        newActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(newActivity)
    }

    /**
     * Manage the UI (set event listeners)
     */
    private fun manageUI() {
        // Back to previous screen, touching the screen
        binding.llUpdateScreenEmpty.setOnClickListener(this::onBackClicked)
        // Back to previous screen cancelling the update
        binding.llUpdateScreenFill.setOnClickListener(this::onCancelClicked)
        // Start the update the MDM client
        binding.btnCheckForUpdate.setOnClickListener(this::onUpdateClicked)

        // Check if there is an upgrade available to notify it
        GlobalScope.launch(Dispatchers.IO) {
            // The upgrade check runs on the IO dispatcher. Each result is posted back to Main
            // because the text view may only be changed on the main thread.
            if (Helper().isUpdateNeeded()) {
                GlobalScope.launch(Dispatchers.Main) {
                    binding.tvUpdateAlertNotification.text = getString(R.string.tv_update_software)
                }
            } else {
                GlobalScope.launch(Dispatchers.Main) {
                    binding.tvUpdateAlertNotification.text = getString(R.string.tv_update_software_not_needed)
                }
            }
        }
    }

    /**
     * Called when the activity starts
     * @param savedInstanceState Saved state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate & assign binding
        binding = UpdateAlertBinding.inflate(layoutInflater)
        // binding must be set here, before onResume, because manageUI uses it there.
        setContentView(binding.root)
    }

    /**
     * Called when the activity resumes
     */
    override fun onResume() {
        // manageUI runs on every resume, so listeners are set again and the upgrade check repeats
        // whenever the activity returns to the foreground.
        super.onResume()
        // Manage the UI
        manageUI()
    }
}
