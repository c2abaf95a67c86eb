/*
 * Binds the fragment_dashboard_apps_store layout to a holder for the root ConstraintLayout and its
 * four guidelines, which are the only children it references. inflate hands the inflated root to
 * bind. bind checks the guidelines in bottom, end, start, top order and throws for the first one
 * that is absent.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

public final class FragmentDashboardAppsStoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineTop;

    /**
     * Called only from bind, once all four guidelines are found. Every parameter after the root is
     * a Guideline, so their order must match the call in bind.
     */
    private FragmentDashboardAppsStoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop) {
        this.rootView = rootView;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDashboardAppsStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not resolved, and the caller
        // adds getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardAppsStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only to resolve layout parameters. Attaching, if requested, is done by the
        // addView call, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_dashboard_apps_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDashboardAppsStoreBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; id then names it.
        int id;
        missingId: {
            // If guideline_bottom is absent, id still holds R.id.guideline_bottom at the break,
            // and the other three guidelines are never searched.
            id = R.id.guideline_bottom;
            Guideline guidelineBottom = rootView.findViewById(id);
            if (guidelineBottom == null) {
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

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new FragmentDashboardAppsStoreBinding((ConstraintLayout) rootView,
                    guidelineBottom, guidelineEnd, guidelineStart, guidelineTop);
        }
        // Reachable only by a break. The message names the first missing guideline by its resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
