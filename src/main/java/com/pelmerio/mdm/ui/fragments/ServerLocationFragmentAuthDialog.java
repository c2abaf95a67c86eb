/*
 * A dialog that asks for a code before letting the user go on to choose a server location. The
 * binding is inflated in onAttach, the button listener is attached in onResume, and onStart
 * stretches the dialog window to full width. On a correct code, the handler calls Helper.refreshSk
 * and then navigates to the location selector.
 */
package com.pelmerio.mdm.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.internal.Intrinsics;

import com.pelmerio.mdm.PelmerioApp;
import com.pelmerio.mdm.db.AppDatabase;
import com.pelmerio.mdm.jnet.R;

import com.pelmerio.mdm.backoffice.Helper;
import com.pelmerio.mdm.backoffice.Toaster;

import app.ui.binding.ServerLocationAuthDialogBinding;

public final class ServerLocationFragmentAuthDialog extends DialogFragment {
    public ServerLocationAuthDialogBinding binding;

    /**
     * The code is compared, untrimmed, with sKey read from the database. Example: "abc" against a
     * stored "abc" refreshes and navigates, while " abc" shows "Incorrect code". Empty input shows
     * "Please fill in the code".
     */
    public static final void onChangeLoginClick(ServerLocationFragmentAuthDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        ServerLocationAuthDialogBinding binding2 = dialog.binding;
        if (binding2 != null) {
            CharSequence text = binding2.etChangeServerCode.getText();
            // Throws if the field returns null text, before any comparison.
            Intrinsics.checkNotNull(text);
            if ((text.length() > 0) && Intrinsics.areEqual(text.toString(), AppDatabase.deviceRuleDao.getAppDetails().sKey)) {
                new Helper().refreshSk();
                FragmentKt.findNavController(dialog).navigate(R.id.action_serverLocationAuthDialog_to_serverLocationSelector);
            } else if (text.length() == 0) {
                Toaster.INSTANCE.show(PelmerioApp.Companion.getContext(), "Please fill in the code");
            } else if (!Intrinsics.areEqual(text.toString(), AppDatabase.deviceRuleDao.getAppDetails().sKey)) {
                Toaster.INSTANCE.show(PelmerioApp.Companion.getContext(), "Incorrect code");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ServerLocationAuthDialogBinding inflate = ServerLocationAuthDialogBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ServerLocationAuthDialogBinding serverLocationAuthDialogBinding = this.binding;
        if (serverLocationAuthDialogBinding != null) {
            return serverLocationAuthDialogBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        ServerLocationAuthDialogBinding serverLocationAuthDialogBinding = this.binding;
        if (serverLocationAuthDialogBinding != null) {
            // Set on every resume. The new listener replaces the previous one.
            serverLocationAuthDialogBinding.btnChangeLogin.setOnClickListener(view -> onChangeLoginClick(this, view));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window takes the full width and
            // wraps its content's height.
            dialog.getWindow().setLayout(-1, -2);
        }
    }
}
