/*
 * Binds the update-info dialog layout. inflate builds the view tree and passes it to bind, which
 * checks eleven required children in order and then constructs the binding. Three value text views
 * stay reachable as fields next to the ConstraintLayout root: APK update, app config and policy
 * config. Their status labels, the four guidelines and the title are required to exist but are not
 * kept. A missing child ends the lookup with a NullPointerException naming that id.
 */
package app.ui.binding;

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
import androidx.viewbinding.ViewBindings;

import com.pelmerio.mdm.jnet.R;

public final class DashboardUpdateInfoDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView apkUpdateValue;

  @NonNull
  public final TextView appConfigValue;

  @NonNull
  public final TextView policyConfigValue;

  /**
   * Argument order mirrors bind's lookup order. Only the root and the three value views are
   * stored; the status views, the guidelines and the title are discarded after bind has proved
   * they exist.
   */
  public DashboardUpdateInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull TextView apkUpdateStatus, @NonNull TextView apkUpdateValue,
      @NonNull TextView appConfigStatus, @NonNull TextView appConfigValue,
      @NonNull TextView policyConfigStatus, @NonNull TextView policyConfigValue,
      @NonNull AppCompatTextView tvTitleUpdateInfoScreen) {
    this.rootView = rootView;
    this.apkUpdateValue = apkUpdateValue;
    this.appConfigValue = appConfigValue;
    this.policyConfigValue = policyConfigValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardUpdateInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardUpdateInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself (false), so the parent only lends layout params;
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard_update_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardUpdateInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for a chain of early returns. Every break leaves the last assigned
    // id in id for the error below.
    missingId: {
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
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

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      // Each status/value pair is looked up status first. So when both views of a pair are
      // missing, the status id is the one reported.
      id = R.id.tv_apkupdate_status;
      TextView apkUpdateStatus = ViewBindings.findChildViewById(rootView, id);
      if (apkUpdateStatus == null) {
        break missingId;
      }

      id = R.id.tv_apkupdate_value;
      TextView apkUpdateValue = ViewBindings.findChildViewById(rootView, id);
      if (apkUpdateValue == null) {
        break missingId;
      }

      id = R.id.tv_appconfig_status;
      TextView appConfigStatus = ViewBindings.findChildViewById(rootView, id);
      if (appConfigStatus == null) {
        break missingId;
      }

      id = R.id.tv_appconfig_value;
      TextView appConfigValue = ViewBindings.findChildViewById(rootView, id);
      if (appConfigValue == null) {
        break missingId;
      }

      id = R.id.tv_policyconfig_status;
      TextView policyConfigStatus = ViewBindings.findChildViewById(rootView, id);
      if (policyConfigStatus == null) {
        break missingId;
      }

      id = R.id.tv_policyconfig_value;
      TextView policyConfigValue = ViewBindings.findChildViewById(rootView, id);
      if (policyConfigValue == null) {
        break missingId;
      }

      id = R.id.tv_title_update_info_screen;
      AppCompatTextView tvTitleUpdateInfoScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUpdateInfoScreen == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; a different root type throws
      // ClassCastException.
      return new DashboardUpdateInfoDialogBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineEnd, guidelineStart, guidelineTop, apkUpdateStatus, apkUpdateValue,
          appConfigStatus, appConfigValue, policyConfigStatus, policyConfigValue,
          tvTitleUpdateInfoScreen);
    }
    // Reached only through a break. The numeric id is turned into its resource name, so the
    // message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
