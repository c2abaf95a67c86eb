/*
 * Wraps the web-control dashboard layout, whose root is a LinearLayoutCompat, and binds no child
 * views. inflate builds R.layout.fragment_dashboard_webcontrol, and bind only checks and casts the
 * root, so getRoot is the only way to reach the layout's views.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

public final class FragmentDashboardWebcontrolBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private FragmentDashboardWebcontrolBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardWebcontrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardWebcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard_webcontrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardWebcontrolBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard; its message names the
    // parameter rather than a view ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new FragmentDashboardWebcontrolBinding((LinearLayoutCompat) rootView);
  }
}
