/*
 * Runs a setup step that shows a recommended server region with its flag above a list of all
 * regions. On each start the list is rebuilt, and until the user picks a region a coroutine
 * detects one from the stored location. Both the detected and the picked region go through
 * showLocation, which stores the server with Helper before updating the views. The wait view is
 * shown in onCreateView and hidden the first time a region is displayed.
 */
package com.pelmerio.mdm.ui.fragments

import com.pelmerio.mdm.backoffice.adapters.LocationAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.jnet.R
import com.pelmerio.mdm.backoffice.objects.LocationsSource
import app.ui.binding.SetupLocationBinding
import kotlinx.coroutines.launch
import app.backoffice.BottomSpacingDecoration
import com.pelmerio.mdm.backoffice.Helper

class SetupFragmentLocation : Fragment(), LocationAdapter.LocationAdapterInterface {

    private lateinit var binding: SetupLocationBinding
    private lateinit var locationsAdapter: LocationAdapter
    private var currentLocation: String = "NA"

    /**
     * Set once the user picks a location; detection then no longer runs when the step starts
     * again, so the pick and its server stay.
     */
    private var locationSelected = false

    /**
     * A pick overrides detection: the heading changes to the "your selection" text and the server
     * is stored at once.
     */
    override fun onLocationSelected(value: String) {
        locationSelected = true
        binding.tvAutomatic.text = getString(R.string.your_selection)
        Logger.error(Logger.callerTag(), "User selected: $value")
        val flag = getFlagDrawable(value)

        showLocation(flag, value)
    }

    private fun refreshLocations() {
        LocationsSource.createDataSet().let { updatedLocations ->
            locationsAdapter.submitList(updatedLocations)
        }
    }

     @SuppressLint("NewApi")
    private fun getFlagDrawable(code: String?): Drawable? {
        // Maps a region name to its flag. Any other value, including the default "NA" and null,
        // falls through to the states flag, so "Canada" gets the Canada flag and "Asia" gets the
        // states flag.
        return when (code) {
            "Israel" -> {
                ContextCompat.getDrawable(PelmerioApp.getInstance(), R.drawable.ic_israel_flag)
            }

            "Canada" -> {
                ContextCompat.getDrawable(PelmerioApp.getInstance(), R.drawable.ic_canada_flag)
            }

            "Europe" -> {
                ContextCompat.getDrawable(PelmerioApp.getInstance(), R.drawable.ic_europe_flag)
            }

            "Australia" -> {
                ContextCompat.getDrawable(PelmerioApp.getInstance(), R.drawable.ic_australia_flag)
            }

            else -> {
                ContextCompat.getDrawable(PelmerioApp.getInstance(), R.drawable.ic_states_flag)
            }
        }
    }



    private fun setupRecyclerView() {
        binding.rvLocationsList.apply {
            layoutManager = LinearLayoutManager(PelmerioApp.getInstance())
            if (itemDecorationCount == 0) addItemDecoration(BottomSpacingDecoration(5))
            locationsAdapter = LocationAdapter(this@SetupFragmentLocation)
            adapter = locationsAdapter
        }
    }

    private suspend fun setCurrentLocationUI() {
        // The detected location is the region the list recommends: the one the device's stored
        // location (Helper().location) names, as LocationAdapter marks it.
        currentLocation = LocationsSource.createDataSet().firstOrNull { Helper().location.contains(it.continent!!) }?.continent ?: currentLocation
        Logger.debug(Logger.callerTag(), "Current location detected: $currentLocation")

        // Runs even when nothing matched, so "NA" is then stored as the server and shown with the
        // states flag.
        currentLocation.let {
            showLocation(getFlagDrawable(it), it)
        }
    }

    private fun setLocationViews(flag: Drawable?, code: String?) {
        // Each view is set in its own try, so a failure on one still lets the rest run, including
        // hiding the wait view.
        try {
            binding.tvLocationRecomandation.text = code
        } catch (e: Exception) {
            Logger.error(Logger.callerTag(), "Exception while setting location text")
        }
        try {
            binding.ivRecommendedLogo.setImageDrawable(flag)
        } catch (e: Exception) {
            Logger.error(Logger.callerTag(), "Exception while setting location flag")
        }
        try {
            binding.waitView.visibility = View.GONE
        } catch (e: Exception) {
            Logger.error(Logger.callerTag(), "Exception while setting visibility")
        }
    }

    private fun showLocation(flag: Drawable?, code: String) {
        // The server is stored before the views change. Both the detected and the picked path
        // reach it on the main thread.
        Helper().updateCurrentServer(code)
        setLocationViews(flag, code)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        binding = SetupLocationBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stays visible until setLocationViews hides it after the first region is shown.
        binding.waitView.visibility = View.VISIBLE
        return binding.root
    }



    override fun onStart() {
        super.onStart()
        setupRecyclerView()
        refreshLocations()
        // After a pick, a restart only refreshes the list and keeps the chosen server. The
        // lifecycleScope coroutine is cancelled if the fragment is destroyed first.
        if (!locationSelected) lifecycleScope.launch {
            setCurrentLocationUI()
        }
    }

}
