/*
 * Setup screen showing a checkbox for device-admin status, kept in step with the shared
 * SetupSettings. The view binding is inflated in onAttach and returned from onCreateView, so
 * onAttach has to run first. In onResume the fragment observes settings to update the checkbox and
 * installs a click listener. Checking the box launches the system add-device-admin screen with
 * request code 1001, and unchecking it removes the active admin. onActivityResult writes the
 * user's answer back into settings through the view model and refreshes the checkbox.
 */
package com.pelmerio.mdm.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.pelmerio.mdm.backoffice.Logger;
import com.pelmerio.mdm.backoffice.receivers.DevAdminReceiver;

import com.pelmerio.mdm.databinding.FragmentSetupDevAdminBinding;

import app.model.SetupSettings;

import kotlin.Lazy;

import ui.viewmodel.SetupSharedViewModel;

public final class SetupFragmentDevAdmin extends Fragment {

    public FragmentSetupDevAdminBinding binding;
    /**
     * Built lazily, and the store comes from this fragment itself, because FragmentOwnerProducer
     * returns this. The view model is therefore scoped to the fragment, not its activity, and is
     * created on the first getViewModel call. The null argument selects the default factory.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SetupSharedViewModel.class), new ViewModelStoreProducer(new FragmentOwnerProducer(this)), null);

    public final SetupSharedViewModel getViewModel() {
        return (SetupSharedViewModel) this.viewModelLazy.getValue();
    }

    /**
     * A zero-argument function that always returns the fragment captured at construction. It is
     * the owner source for ViewModelStoreProducer.
     */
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
            // The producer's result is cast to ViewModelStoreOwner, which a Fragment satisfies.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
            return viewModelStore;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 is the request code requestAdminPermission uses, and results for any other code are
        // ignored.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                Logger.INSTANCE.error(Logger.INSTANCE.callerTag(), "User allowed device admin permission");
                SetupSettings settings = getViewModel().getSettings();
                settings.setDeviceAdmin(true);
                getViewModel().insertSettings(settings);
                // After approval, the box shows whether the DevicePolicyManager actually reports
                // the admin as active, rather than assuming true.
                binding.cbDevadmin.setChecked(DevAdminReceiver.Companion.getDevicePolicyManager().isAdminActive(DevAdminReceiver.Companion.getAdminComponent()));
                // Skips the check animation, so the box snaps straight to its new state.
                binding.cbDevadmin.jumpDrawablesToCurrentState();
            } else {
                Logger.INSTANCE.error(Logger.INSTANCE.callerTag(), "User did not allow device admin!");
                SetupSettings settings2 = getViewModel().getSettings();
                settings2.setDeviceAdmin(false);
                getViewModel().insertSettings(settings2);
                binding.cbDevadmin.setChecked(false);
                binding.cbDevadmin.jumpDrawablesToCurrentState();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Inflated without a parent before any view exists, which is why onCreateView can simply
        // return this root.
        FragmentSetupDevAdminBinding inflate = FragmentSetupDevAdminBinding.inflate(getLayoutInflater());
        binding = inflate;

        Logger logger = Logger.INSTANCE;
        logger.info(logger.callerTag(), "ATTACHED DEVICE ADMIN SCREEN");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every settings value the view model emits drives the checkbox, including values written
        // by onActivityResult.
        getViewModel().observeSettings().observe(this, settings -> {
            binding.cbDevadmin.setChecked(settings.getDeviceAdmin());
            binding.cbDevadmin.jumpDrawablesToCurrentState();
        });

        final AppCompatCheckBox adminCheckBox = binding.cbDevadmin;
        adminCheckBox.setOnClickListener(v -> {
            // The click has already toggled the box, so checked here means the user just ticked
            // it.
            if (adminCheckBox.isChecked()) {
                SetupFragmentDevAdmin.this.requestAdminPermission();
            } else {
                SetupFragmentDevAdmin.this.revokeAdminPermission();
            }
        });
    }

    public final void requestAdminPermission() {
        Intent intent = new Intent("android.app.action.ADD_DEVICE_ADMIN");
        // The extra names the admin component the system screen asks about. The answer comes back
        // through onActivityResult with code 1001.
        intent.putExtra("android.app.extra.DEVICE_ADMIN", DevAdminReceiver.Companion.getAdminComponent());
        startActivityForResult(intent, 1001);
    }

    public final void revokeAdminPermission() {
        try {
            DevAdminReceiver.Companion companion = DevAdminReceiver.Companion;
            // Failures are logged and not rethrown. Settings are not written here, so the checkbox
            // shows whatever the settings observer delivers next.
            companion.getDevicePolicyManager().removeActiveAdmin(companion.getAdminComponent());
        } catch (Exception e) {
            Logger logger = Logger.INSTANCE;
            logger.error(logger.callerTag(), "Error while removing admin " + e);
        }
    }
}
