/*
 * Holds typed references to the views of the activity_set_app_build_type layout, whose root is a
 * ConstraintLayout with eleven required children: a button, three switches, two guidelines,
 * layouts, an image and a text view. inflate builds the view tree and hands its root to bind. bind
 * resolves every id in a fixed order and constructs the holder only when all of them are found. A
 * missing view ends in a NullPointerException that carries the resource name of the first id that
 * failed.
 */
package com.pelmerio.mdm.databinding;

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

import com.pelmerio.mdm.R;

public final class ActivitySetAppBuildTypeBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApplyBuildType;

  @NonNull
  public final LinearLayout emptyBottom;

  @NonNull
  public final LinearLayout emptyTop;

  /**
   * Guidelines are looked up like any other child, so the layout must keep both guideline ids or
   * binding fails.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Switch swAlpha;

  @NonNull
  public final Switch swBeta;

  @NonNull
  public final Switch swStable;

  @NonNull
  public final TextView textView;

  /**
   * Private, so bind is the only way to obtain an instance and all twelve references arrive
   * non-null.
   */
  private ActivitySetAppBuildTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApplyBuildType, @NonNull LinearLayout emptyBottom,
      @NonNull LinearLayout emptyTop, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ConstraintLayout layoutContent,
      @NonNull ImageView logo, @NonNull Switch swAlpha, @NonNull Switch swBeta,
      @NonNull Switch swStable, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnApplyBuildType = btnApplyBuildType;
    this.emptyBottom = emptyBottom;
    this.emptyTop = emptyTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutContent = layoutContent;
    this.logo = logo;
    this.swAlpha = swAlpha;
    this.swBeta = swBeta;
    this.swStable = swStable;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAppBuildTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAppBuildTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout parameters without adding it yet.
    View root = inflater.inflate(R.layout.activity_set_app_build_type, parent, false);
    if (attachToParent) {
      // Adding after inflation rather than through inflate keeps root pointing at the layout's own
      // top view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAppBuildTypeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value is still readable after a break.
    int id;
    // A labelled block stands in for a chain of early returns; each failed lookup jumps past the
    // constructor call to the error path.
    missingId: {
      id = R.id.btn_apply_build_type;
      Button btnApplyBuildType = (Button) rootView.findViewById(id);
      if (btnApplyBuildType == null) {
        break missingId;
      }

      id = R.id.empty_bottom;
      LinearLayout emptyBottom = (LinearLayout) rootView.findViewById(id);
      if (emptyBottom == null) {
        break missingId;
      }

      id = R.id.empty_top;
      LinearLayout emptyTop = (LinearLayout) rootView.findViewById(id);
      if (emptyTop == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      // The cast assumes the view under guideline_end is a Guideline; a view of another type there
      // fails with ClassCastException rather than the missing-id message.
      Guideline guidelineEnd = (Guideline) rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = (Guideline) rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = (ConstraintLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // Each Switch is looked up separately; all three must exist for a binding to be created.
      id = R.id.sw_alpha;
      Switch swAlpha = (Switch) rootView.findViewById(id);
      if (swAlpha == null) {
        break missingId;
      }

      id = R.id.sw_beta;
      Switch swBeta = (Switch) rootView.findViewById(id);
      if (swBeta == null) {
        break missingId;
      }

      id = R.id.sw_stable;
      Switch swStable = (Switch) rootView.findViewById(id);
      if (swStable == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // rootView is cast only after every child is found, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException only once all ids resolve.
      return new ActivitySetAppBuildTypeBinding((ConstraintLayout) rootView, btnApplyBuildType,
          emptyBottom, emptyTop, guidelineEnd, guidelineStart, layoutContent, logo, swAlpha, swBeta,
          swStable, textView);
    }
    // getResourceName gives the package:type/entry form; with sw_beta absent the message ends in
    // id/sw_beta, because id still holds R.id.sw_beta at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
