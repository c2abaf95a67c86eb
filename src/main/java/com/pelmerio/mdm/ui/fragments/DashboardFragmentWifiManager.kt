/*
 * Shows a Wi-Fi dashboard with a switch that mirrors the radio state, a label with the connected
 * network, and a list of access points from a scan. The binding is inflated in onAttach and only
 * returned by onCreateView, so attachment must come first. Each onResume refreshes the label, sets
 * the switch listener and starts a WifiControl scan, whose callback hands non-empty results to
 * showScanResults. The switch turns the radio on or off through WifiControl, and only the enable
 * outcome is reported, as a toast.
 */
package com.pelmerio.mdm.ui.fragments

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.jnet.R
import com.otaliastudios.elements.Adapter
import com.otaliastudios.elements.Presenter
import com.otaliastudios.elements.Source
import app.ui.binding.DashboardWifiManagerBinding
import wifi.WifiControl

class DashboardFragmentWifiManager : Fragment() {

    private lateinit var binding: DashboardWifiManagerBinding
    /**
     * Taken from the application context when the fragment is constructed, so it can be read
     * before the fragment is attached.
     */
    private val wifiManager = PelmerioApp.getInstance().applicationContext
        .getSystemService(Context.WIFI_SERVICE) as WifiManager
    /**
     * Branches on the radio's actual state, not on the switch's checked state, and shows no
     * feedback after disabling.
     */
    private fun onWifiButtonClick(view: View?) {
        if (wifiManager.isWifiEnabled) {
            WifiControl.withContext(PelmerioApp.getInstance()).disableWifi()
        } else {

            WifiControl
                .withContext(PelmerioApp.getInstance())
                .enableWifi { result ->
                    showEnableResult(result)
                }
        }
    }

    private fun showEnableResult(result: Boolean) {


        Toast.makeText( PelmerioApp.getInstance(),
            if (result) "WIFI ENABLED" else "COULDN'T ENABLE WIFI",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * An empty scan returns early, so the rows from any earlier scan stay in the list.
     */
    private fun onScanResults(results: List<ScanResult>) {
        if (results.isEmpty()) {
            Logger.debug(Logger.callerTag(), "SCAN RESULTS IT'S EMPTY")
            return
        } else {
            Logger.debug(Logger.callerTag(), "GOT SCAN RESULTS $results")
        }
        showScanResults(results)
    }

    /**
     * Builds a new adapter over the given results on every call instead of updating an existing
     * one.
     */
    private fun showScanResults(results: List<ScanResult>) {
        Adapter
            .builder(this)
            .addSource(Source.fromList(results))
            .addPresenter(
                Presenter.simple(
                    PelmerioApp.getInstance(),
                    R.layout.lv_hotspot_info,
                    0,
                    HotspotInfoBinder.instance
                )
            )
            .into(binding.wifiManagerList)
    }

    private object HotspotInfoBinder {
        /**
         * A null, empty or blank SSID shows "Hidden Network", and any other SSID is trimmed, so "
         * Cafe " becomes "Cafe". The signal text is the raw level in dBm, and the status text
         * holds the frequency in MHz.
         */
        val instance: (View, ScanResult) -> Unit = { view, item ->

            val ssid = if (!item.SSID.isNullOrEmpty() && !item.SSID.isNullOrBlank()) {
                item.SSID.trim() // Handle potential whitespace issues
            } else {
                "Hidden Network"
            }
            view.findViewById<TextView>(R.id.tv_hotspot_name).text = ssid
            view.findViewById<TextView>(R.id.tv_hotspot_mac).text = item.BSSID

            view.findViewById<TextView>(R.id.tv_hotspot_signal).text = item.level.toString()

            view.findViewById<TextView>(R.id.tv_hotspot_status).text = item.frequency.toString()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        binding = DashboardWifiManagerBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.debug(Logger.callerTag(), "Wi-Fi status: ${wifiManager.isWifiEnabled}")
        // Set from the radio each time the view is created, so the switch matches the real state.
        binding.wifiSwitch.isChecked = wifiManager.isWifiEnabled
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Android returns a UTF-8 SSID wrapped in double quotes, so "\"Home\"" becomes Home here.
        val currentWifi = wifiManager.connectionInfo.ssid.replace("\"", "")
        binding.hotspotName.text = currentWifi
        // Re-set on every resume, which replaces the earlier listener rather than adding another.
        binding.wifiSwitch.setOnClickListener {
            onWifiButtonClick(it)
        }


        WifiControl
            .withContext(PelmerioApp.getInstance())

            .scanWifi { results ->
                onScanResults(results)
            }
            .start()

    }
}
