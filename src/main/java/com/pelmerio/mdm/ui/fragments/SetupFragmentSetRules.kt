/*
 * Runs the setup screen: it applies device rules once, then moves on to the dashboard. On every
 * resume it schedules a rotating scanner and ripple animation. On the first resume of this
 * instance it starts a background coroutine that calls AppsManager, then Helper, then
 * finalizeSetup. finalizeSetup switches back to the main thread to stop the animations, show the
 * completion views, set Helper's setupComplete flag, navigate and finish the host activity.
 */
package com.pelmerio.mdm.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.workers.AppsManager
import app.ui.binding.SetupSetRulesBinding
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.jnet.R
import com.skyfishjy.library.RippleBackground
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SetupFragmentSetRules : Fragment() {

    lateinit var binding : SetupSetRulesBinding

    private lateinit var loadingIndicator: ImageView
    private var rippleBackground: RippleBackground? = null
    private lateinit var rotateAnimation: RotateAnimation
    /**
     * Stops the setup coroutine from being launched again when the fragment resumes. It lives only
     * as long as this instance, so a recreated fragment starts from false.
     */
    private var setupStarted = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SetupSetRulesBinding.inflate(layoutInflater)
        // The fading logo is shown only for this one package name. Every other build keeps the
        // visibility set in the layout.
        if (PelmerioApp.instance.packageName == "com.pelmerio.mdm.gt") {
            binding.ivLogoFading.visibility = View.VISIBLE
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Fires 100 ms after every resume, so startLoadingAnimation rebuilds and restarts both
        // animations each time.
        Handler().postDelayed({ startLoadingAnimation() }, 100)
        // Runs off the main thread on the first resume, strictly in order: removal finishes before
        // installs start, and setup is finalized only after both calls return.
        if (!setupStarted) {
            setupStarted = true
            CoroutineScope(Dispatchers.Default).launch {
                AppsManager().applyAppMode()
                Helper().enforceInstallApps()
                finalizeSetup()
            }
        }
    }

    private fun startLoadingAnimation() {

        loadingIndicator = binding.ivScannerAnim
        // The pivot is half the width and the full height, so the indicator swings around its
        // bottom centre, one full turn every 2 s, linear and endless.
        rotateAnimation = RotateAnimation(
            0f, 360f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 1f
        )
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.duration = 2000 // 2 seconds
        rotateAnimation.repeatCount = RotateAnimation.INFINITE
        loadingIndicator.startAnimation(rotateAnimation)

        rippleBackground = binding.rbScannerAnimator
        rippleBackground?.startRippleAnimation()

        val app = PelmerioApp.instance
        val circlesDrawable = ContextCompat.getDrawable(app, R.drawable.ic_loading)
        binding.ivScannerCircles.setImageDrawable(circlesDrawable)
        val drawable = ContextCompat.getDrawable(app, R.drawable.loading_round_indicator)
        loadingIndicator.setImageDrawable(drawable)

    }

    private fun finalizeSetup() {

        Logger.debug(Logger.callerTag(), "Finalizing setup...")

        // finalizeSetup is called from the Default dispatcher, so view work is moved to Main. The
        // isAdded check skips it all if the fragment has detached in the meantime.
        CoroutineScope(Dispatchers.Main).launch {

            if (!isAdded) return@launch
            binding.rbScannerAnimator.stopRippleAnimation()
            binding.ivScannerAnim.clearAnimation()
            binding.ivScannerAnim.visibility = View.INVISIBLE
            binding.ivScannerCircles.visibility = View.INVISIBLE
            binding.ivComplete.visibility = View.VISIBLE
            binding.tvSetupComplete.visibility = View.VISIBLE
            Helper().setupComplete = true
            // Navigation runs before finish, so the dashboard destination is reached while the
            // activity still exists.
            findNavController().navigate(R.id.action_fragmentSetupSetRules_to_dashboard)
            requireActivity().finish()

        }

    }

}
