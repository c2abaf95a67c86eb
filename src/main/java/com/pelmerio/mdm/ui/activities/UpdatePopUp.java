/*
 * Shows an update screen and hands its progress bar to Helper.initUpdate each time the activity
 * starts. onCreate inflates the layout, and onStart resets the bar to 0 and starts the update; if
 * that call throws, a local ErrorDialog shows the failure dialog. OK dismisses the dialog, and its
 * dismiss listener finishes the activity.
 */
package com.pelmerio.mdm.ui.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.pelmerio.mdm.jnet.R;

import com.pelmerio.mdm.backoffice.Helper;
import kotlin.jvm.functions.Function0;
import app.ui.binding.UpdatePopupBinding;
import kotlin.Unit;

/**
 * Screen showing a progress bar while Helper.initUpdate downloads the update. Whenever the
 * ErrorDialog callback runs, an error dialog appears, and closing it finishes this activity.
 */
public final class UpdatePopUp extends AppCompatActivity {
    /**
     * Binding assigned in onCreate; its root becomes the content view that onStart searches.
     */
    public UpdatePopupBinding binding;
    /**
     * Found by id in onStart; it is null if the layout has no pb_update_init, and is passed to
     * initUpdate either way.
     */
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        UpdatePopupBinding inflate = UpdatePopupBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
    }

    @Override
    public void onStart() {
        super.onStart();
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.pb_update_init);
        this.progressBar = progressBar;
        if (progressBar != null) {
            // Reset on every start, because onStart runs again each time the screen returns to the
            // foreground.
            progressBar.setProgress(0);
        }

        // Shows the update failure dialog; dismissing it closes this screen
        final class ErrorDialog extends Lambda<Unit> implements Function0<Unit> {
            public ErrorDialog() {
                super(0);
            }

            /**
             * OK only dismisses the dialog; finishing happens in onDismissed, which also runs when
             * the dialog is closed another way, such as with the back key.
             */
            public static final void onOkClicked(DialogInterface dialogInterface, int which) {
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
            }

            /**
             * Finishes the screen once the dialog is gone.
             */
            public static final void onDismissed(UpdatePopUp this$0, DialogInterface dialogInterface) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
            }

            /**
             * Function0 entry point; it returns Unit so the class can serve as a Kotlin
             * no-argument function.
             */
            @Override
            public Unit invoke() {
                showErrorDialog();
                return Unit.INSTANCE;
            }

            public final void showErrorDialog() {
                AlertDialog.Builder builder = new AlertDialog.Builder(UpdatePopUp.this)
                        .setTitle(R.string.txt_generic_error_title)
                        .setMessage(R.string.txt_update_app_failed_message)
                        .setPositiveButton(android.R.string.ok, (dialogInterface, which) -> onOkClicked(dialogInterface, which));
                UpdatePopUp updatePopUp = UpdatePopUp.this;
                builder.setOnDismissListener(dialogInterface -> onDismissed(updatePopUp, dialogInterface)).create().show();
            }
        }
        // initUpdate takes no error callback: an update it cannot start shows the error dialog here
        try {
            // Runs on every onStart, so returning to this screen calls initUpdate again; the catch
            // sees only exceptions thrown synchronously by this call.
            new Helper().initUpdate(this.progressBar);
        } catch (Exception e) {
            new ErrorDialog().invoke();
        }
    }
}
