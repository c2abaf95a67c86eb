/*
 * Lets the user pick a server location from a list. A pick stores the new server and applies
 * policy in the background, then returns to the previous screen. The binding is inflated in
 * onAttach. Each onResume rebuilds the RecyclerView and adapter and submits a fresh data set.
 */
package com.pelmerio.mdm.ui.fragments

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
import com.pelmerio.mdm.backoffice.adapters.LocationAdapter
import com.pelmerio.mdm.backoffice.objects.LocationsSource
import com.pelmerio.mdm.databinding.FragmentServerLocationSelectorBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.backoffice.BottomSpacingDecoration
import com.pelmerio.mdm.backoffice.Helper

class ServerLocationFragmentSelector : Fragment(), LocationAdapter.LocationAdapterInterface {

    private lateinit var binding: FragmentServerLocationSelectorBinding
    private lateinit var locationsAdapter: LocationAdapter

    override fun onLocationSelected(value: String) {
        Logger.error(Logger.callerTag(), "User changed server to $value")
        // GlobalScope lets this work outlive the fragment after navigateUp pops it. Both calls run
        // in one coroutine, so the policy is applied only after the server has been updated.
        GlobalScope.launch(Dispatchers.IO) {
            Helper().updateCurrentServer(value)
            Helper().updateAndApplyPolicy("serverchange")
        }
        // Runs at once, without waiting for the background update to finish.
        findNavController().navigateUp()
    }



    private fun loadLocations() {
        LocationsSource.createDataSet().let { updatedLocations ->
            locationsAdapter.submitList(updatedLocations)
        }

    }

    private fun setupRecyclerView() {
        binding.rvLocationsList.apply {
            layoutManager = LinearLayoutManager(PelmerioApp.getInstance())
            // Without this guard, every resume would add another spacing decoration to the same
            // RecyclerView.
            if (itemDecorationCount == 0) addItemDecoration(BottomSpacingDecoration(5))
            // A new adapter is made on each resume, with this fragment receiving its selection
            // callbacks.
            locationsAdapter = LocationAdapter(this@ServerLocationFragmentSelector)
            adapter = locationsAdapter
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        binding = FragmentServerLocationSelectorBinding.inflate(layoutInflater)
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
        setupRecyclerView()
        // Must follow setupRecyclerView, because it uses the locationsAdapter that setup assigns.
        loadLocations()
    }



}
