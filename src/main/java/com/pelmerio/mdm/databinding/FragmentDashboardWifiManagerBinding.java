/*
 * Binds the Wi-Fi manager screen's twelve child views to final fields: three guidelines, a logo,
 * two containers, a RecyclerView, four text views and a Switch. inflate builds
 * R.layout.fragment_dashboard_wifi_manager and hands the root to bind. bind looks each view up by
 * ID in declaration order and builds the binding only when all of them are found. The binding
 * attaches no adapter to the list and no listener to the switch; it only holds the references.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

public final class FragmentDashboardWifiManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the end, start and top guidelines are bound here; no bottom guideline is looked up for
   * this layout.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivAppsAppLogo;

  /**
   * Despite its prefix, this field is a ConstraintLayout, and bind requires the view with
   * ll_current_ap to be one or a subclass.
   */
  @NonNull
  public final ConstraintLayout llCurrentAp;

  @NonNull
  public final LinearLayout llWifiPower;

  /**
   * No adapter or layout manager is set here; the list shows nothing until a caller supplies them.
   */
  @NonNull
  public final RecyclerView rvWifiManager;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvCurrentNetworkTitle;

  @NonNull
  public final TextView tvHotspotMac;

  @NonNull
  public final TextView tvHotspotName;

  /**
   * Typed as android.widget.Switch. androidx SwitchCompat does not extend it, so the layout must
   * use the framework Switch or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Switch wifiSwitchStatus;

  private FragmentDashboardWifiManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ImageView ivAppsAppLogo,
      @NonNull ConstraintLayout llCurrentAp, @NonNull LinearLayout llWifiPower,
      @NonNull RecyclerView rvWifiManager, @NonNull TextView textView9,
      @NonNull TextView tvCurrentNetworkTitle, @NonNull TextView tvHotspotMac,
      @NonNull TextView tvHotspotName, @NonNull Switch wifiSwitchStatus) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivAppsAppLogo = ivAppsAppLogo;
    this.llCurrentAp = llCurrentAp;
    this.llWifiPower = llWifiPower;
    this.rvWifiManager = rvWifiManager;
    this.textView9 = textView9;
    this.tvCurrentNetworkTitle = tvCurrentNetworkTitle;
    this.tvHotspotMac = tvHotspotMac;
    this.tvHotspotName = tvHotspotName;
    this.wifiSwitchStatus = wifiSwitchStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardWifiManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardWifiManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns this layout's root because attaching is deferred. The parent is
    // used only for layout params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard_wifi_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardWifiManagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Views are found in declaration order, and the first failure wins. For example, if
    // rv_wifi_manager and wifi_switch_status are both missing, only rv_wifi_manager appears in the
    // exception.
    missingId: {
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

      id = R.id.iv_apps_app_logo;
      ImageView ivAppsAppLogo = rootView.findViewById(id);
      if (ivAppsAppLogo == null) {
        break missingId;
      }

      id = R.id.ll_current_ap;
      // findViewById is generic, so a view of another class under this ID fails with
      // ClassCastException on this assignment, not with the missing-view message.
      ConstraintLayout llCurrentAp = rootView.findViewById(id);
      if (llCurrentAp == null) {
        break missingId;
      }

      id = R.id.ll_wifi_power;
      LinearLayout llWifiPower = rootView.findViewById(id);
      if (llWifiPower == null) {
        break missingId;
      }

      id = R.id.rv_wifi_manager;
      RecyclerView rvWifiManager = rootView.findViewById(id);
      if (rvWifiManager == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_current_network_title;
      TextView tvCurrentNetworkTitle = rootView.findViewById(id);
      if (tvCurrentNetworkTitle == null) {
        break missingId;
      }

      id = R.id.tv_hotspot_mac;
      TextView tvHotspotMac = rootView.findViewById(id);
      if (tvHotspotMac == null) {
        break missingId;
      }

      id = R.id.tv_hotspot_name;
      TextView tvHotspotName = rootView.findViewById(id);
      if (tvHotspotName == null) {
        break missingId;
      }

      id = R.id.wifi_switch_status;
      Switch wifiSwitchStatus = rootView.findViewById(id);
      if (wifiSwitchStatus == null) {
        break missingId;
      }

      // The cast of the root runs only once every lookup has succeeded; a non-ConstraintLayout
      // root throws ClassCastException here.
      return new FragmentDashboardWifiManagerBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, guidelineTop, ivAppsAppLogo, llCurrentAp, llWifiPower, rvWifiManager,
          textView9, tvCurrentNetworkTitle, tvHotspotMac, tvHotspotName, wifiSwitchStatus);
    }
    // The resource name includes the package and type, so the message reads like "Missing required
    // view with ID: <package>:id/wifi_switch_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
