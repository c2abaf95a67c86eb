/*
 * Produces a view model store on demand by calling the wrapped producer and casting its result to
 * ViewModelStoreOwner; wrapping AccountActionsFragmentProvider, it gives
 * DashboardFragmentAccountActions the store of that same fragment.
 */
package com.pelmerio.mdm.ui.fragments;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountActionsViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 fragmentProvider;

    public AccountActionsViewModelStoreProvider(Function0 function0) {
        super(0);
        this.fragmentProvider = function0;
    }

    @Override
    public final ViewModelStore invoke() {
        // The producer runs again on every call, and a result that is not a ViewModelStoreOwner
        // throws ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.fragmentProvider.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
