/*
 * Shows the launch screen and sends the user on from it. The theme and app language are set before
 * super.onCreate, and the fade-in animation is started on each resume. The checks then run in
 * order: an Android version below Lollipop, a Samsung device reporting an SDK version below 17,
 * and a missing network before setup is done each lead to their own screen. Otherwise, an
 * unfinished setup starts the database setup in the background, and a finished setup opens the
 * dashboard.
 */
package com.pelmerio.mdm.ui.activities

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.jnet.R
import app.ui.binding.SplashBinding
import com.pelmerio.mdm.backoffice.Helper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.backoffice.workers.StorageManager
import java.util.Locale

class Splash : Activity() {

	lateinit var binding: SplashBinding
	lateinit var anim: Animation

	override fun onCreate(savedInstanceState: Bundle?) {

		// The theme and language are applied before super.onCreate, which comes before
		// setContentView below, so the inflated splash views use them.
		setTheme(
			if (!Helper().setupComplete) R.style.AppTheme_Compat_Splash
			else R.style.AppTheme_Compat_Transparent
		)
		Helper().applyAppLanguage(this)

		super.onCreate(savedInstanceState)
		overridePendingTransition(R.anim.fadein, R.anim.fadeout)
		binding = SplashBinding.inflate(layoutInflater)
		setContentView(binding.root)
	}

	override fun onResume() {
		super.onResume()

		anim = AnimationUtils.loadAnimation(PelmerioApp.applicationContext(), R.anim.fadein)

		binding.ivSplashPoweredBy.animation = anim
		binding.ivSplashGears.animation = anim

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			Helper().goToNotSupported()
		}
		else {
			val brand = Build.BRAND
			val manufacturer = Build.MANUFACTURER

			// contains is case-sensitive, so only a brand or manufacturer string holding lowercase
			// "samsung" matches.
			if (brand.contains("samsung".lowercase(Locale.getDefault()))
				|| manufacturer.contains("samsung".lowercase(Locale.getDefault())))
			{
				if (Helper().getSDKVersion() < 17) {
					Helper().goToNotSupported()
					return
				}
			}


			// Being offline blocks the user only while setup is unfinished. A device whose setup
			// is complete goes to the dashboard without a network.
			if (!Helper().checkNetworkState(PelmerioApp.applicationContext()) && !Helper().setupComplete) {
				Helper().goToNoInternet()
				return
			}

			if (!Helper().setupComplete) {
				// This branch does not navigate. The splash stays on screen while initiateDB runs
				// on GlobalScope.
				GlobalScope.launch {
					StorageManager().initiateDB()
				}
			}
			else {
				Helper().goToDashboard()
			}
		}
	}

}
