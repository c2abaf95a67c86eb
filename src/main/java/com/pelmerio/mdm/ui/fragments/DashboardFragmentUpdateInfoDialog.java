/*
 * A dialog that shows when each of three update kinds (policy config, app config and APK) last
 * ran, and whether it succeeded, using entries read from DashboardViewModel. The binding is
 * inflated in onAttach. onCreateView fills the texts once, and onResume registers a LiveData
 * observer that refills them each time the updates list changes. onStart stretches the dialog
 * window to full width.
 */
package com.pelmerio.mdm.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import viewmodel.DashboardViewModel;

import java.util.List;

import kotlin.Lazy;

import app.ui.binding.DashboardUpdateInfoDialogBinding;

import app.model.UpdatesHistoryEntity;

public final class DashboardFragmentUpdateInfoDialog extends DialogFragment {
    public DashboardUpdateInfoDialogBinding binding;
    /**
     * Resolved on first getValue. FragmentOwnerProvider supplies this fragment to
     * ViewModelStoreProvider, and no factory is passed.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DashboardViewModel.class), new ViewModelStoreProvider(new FragmentOwnerProvider(this)), null);

    public final DashboardViewModel getViewModel() {
        return (DashboardViewModel) this.viewModelLazy.getValue();
    }

    /**
     * For each kind, the time text is "never" when there is no entry or its time is null. The
     * status is "success" only when an entry exists and getUpdatestatus is true. Example: an entry
     * with time T and status false shows "T - fail", and a missing entry shows just "never".
     */
    public final void updateStatusTexts() {
        String policyText;
        String policyStatus;
        String appConfigText;
        String appConfigStatus;
        String apkText;
        String apkStatus;
        UpdatesHistoryEntity updateEntry = getViewModel().getUpdateEntry("POLICY_CONFIG");
        UpdatesHistoryEntity updateEntry2 = getViewModel().getUpdateEntry("APP_CONFIG");
        UpdatesHistoryEntity updateEntry3 = getViewModel().getUpdateEntry("NEW_APK");
        if ((updateEntry == null ? null : updateEntry.getUpdatetime()) != null) {
            policyText = updateEntry.getUpdatetime();
        } else {
            policyText = "never";
        }
        // Boolean.valueOf never returns null, so the null test only catches a missing entry. The
        // second half then reads the flag itself.
        if ((updateEntry == null ? null : Boolean.valueOf(updateEntry.getUpdatestatus())) == null || !updateEntry.getUpdatestatus()) {
            policyStatus = "fail";
        } else {
            policyStatus = "success";
        }
        if ((updateEntry2 == null ? null : updateEntry2.getUpdatetime()) != null) {
            appConfigText = updateEntry2.getUpdatetime();
        } else {
            appConfigText = "never";
        }
        if ((updateEntry2 == null ? null : Boolean.valueOf(updateEntry2.getUpdatestatus())) == null || !updateEntry2.getUpdatestatus()) {
            appConfigStatus = "fail";
        } else {
            appConfigStatus = "success";
        }
        if ((updateEntry3 == null ? null : updateEntry3.getUpdatetime()) != null) {
            apkText = updateEntry3.getUpdatetime();
        } else {
            apkText = "never";
        }
        if ((updateEntry3 == null ? null : Boolean.valueOf(updateEntry3.getUpdatestatus())) == null || !updateEntry3.getUpdatestatus()) {
            apkStatus = "fail";
        } else {
            apkStatus = "success";
        }
        // The status suffix is added only to real times. A "never" line never gets " - fail"
        // appended, even though its status was computed as fail.
        if (!Intrinsics.areEqual(policyText, "never")) {
            policyText = policyText + " - " + policyStatus;
        }
        DashboardUpdateInfoDialogBinding dashboardUpdateInfoDialogBinding = this.binding;
        if (dashboardUpdateInfoDialogBinding != null) {
            dashboardUpdateInfoDialogBinding.policyConfigValue.setText(policyText);
            if (!Intrinsics.areEqual(appConfigText, "never")) {
                appConfigText = appConfigText + " - " + appConfigStatus;
            }
            DashboardUpdateInfoDialogBinding dashboardUpdateInfoDialogBinding2 = this.binding;
            if (dashboardUpdateInfoDialogBinding2 != null) {
                dashboardUpdateInfoDialogBinding2.appConfigValue.setText(appConfigText);
                if (!Intrinsics.areEqual(apkText, "never")) {
                    apkText = apkText + " - " + apkStatus;
                }
                DashboardUpdateInfoDialogBinding dashboardUpdateInfoDialogBinding3 = this.binding;
                if (dashboardUpdateInfoDialogBinding3 != null) {
                    dashboardUpdateInfoDialogBinding3.apkUpdateValue.setText(apkText);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Observers registered with this fragment as owner are cleared before a new one is added.
        // The new one is bound to the view lifecycle owner, so it is dropped when the view is
        // destroyed.
        if (getViewModel().getUpdatesLiveData().hasActiveObservers()) {
            getViewModel().getUpdatesLiveData().removeObservers(this);
        }
        // The emitted list is ignored. The callback reads the three entries again through
        // getUpdateEntry.
        getViewModel().getUpdatesLiveData().observe(getViewLifecycleOwner(), list -> onUpdatesChanged(this, list));
    }

    public static final void onUpdatesChanged(DashboardFragmentUpdateInfoDialog dashboardFragmentUpdateInfoDialog, List list) {
        Intrinsics.checkNotNullParameter(dashboardFragmentUpdateInfoDialog, "this$0");
        dashboardFragmentUpdateInfoDialog.updateStatusTexts();
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout constants. The dialog window
            // fills the width and takes the height its content needs.
            dialog.getWindow().setLayout(-1, -2);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        DashboardUpdateInfoDialogBinding inflate = DashboardUpdateInfoDialogBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // This relies on onAttach having already set the binding. The texts are filled before the
        // root is handed back, so the dialog never shows empty values.
        updateStatusTexts();
        DashboardUpdateInfoDialogBinding dashboardUpdateInfoDialogBinding = this.binding;
        if (dashboardUpdateInfoDialogBinding != null) {
            return dashboardUpdateInfoDialogBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
