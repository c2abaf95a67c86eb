/*
 * Ties the device-info dashboard layout to typed fields, so callers reach its views without
 * looking them up by id each time. Either inflate overload inflates the layout and hands its root
 * to bind, which finds all nineteen child views by id and builds the instance. The fields are
 * final and set once by the private constructor, so a binding stays tied to one inflated view
 * tree. bind fails with a NullPointerException naming the first absent view, so a layout missing
 * any listed id cannot produce a half-filled binding.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

public final class FragmentDashboardDevInfoBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; getRoot hands it back to the
   * caller.
   */
  private final ConstraintLayout rootView;

  public final Button btnDashCheckUpdate;

  public final ImageView deviceInfoIcon;

  public final Guideline guidelineBottom;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final Guideline guidelineTop;

  public final LinearLayout layoutInfoAppid;

  public final LinearLayout linearLayout4;

  public final LinearLayout lvAppVersion;

  public final LinearLayout lvCarrierServer;

  public final TextView tvAndroidVersionValue;

  public final TextView tvAppVersionValue;

  public final TextView tvAppVersionValueUpdatePresent;

  public final TextView tvCarrierNameValue;

  public final TextView tvCurrentServerTitle;

  public final TextView tvCurrentServerValue;

  public final TextView tvLastPolUpdateTime;

  public final TextView tvPhoneAppIdValue;

  public final TextView tvPhoneModelValue;

  /**
   * Private, so bind is the only way to build an instance, and it passes a non-null view for every
   * argument.
   */
  private FragmentDashboardDevInfoBinding(ConstraintLayout rootView, Button btnDashCheckUpdate,
      ImageView deviceInfoIcon, Guideline guidelineBottom, Guideline guidelineEnd,
      Guideline guidelineStart, Guideline guidelineTop, LinearLayout layoutInfoAppid,
      LinearLayout linearLayout4, LinearLayout lvAppVersion, LinearLayout lvCarrierServer,
      TextView tvAndroidVersionValue, TextView tvAppVersionValue,
      TextView tvAppVersionValueUpdatePresent, TextView tvCarrierNameValue,
      TextView tvCurrentServerTitle, TextView tvCurrentServerValue, TextView tvLastPolUpdateTime,
      TextView tvPhoneAppIdValue, TextView tvPhoneModelValue) {
    this.rootView = rootView;
    this.btnDashCheckUpdate = btnDashCheckUpdate;
    this.deviceInfoIcon = deviceInfoIcon;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.layoutInfoAppid = layoutInfoAppid;
    this.linearLayout4 = linearLayout4;
    this.lvAppVersion = lvAppVersion;
    this.lvCarrierServer = lvCarrierServer;
    this.tvAndroidVersionValue = tvAndroidVersionValue;
    this.tvAppVersionValue = tvAppVersionValue;
    this.tvAppVersionValueUpdatePresent = tvAppVersionValueUpdatePresent;
    this.tvCarrierNameValue = tvCarrierNameValue;
    this.tvCurrentServerTitle = tvCurrentServerTitle;
    this.tvCurrentServerValue = tvCurrentServerValue;
    this.tvLastPolUpdateTime = tvLastPolUpdateTime;
    this.tvPhoneAppIdValue = tvPhoneAppIdValue;
    this.tvPhoneModelValue = tvPhoneModelValue;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete layout
   * type without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentDashboardDevInfoBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root has no container, so the caller must
    // add it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent throws a NullPointerException at addView.
   */
  public static FragmentDashboardDevInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater would then return the parent
    // instead of the inflated root, and bind needs the root; parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_dashboard_dev_info, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, after inflation, so the root returned above is the one
      // added.
      parent.addView(root);
    }
    // Any missing child view makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Checks the nineteen ids one at a time in a fixed order and stops at the first one with no
   * matching view, so only that one is reported. A root that is not a ConstraintLayout passes
   * every lookup but fails the cast in the return with a ClassCastException.
   */
  public static FragmentDashboardDevInfoBinding bind(View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Every break below lands just after this block, where id still holds the id being looked up.
    missingId: {
      // Example: if the button is found but the icon is not, id has already been reassigned to
      // R.id.device_info_icon when the break runs, so the error names the icon.
      id = R.id.btn_dash_check_update;
      // findViewById searches rootView and its descendants; the generic return type is inferred
      // from the declared local.
      Button btnDashCheckUpdate = rootView.findViewById(id);
      if (btnDashCheckUpdate == null) {
        break missingId;
      }

      id = R.id.device_info_icon;
      ImageView deviceInfoIcon = rootView.findViewById(id);
      if (deviceInfoIcon == null) {
        break missingId;
      }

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

      id = R.id.layout_info_appid;
      LinearLayout layoutInfoAppid = rootView.findViewById(id);
      if (layoutInfoAppid == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.lv_app_version;
      LinearLayout lvAppVersion = rootView.findViewById(id);
      if (lvAppVersion == null) {
        break missingId;
      }

      id = R.id.lv_carrier_server;
      LinearLayout lvCarrierServer = rootView.findViewById(id);
      if (lvCarrierServer == null) {
        break missingId;
      }

      id = R.id.tv_android_version_value;
      TextView tvAndroidVersionValue = rootView.findViewById(id);
      if (tvAndroidVersionValue == null) {
        break missingId;
      }

      id = R.id.tv_app_version_value;
      TextView tvAppVersionValue = rootView.findViewById(id);
      if (tvAppVersionValue == null) {
        break missingId;
      }

      id = R.id.tv_app_version_value_update_present;
      TextView tvAppVersionValueUpdatePresent = rootView.findViewById(id);
      if (tvAppVersionValueUpdatePresent == null) {
        break missingId;
      }

      id = R.id.tv_carrier_name_value;
      TextView tvCarrierNameValue = rootView.findViewById(id);
      if (tvCarrierNameValue == null) {
        break missingId;
      }

      id = R.id.tv_current_server_title;
      TextView tvCurrentServerTitle = rootView.findViewById(id);
      if (tvCurrentServerTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_server_value;
      TextView tvCurrentServerValue = rootView.findViewById(id);
      if (tvCurrentServerValue == null) {
        break missingId;
      }

      id = R.id.tv_last_pol_update_time;
      TextView tvLastPolUpdateTime = rootView.findViewById(id);
      if (tvLastPolUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_phone_app_id_value;
      TextView tvPhoneAppIdValue = rootView.findViewById(id);
      if (tvPhoneAppIdValue == null) {
        break missingId;
      }

      id = R.id.tv_phone_model_value;
      TextView tvPhoneModelValue = rootView.findViewById(id);
      if (tvPhoneModelValue == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentDashboardDevInfoBinding((ConstraintLayout) rootView, btnDashCheckUpdate,
          deviceInfoIcon, guidelineBottom, guidelineEnd, guidelineStart, guidelineTop,
          layoutInfoAppid, linearLayout4, lvAppVersion, lvCarrierServer, tvAndroidVersionValue,
          tvAppVersionValue, tvAppVersionValueUpdatePresent, tvCarrierNameValue,
          tvCurrentServerTitle, tvCurrentServerValue, tvLastPolUpdateTime, tvPhoneAppIdValue,
          tvPhoneModelValue);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing view, not a custom type, so callers catching it see
    // no other difference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
