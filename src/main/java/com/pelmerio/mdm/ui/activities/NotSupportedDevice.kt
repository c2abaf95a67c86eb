/*
 * Uses the same two touch areas, llNoNetScreenEmptyTop and llNoNetScreenEmptyBottom, as
 * NoInternetPopUp. Both call onCloseClicked, which only finishes the activity, so the screen holds
 * no further choice and returns to the screen below it.
 */
package com.pelmerio.mdm.ui.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.NotSupportedDeviceBinding

/**
 * Shown by Splash on a device the app can't manage (below Android 5, or Knox below API level 17). Touching the screen closes it.
 */
class NotSupportedDevice : AppCompatActivity() {

    private lateinit var binding: NotSupportedDeviceBinding

    /**
     * Close the screen when touching it
     * @param v Current view of the window
     */
    private fun onCloseClicked(v: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotSupportedDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.llNoNetScreenEmptyTop.setOnClickListener(this::onCloseClicked)
        binding.llNoNetScreenEmptyBottom.setOnClickListener(this::onCloseClicked)
    }
}
