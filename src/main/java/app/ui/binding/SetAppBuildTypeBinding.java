/*
 * Gives typed access to the views of one inflated screen: a button, two empty linear layouts and
 * three switches under a ConstraintLayout root. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated tree to bind. Both paths end in bind, which
 * looks up every required child by id in a fixed order before any binding object exists. If a
 * lookup fails, no object is built and a NullPointerException names the first missing id. The
 * binding only holds references; the views and their state belong to the inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmerio.mdm.jnet.R;

public final class SetAppBuildTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnApplyBuildType;

  @NonNull
  public final LinearLayout emptyBottom;

  @NonNull
  public final LinearLayout emptyTop;

  @NonNull
  public final Switch swAlpha;

  @NonNull
  public final Switch swBeta;

  @NonNull
  public final Switch swStable;

  /**
   * Callers normally reach this through bind, which has already checked that every argument is
   * non-null.
   */
  public SetAppBuildTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApplyBuildType, @NonNull LinearLayout emptyBottom,
      @NonNull LinearLayout emptyTop, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ConstraintLayout layoutContent,
      @NonNull ImageView logo, @NonNull Switch swAlpha, @NonNull Switch swBeta,
      @NonNull Switch swStable, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnApplyBuildType = btnApplyBuildType;
    this.emptyBottom = emptyBottom;
    this.emptyTop = emptyTop;
    this.swAlpha = swAlpha;
    this.swBeta = swBeta;
    this.swStable = swStable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetAppBuildTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add it or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetAppBuildTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies layout
    // parameters for the root. Attaching happens in the next step through addView. When
    // attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_set_app_build_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetAppBuildTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so when a lookup returns null and the break
    // skips the return, id still holds the id that failed. Lookups run top to bottom: if both the
    // logo and sw_beta are absent, only the logo is reported, because it is checked first. Views
    // that have no public field are still required here.
    missingId: {
      id = R.id.btn_apply_build_type;
      Button btnApplyBuildType = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyBuildType == null) {
        break missingId;
      }

      id = R.id.empty_bottom;
      LinearLayout emptyBottom = ViewBindings.findChildViewById(rootView, id);
      if (emptyBottom == null) {
        break missingId;
      }

      id = R.id.empty_top;
      LinearLayout emptyTop = ViewBindings.findChildViewById(rootView, id);
      if (emptyTop == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.sw_alpha;
      Switch swAlpha = ViewBindings.findChildViewById(rootView, id);
      if (swAlpha == null) {
        break missingId;
      }

      id = R.id.sw_beta;
      Switch swBeta = ViewBindings.findChildViewById(rootView, id);
      if (swBeta == null) {
        break missingId;
      }

      id = R.id.sw_stable;
      Switch swStable = ViewBindings.findChildViewById(rootView, id);
      if (swStable == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type ends in
      // a ClassCastException, not the missing-view error.
      return new SetAppBuildTypeBinding((ConstraintLayout) rootView, btnApplyBuildType, emptyBottom,
          emptyTop, guidelineEnd, guidelineStart, layoutContent, logo, swAlpha, swBeta, swStable,
          textView);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/entry name for the message, and throws its own exception if the id is unknown
    // to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
