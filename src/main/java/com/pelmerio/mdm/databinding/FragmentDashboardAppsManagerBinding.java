/*
 * Binds the fragment_dashboard_apps_manager layout to typed references for its floating action
 * button, settings icon, progress bar, RecyclerView, search bar and three guidelines. The inflate
 * overloads inflate the layout and pass its root to bind. bind searches for the eight children by
 * id and either builds the holder or throws, naming the first absent one. getRoot then returns
 * that same root.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelmerio.mdm.R;
import com.mancj.materialsearchbar.MaterialSearchBar;

public final class FragmentDashboardAppsManagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton floatingActionButton;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final ImageView ivSettings;

    @NonNull
    public final ProgressBar pbAppsloader;

    /**
     * The RecyclerView is only located here. This class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvAppsInfo;

    /**
     * The search bar comes from the materialsearchbar library. bind accepts it only if the view
     * under search_apps_manager is of that class, because the assignment is a checked cast.
     */
    @NonNull
    public final MaterialSearchBar searchAppsManager;

    /**
     * Called only from bind. The three Guideline parameters share a type, so swapping two of them
     * would still compile; their order must match the arguments in bind.
     */
    private FragmentDashboardAppsManagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton floatingActionButton, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
            @NonNull ImageView ivSettings, @NonNull ProgressBar pbAppsloader,
            @NonNull RecyclerView rvAppsInfo, @NonNull MaterialSearchBar searchAppsManager) {
        this.rootView = rootView;
        this.floatingActionButton = floatingActionButton;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.ivSettings = ivSettings;
        this.pbAppsloader = pbAppsloader;
        this.rvAppsInfo = rvAppsInfo;
        this.searchAppsManager = searchAppsManager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDashboardAppsManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout_ attributes on the root are not resolved, and the caller
        // attaches getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardAppsManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent to get layout parameters but does not attach here, so the
        // returned view is the layout root. Attaching, when requested, happens next and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_dashboard_apps_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDashboardAppsManagerBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; id then names it.
        int id;
        missingId: {
            // For example, if iv_settings is the only absent view, the four earlier lookups
            // succeed and id is left at R.id.iv_settings. The exception then names that view, and
            // the last three views are never searched.
            id = R.id.floatingActionButton;
            FloatingActionButton floatingActionButton = rootView.findViewById(id);
            if (floatingActionButton == null) {
                break missingId;
            }

            id = R.id.guideline_end;
            Guideline guidelineEnd = rootView.findViewById(id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guideline_start;
            Guideline guidelineStart = rootView.findViewById(id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.guideline_top;
            Guideline guidelineTop = rootView.findViewById(id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.iv_settings;
            ImageView ivSettings = rootView.findViewById(id);
            if (ivSettings == null) {
                break missingId;
            }

            id = R.id.pb_appsloader;
            ProgressBar pbAppsloader = rootView.findViewById(id);
            if (pbAppsloader == null) {
                break missingId;
            }

            id = R.id.rv_apps_info;
            RecyclerView rvAppsInfo = rootView.findViewById(id);
            if (rvAppsInfo == null) {
                break missingId;
            }

            id = R.id.search_apps_manager;
            MaterialSearchBar searchAppsManager = rootView.findViewById(id);
            if (searchAppsManager == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new FragmentDashboardAppsManagerBinding((ConstraintLayout) rootView,
                    floatingActionButton, guidelineEnd, guidelineStart, guidelineTop, ivSettings,
                    pbAppsloader, rvAppsInfo, searchAppsManager);
        }
        // Reached only by a break. The message carries the resource name of the first missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
