/*
 * Binds the Wi-Fi manager dashboard layout. inflate creates the view tree and passes it to bind,
 * which requires twelve children in order before building the binding. The network list, the
 * hotspot name text and the Wi-Fi switch are kept as fields next to the ConstraintLayout root. The
 * guidelines, logo, container layouts and other texts are checked but not stored. The first
 * missing child aborts with a NullPointerException naming its id.
 */
package app.ui.binding;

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
import androidx.viewbinding.ViewBindings;

import com.pelmerio.mdm.jnet.R;

public final class DashboardWifiManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView wifiManagerList;

  @NonNull
  public final TextView hotspotName;

  @NonNull
  public final Switch wifiSwitch;

  /**
   * Receives every view bind verified, in lookup order, but keeps only the root, the list, the
   * hotspot name and the switch.
   */
  public DashboardWifiManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ImageView ivAppsAppLogo,
      @NonNull ConstraintLayout llCurrentAp, @NonNull LinearLayout llWifiPower,
      @NonNull RecyclerView wifiManagerList, @NonNull TextView textView9,
      @NonNull TextView tvCurrentNetworkTitle, @NonNull TextView tvHotspotMac,
      @NonNull TextView hotspotName, @NonNull Switch wifiSwitch) {
    this.rootView = rootView;
    this.wifiManagerList = wifiManagerList;
    this.hotspotName = hotspotName;
    this.wifiSwitch = wifiSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardWifiManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardWifiManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the code below. A non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard_wifi_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardWifiManagerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first, so a break leaves id pointing at the view that failed.
    missingId: {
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

      id = R.id.iv_apps_app_logo;
      ImageView ivAppsAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppsAppLogo == null) {
        break missingId;
      }

      // ll_current_ap is requested as a ConstraintLayout. Because the generic result is assigned
      // to that type, a view of another type with this id fails with ClassCastException instead of
      // the missing-view error.
      id = R.id.ll_current_ap;
      ConstraintLayout llCurrentAp = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentAp == null) {
        break missingId;
      }

      id = R.id.ll_wifi_power;
      LinearLayout llWifiPower = ViewBindings.findChildViewById(rootView, id);
      if (llWifiPower == null) {
        break missingId;
      }

      // The field name differs from the id rv_wifi_manager; a missing list is reported under that
      // id.
      id = R.id.rv_wifi_manager;
      RecyclerView wifiManagerList = ViewBindings.findChildViewById(rootView, id);
      if (wifiManagerList == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_current_network_title;
      TextView tvCurrentNetworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentNetworkTitle == null) {
        break missingId;
      }

      id = R.id.tv_hotspot_mac;
      TextView tvHotspotMac = ViewBindings.findChildViewById(rootView, id);
      if (tvHotspotMac == null) {
        break missingId;
      }

      id = R.id.tv_hotspot_name;
      TextView hotspotName = ViewBindings.findChildViewById(rootView, id);
      if (hotspotName == null) {
        break missingId;
      }

      // The switch's id is wifi_switch_status, which is the name that appears in the error if it
      // is absent.
      id = R.id.wifi_switch_status;
      Switch wifiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifiSwitch == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a ConstraintLayout.
      return new DashboardWifiManagerBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, guidelineTop, ivAppsAppLogo, llCurrentAp, llWifiPower, wifiManagerList,
          textView9, tvCurrentNetworkTitle, tvHotspotMac, hotspotName, wifiSwitch);
    }
    // Reached only through a break. getResourceName supplies the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
