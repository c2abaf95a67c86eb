/*
 * Apps store screen that inflates a fixed layout and, when the activity is created, obtains its
 * DashboardFragmentAppsStoreViewModel from a ViewModelProvider scoped to this fragment, which
 * returns the existing instance if one is already stored.
 */
package com.pelmerio.mdm.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.pelmerio.mdm.jnet.R;

import com.pelmerio.mdm.ui.viewmodel.DashboardFragmentAppsStoreViewModel;

public final class DashboardFragmentAppsStore extends Fragment {

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this constructor just delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public DashboardFragmentAppsStore() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewModel viewModel = new ViewModelProvider(this).get(DashboardFragmentAppsStoreViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "of(this).get(DashboardFragmentAppsStoreViewModel::class.java)");
        // The cast matches the class requested from the provider, so it cannot fail.
        DashboardFragmentAppsStoreViewModel dashboardFragmentAppsStoreViewModel = (DashboardFragmentAppsStoreViewModel) viewModel;
    }

    // Inflates the fragment layout.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_dashboard_apps_store, container, false);
    }
}
