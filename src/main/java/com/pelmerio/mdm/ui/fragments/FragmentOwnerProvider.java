/*
 * A Kotlin no-argument function object that returns the fragment it was built with.
 * DashboardFragmentUpdateInfoDialog passes it to ViewModelStoreProvider when it creates its view
 * model lazily.
 */
package com.pelmerio.mdm.ui.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment $this_viewModels;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
