/*
 * Holds typed references to the activity_splash layout: a ConstraintLayout root with two required
 * image views. inflate builds the tree and passes the root to bind, which finds both children by
 * id or throws a NullPointerException naming the first one missing.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplashGears;

  /**
   * Typed as AppCompatImageView, so the view under iv_splash_poweredBy must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final AppCompatImageView ivSplashPoweredBy;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSplashGears, @NonNull AppCompatImageView ivSplashPoweredBy) {
    this.rootView = rootView;
    this.ivSplashGears = ivSplashGears;
    this.ivSplashPoweredBy = ivSplashPoweredBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own top view; attaching, if requested, happens
    // on the next line.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Holds the id being checked so the error path can report it.
    int id;
    missingId: {
      id = R.id.iv_splash_gears;
      ImageView ivSplashGears = (ImageView) rootView.findViewById(id);
      if (ivSplashGears == null) {
        break missingId;
      }

      // Reached only when iv_splash_gears was found, so a message naming iv_splash_poweredBy means
      // the first view exists.
      id = R.id.iv_splash_poweredBy;
      AppCompatImageView ivSplashPoweredBy = (AppCompatImageView) rootView.findViewById(id);
      if (ivSplashPoweredBy == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, ivSplashGears,
          ivSplashPoweredBy);
    }
    // getResourceName turns the int id back into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
