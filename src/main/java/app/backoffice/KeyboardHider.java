/*
 * Hides the on-screen keyboard of the window that holds a given view, using an InputMethodManager
 * supplied by the caller.
 */
package app.backoffice;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardHider {
    public final InputMethodManager inputManager;

    public KeyboardHider(InputMethodManager inputManager) {
        Intrinsics.checkNotNullParameter(inputManager, "inputManager");
        this.inputManager = inputManager;
    }

    public final void hideKeyboard(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        // The view serves only to supply its window token; flag 0 requests no special hide
        // behaviour.
        this.inputManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }
}
