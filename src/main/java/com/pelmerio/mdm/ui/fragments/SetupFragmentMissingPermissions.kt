/*
 * Mirrors the stored extraPermCalls flag in the checkbox on each resume and keeps the two in step.
 * Checking the box asks the system for CALL_PHONE, and the answer comes back through
 * onRequestPermissionsResult; unchecking stores false at once. storeResult writes the flag through
 * the view model and sets the box to the result, so a refused request unticks it again.
 */
package com.pelmerio.mdm.ui.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.binding.SetupMissingPermissionsBinding
import com.pelmerio.mdm.jnet.R
import ui.viewmodel.SetupSharedViewModel

/**
 * Setup screen that asks for the permissions its layout shows (placing phone calls). The checkbox
 * asks for them, and whether they were granted is stored as extraPermCalls.
 */
class SetupFragmentMissingPermissions : Fragment() {

    private val permissions = arrayOf(Manifest.permission.CALL_PHONE)
    val viewModel: SetupSharedViewModel by viewModels()
    lateinit var binding: SetupMissingPermissionsBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The binding is made in onAttach, before onCreateView, which only returns its root, so
        // every view creation reuses the same view tree.
        binding = SetupMissingPermissionsBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    // The binding keeps only its root, so the checkbox is looked up by id.
    private fun checkBox(): AppCompatCheckBox = binding.root.findViewById(R.id.cb_missing_perm)

    override fun onResume() {
        super.onResume()
        checkBox().isChecked = viewModel.getSettings().extraPermCalls == true
        checkBox().setOnClickListener {
            if (checkBox().isChecked) requestPermissions(permissions, 1002) else storeResult(false)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 1002) {
            // Only request code 1002 is handled, the code the checkbox uses. An empty
            // grantResults, as when the request is cancelled, counts as refused.
            storeResult(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        }
    }

    private fun storeResult(granted: Boolean) {
        val settings = viewModel.getSettings()
        settings.extraPermCalls = granted
        viewModel.insertSettings(settings)
        checkBox().isChecked = granted
    }
}
