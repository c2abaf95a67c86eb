/*
 * Lets the user turn filtering off for a while by entering a code, and turn it back on. Each
 * resume wires the buttons and labels the toggle from the flag returned by
 * getProxyDisabledTemporary. When that flag is false, the toggle compares the entered code with
 * getDebugCode. A match sets the flag, clears the proxy, relabels the button and sends the unique
 * keys; a mismatch shows an error. When the flag is true, the toggle turns filtering back on with
 * no code needed and applies the "debugdisabled" policy. If the flag is null, the toggle keeps its
 * layout label and does nothing when pressed.
 */
package com.pelmerio.mdm.ui.activities

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.jnet.R
import com.pelmerio.mdm.databinding.ActivityFilteringDisableTempInputBinding as TempDisableCodeInputBinding
import com.pelmerio.mdm.backoffice.Helper
import app.backoffice.KeyboardHider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.pelmerio.mdm.backoffice.workers.NetworkManager

class TempDisableCodeInput : AppCompatActivity() {

	lateinit var binding: TempDisableCodeInputBinding

	@SuppressLint("SetTextI18n")
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		overridePendingTransition(R.anim.fadein, R.anim.fadeout)
		binding = TempDisableCodeInputBinding.inflate(layoutInflater)
		setContentView(binding.root)
	}

	override fun onResume() {
		super.onResume()

		// Listeners and the toggle label are set again on every resume, so a flag changed
		// elsewhere shows when the user comes back to this screen.
		binding.btnBack.setOnClickListener(::onBackButtonClick)
		binding.btnClose.setOnClickListener(::onCloseButtonClick)
		binding.btnApply.setOnClickListener(::onApplyClick)
		binding.disableContentCodeField.setOnEditorActionListener(::onEditorAction)

		val tempDisableState = Helper().getProxyDisabledTemporary()
		if (tempDisableState == false) { //temp disable
			binding.btnToggle.text = getString(R.string.tv_activate)
		}
		else if (tempDisableState == true){ //temp enable
			binding.btnToggle.text = getString(R.string.tv_deactivate)
		}

		binding.btnToggle.setOnClickListener(::onToggleButtonClick)
	}

	private fun onBackButtonClick(view: View) {
		onBackPressed()
	}

	private fun onCloseButtonClick(view: View) {
		onBackPressed()
	}

	/**
	 * Apply only hides the keyboard. Checking the code happens only in the toggle handler.
	 */
	private fun onApplyClick(view: View) {
		hideKeyboard()
	}

	/**
	 * Returning true for Done means the field takes no further action of its own. Any other action
	 * returns false and is left to the system.
	 */
	private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			hideKeyboard()
			return true
		}
		return false
	}

	private fun onToggleButtonClick(view: View) {
		val code: String? = Helper().getDebugCode()
		val tempDisableState = Helper().getProxyDisabledTemporary()
		var message: String

		if (tempDisableState == false) { //temp disable
			Logger.debug(Logger.callerTag, "Checking code")
			// The field text is trimmed before comparing, so spaces the user typed at either end
			// do not matter. A null debug code never matches, because toString always gives a
			// non-null string.
			message = if (binding.disableContentCodeField.text!!.trim().toString() == code) {
				Helper().refreshDk()
				Helper().setProxyDisabledTemporary(true)
				Helper().clearProxy()
				binding.btnToggle.text = getString(R.string.tv_deactivate)
				// These coroutines use a new Main-thread scope that is not tied to the activity,
				// so sending the keys can outlive this screen.
				CoroutineScope(Dispatchers.Main).launch {
					Logger.debug(Logger.callerTag, "Sending client details and keys!")
					NetworkManager().sendUniqueKeys()
				}
				"Filtering temporary disabled!"
			} else {
				"Invalid code!"
			}
			Helper().showSnackBar(
				this, message, -1, R.color.colorPrimary, R.color.white
			)
		}
		else if (tempDisableState == true){ //temp enable
			binding.btnToggle.text = getString(R.string.tv_activate)
			Helper().showSnackBar(
				this,
				"Filtering enabled!",
				-1,
				R.color.colorPrimary,
				R.color.colorTextWhite
			)
			// The flag is cleared first; the policy update is then launched and is not awaited.
			Helper().setProxyDisabledTemporary(false)
			CoroutineScope(Dispatchers.Main).launch {
				Helper().updateAndApplyPolicy("debugdisabled")
			}
		}
	}

	/**
	 * The input method service comes from the application context rather than from this activity,
	 * and the keyboard is hidden from the binding's root view.
	 */
	fun hideKeyboard() {
		val inputMethodManager =
			PelmerioApp.applicationContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		KeyboardHider(inputMethodManager).hideKeyboard(binding.root)
	}
}
