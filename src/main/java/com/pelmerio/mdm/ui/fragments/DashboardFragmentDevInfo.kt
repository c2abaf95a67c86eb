package com.pelmerio.mdm.ui.fragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.backoffice.EventBus
import com.pelmerio.mdm.backoffice.Helper
import app.backoffice.HideCredentialsResult
import app.backoffice.workers.UpdateChecker
import app.ui.binding.DevInfoBinding
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.backoffice.Toaster
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.jnet.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows device, server and app details, with long-press shortcuts into the setup screens and a
 * manual update check.
 */
class DashboardFragmentDevInfo : Fragment() {

    /**
     * Created in onAttach; UpdateCheckCallback writes into this binding from its own coroutines.
     */
    lateinit var binding: DevInfoBinding


    /**
     * When check update button is pressed
     */
    private fun checkForUpdate() {
        // A new scope per click keeps the check off the main thread; results arrive through
        // UpdateCheckCallback, not here.
        CoroutineScope(Dispatchers.IO).launch {
            val updateChecker = UpdateChecker()
            updateChecker.checkForUpdates(callback = UpdateCheckCallback(this@DashboardFragmentDevInfo))
        }


    }


    /**
     * Bind the device information like
     * Carrier name
     * Android Version
     * Device model
     * Current Server
     * App Version of the client
     */
    private fun bindDeviceInfo() {
        //Carrier name
        binding.apply {
            // Views are filled by position, not by their names: this one shows the carrier name.
            appVersionUpdateText.text =
                Helper().deviceInfo.carrier.uppercase(Locale.getDefault())
            lastPolicyUpdateText.text = Build.MODEL.uppercase(Locale.getDefault())

            //Checks if the device id permission is given and shows the layout
            Logger.log(Logger.tag(), "ID permission = ${AppDatabase.setupRepository.settings.extra_perm_calls}")
            // deviceIdPermission is nullable; when null, the layout keeps its current visibility.
            val idPermission = AppDatabase.setupRepository.settings.extra_perm_calls
            if (idPermission == true)
                infoAppIdLayout.isVisible = true
            else if (idPermission == false)
                infoAppIdLayout.isVisible = false


            currentServerText.text = Helper().getCurrentServerCountry()
            // App Version of the client
            androidVersionText.text = "1.0.1.10537-jnet".uppercase(Locale.getDefault())
            //Android Version, into the last of the plain value views (carrierServerLayout holds no text)
            phoneModelText.text = Build.VERSION.RELEASE.uppercase(Locale.getDefault())

            // Country row is shown only for the gt package; elsewhere appVersionLayout keeps its
            // layout default.
            if (PelmerioApp.getInstance().packageName == "com.pelmerio.mdm.gt") {
                carrierNameText.text = Helper().getCurrentServerCountry()
                appVersionLayout.isVisible = true
            }
        }

    }

    /**
     * Binds listeners
     */
    private fun bindListeners() {
        binding.apply {
            checkUpdateButton.setOnClickListener {
                onCheckUpdateClick()
            }
            androidVersionText.setOnLongClickListener {
                onBuildTypeLongClick(it)
                // Returning true consumes the long press so no normal click fires after it.
                true
            }
            deviceInfoIcon.setOnLongClickListener {
                onSettingsLongClick(it)
                true
            }
            appVersionLayout.setOnLongClickListener {
                onServerLongClick(it)
                true
            }

            // The binding checks the title but does not keep it, so it is looked up on the root.
            root.findViewById<View>(R.id.tv_current_server_title).setOnClickListener {
                onUpdateInfoClick(it)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Inflated here so the binding exists before onCreateView and before any update callback.
        binding = DevInfoBinding.inflate(layoutInflater)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Also rebound in onResume, so the values refresh each time the screen returns.
        bindDeviceInfo()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, not only the first.
        EventBus.postEvent(HideCredentialsResult(false))

        bindDeviceInfo()
        // Re-set on each resume; each call replaces the previous listener.
        bindListeners()
    }


    /**
     * Show the fragment to set the build type
     */
    private fun onBuildTypeLongClick(view: View) {
        findNavController().navigate(R.id.action_dashboardFragmentDevInfo_to_setAppBuildType)
    }


    /**
     * Shows the application settings
     */
    private fun onSettingsLongClick(view: View) {
        findNavController().navigate(R.id.action_dashboardFragmentDevInfo_to_applicationSettings)
    }


    /**
     * Shows the server controller
     */
    private fun onServerLongClick(view: View) {
        findNavController().navigate(R.id.action_dashboardFragmentDevInfo_to_nav_controller_server)
    }

    /**
     * Shows the update information dialog
     */
    private fun onUpdateInfoClick(view: View) {
        findNavController().navigate(R.id.action_global_dashboardFragmentUpdateInfoDialog)
    }

    /**
     * Check for update button is clicked. This shows the toast and checks for update
     */
    private fun onCheckUpdateClick() {
        // The toast is shown first because the check runs asynchronously.
        Toaster.show(PelmerioApp.getInstance(), "Please wait checking for updates")
        checkForUpdate()
    }

}
