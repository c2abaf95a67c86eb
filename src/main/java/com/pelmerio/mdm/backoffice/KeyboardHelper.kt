/*
 * Shows or hides the soft keyboard for a view's window through an InputMethodManager.
 */
package com.pelmerio.mdm.backoffice

import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardHelper(
    private val inputManager: InputMethodManager
) {
    fun showKeyboard(rootView: View) {
        // Being a toggle, a call while the keyboard shows may hide it.
        inputManager.toggleSoftInputFromWindow(rootView.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
    }

    fun hideKeyboard(rootView: View) {
        inputManager.hideSoftInputFromWindow(rootView.windowToken, 0)
    }
}
