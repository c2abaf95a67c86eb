/*
 * Zero-argument function that returns the fragment given at construction;
 * DashboardFragmentAccountActions passes itself in so its view model store can be looked up
 * lazily.
 */
package com.pelmerio.mdm.ui.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AccountActionsFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public AccountActionsFragmentProvider(Fragment fragment) {
        // super(0) records the lambda's arity of zero arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
