package com.pelmerio.mdm.ui.fragments

import adapters.LocationsAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import data.LocationsSource
import databinding.FragmentServerLocationBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.backoffice.BottomSpacingDecoration
import com.pelmerio.mdm.backoffice.Helper

class ServerLocationFragmentSelector : Fragment(), LocationsAdapter.Listener {

    private lateinit var binding: FragmentServerLocationBinding
    private lateinit var locationsAdapter: LocationsAdapter

    override fun onLocationSelected(value: String) {
        Logger.error(Logger.callerTag(), "User changed server to $value")
        // Both steps run in order off the main thread, in a scope not tied to this fragment. They
        // keep running after navigateUp pops it.
        GlobalScope.launch(Dispatchers.IO) {
            Helper().applyCountrySettings(value)
            Helper().runPolicyUpdate("serverchange")
        }
        // Navigation happens at once, without waiting for the settings or the policy update.
        findNavController().navigateUp()
    }



    private fun loadLocations() {
        LocationsSource.locations().let { updatedLocations ->
            locationsAdapter.setItems(updatedLocations)
        }

    }

    private fun setupRecyclerView() {
        binding.locationsList.apply {
            layoutManager = LinearLayoutManager(PelmerioApp.getInstance())
            addItemDecoration(BottomSpacingDecoration(5))
            locationsAdapter = LocationsAdapter(this@ServerLocationFragmentSelector)
            adapter = locationsAdapter
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        binding = FragmentServerLocationBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. A new adapter is created before loadLocations fills it.
        setupRecyclerView()
        loadLocations()
    }



}
