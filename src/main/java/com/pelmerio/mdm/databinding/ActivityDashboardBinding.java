/*
 * Binds activity_dashboard, whose root ConstraintLayout also serves as the container field,
 * together with a bottom navigation bar and an included credentials layout. bind casts the root,
 * finds the navbar and the include by id, and wraps the include in its own
 * LayoutCredentialsBinding before storing everything. A missing id ends in a NullPointerException
 * that names it.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelmerio.mdm.R;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the one cast root to both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BottomNavigationView dashBottomNavbar;

  /**
   * A nested binding for the included layout rather than a raw View; the include's views are
   * reached through this object.
   */
  @NonNull
  public final LayoutCredentialsBinding layoutCredentials;

  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull BottomNavigationView dashBottomNavbar,
      @NonNull LayoutCredentialsBinding layoutCredentials) {
    this.rootView = rootView;
    this.container = container;
    this.dashBottomNavbar = dashBottomNavbar;
    this.layoutCredentials = layoutCredentials;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // This id is read from com.pelmerio.mdm.jnet.R, not com.pelmerio.mdm.R. The navbar in the
      // layout must carry that id.
      id = com.pelmerio.mdm.jnet.R.id.dash_bottom_navbar;
      BottomNavigationView dashBottomNavbar = rootView.findViewById(id);
      if (dashBottomNavbar == null) {
        break missingId;
      }

      id = R.id.layout_credentials;
      View layoutCredentials = rootView.findViewById(id);
      if (layoutCredentials == null) {
        break missingId;
      }
      // The included layout's own views are resolved by LayoutCredentialsBinding.bind, only after
      // its root id has been found here.
      LayoutCredentialsBinding binding_layoutCredentials = LayoutCredentialsBinding.bind(layoutCredentials);

      return new ActivityDashboardBinding((ConstraintLayout) rootView, container,
          dashBottomNavbar, binding_layoutCredentials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
