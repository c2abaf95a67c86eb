/*
 * A warning screen that fades in and closes as soon as it leaves the foreground. Accept, Close and
 * Back all just finish it, and none of them records the choice. Info opens settings through
 * Helper.gotosettings. Because onPause finishes the activity, going to settings also dismisses the
 * warning, and it will not be there on return.
 */
package com.pelmerio.mdm.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmerio.mdm.jnet.R;

import com.pelmerio.mdm.backoffice.Helper;

import com.pelmerio.mdm.databinding.SecurityWarningBinding;

public final class SecurityWarning extends AppCompatActivity {
    public SecurityWarningBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called before the layout is set so the fade applies to this screen's entry.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        SecurityWarningBinding inflate = SecurityWarningBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        this.binding.acceptButton.setOnClickListener(view -> onAcceptClick(this, view));
        this.binding.closeButton.setOnClickListener(view -> onCloseClick(this, view));
        this.binding.infoButton.setOnClickListener(view -> onInfoClick(view));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any interruption ends the screen, including the settings launch from Info, a dialog or
        // the home button.
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public static final void onAcceptClick(SecurityWarning activity, View it) {
        // Accept and Close do the same thing; only the button differs.
        activity.onBackPressed();
    }

    public static final void onCloseClick(SecurityWarning activity, View it) {
        activity.onBackPressed();
    }

    public static final void onInfoClick(View view) {
        new Helper().gotosettings();
    }
}
