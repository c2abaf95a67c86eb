/*
 * Creates a WebView in code rather than in the layout, adds it to the binding's root, then loads
 * the address Helper.getServerUrl returns.
 */
package com.pelmerio.mdm.ui.fragments

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.databinding.FragmentDashboardWebcontrolBinding

/**
 * The account's web control, which Helper.goToWebAccountControl starts as an activity: the policy
 * server's page in a web view.
 */
class DashboardFragmentWebControl : AppCompatActivity() {

    private lateinit var binding: FragmentDashboardWebcontrolBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentDashboardWebcontrolBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val webView = WebView(this)
        // MATCH_PARENT in both directions makes the web view fill the root; it is appended after
        // the layout's own children.
        binding.root.addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webView.loadUrl(Helper().getServerUrl())
    }
}
