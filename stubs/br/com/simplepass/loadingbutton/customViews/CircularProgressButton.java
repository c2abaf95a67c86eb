// Stand-in for CircularProgressButton (br.com.simplepass loading-button-android; not served by Maven Central): a
// button with a loading state. Only the two calls the project's code makes, under the short names it calls them by:
// p(onAnimationEnd) enters the loading state (the label gives way to "...") and runs onAnimationEnd once the button
// has redrawn; o() leaves it and puts the label back.
package br.com.simplepass.loadingbutton.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CircularProgressButton extends AppCompatButton {

    private CharSequence idleText;

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the loading state, then runs onAnimationEnd on the UI thread. */
    public void p(Function0<Unit> onAnimationEnd) {
        if (idleText == null) {
            idleText = getText();
        }
        setText("...");
        post(onAnimationEnd::invoke);
    }

    /** Ends the loading state: the label shown before p() comes back. */
    public void o() {
        if (idleText != null) {
            setText(idleText);
            idleText = null;
        }
    }
}
