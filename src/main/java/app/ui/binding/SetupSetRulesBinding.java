/*
 * Holds references to the views of a screen built around a ripple background, three compat image
 * views, a plain image view and three text views under a ConstraintLayout root. inflate produces
 * the view tree and delegates to bind, which resolves eight child ids in a fixed order. The
 * binding is created only when all eight resolve; otherwise bind throws a NullPointerException
 * naming the first missing id. The images, the ripple background and the completion text are
 * public fields so that callers can drive them directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmerio.mdm.jnet.R;
import com.skyfishjy.library.RippleBackground;

public final class SetupSetRulesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivComplete;

  @NonNull
  public final ImageView ivLogoFading;

  @NonNull
  public final AppCompatImageView ivScannerAnim;

  @NonNull
  public final AppCompatImageView ivScannerCircles;

  @NonNull
  public final RippleBackground rbScannerAnimator;

  @NonNull
  public final AppCompatTextView tvSetupComplete;

  /**
   * Receives all eight children from bind; the header and miniheader text views are passed in but
   * have no field, so they are reached through the root.
   */
  public SetupSetRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivComplete, @NonNull ImageView ivLogoFading,
      @NonNull AppCompatImageView ivScannerAnim, @NonNull AppCompatImageView ivScannerCircles,
      @NonNull RippleBackground rbScannerAnimator, @NonNull TextView tvHeaderWait,
      @NonNull TextView tvSettingsMiniheader, @NonNull AppCompatTextView tvSetupComplete) {
    this.rootView = rootView;
    this.ivComplete = ivComplete;
    this.ivLogoFading = ivLogoFading;
    this.ivScannerAnim = ivScannerAnim;
    this.ivScannerCircles = ivScannerCircles;
    this.rbScannerAnimator = rbScannerAnimator;
    this.tvSetupComplete = tvSetupComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupSetRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupSetRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here, because attachToRoot is false.
    // Attaching is done separately below, and it dereferences the parent, so a null parent with
    // attachToParent true fails.
    View root = inflater.inflate(R.layout.fragment_setup_set_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupSetRulesBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out to the shared error path. Because id is updated before each
    // search, the exception reports the first id in this order that has no matching view, even
    // when several are missing.
    missingId: {
      id = R.id.iv_complete;
      AppCompatImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.iv_logo_fading;
      ImageView ivLogoFading = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoFading == null) {
        break missingId;
      }

      id = R.id.iv_scanner_anim;
      AppCompatImageView ivScannerAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivScannerAnim == null) {
        break missingId;
      }

      id = R.id.iv_scanner_circles;
      AppCompatImageView ivScannerCircles = ViewBindings.findChildViewById(rootView, id);
      if (ivScannerCircles == null) {
        break missingId;
      }

      id = R.id.rb_scanner_animator;
      // The search result is cast to the library ripple view type. If another view type carries
      // this id, the assignment throws a ClassCastException instead of reaching the null check.
      RippleBackground rbScannerAnimator = ViewBindings.findChildViewById(rootView, id);
      if (rbScannerAnimator == null) {
        break missingId;
      }

      id = R.id.tv_header_wait;
      TextView tvHeaderWait = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderWait == null) {
        break missingId;
      }

      id = R.id.tv_settings_miniheader;
      TextView tvSettingsMiniheader = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsMiniheader == null) {
        break missingId;
      }

      id = R.id.tv_setupcomplete;
      AppCompatTextView tvSetupComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupComplete == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new SetupSetRulesBinding((ConstraintLayout) rootView, ivComplete, ivLogoFading,
          ivScannerAnim, ivScannerCircles, rbScannerAnimator, tvHeaderWait, tvSettingsMiniheader,
          tvSetupComplete);
    }
    // Only a break reaches this point. The failing id is converted to its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
