/*
 * Inflates its layout and gives llNoNetScreenEmptyTop and llNoNetScreenEmptyBottom the same
 * handler. A touch on either finishes the activity and returns to the screen below it; nothing
 * else on the screen reacts.
 */
package com.pelmerio.mdm.ui.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.NoInternetPopUpBinding

/**
 * Shown by Splash on a first start without network: setup needs the server. Touching the screen closes it.
 */
class NoInternetPopUp : AppCompatActivity() {

    private lateinit var binding: NoInternetPopUpBinding

    /**
     * Close the screen when touching it
     * @param v Current view of the window
     */
    private fun onCloseClicked(v: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NoInternetPopUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.llNoNetScreenEmptyTop.setOnClickListener(this::onCloseClicked)
        binding.llNoNetScreenEmptyBottom.setOnClickListener(this::onCloseClicked)
    }
}
