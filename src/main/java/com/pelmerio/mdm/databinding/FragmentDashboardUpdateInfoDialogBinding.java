/*
 * Binds the update-info dialog layout's eleven child views to final fields. inflate builds
 * R.layout.fragment_dashboard_update_info_dialog and passes the root to bind. bind finds the four
 * guidelines, the six status and value text views and the title, then calls the private
 * constructor. If a view is absent, it throws naming the first one it could not find. The binding
 * writes no text, so a caller must fill each status and value TextView on its own.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

public final class FragmentDashboardUpdateInfoDialogBinding implements ViewBinding {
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
   * Status and value views come in pairs for apkupdate, appconfig and policyconfig. Each view has
   * its own required ID, so dropping either half of a pair from the layout makes bind throw for
   * that ID.
   */
  @NonNull
  public final TextView tvApkupdateStatus;

  @NonNull
  public final TextView tvApkupdateValue;

  @NonNull
  public final TextView tvAppconfigStatus;

  @NonNull
  public final TextView tvAppconfigValue;

  @NonNull
  public final TextView tvPolicyconfigStatus;

  @NonNull
  public final TextView tvPolicyconfigValue;

  /**
   * Typed as AppCompatTextView, so the view with this ID must be that class or a subclass; a plain
   * TextView there fails with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView tvTitleUpdateInfoScreen;

  private FragmentDashboardUpdateInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull TextView tvApkupdateStatus, @NonNull TextView tvApkupdateValue,
      @NonNull TextView tvAppconfigStatus, @NonNull TextView tvAppconfigValue,
      @NonNull TextView tvPolicyconfigStatus, @NonNull TextView tvPolicyconfigValue,
      @NonNull AppCompatTextView tvTitleUpdateInfoScreen) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.tvApkupdateStatus = tvApkupdateStatus;
    this.tvApkupdateValue = tvApkupdateValue;
    this.tvAppconfigStatus = tvAppconfigStatus;
    this.tvAppconfigValue = tvAppconfigValue;
    this.tvPolicyconfigStatus = tvPolicyconfigStatus;
    this.tvPolicyconfigValue = tvPolicyconfigValue;
    this.tvTitleUpdateInfoScreen = tvTitleUpdateInfoScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardUpdateInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no layout params; use the
    // three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardUpdateInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns this layout's root, which bind requires.
    // The parent argument only supplies layout params. With attachToParent true, the root is added
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard_update_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardUpdateInfoDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Guidelines are checked first, then the text views in declaration order. When several views
    // are missing, only the earliest is named: with both tv_appconfig_value and
    // tv_title_update_info_screen absent, the message names tv_appconfig_value.
    missingId: {
      // R.id.guideline_bottom is the same app-wide constant that other layouts use for a view of
      // that name. The search is scoped to rootView's subtree, so the guidelines of other screens
      // are never matched.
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

      id = R.id.tv_apkupdate_status;
      TextView tvApkupdateStatus = rootView.findViewById(id);
      if (tvApkupdateStatus == null) {
        break missingId;
      }

      id = R.id.tv_apkupdate_value;
      TextView tvApkupdateValue = rootView.findViewById(id);
      if (tvApkupdateValue == null) {
        break missingId;
      }

      id = R.id.tv_appconfig_status;
      TextView tvAppconfigStatus = rootView.findViewById(id);
      if (tvAppconfigStatus == null) {
        break missingId;
      }

      id = R.id.tv_appconfig_value;
      TextView tvAppconfigValue = rootView.findViewById(id);
      if (tvAppconfigValue == null) {
        break missingId;
      }

      id = R.id.tv_policyconfig_status;
      TextView tvPolicyconfigStatus = rootView.findViewById(id);
      if (tvPolicyconfigStatus == null) {
        break missingId;
      }

      id = R.id.tv_policyconfig_value;
      TextView tvPolicyconfigValue = rootView.findViewById(id);
      if (tvPolicyconfigValue == null) {
        break missingId;
      }

      id = R.id.tv_title_update_info_screen;
      AppCompatTextView tvTitleUpdateInfoScreen = rootView.findViewById(id);
      if (tvTitleUpdateInfoScreen == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed; a root of another class throws
      // ClassCastException here instead of the missing-view exception.
      return new FragmentDashboardUpdateInfoDialogBinding((ConstraintLayout) rootView,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, tvApkupdateStatus,
          tvApkupdateValue, tvAppconfigStatus, tvAppconfigValue, tvPolicyconfigStatus,
          tvPolicyconfigValue, tvTitleUpdateInfoScreen);
    }
    // The ID left in id is turned into its full resource name, giving a message such as "Missing
    // required view with ID: <package>:id/tv_policyconfig_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
