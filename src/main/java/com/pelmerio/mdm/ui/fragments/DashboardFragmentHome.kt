/*
 * Drives the dashboard home screen, a grid of cards whose visibility follows flags read from
 * Helper and whose clicks either navigate to another screen or start a background action. The
 * binding is inflated in onAttach, so it exists before onCreateView applies the first round of
 * section visibility. In onResume the fragment observes viewModel.items, and each emission re-runs
 * setupListeners, which applies the visibility again and reattaches every click listener. Several
 * actions post a status event on EventBus before calling Helper, and the VPN card goes through
 * requestVpnPermission and then onActivityResult.
 */
package com.pelmerio.mdm.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.backoffice.EventBus
import com.pelmerio.mdm.backoffice.Helper
import app.backoffice.HideCredentialsResult
import com.pelmerio.mdm.backoffice.RxEvent.ReturnSSLCertStatus as SslCertStatus
import app.backoffice.SendLogsStatus
import app.backoffice.WifiStatusResult
import app.ui.binding.DashboardHomeBinding
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.jnet.R
import com.pelmerio.mdm.network.VpnOnDemand
import viewmodel.DashboardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Home Fragment
 */
class DashboardFragmentHome : Fragment() {
    /**
     * Inflated once in onAttach, so each onCreateView returns this same root, and the section
     * helpers can touch its views before the view is returned.
     */
    private lateinit var binding: DashboardHomeBinding

    private val viewModel: DashboardViewModel by viewModels()
    /**
     * The list contents are not read; any emission only refreshes visibility and listeners from
     * the current Helper flags.
     */
    private fun onDataChanged(dataItems: List<*>) {
        setupListeners()
    }

    private fun openWifiManager(view: View) {
        findNavController().navigate(R.id.action_dashboardFragmentHome_to_dashboardFragmentWifiManager)
    }
    private fun openDevInfo(view: View) {
        findNavController().navigate(R.id.action_dashboardFragmentHome_to_fragmentDashDevInfo)
    }
    private fun openUninstall(view: View) {
        findNavController().navigate(R.id.action_dashboardFragmentHome_to_dashboardFragmentUninstall)
    }
    private fun openTempDisableCode(view: View) {
        findNavController().navigate(R.id.action_dashboardFragmentHome_to_tempDisableCodeInput)
    }
    private fun openAppsManager(view: View) {
        findNavController().navigate(R.id.action_dashboardFragmentHome_to_fragmentDashAppsManager)
    }
    private fun openAppsStore(view: View) {
        findNavController().navigate(R.id.action_dashboardFragmentHome_to_dashboardFragmentAppsStore)
    }
    private fun openAbout(view: View) {
        findNavController().navigate(R.id.action_dashboardFragmentHome_to_dashboardFragmentAbout)
    }
    private fun openHelp(view: View) {
        findNavController().navigate(R.id.action_dashboardFragmentHome_to_dashboardFragmentHelp)
    }
    private fun onStartVpnClick(view: View) {
        requestVpnPermission()
    }

    /**
     * The status event goes out first, and the certificate fetch and install then run on the IO
     * dispatcher, so the click handler returns without waiting for the network.
     */
    private fun onManageUiClick(view: View) {
        EventBus.postEvent(SslCertStatus(true))
        GlobalScope.launch(Dispatchers.IO) {
            Helper().fetchAndInstallCertificate()
        }

    }
    /**
     * Unlike the certificate action, sendLogs is called directly on the thread that handles the
     * click.
     */
    private fun onPrimaryActionClick(view: View) {
        EventBus.postEvent(SendLogsStatus(true))
        Helper().sendLogs()
    }
    /**
     * Posts WifiStatusResult before captiveCheck, in the same order as the logs action.
     */
    private fun onSecondaryActionClick(view: View) {
        EventBus.postEvent(WifiStatusResult(true))
        Helper().captiveCheck()
    }


    /**
     * In these updateSection helpers, a null flag returns early, so the section keeps its current
     * visibility. Flags pair with layouts as written, e.g. isDebugUIEnabled drives
     * layout_card_apps, which the binding checks but does not keep, so it is looked up on the root.
     */
    private fun updateSectionO() {
        when(Helper().isDebugUIEnabled() ) {
            true -> binding.root.findViewById<View>(R.id.layout_card_apps).visibility = View.VISIBLE
            false -> binding.root.findViewById<View>(R.id.layout_card_apps).visibility = View.GONE
            null -> return
        }
    }
    /**
     * isDebugLogLevelOn drives helpContentLayout, and true shows it.
     */
    private fun updateSectionR() {
        when(Helper().isDebugLogLevelOn() ) {
            true -> binding.helpContentLayout.visibility = View.VISIBLE
            false -> binding.helpContentLayout.visibility = View.GONE
        }
    }
    private fun updateSectionS() {
        when(Helper().isPublicWifiEnabled() ) {
            true -> binding.storeContentLayout.visibility = View.VISIBLE
            false -> binding.storeContentLayout.visibility = View.GONE
            null -> return
        }

    }
    /**
     * This mapping is the inverse of the other helpers: a false isSafeApp shows logsContentLayout.
     */
    private fun updateSectionT() {
        // Hidden when the flag is set
        when (Helper().isSafeApp()) {
            true -> binding.logsContentLayout.visibility = View.GONE
            false -> binding.logsContentLayout.visibility = View.VISIBLE
        }
    }
    private fun updateSectionQ() {
        when(Helper().isStoreEnabled() ) {
            true -> binding.root.findViewById<View>(R.id.layout_card_dev_info).visibility = View.VISIBLE
            false -> binding.root.findViewById<View>(R.id.layout_card_dev_info).visibility = View.GONE
            null -> return
        }

    }
    private fun updateSectionU() {
        when(Helper().isUninstallEnabled() ) {
            true -> binding.publicWifiLogsLayout.visibility = View.VISIBLE
            false -> binding.publicWifiLogsLayout.visibility = View.GONE
            null -> return
        }
    }
    private fun updateSectionV() {
        when(Helper().isVpnButtonEnabled() ) {
            true -> binding.sslLogsLayout.visibility = View.VISIBLE
            false -> binding.sslLogsLayout.visibility = View.GONE
            null -> return
        }
    }

    /**
     * Request User permission to connect VPN client
     */
    fun requestVpnPermission() {
        // VpnService.prepare returns an Intent while user consent is still needed and null once it
        // is granted. In the null case onActivityResult is called directly with RESULT_OK, so both
        // paths share the enabling code.
        VpnService.prepare(PelmerioApp.applicationContext())?.let {
            startActivityForResult(it, 0)
        } ?: run { onActivityResult(0, RESULT_OK, null) }
    }

    /**
     * Only the result code is checked, and the request code and data are ignored. If the user
     * cancels the consent dialog, nothing runs; on RESULT_OK the app details update runs on IO and
     * VPN on demand is enabled with the application context.
     */
    override fun onActivityResult(request: Int, result: Int, data: Intent?) {
        if (result == RESULT_OK) {
            CoroutineScope(Dispatchers.IO).launch {
                Helper().updateAppDetails(11, true)
            }

            VpnOnDemand.enable(PelmerioApp.applicationContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        binding = DashboardHomeBinding.inflate(layoutInflater)
    }

    /**
     * All updates share one try, so an exception from any helper skips the helpers after it,
     * leaving those sections at their layout defaults, but the root is still returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        try {
            updateSectionS()
            updateSectionT()
            updateSectionO()
            updateSectionU()
            updateSectionR()
            updateSectionQ()
            updateSectionV()
        } catch (e: Exception) {
            Logger.error(Logger.callerTag(),"Error while loading initial buttons due to missing data. ${e.printStackTrace()}")
        }

        return binding.root
    }

    /**
     * HideCredentialsResult is posted on every resume, not only on the first one.
     */
    override fun onResume() {
        super.onResume()
        EventBus.postEvent(HideCredentialsResult(true))

        // This removes only observers registered with the fragment itself as owner. The new
        // observer is bound to viewLifecycleOwner, so it stops receiving data when the view is
        // destroyed.
        if (viewModel.items.hasActiveObservers()) {
            viewModel.items.removeObservers(this)
        }
        viewModel.items.observe(viewLifecycleOwner) { data ->
            onDataChanged(data)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupListeners() {
        if (PelmerioApp.applicationContext().packageName == "com.pelmerio.mdm.bandh"){
            binding.vpnManagerLayout.visibility = View.INVISIBLE
            binding.root.findViewById<View>(R.id.layout_wifi_manager).visibility = View.INVISIBLE
        }
        updateSectionT()
        binding.sslCard.setOnClickListener{onManageUiClick(it)}
        updateSectionO()
        binding.debugCard.setOnClickListener{openTempDisableCode(it)}
        updateSectionQ()
        binding.appsStoreCard.setOnClickListener{openAppsStore(it)}
        updateSectionR()
        binding.logsCard.setOnClickListener{onPrimaryActionClick(it)}
        updateSectionS()
        binding.publicWifiCard.setOnClickListener{onSecondaryActionClick(it)}
        updateSectionU()
        binding.uninstallCard.setOnClickListener{openUninstall(it)}
        binding.appsManagerCard.setOnClickListener{openAppsManager(it)}
        binding.deviceInfoCard.setOnClickListener{openDevInfo(it)}
        binding.aboutCard.setOnClickListener{openAbout(it)}
        binding.helpCard.setOnClickListener{openHelp(it)}
        binding.wifiManagerCard.setOnClickListener{openWifiManager(it)}
        updateSectionV()
        binding.vpnManagerCard.setOnClickListener{onStartVpnClick(it)}


    }
}
