/*
 * Setup screen with a privacy-policy checkbox and the policy text. As on the device-admin screen,
 * the binding is inflated in onAttach and its root returned by onCreateView. On resume it restores
 * the checkbox from saved settings when a value exists, and writes every click back through the
 * shared view model. It also observes the device status and shows that status's privacy policy as
 * HTML, falling back to a bundled string resource.
 */
package com.pelmerio.mdm.ui.fragments;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.pelmerio.mdm.jnet.R;

import app.ui.binding.SetupPrivacyBinding;

import app.model.SetupSettings;

import kotlin.Lazy;

import ui.viewmodel.SetupSharedViewModel;

public final class SetupFragmentPrivacy extends Fragment {

    public SetupPrivacyBinding binding;
    /**
     * Resolved lazily from this fragment's own ViewModelStore on the first getViewModel call.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SetupSharedViewModel.class), new ViewModelStoreProducer(new FragmentOwnerProducer(this)), null);

    public final SetupSharedViewModel getViewModel() {
        return (SetupSharedViewModel) this.viewModelLazy.getValue();
    }

    private static final class FragmentOwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
        private final Fragment owner;

        public FragmentOwnerProducer(Fragment fragment) {
            super(0);
            this.owner = fragment;
        }

        @Override
        public final Fragment invoke() {
            return this.owner;
        }
    }

    private static final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        private final Function0 ownerProducer;

        public ViewModelStoreProducer(Function0 function0) {
            super(0);
            this.ownerProducer = function0;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
            return viewModelStore;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        SetupPrivacyBinding inflate = SetupPrivacyBinding.inflate(getLayoutInflater());
        binding = inflate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The saved value is an object that may be null before the user has answered. The check
        // avoids unboxing null into setChecked and leaves the layout's default state.
        if (getViewModel().getSettings().getPrivacyPolicy() != null) {
            binding.cbPrivacy.setChecked(getViewModel().getSettings().getPrivacyPolicy());
            binding.cbPrivacy.jumpDrawablesToCurrentState();
        }

        binding.cbPrivacy.setOnClickListener(v -> {
            // Takes the current settings, sets the flag to the box's state after the click, and
            // stores the whole object back.
            SetupSettings settings = SetupFragmentPrivacy.this.getViewModel().getSettings();
            settings.setPrivacyPolicy(binding.cbPrivacy.isChecked());
            SetupFragmentPrivacy.this.getViewModel().insertSettings(settings);
        });

        getViewModel().getDeviceStatus().observe(this, config -> {
            // A null config and a config without a policy both fall through to the string
            // resource.
            String privacyPolicy = null;
            if (config != null) {
                privacyPolicy = config.getPrivacyPolicy();
            }
            if (privacyPolicy == null) {
                privacyPolicy = getString(R.string.privacy_policy_gentech);
            }
            SetupFragmentPrivacy.this.setPolicyText(privacyPolicy);
        });
    }

    public final void setPolicyText(final String text) {
        // API 24 and later take a flags argument, and FROM_HTML_MODE_COMPACT separates block
        // elements with single line breaks. Older devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvPpolicyHolder.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.tvPpolicyHolder.setText(Html.fromHtml(text));
        }
    }
}
