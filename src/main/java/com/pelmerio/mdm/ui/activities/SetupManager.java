/*
 * Runs a step-by-step setup flow inside a navigation fragment, with a banner and Back and Next
 * buttons that sit outside the fragments and are reconfigured for each step. onCreate inflates the
 * layout, onStart finds the NavController and loads the setup graph once, and onResume registers a
 * destination listener and two event-bus subscriptions, which onPause removes again. Each
 * destination change or settings update runs updateForDestination, which sets the banner text,
 * wires the buttons and enables Next from the matching flag in the shared view model's settings.
 * Next asks the view model for the following destination, and Back pops the back stack.
 */
package com.pelmerio.mdm.ui.activities;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.pelmerio.mdm.jnet.R;

import app.backoffice.EventBus;
import com.pelmerio.mdm.backoffice.Helper;
import com.pelmerio.mdm.backoffice.RxEvent.ReturnShowToastResult;
import app.backoffice.UninstallResult;
import app.model.SetupSettings;
import app.ui.binding.SetupManagerBinding;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import ui.viewmodel.SetupSharedViewModel;

public final class SetupManager extends AppCompatActivity {
    /**
     * Toast-event subscription, assigned in onResume and disposed in onPause; it is null until the
     * first resume, which is why onPause checks it for null.
     */
    public Disposable showToastSubscription;
    /**
     * Uninstall-result subscription, with the same resume-to-pause lifetime as
     * showToastSubscription.
     */
    public Disposable uninstallSubscription;
    /**
     * Controller of the nav host in this layout, assigned in onStart and again in onResume; the
     * handlers read it, so they must not run before onStart.
     */
    public NavController navController;
    /**
     * Destination listener created fresh in each onResume; onPause must remove this same instance,
     * because NavController removes a listener by the object that was added.
     */
    public NavController.OnDestinationChangedListener listener;
    // The shared setup view model, created lazily from this activity's store and default factory
    public final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SetupSharedViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    /**
     * View binding assigned in onCreate; every access to the banner and buttons goes through it.
     */
    public SetupManagerBinding binding;

    /**
     * Event-bus handler that shows the event's text in a snackbar; -1 is the value of
     * Snackbar.LENGTH_SHORT, followed by the two colour resources passed to Helper.
     */
    public static final void onShowToastResult(SetupManager this$0, ReturnShowToastResult it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        new Helper().showSnackBar(this$0, it.getText(), -1, com.pelmerio.mdm.jnet.R.color.colorPrimary, com.pelmerio.mdm.jnet.R.color.colorTextRed);
    }

    /**
     * Event-bus handler that enables or disables Next directly from the uninstall result, ignoring
     * the settings; the next destination change or settings update recalculates Next from the
     * settings.
     */
    public static final void onUninstallResult(SetupManager this$0, UninstallResult it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateNextButton(it.getResult());
    }

    /**
     * Settings observer that re-applies the current destination's setup, so Next follows new
     * settings while the user stays on the same step.
     */
    public static final void onSettingsChanged(SetupManager this$0, SetupSettings settings) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NavController navController = this$0.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            navController = null;
        }
        NavDestination currentDestination = navController.getCurrentDestination();
        // Throws NullPointerException if there is no current destination; the observer is
        // registered in onStart only after the graph has been set.
        Intrinsics.checkNotNull(currentDestination);
        Intrinsics.checkNotNullExpressionValue(currentDestination, "navController.currentDestination!!");
        this$0.updateForDestination(navController, currentDestination);
    }

    /**
     * Next on the missing-permissions step passes this step's id to the view model and navigates
     * to the destination it returns; the other Next handlers follow the same pattern with their
     * own step id.
     */
    public static final void onMissingPermissionsNextClicked(SetupManager this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NavController navController = this$0.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            navController = null;
        }
        navController.navigate(this$0.getViewModel().resolveNextDestination(R.id.fragmentSetupMissingPermissions));
    }

    /**
     * Back on the device API step pops the back stack of the controller that was passed to
     * updateForDestination when the button was wired.
     */
    public static final void onDeviceApiBackClicked(NavController navController, View view) {
        Intrinsics.checkNotNullParameter(navController, "$controller");
        navController.popBackStack();
    }

    /**
     * Next from the device API step, resolved by the view model.
     */
    public static final void onDeviceApiNextClicked(SetupManager this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NavController navController = this$0.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            navController = null;
        }
        navController.navigate(this$0.getViewModel().resolveNextDestination(R.id.fragmentSetupDeviceApi));
    }

    /**
     * Back on the location step; same pop as the other Back handlers.
     */
    public static final void onLocationBackClicked(NavController navController, View view) {
        Intrinsics.checkNotNullParameter(navController, "$controller");
        navController.popBackStack();
    }

    /**
     * Next from the location step, resolved by the view model.
     */
    public static final void onLocationNextClicked(SetupManager this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NavController navController = this$0.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            navController = null;
        }
        navController.navigate(this$0.getViewModel().resolveNextDestination(R.id.fragmentSetupLocation));
    }

    /**
     * Next from the privacy step, resolved by the view model.
     */
    public static final void onPrivacyNextClicked(SetupManager this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NavController navController = this$0.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            navController = null;
        }
        navController.navigate(this$0.getViewModel().resolveNextDestination(R.id.fragmentSetupPrivacy));
    }

    /**
     * Back on the device admin step.
     */
    public static final void onDevAdminBackClicked(NavController navController, View view) {
        Intrinsics.checkNotNullParameter(navController, "$controller");
        navController.popBackStack();
    }

    /**
     * Next from the device admin step, resolved by the view model.
     */
    public static final void onDevAdminNextClicked(SetupManager this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NavController navController = this$0.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            navController = null;
        }
        navController.navigate(this$0.getViewModel().resolveNextDestination(R.id.fragmentSetupDevAdmin));
    }

    /**
     * Back on the missing-permissions step.
     */
    public static final void onMissingPermissionsBackClicked(NavController navController, View view) {
        Intrinsics.checkNotNullParameter(navController, "$controller");
        navController.popBackStack();
    }

    /**
     * Destination listener body that forwards every navigation change to updateForDestination,
     * together with the controller that reported it. NavController also calls it once as soon as
     * it is added while a destination exists, so the buttons are set up again on each resume.
     */
    public static final void onDestinationChanged(SetupManager this$0, NavController controller, NavDestination destination, Bundle bundle) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        this$0.updateForDestination(controller, destination);
    }

    /**
     * Sets Next's enabled state and swaps its background to match. The drawable is chosen from the
     * value read back from the button, so look and state stay in step; for example,
     * updateNextButton(false) leaves a disabled button with btn_round_fill_disable.
     */
    @SuppressLint("NewApi")
    public final void updateNextButton(boolean enabled) {
        SetupManagerBinding setupManagerBinding = this.binding;
        if (setupManagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            setupManagerBinding = null;
        }
        Button button = setupManagerBinding.btnNext;
        button.setEnabled(enabled);
        boolean isEnabled = button.isEnabled();
        int backgroundRes;
        if (isEnabled) {
            backgroundRes = R.drawable.btn_round_fill_enable;
        } else {
            if (isEnabled) {
                throw new NoWhenBranchMatchedException();
            }
            backgroundRes = R.drawable.btn_round_fill_disable;
        }
        button.setBackground(getDrawable(backgroundRes));
    }

    /**
     * Finds the controller of the nav host fragment in the content view set in onCreate;
     * Navigation throws IllegalStateException if that view is missing, so this works only after
     * setContentView.
     */
    public final NavController findNavController() {
        return Navigation.findNavController(this, R.id.nav_host_setup_manager_fragments_holder);
    }

    /**
     * The first call creates the view model in this activity's ViewModelStore through the lazy
     * delegate; later calls return that same instance.
     */
    public final SetupSharedViewModel getViewModel() {
        return (SetupSharedViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * On the privacy step, the back key ends the process; on any other step, or when no
     * destination is set (currentId null), it pops the back stack.
     */
    @Override
    public void onBackPressed() {
        NavController navController = this.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            navController = null;
        }
        NavDestination currentDestination = navController.getCurrentDestination();
        Integer currentId = currentDestination != null ? Integer.valueOf(currentDestination.getId()) : null;
        // Going back from the privacy screen ends the whole process
        if (currentId != null && currentId.intValue() == R.id.fragmentSetupPrivacy) {
            System.exit(0);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
        NavController navController2 = this.navController;
        if (navController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            navController2 = null;
        }
        navController2.popBackStack();
    }

    /**
     * Applies the fade transition, inflates the binding and makes its root the content view; this
     * has to come before onStart, whose findNavController searches that view hierarchy.
     */
    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        SetupManagerBinding inflate = SetupManagerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        // Guarded to API 26 (O) and later, where the light navigation bar flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            View decorView = getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
            // System UI flags including the light navigation bar
            decorView.setSystemUiVisibility(-2147483632);
        }
    }

    /**
     * Reverses onResume: it removes the destination listener and disposes both subscriptions, so
     * no button or snackbar updates arrive while paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        NavController navController = this.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            navController = null;
        }
        NavController.OnDestinationChangedListener onDestinationChangedListener = this.listener;
        if (onDestinationChangedListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            onDestinationChangedListener = null;
        }
        navController.removeOnDestinationChangedListener(onDestinationChangedListener);
        if (this.showToastSubscription != null) {
            this.showToastSubscription.dispose();
        }
        if (this.uninstallSubscription != null) {
            this.uninstallSubscription.dispose();
        }
    }

    /**
     * Fetches the controller again, builds and registers a new destination listener, then
     * subscribes to toast and uninstall events.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.navController = findNavController();
        this.listener = (controller, destination, bundle) -> onDestinationChanged(this, controller, destination, bundle);
        NavController navController = this.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            navController = null;
        }
        NavController.OnDestinationChangedListener onDestinationChangedListener = this.listener;
        if (onDestinationChangedListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            onDestinationChangedListener = null;
        }
        navController.addOnDestinationChangedListener(onDestinationChangedListener);
        EventBus eventBus = EventBus.INSTANCE;
        // Subscribed on every resume; onPause disposes both, so one subscriber each is active while
        // resumed.
        Disposable subscribe = eventBus.observeEvent(ReturnShowToastResult.class).subscribe(it -> onShowToastResult(this, it));
        Intrinsics.checkNotNullExpressionValue(subscribe, "RxBus.listen(RxEvent.ReturnShowToastResult::class.java).subscribe {\n            Helper().showSnackBar(this, it.text, Snackbar.LENGTH_SHORT, R.color.colorPrimary, R.color.colorTextRed)\n        }");
        this.showToastSubscription = subscribe;
        Disposable subscribe2 = eventBus.observeEvent(UninstallResult.class).subscribe(it -> onUninstallResult(this, it));
        Intrinsics.checkNotNullExpressionValue(subscribe2, "RxBus.listen(RxEvent.ReturnUninstallResult::class.java).subscribe {\n            setNextState(it.result)\n        }");
        this.uninstallSubscription = subscribe2;
    }

    /**
     * Finds the controller, loads the setup graph only when nothing is shown yet, then observes
     * settings with this activity as lifecycle owner.
     */
    @Override
    public void onStart() {
        super.onStart();
        NavController findNavController = findNavController();
        this.navController = findNavController;
        if (findNavController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            findNavController = null;
        }
        // Nothing shown yet: load the setup graph, which opens its start destination
        if (findNavController.getCurrentDestination() == null) {
            NavController navController2 = this.navController;
            if (navController2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                navController2 = null;
            }
            // Skipped when a destination already exists, for example when the activity comes back
            // from the background, so the current step and back stack are kept instead of
            // restarting at the start destination.
            navController2.setGraph(R.navigation.nav_controller_setup);
        }
        // LiveData calls this observer only while the activity is at least started, and delivers
        // the latest settings once it becomes active, which runs onSettingsChanged.
        getViewModel().observeSettings().observe(this, settings -> onSettingsChanged(this, settings));
    }

    /**
     * Configures the banner and buttons for one destination, then, for steps with a Next
     * condition, enables Next from the view model's settings; destinations not listed leave
     * everything unchanged. For example, arriving at the device API step with internalApi null
     * gives nextEnabled false, so Next is disabled and shows the disabled drawable, while
     * internalApi true enables it.
     */
    public final void updateForDestination(NavController navController, NavDestination destination) {
        boolean nextEnabled;
        switch (destination.getId()) {
            // Device admin step: Back is shown and pops, Next advances, and Next is enabled only
            // when deviceAdmin is true.
            case R.id.fragmentSetupDevAdmin: {
                SetupManagerBinding setupManagerBinding = this.binding;
                if (setupManagerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    setupManagerBinding = null;
                }
                setupManagerBinding.bannerDescript.setText(getString(R.string.title_device_admin));
                SetupManagerBinding setupManagerBinding2 = this.binding;
                if (setupManagerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    setupManagerBinding2 = null;
                }
                Button btnBack = setupManagerBinding2.btnBack;
                btnBack.setVisibility(View.VISIBLE);
                btnBack.setOnClickListener(view -> onDevAdminBackClicked(navController, view));
                SetupManagerBinding setupManagerBinding3 = this.binding;
                if (setupManagerBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    setupManagerBinding3 = null;
                }
                setupManagerBinding3.btnNext.setOnClickListener(view -> onDevAdminNextClicked(this, view));
                Boolean deviceAdmin = getViewModel().getSettings().getDeviceAdmin();
                // Throws NullPointerException when deviceAdmin is null, whereas the device API
                // step treats null as false.
                Intrinsics.checkNotNull(deviceAdmin);
                nextEnabled = deviceAdmin.booleanValue();
                break;
            }
            // Device API step: wired like the device admin step, but gated on internalApi.
            case R.id.fragmentSetupDeviceApi: {
                SetupManagerBinding setupManagerBinding = this.binding;
                if (setupManagerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    setupManagerBinding = null;
                }
                setupManagerBinding.bannerDescript.setText(getString(R.string.title_api_permission));
                SetupManagerBinding setupManagerBinding2 = this.binding;
                if (setupManagerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    setupManagerBinding2 = null;
                }
                Button btnBack = setupManagerBinding2.btnBack;
                btnBack.setVisibility(View.VISIBLE);
                btnBack.setOnClickListener(view -> onDeviceApiBackClicked(navController, view));
                SetupManagerBinding setupManagerBinding3 = this.binding;
                if (setupManagerBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    setupManagerBinding3 = null;
                }
                setupManagerBinding3.btnNext.setOnClickListener(view -> onDeviceApiNextClicked(this, view));
                Boolean internalApi = getViewModel().getSettings().getInternalApi();
                // A null internalApi counts as false, so Next stays disabled.
                nextEnabled = internalApi != null && internalApi.booleanValue();
                break;
            }
            // Location step: Next is always enabled, and Back's visibility is not changed, so it
            // keeps whatever the previous destination set.
            case R.id.fragmentSetupLocation: {
                SetupManagerBinding setupManagerBinding = this.binding;
                if (setupManagerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    setupManagerBinding = null;
                }
                setupManagerBinding.bannerDescript.setText(getString(R.string.title_location));
                SetupManagerBinding setupManagerBinding2 = this.binding;
                if (setupManagerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    setupManagerBinding2 = null;
                }
                setupManagerBinding2.btnBack.setOnClickListener(view -> onLocationBackClicked(navController, view));
                SetupManagerBinding setupManagerBinding3 = this.binding;
                if (setupManagerBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    setupManagerBinding3 = null;
                }
                setupManagerBinding3.btnNext.setOnClickListener(view -> onLocationNextClicked(this, view));
                nextEnabled = true;
                break;
            }
            // Migration step: both buttons are hidden, no listeners are set, and the method
            // returns before updateNextButton, so Next's enabled state stays unchanged.
            case R.id.fragmentSetupMigration: {
                SetupManagerBinding setupManagerBinding = this.binding;
                if (setupManagerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    setupManagerBinding = null;
                }
                setupManagerBinding.bannerDescript.setText(getString(R.string.title_migration));
                SetupManagerBinding setupManagerBinding2 = this.binding;
                if (setupManagerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    setupManagerBinding2 = null;
                }
                setupManagerBinding2.btnBack.setVisibility(View.GONE);
                SetupManagerBinding setupManagerBinding3 = this.binding;
                if (setupManagerBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    setupManagerBinding3 = null;
                }
                setupManagerBinding3.btnNext.setVisibility(View.GONE);
                return;
            }
            // Missing-permissions step: Next follows extraPermCalls, with null treated as false;
            // it calls updateNextButton itself and returns, so the shared call at the end is
            // skipped.
            case R.id.fragmentSetupMissingPermissions: {
                SetupManagerBinding setupManagerBinding = this.binding;
                if (setupManagerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    setupManagerBinding = null;
                }
                setupManagerBinding.bannerDescript.setText(getString(R.string.title_missing_permission));
                SetupManagerBinding setupManagerBinding2 = this.binding;
                if (setupManagerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    setupManagerBinding2 = null;
                }
                Button btnBack = setupManagerBinding2.btnBack;
                btnBack.setVisibility(View.VISIBLE);
                btnBack.setOnClickListener(view -> onMissingPermissionsBackClicked(navController, view));
                SetupManagerBinding setupManagerBinding3 = this.binding;
                if (setupManagerBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    setupManagerBinding3 = null;
                }
                setupManagerBinding3.btnNext.setOnClickListener(view -> onMissingPermissionsNextClicked(this, view));
                Boolean extraPermCalls = getViewModel().getSettings().getExtraPermCalls();
                updateNextButton(extraPermCalls != null ? extraPermCalls.booleanValue() : false);
                return;
            }
            // Privacy step: Back is hidden, so the only way backwards is the back key, which
            // onBackPressed turns into a process exit.
            case R.id.fragmentSetupPrivacy: {
                SetupManagerBinding setupManagerBinding = this.binding;
                if (setupManagerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    setupManagerBinding = null;
                }
                setupManagerBinding.bannerDescript.setText(getString(R.string.title_privacy_policy));
                SetupManagerBinding setupManagerBinding2 = this.binding;
                if (setupManagerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    setupManagerBinding2 = null;
                }
                setupManagerBinding2.btnBack.setVisibility(View.GONE);
                SetupManagerBinding setupManagerBinding3 = this.binding;
                if (setupManagerBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    setupManagerBinding3 = null;
                }
                setupManagerBinding3.btnNext.setOnClickListener(view -> onPrivacyNextClicked(this, view));
                Boolean privacyPolicy = getViewModel().getSettings().getPrivacyPolicy();
                // Throws NullPointerException when privacyPolicy is null.
                Intrinsics.checkNotNull(privacyPolicy);
                nextEnabled = privacyPolicy.booleanValue();
                break;
            }
            // Set-rules step: both buttons are hidden, and the method returns without changing
            // Next's enabled state.
            case R.id.fragmentSetupSetRules: {
                SetupManagerBinding setupManagerBinding = this.binding;
                if (setupManagerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    setupManagerBinding = null;
                }
                setupManagerBinding.bannerDescript.setText(getString(R.string.title_set_rules));
                SetupManagerBinding setupManagerBinding2 = this.binding;
                if (setupManagerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    setupManagerBinding2 = null;
                }
                setupManagerBinding2.btnNext.setVisibility(View.GONE);
                SetupManagerBinding setupManagerBinding3 = this.binding;
                if (setupManagerBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    setupManagerBinding3 = null;
                }
                setupManagerBinding3.btnBack.setVisibility(View.GONE);
                return;
            }
            // Any other destination changes nothing.
            default:
                return;
        }
        // Reached only from the device admin, device API, location and privacy steps, each of
        // which sets nextEnabled before its break.
        updateNextButton(nextEnabled);
    }
}
