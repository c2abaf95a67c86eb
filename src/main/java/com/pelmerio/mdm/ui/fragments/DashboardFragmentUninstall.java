/*
 * Gates removal of the app behind either a stored code or a server-side policy check. Listeners
 * are attached in onResume, and both the button and the Done or Enter action on the code field
 * call validateAndUninstall. If filtering credentials are not registered, the app is removed
 * straight away. Otherwise a non-empty code is compared with the stored uKey, and an empty code
 * starts a Retrofit request whose HTTP status decides the outcome. completeUninstall lifts the
 * removal restrictions and then asks Helper to uninstall.
 */
package com.pelmerio.mdm.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;


import kotlin.jvm.internal.Intrinsics;

import com.pelmerio.mdm.PelmerioApp;
import com.pelmerio.mdm.backoffice.Logger;
import com.pelmerio.mdm.db.AppDatabase;
import com.pelmerio.mdm.jnet.R;

import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import com.pelmerio.mdm.backoffice.Helper;
import app.backoffice.EventBus;
import app.backoffice.HideCredentialsResult;

import app.ui.binding.DashboardUninstallBinding;

import com.pelmerio.mdm.network.RFitPolicyConfig;
import com.pelmerio.mdm.network.interfaces.RetrieverUninstallPolicy;

public final class DashboardFragmentUninstall extends Fragment {
    /**
     * Created in onAttach, so it already exists when onCreateView runs, and onCreateView only
     * returns its root.
     */
    public DashboardUninstallBinding binding;

    /**
     * Both the admin flag and the app flag are set to removable before uninstallMain is called.
     * Each step uses a new Helper instance.
     */
    public final void completeUninstall() {
        new Helper().setAdminRemovable(true, null);
        new Helper().setAppRemovable(true, null);
        new Helper().uninstallMain();
    }

    public final void validateAndUninstall() {
        String tag;
        String message;
        DashboardUninstallBinding dashboardUninstallBinding = this.binding;
        if (dashboardUninstallBinding != null) {
            Editable text = dashboardUninstallBinding.etUninstallCode.getText();
            Intrinsics.checkNotNullExpressionValue(text, "binding.etUninstallCode.text");
            // Trimming makes " 1234 " match "1234". Input made only of whitespace counts as empty
            // and takes the server path instead.
            String code = StringsKt.trim(text).toString();
            if (new Helper().getFilteringCredentialsRegistered()) {
                if (code.length() > 0) {
                    // An exact, case-sensitive comparison with uKey from the app details in the
                    // database. A mismatch shows a toast and stops, with no server call.
                    if (!Intrinsics.areEqual(code, AppDatabase.deviceRuleDao.getAppDetails().uKey)) {
                        Toast.makeText(PelmerioApp.Companion.getContext(), R.string.uninst_permission_denied_wrong_code, Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        tag = Logger.instance.callerTag();
                        message = "Uninstall key detected";
                        Logger.instance.debug(tag, message);
                        completeUninstall();
                        return;
                    }
                } else {
                    // No code entered: ask the server whether uninstalling is allowed
                    Retrofit client = RFitPolicyConfig.INSTANCE.getRetrofitInstance();
                    Call<Void> apiCall = null;
                    // If there is no Retrofit instance, apiCall stays null and the method returns
                    // at the end without any toast or log.
                    RetrieverUninstallPolicy imeiCheckApi = client == null ? null : client.create(RetrieverUninstallPolicy.class);
                    if (imeiCheckApi != null) {
                        String authHeader = new Helper().getConnAuth();
                        // The instanceID from the app details is sent together with the connection
                        // auth header. checkNotNull throws if it is missing, before any request is
                        // built.
                        String imei = AppDatabase.deviceRuleDao.getAppDetails().instanceID;
                        Intrinsics.checkNotNull(imei);
                        apiCall = imeiCheckApi.getPolicyUninstall(authHeader, imei);
                    }
                    if (apiCall != null) {
                        // The request runs asynchronously, so validateAndUninstall returns at once
                        // and the outcome arrives later in one of the two callbacks.
                        apiCall.enqueue(new Callback<Void>() {
                            @Override
                            public void onFailure(Call<Void> call, Throwable t) {
                                Intrinsics.checkNotNullParameter(call, "call");
                                Intrinsics.checkNotNullParameter(t, "t");
                                Logger logger = Logger.instance;
                                logger.error(logger.callerTag(), "Error while fetching uninstall policy!");
                                Toast.makeText(PelmerioApp.Companion.getContext(), R.string.uninst_permission_denied, Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onResponse(Call<Void> call, Response<Void> response) {
                                Intrinsics.checkNotNullParameter(call, "call");
                                Intrinsics.checkNotNullParameter(response, "response");
                                Logger logger = Logger.instance;
                                logger.debug(logger.callerTag(), "Uninstall resp code: " + call.request().url() + " - " + response.code());
                                int responseCode = response.code();
                                // The range is inclusive at both ends. Example: 204 uninstalls,
                                // 401 shows the wrong-credentials toast and 404 shows permission
                                // denied. Any other status, such as 403 or 500, is only logged and
                                // the user sees nothing.
                                if (200 <= responseCode && responseCode <= 300) {
                                    DashboardFragmentUninstall.this.completeUninstall();
                                } else if (responseCode == 401) {
                                    Toast.makeText(PelmerioApp.Companion.getContext(), R.string.wrongCredentials, Toast.LENGTH_LONG).show();
                                } else if (responseCode == 404) {
                                    Toast.makeText(PelmerioApp.Companion.getContext(), R.string.uninst_permission_denied, Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                        return;
                    }
                    return;
                }
            } else {
                // When no filtering credentials are registered, the app uninstalls with no code
                // and no server check.
                tag = Logger.instance.callerTag();
                message = "Debug or no username";
                Logger.instance.debug(tag, message);
                completeUninstall();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void setupListeners() {
        DashboardUninstallBinding dashboardUninstallBinding = this.binding;
        if (dashboardUninstallBinding != null) {
            // Runs on every resume. The new click listener replaces the one from the previous
            // resume, so each click triggers only one validation.
            dashboardUninstallBinding.btnUninstall.setOnClickListener(view -> onUninstallClick(this, view));
            DashboardUninstallBinding dashboardUninstallBinding2 = this.binding;
            if (dashboardUninstallBinding2 != null) {
                dashboardUninstallBinding2.etUninstallCode.setOnEditorActionListener((view, actionId, keyEvent) -> onUninstallCodeAction(this, view, actionId, keyEvent));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public static final void onUninstallClick(DashboardFragmentUninstall dashboardFragmentUninstall, View view) {
        Intrinsics.checkNotNullParameter(dashboardFragmentUninstall, "this$0");
        dashboardFragmentUninstall.validateAndUninstall();
    }

    /**
     * Returns true only when it handled the event, which is on an IME Done action or an Enter key
     * event. Example: IME_ACTION_NEXT with a null event returns false and is left to default
     * handling.
     */
    public static final boolean onUninstallCodeAction(DashboardFragmentUninstall dashboardFragmentUninstall, TextView textView, int actionId, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(dashboardFragmentUninstall, "this$0");
        // The key event is null for plain IME actions, so it is null-checked before its key code
        // is read.
        if (actionId != EditorInfo.IME_ACTION_DONE && (keyEvent == null || keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }
        dashboardFragmentUninstall.validateAndUninstall();
        return true;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Inflated here with no parent, which is why onCreateView can return the root without
        // inflating.
        DashboardUninstallBinding inflate = DashboardUninstallBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DashboardUninstallBinding dashboardUninstallBinding = this.binding;
        if (dashboardUninstallBinding != null) {
            return dashboardUninstallBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Listeners are set up after the event is posted, on every resume.
        EventBus.INSTANCE.postEvent(new HideCredentialsResult(false));
        setupListeners();
    }
}
