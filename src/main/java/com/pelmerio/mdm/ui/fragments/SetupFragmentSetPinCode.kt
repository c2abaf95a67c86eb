package com.pelmerio.mdm.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.pelmerio.mdm.R
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.workers.SecurityManager
import com.pelmerio.mdm.databinding.FragmentSetupPinCodeBinding
import com.pelmerio.mdm.ui.viewmodel.SetupManagerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * SetPin-fragment. Assists user on setting up a lock screen secret (eg. PIN).
 */
class SetupFragmentSetPinCode : Fragment() {

    lateinit var binding: FragmentSetupPinCodeBinding
    private val viewModel: SetupManagerViewModel by viewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Returns the binding created in onAttach, not a new inflation.
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The binding is inflated here rather than in onCreateView. onAttach always runs before
        // onCreateView, so binding.root is ready when the view is requested.
        binding = FragmentSetupPinCodeBinding.inflate(layoutInflater)
    }

    /**
     * Spawn a coroutine to check if the device is secured. Tell the user what to and what not
     * to do next.
     * This task is implemented asynchronously, so UI will not be locked while checking.
     */
    override fun onResume() {
        super.onResume()

        // Clear the log field.
        GlobalScope.launch(Dispatchers.Main) {
            // Both this clear and the next append are posted to Main, so they run in order: the
            // field is emptied before the wait text goes in.
            binding.tvPinWait.text = ""
            binding.tvPinWait.visibility = View.VISIBLE
            binding.tvPinWarning.visibility = View.INVISIBLE
        }
        logToUser(getString(R.string.pin_wait))
        val pinWarning = getString(R.string.pin_warning)

        // The SDK and security checks run on Dispatchers.Default, off the main thread, so every
        // view change is posted back to Main.
        GlobalScope.launch(Dispatchers.Default) {

            // Short delay before checking.
            delay(1000)

            // Hide loading icon.
            GlobalScope.launch(Dispatchers.Main) {
                // The loading icon is hidden after the one-second delay, before any check runs,
                // whatever the result.
                binding.pbPinLoading.visibility = View.INVISIBLE
            }

            // Get current Android and Samsung SDK versions.
            val androidApi = Helper().getAndroidBuildSdk()
            val samsungApi = Helper().getSDKVersion()
            logToUser("Android SDK detected: $androidApi\n")
            logToUser("Samsung SDK detected: $samsungApi\n")

            // At API 24 and below, no token check is made. An unsecured device gets the separate
            // warning view instead of log text.
            if (androidApi <= 24) {

                // Check if device is secured.
                val secured = SecurityManager().isDeviceSecured()
                if (secured) {
                    // Device has pin/password activated.
                    logToUser("Device security check complete!\nPlease continue!\n")
                } else {
                    // Device does not have pin/password. Show warning.
                    logToUser("Device security check complete!\nChanges needed!\n")

                    // The wait log is hidden so that only the warning view shows.
                    GlobalScope.launch(Dispatchers.Main) {
                        binding.tvPinWait.visibility = View.INVISIBLE
                    }

                    GlobalScope.launch(Dispatchers.Main) {
                        binding.tvPinWarning.visibility = View.VISIBLE
                    }
                }

            } else {

                val secured = SecurityManager().isDeviceSecured()
                if (secured) {
                    // Device has pin/password activated.
                    logToUser("Device security check complete!\n")

                    // The token is checked only when the device is secured.
                    if (SecurityManager().isTokenActive()) {
                        // Device secure and token active.
                        logToUser("Device secure! (token registered)\n")
                    } else {
                        // Device secure, but token not active yet. Wait message.
                        logToUser("Please wait while applying security settings...\n")
                    }
                } else {
                    // Device does not have pin/password. Show warning.
                    logToUser("\n\n$pinWarning")
                }
            }
        }
    }

    /**
     * Append message to bottom of log field visible to user.
     */
    fun logToUser(msg: String) {
        GlobalScope.launch(Dispatchers.Main) {
            // Callers may run on any thread, so the append is posted to Main. Messages appear in
            // the order they were posted.
            binding.tvPinWait.append("$msg")
        }
    }


}
