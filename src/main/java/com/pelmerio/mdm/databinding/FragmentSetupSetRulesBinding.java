/*
 * Binds the views of the fragment_setup_set_rules layout: two scanner images, a RippleBackground
 * from the skyfishjy library, a fading logo image and two text views. inflate builds the tree and
 * hands the root to bind. bind checks six ids in turn and stops at the first missing one with an
 * exception. The class only holds references; it does not start the ripple or change any view.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;
import com.skyfishjy.library.RippleBackground;

public final class FragmentSetupSetRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogoFading;

  @NonNull
  public final AppCompatImageView ivScannerAnim;

  @NonNull
  public final AppCompatImageView ivScannerCircles;

  @NonNull
  public final RippleBackground rbScannerAnimator;

  @NonNull
  public final TextView tvHeaderWait;

  @NonNull
  public final TextView tvSettingsMiniheader;

  /**
   * Stores references only; bind is the single caller and has already rejected any missing view.
   */
  private FragmentSetupSetRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogoFading, @NonNull AppCompatImageView ivScannerAnim,
      @NonNull AppCompatImageView ivScannerCircles, @NonNull RippleBackground rbScannerAnimator,
      @NonNull TextView tvHeaderWait, @NonNull TextView tvSettingsMiniheader) {
    this.rootView = rootView;
    this.ivLogoFading = ivLogoFading;
    this.ivScannerAnim = ivScannerAnim;
    this.ivScannerCircles = ivScannerCircles;
    this.rbScannerAnimator = rbScannerAnimator;
    this.tvHeaderWait = tvHeaderWait;
    this.tvSettingsMiniheader = tvSettingsMiniheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupSetRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupSetRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the layout's top view, because attachToRoot is false even when a parent
    // is given.
    View root = inflater.inflate(R.layout.fragment_setup_set_rules, parent, false);
    // parent is used unchecked here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupSetRulesBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_logo_fading;
      ImageView ivLogoFading = rootView.findViewById(id);
      if (ivLogoFading == null) {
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

      // Fails with ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentSetupSetRulesBinding((ConstraintLayout) rootView, ivLogoFading,
          ivScannerAnim, ivScannerCircles, rbScannerAnimator, tvHeaderWait, tvSettingsMiniheader);
    }
    // The name comes from the root's own Resources, so the message shows the qualified resource
    // name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
