/*
 * Binds the views of the fragment_setup_wait layout, whose root is a LinearLayout. The layout
 * carries scanner images, a RippleBackground, a banner RelativeLayout and two text views. inflate
 * builds the tree and passes its root to bind, which resolves seven ids in order and either builds
 * the object or throws, naming the first missing id. Several of these ids share names with those
 * of the set-rules binding; each lookup searches only the tree it is given, so the two bindings
 * never pick up each other's views.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;
import com.skyfishjy.library.RippleBackground;

public final class FragmentSetupWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackgroundLogo;

  @NonNull
  public final AppCompatImageView ivScannerAnim;

  @NonNull
  public final AppCompatImageView ivScannerCircles;

  @NonNull
  public final RippleBackground rbScannerAnimator;

  @NonNull
  public final RelativeLayout setupwaitBannerLayout;

  @NonNull
  public final TextView tvHeaderWait;

  @NonNull
  public final TextView tvSettingsMiniheader;

  /**
   * Private; bind supplies every argument after checking that it is non-null.
   */
  private FragmentSetupWaitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBackgroundLogo, @NonNull AppCompatImageView ivScannerAnim,
      @NonNull AppCompatImageView ivScannerCircles, @NonNull RippleBackground rbScannerAnimator,
      @NonNull RelativeLayout setupwaitBannerLayout, @NonNull TextView tvHeaderWait,
      @NonNull TextView tvSettingsMiniheader) {
    this.rootView = rootView;
    this.ivBackgroundLogo = ivBackgroundLogo;
    this.ivScannerAnim = ivScannerAnim;
    this.ivScannerCircles = ivScannerCircles;
    this.rbScannerAnimator = rbScannerAnimator;
    this.setupwaitBannerLayout = setupwaitBannerLayout;
    this.tvHeaderWait = tvHeaderWait;
    this.tvSettingsMiniheader = tvSettingsMiniheader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_setup_wait, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupWaitBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_background_logo;
      AppCompatImageView ivBackgroundLogo = rootView.findViewById(id);
      if (ivBackgroundLogo == null) {
        break missingId;
      }

      id = R.id.iv_scanner_anim;
      AppCompatImageView ivScannerAnim = rootView.findViewById(id);
      if (ivScannerAnim == null) {
        break missingId;
      }

      id = R.id.iv_scanner_circles;
      AppCompatImageView ivScannerCircles = rootView.findViewById(id);
      if (ivScannerCircles == null) {
        break missingId;
      }

      id = R.id.rb_scanner_animator;
      RippleBackground rbScannerAnimator = rootView.findViewById(id);
      if (rbScannerAnimator == null) {
        break missingId;
      }

      id = R.id.setupwait_banner_layout;
      RelativeLayout setupwaitBannerLayout = rootView.findViewById(id);
      if (setupwaitBannerLayout == null) {
        break missingId;
      }

      id = R.id.tv_header_wait;
      TextView tvHeaderWait = rootView.findViewById(id);
      if (tvHeaderWait == null) {
        break missingId;
      }

      id = R.id.tv_settings_miniheader;
      TextView tvSettingsMiniheader = rootView.findViewById(id);
      if (tvSettingsMiniheader == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the field type; any other root raises
      // ClassCastException.
      return new FragmentSetupWaitBinding((LinearLayout) rootView, ivBackgroundLogo, ivScannerAnim,
          ivScannerCircles, rbScannerAnimator, setupwaitBannerLayout, tvHeaderWait,
          tvSettingsMiniheader);
    }
    // Builds the message from the resource name of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
