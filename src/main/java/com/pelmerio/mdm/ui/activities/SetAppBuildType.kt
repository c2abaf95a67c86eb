/*
 * Lets the user choose one of three build types, stable, beta or alpha, through three switches
 * that act as a single choice, and sends that choice on. Each resume reads the stored type from
 * the database into buildType and calls setAppBuildType, which checks the matching switch and only
 * then attaches the listeners. The check handlers keep buildType in step with the switches. Apply
 * starts the update in the background and closes the screen without waiting for it.
 */
package com.pelmerio.mdm.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.db.AppDatabase
import app.ui.binding.SetAppBuildTypeBinding
import com.pelmerio.mdm.backoffice.Helper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SetAppBuildType : AppCompatActivity() {

	lateinit var binding: SetAppBuildTypeBinding
	var buildType = "stable"

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = SetAppBuildTypeBinding.inflate(layoutInflater)

		setContentView(binding.root)
	}

	override fun onResume() {
		super.onResume()
		// If the stored build type is null, the !! throws here before any switch is checked.
		buildType = AppDatabase.deviceRuleDao.appDetails.getBuildType()!!
		setAppBuildType()
	}

	private fun onBackButtonClick(view: View) {
		onBackPressed()
	}

	private fun onCloseButtonClick(view: View) {
		onBackPressed()
	}

	/**
	 * The update runs on GlobalScope, so it keeps going after this screen closes; onBackPressed
	 * does not wait for it to finish.
	 */
	private fun onSendClick(view: View) {
		GlobalScope.launch {
			Helper().updateAppDetails(7, buildType)
		}
		onBackPressed()
	}


	/**
	 * Only a switch turning on does anything. Unchecking the other two fires their listeners with
	 * state false, which return at once, so the handlers never loop. Turning off the selected
	 * switch by hand leaves buildType as it was.
	 */
	private fun onStableChecked(button: CompoundButton, state: Boolean) {
		if (state) {
			binding.swBeta.isChecked = false
			binding.swAlpha.isChecked = false
			buildType = "stable"
		}
	}

	private fun onBetaChecked(button: CompoundButton, state: Boolean) {
		if (state) {
			binding.swStable.isChecked = false
			binding.swAlpha.isChecked = false
			buildType = "beta"
		}
	}

	private fun onAlphaChecked(button: CompoundButton, state: Boolean) {
		if (state) {
			binding.swBeta.isChecked = false
			binding.swStable.isChecked = false
			buildType = "alpha"
		}
	}

	fun setAppBuildType() {

		Logger.debug(Logger.callerTag, "Selected: $buildType")

		// A stored value other than these three strings leaves every switch unchecked, while
		// buildType still holds that value.
		when(buildType) {
			"stable" -> {
				binding.swStable.isChecked = true
			}
			"beta" -> {
				binding.swBeta.isChecked = true
			}
			"alpha" -> {
				binding.swAlpha.isChecked = true
			}
		}

		// On the first resume no listener exists yet, so the check above does not reach a handler.
		// On later resumes the listeners from before are still attached and do fire.
		binding.emptyBottom.setOnClickListener(::onBackButtonClick)
		binding.emptyTop.setOnClickListener(::onCloseButtonClick)
		binding.btnApplyBuildType.setOnClickListener(::onSendClick)

		binding.swStable.setOnCheckedChangeListener(::onStableChecked)
		binding.swBeta.setOnCheckedChangeListener(::onBetaChecked)
		binding.swAlpha.setOnCheckedChangeListener(::onAlphaChecked)
	}
}
