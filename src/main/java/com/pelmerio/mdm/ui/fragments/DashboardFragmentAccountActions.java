/*
 * Account actions screen with a credentials button, a policy-sync section and a manage-account
 * button. refreshButtons picks the credentials button title from flags stored in Helper, shows the
 * sync section only when filtering credentials are registered, and wires the click handlers; it
 * runs when the view is created and again each time the view model's account list emits. A tap on
 * the credentials button either navigates to the login screen or starts a credentials check, and a
 * tap on sync posts an event and runs ManualPolicyUpdateAction on a new thread. onAttach inflates
 * the binding, and it must run before onCreateView calls refreshButtons.
 */
package com.pelmerio.mdm.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;

import app.backoffice.EventBus;
import com.pelmerio.mdm.backoffice.Helper;
import app.backoffice.HideCredentialsResult;
import app.ui.binding.AccountActionsBinding;

import com.pelmerio.mdm.PelmerioApp;
import com.pelmerio.mdm.backoffice.Logger;
import com.pelmerio.mdm.backoffice.RxEvent;
import com.pelmerio.mdm.jnet.R;

import kotlin.Lazy;

import kotlin.concurrent.ThreadsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import viewmodel.AccountActionsViewModel;

import java.util.List;

public final class DashboardFragmentAccountActions extends Fragment {

    /**
     * Inflated in onAttach; refreshButtons reads it directly in its title step, where a failure is
     * caught, and through the throwing guard everywhere else.
     */
    public AccountActionsBinding binding;
    /**
     * The store comes from this fragment itself through the two provider classes; the null factory
     * argument selects the default factory.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountActionsViewModel.class), new AccountActionsViewModelStoreProvider(new AccountActionsFragmentProvider(this)), null);

    // Handles the credentials button tap.
    public static final void onCredentialsClick(DashboardFragmentAccountActions this_, View view) {
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // checkNotNull throws NullPointerException if Helper returns null. When changes are
        // allowed the tap navigates and returns; otherwise it shows a waiting snackbar and checks
        // the stored credentials again.
        Boolean cachedFlag = new Helper().isChangeCredentialsAllowed();
        Intrinsics.checkNotNull(cachedFlag);
        if (cachedFlag.booleanValue()) {
            FragmentKt.findNavController(this_).navigate(R.id.action_dashboardFragmentAccountActions_to_filtering_login);
            return;
        }
        Helper helper = new Helper();
        FragmentActivity requireActivity = this_.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
        helper.showSnackBar(requireActivity, "Please wait! Verifying credentials...", -2, R.color.colorPrimary, R.color.colorTextWhite);
        Helper helper2 = new Helper();
        // The stored filtering user's name and password (their defaults when none is stored).
        String username = helper2.getFilteringUsername();
        Intrinsics.checkNotNull(username);
        String password = helper2.getFilteringPassword();
        Intrinsics.checkNotNull(password);
        // A null stored username or password throws before any check starts; the third argument is
        // always true here.
        helper2.checkCredentials(username, password, true);
    }

    // Kicks off a manual policy sync.
    public static final void onSyncClick(View view) {
        EventBus.INSTANCE.postEvent(new RxEvent.ReturnPolicyNotification(true));
        // Kotlin's thread helper is called with start true, non-daemon, the default class loader,
        // no name and priority -1, which leaves the priority unset; the policy update therefore
        // runs off the caller's thread.
        ThreadsKt.thread(true, false, null, null, -1, ManualPolicyUpdateAction.INSTANCE);
    }

    // Shows a toast for features that are not ready yet.
    public static final void onComingSoonClick(View view) {
        // Uses the application context, so showing the toast does not depend on this fragment
        // still being attached.
        Toast.makeText(PelmerioApp.Companion.getAppContext(), "Coming soon!", Toast.LENGTH_SHORT).show();
    }

    // Refreshes the buttons whenever the account list changes.
    public static final void onAccountsChanged(DashboardFragmentAccountActions this_, List list) {
        // The list contents are ignored; any emission just re-reads the flags in Helper.
        Intrinsics.checkNotNullParameter(this_, "this$0");
        this_.refreshButtons();
    }

    public final AccountActionsViewModel getViewModel() {
        return (AccountActionsViewModel) this.viewModel$delegate.getValue();
    }

	/**
	 * Title choice: login when no credentials are registered, change_credentials when they are
	 * registered and changes are allowed, verify_credentials when they are registered but changes
	 * are not allowed. Example: registered with the flag false yields verify_credentials.
	 */
	public final void refreshButtons() {
		boolean isCredentialsRegistered = new Helper().getFilteringCredentialsRegistered();
		int titleResId = R.string.login;
		if (isCredentialsRegistered) {
			// Any exception while reading the flag or setting the title, such as a null flag or an
			// unset binding, is swallowed and leaves the text as it was.
			try {
				Boolean cachedFlag = new Helper().isChangeCredentialsAllowed();
				Intrinsics.checkNotNull(cachedFlag);
				if (cachedFlag) {
					titleResId = R.string.change_credentials;
				} else {
					titleResId = R.string.verify_credentials;
				}
				binding.btnCredentialsChange.setText(getString(titleResId));
			} catch (Exception e) {
			}
		} else {
			try {
				// In this branch a failure is logged instead of silently swallowed.
				binding.btnCredentialsChange.setText(getString(titleResId));
			} catch (Exception e) {
                Logger logger = Logger.instance;
                String tag = Logger.instance.callerTag();
                String message = "Error while setting text to button";
                logger.error(tag, message);
			}
		}
		AccountActionsBinding accountActionsBinding = this.binding;
		if (accountActionsBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			accountActionsBinding = null;
		}
		// Click listeners are set again on every refresh; setOnClickListener replaces the earlier
		// one.
		accountActionsBinding.btnCredentialsChange.setOnClickListener(view -> {
			onCredentialsClick(DashboardFragmentAccountActions.this, view);
		});
		// Registration is read again here, separately from the title step. When unregistered, GONE
		// hides the sync section without keeping its space, and its button gets no new listener.
		if (new Helper().getFilteringCredentialsRegistered()) {
			AccountActionsBinding accountActionsBinding2 = this.binding;
			if (accountActionsBinding2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				accountActionsBinding2 = null;
			}
			accountActionsBinding2.layoutManagePolicy.setVisibility(View.VISIBLE);
			AccountActionsBinding accountActionsBinding3 = this.binding;
			if (accountActionsBinding3 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				accountActionsBinding3 = null;
			}
			accountActionsBinding3.btnPolicyUpdate.setOnClickListener(view -> {
				onSyncClick(view);
			});
		} else {
			AccountActionsBinding accountActionsBinding2 = this.binding;
			if (accountActionsBinding2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				accountActionsBinding2 = null;
			}
			accountActionsBinding2.layoutManagePolicy.setVisibility(View.GONE);
		}
		AccountActionsBinding accountActionsBinding4 = this.binding;
		if (accountActionsBinding4 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			accountActionsBinding4 = null;
		}
		accountActionsBinding4.btnManageAccount.setOnClickListener(view -> {
			onComingSoonClick(view);
		});
	}

    // Sets up the view binding once the fragment is attached.
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Inflated without a parent so the binding exists before onCreateView, which calls
        // refreshButtons and then returns this root.
        AccountActionsBinding inflate = AccountActionsBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
    }

    // Wires button listeners and returns the binding root.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        refreshButtons();
        AccountActionsBinding accountActionsBinding = this.binding;
        if (accountActionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountActionsBinding = null;
        }
        return accountActionsBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume; DashboardFragmentAbout posts the same event with false.
        EventBus.INSTANCE.postEvent(new HideCredentialsResult(true));
        if (getViewModel().getAccounts().hasActiveObservers()) {
            getViewModel().getAccounts().removeObservers(this);
        }
        // Observed with the view lifecycle owner, so the observer goes away when the view is
        // destroyed; LiveData delivers the latest value on becoming active, which triggers
        // refreshButtons.
        getViewModel().getAccounts().observe(getViewLifecycleOwner(), list -> onAccountsChanged(this, list));
    }
}
