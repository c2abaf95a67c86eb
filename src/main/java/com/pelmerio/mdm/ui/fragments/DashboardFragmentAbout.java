/*
 * About screen with two switchable panels of policy text. Its view model lives in this fragment's
 * own store, reached through ViewModelStoreProvider wrapping FragmentProvider. onResume posts a
 * HideCredentialsResult(false) event, observes the view model's device status to render the
 * privacy and billing policy markup with fallbacks to bundled strings, and wires the two tab
 * buttons, each of which shows its own panel and hides the other.
 */
package com.pelmerio.mdm.ui.fragments;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.backoffice.EventBus;
import app.backoffice.HideCredentialsResult;
import app.model.AppConfigFromRemote;
import app.ui.binding.AboutBinding;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ui.viewmodel.SetupSharedViewModel;

import com.pelmerio.mdm.jnet.R;

public final class DashboardFragmentAbout extends Fragment {

    /**
     * Assigned in onCreateView; an access before that hits the guards and throws
     * UninitializedPropertyAccessException.
     */
    public AboutBinding binding;
    /**
     * Created on the first getViewModel call; the store comes from this fragment itself, and the
     * null factory argument selects the default factory.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SetupSharedViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);

    // Updates the policy text once the remote config arrives.
    public static final void onPoliciesChanged(DashboardFragmentAbout this_, AppConfigFromRemote appConfigFromRemote) {
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // Each policy falls back on its own: a null config, or a config whose field is null, uses
        // the matching bundled string, so a config with only a privacy policy still shows the
        // bundled billing text.
        String privacyPolicy = appConfigFromRemote == null ? null : appConfigFromRemote.getPrivacyPolicy();
        if (privacyPolicy == null) {
            privacyPolicy = this_.getString(R.string.privacy_policy_gentech);
        }
        this_.setPrivacyPolicy(privacyPolicy);
        String billingPolicy = appConfigFromRemote == null ? null : appConfigFromRemote.getBillingPolicy();
        if (billingPolicy == null) {
            billingPolicy = this_.getString(R.string.billing_policy_gentech);
        }
        this_.setBillingPolicy(billingPolicy);
    }

    // Shows the privacy policy tab.
    public static final void showPrivacyTab(DashboardFragmentAbout this_, View view) {
        Intrinsics.checkNotNullParameter(this_, "this$0");
        AboutBinding aboutBinding = this_.binding;
        if (aboutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            aboutBinding = null;
        }
        // INVISIBLE keeps the hidden panel's space in the layout, unlike GONE, so switching tabs
        // does not shift the layout.
        aboutBinding.layoutHolderPrivacy.setVisibility(View.VISIBLE);
        AboutBinding aboutBinding2 = this_.binding;
        if (aboutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            aboutBinding2 = null;
        }
        aboutBinding2.layoutHolderBilling.setVisibility(View.INVISIBLE);
    }

    // Shows the billing policy tab.
    public static final void showBillingTab(DashboardFragmentAbout this_, View view) {
        Intrinsics.checkNotNullParameter(this_, "this$0");
        AboutBinding aboutBinding = this_.binding;
        if (aboutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            aboutBinding = null;
        }
        aboutBinding.layoutHolderBilling.setVisibility(View.VISIBLE);
        AboutBinding aboutBinding2 = this_.binding;
        if (aboutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            aboutBinding2 = null;
        }
        aboutBinding2.layoutHolderPrivacy.setVisibility(View.INVISIBLE);
    }

    public final SetupSharedViewModel getViewModel() {
        // Reading the delegate creates the view model on first use and returns the same instance
        // afterwards.
        return (SetupSharedViewModel) this.viewModel$delegate.getValue();
    }

    // Renders the billing policy markup, accounting for Android version differences.
    public final void setBillingPolicy(String content) {
        // From API 24 the two-argument fromHtml is used. Older
        // devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AboutBinding aboutBinding = this.binding;
            if (aboutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                aboutBinding = null;
            }
            aboutBinding.tvBillingPolicyHolder.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
        } else {
            AboutBinding aboutBinding2 = this.binding;
            if (aboutBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                aboutBinding2 = null;
            }
            aboutBinding2.tvBillingPolicyHolder.setText(Html.fromHtml(content));
        }
    }

    // Renders the privacy policy markup.
    public final void setPrivacyPolicy(String content) {
        // Same API split as setBillingPolicy; onPoliciesChanged always passes a non-null string,
        // because getString never returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AboutBinding aboutBinding = this.binding;
            if (aboutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                aboutBinding = null;
            }
            aboutBinding.tvPrivacyPolicyHolder.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
        } else {
            AboutBinding aboutBinding2 = this.binding;
            if (aboutBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                aboutBinding2 = null;
            }
            aboutBinding2.tvPrivacyPolicyHolder.setText(Html.fromHtml(content));
        }
    }

    // Inflates the about layout.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the fragment's layout inflater rather than the inflater argument and inflates
        // without the container; each time the view is created a new binding replaces the old one.
        AboutBinding inflate = AboutBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        return inflate.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume; DashboardFragmentAccountActions posts the same event with true.
        EventBus.INSTANCE.postEvent(new HideCredentialsResult(false));
        // With the fragment as owner, LiveData delivers the latest value once the fragment is
        // active, so the texts render even if the config arrived before this call.
        getViewModel().getDeviceStatus().observe(this, appConfigFromRemote -> onPoliciesChanged(this, appConfigFromRemote));
        AboutBinding aboutBinding = this.binding;
        if (aboutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            aboutBinding = null;
        }
        // Listeners are set again on each resume; setOnClickListener replaces the previous one.
        aboutBinding.btnPrivacy.setOnClickListener(view -> {showPrivacyTab(this, view);});
        AboutBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        binding2.btnBilling.setOnClickListener(view2 -> {showBillingTab(this, view2);});
    }
}
