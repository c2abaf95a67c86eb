package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

/**
 * The type Lv hotspot info binding.
 */
public final class LvHotspotInfoBinding implements ViewBinding {
  /**
   * Root of the hotspot row layout. The five child views below are looked up once in bind and are
   * guaranteed non-null.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Iv apps app logo.
   */
  @NonNull
  public final ImageView ivAppsAppLogo;

  /**
   * The Tv hotspot mac.
   */
  @NonNull
  public final TextView tvHotspotMac;

  /**
   * The Tv hotspot name.
   */
  @NonNull
  public final TextView tvHotspotName;

  /**
   * The Tv hotspot signal.
   */
  @NonNull
  public final TextView tvHotspotSignal;

  /**
   * The Tv hotspot status.
   */
  @NonNull
  public final TextView tvHotspotStatus;

  /**
   * Private: instances come only from bind, after all five lookups have succeeded.
   */
  private LvHotspotInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppsAppLogo, @NonNull TextView tvHotspotMac,
      @NonNull TextView tvHotspotName, @NonNull TextView tvHotspotSignal,
      @NonNull TextView tvHotspotStatus) {
    this.rootView = rootView;
    this.ivAppsAppLogo = ivAppsAppLogo;
    this.tvHotspotMac = tvHotspotMac;
    this.tvHotspotName = tvHotspotName;
    this.tvHotspotSignal = tvHotspotSignal;
    this.tvHotspotStatus = tvHotspotStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate lv hotspot info binding.
   *
   * @param inflater the inflater
   * @return the lv hotspot info binding
   */
@NonNull
  public static LvHotspotInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate lv hotspot info binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the lv hotspot info binding
   */
@NonNull
  public static LvHotspotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout params. The row is added to it below just when
    // attachToParent is true, and a null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.lv_hotspot_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind lv hotspot info binding.
   *
   * @param rootView the root view
   * @return the lv hotspot info binding
   */
@NonNull
  public static LvHotspotInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each findViewById, so a break leaves it holding the id of the first
    // view not found. Later views are not searched.
    missingId: {
      id = R.id.iv_apps_app_logo;
      ImageView ivAppsAppLogo = rootView.findViewById(id);
      if (ivAppsAppLogo == null) {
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

      id = R.id.tv_hotspot_signal;
      TextView tvHotspotSignal = rootView.findViewById(id);
      if (tvHotspotSignal == null) {
        break missingId;
      }

      id = R.id.tv_hotspot_status;
      TextView tvHotspotStatus = rootView.findViewById(id);
      if (tvHotspotStatus == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout. Any other type makes this cast throw
      // ClassCastException.
      return new LvHotspotInfoBinding((ConstraintLayout) rootView, ivAppsAppLogo, tvHotspotMac,
          tvHotspotName, tvHotspotSignal, tvHotspotStatus);
    }
    // The view ids are checked in the order above, so only the first missing one is reported, by
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
