package app.backoffice;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardHider {
    public final InputMethodManager inputManager;

    public KeyboardHider(InputMethodManager inputManager) {
        ca.k_2.e(inputManager, "inputManager");
        this.inputManager = inputManager;
    }

    public final void hideKeyboard(View rootView) {
        ca.k_2.e(rootView, "rootView");
        // Flags 0 requests the hide with no extra conditions. The view's window token selects
        // which window loses the keyboard.
        this.inputManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }
}
