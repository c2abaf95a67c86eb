/*
 * Gives typed access to the views of activity_certificate_configurator. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each view by id in a fixed order. It
 * either returns a binding holding all of them plus the root, or throws a NullPointerException
 * naming the first id it could not find. Every field is final and set only by the private
 * constructor, so a binding never changes after bind returns it.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

public final class ActivityCertificateConfiguratorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGotosettings;

  @NonNull
  public final ImageView ivNoNetWarning;

  @NonNull
  public final LinearLayout llCertScreenEmptyBottom;

  @NonNull
  public final LinearLayout llCertScreenEmptyTop;

  /**
   * Typed TextView here, while the no-internet pop-up binding types the same tv_noNet_warning id
   * as AppCompatTextView.
   */
  @NonNull
  public final TextView tvNoNetWarning;

  private ActivityCertificateConfiguratorBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGotosettings, @NonNull ImageView ivNoNetWarning,
      @NonNull LinearLayout llCertScreenEmptyBottom, @NonNull LinearLayout llCertScreenEmptyTop,
      @NonNull TextView tvNoNetWarning) {
    this.rootView = rootView;
    this.btnGotosettings = btnGotosettings;
    this.ivNoNetWarning = ivNoNetWarning;
    this.llCertScreenEmptyBottom = llCertScreenEmptyBottom;
    this.llCertScreenEmptyTop = llCertScreenEmptyTop;
    this.tvNoNetWarning = tvNoNetWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateConfiguratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attach, so parent only supplies layout params and the
   * addView below does the attaching; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityCertificateConfiguratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_certificate_configurator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateConfiguratorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was absent. Later
    // ids are never checked, so only the first missing one in this order is reported.
    missingId: {
      id = R.id.btn_gotosettings;
      Button btnGotosettings = rootView.findViewById(id);
      if (btnGotosettings == null) {
        break missingId;
      }

      id = R.id.iv_noNet_warning;
      ImageView ivNoNetWarning = rootView.findViewById(id);
      if (ivNoNetWarning == null) {
        break missingId;
      }

      id = R.id.ll_cert_screen_empty_bottom;
      LinearLayout llCertScreenEmptyBottom = rootView.findViewById(id);
      if (llCertScreenEmptyBottom == null) {
        break missingId;
      }

      id = R.id.ll_cert_screen_empty_top;
      LinearLayout llCertScreenEmptyTop = rootView.findViewById(id);
      if (llCertScreenEmptyTop == null) {
        break missingId;
      }

      id = R.id.tv_noNet_warning;
      TextView tvNoNetWarning = rootView.findViewById(id);
      if (tvNoNetWarning == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityCertificateConfiguratorBinding((LinearLayout) rootView, btnGotosettings,
          ivNoNetWarning, llCertScreenEmptyBottom, llCertScreenEmptyTop, tvNoNetWarning);
    }
    // getResourceName turns the int into a package:type/entry string, so a missing
    // tv_noNet_warning yields a message ending in id/tv_noNet_warning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
