/*
 * Turns the device-info dashboard layout into typed references to its views. Either inflate
 * overload builds the view tree from the layout resource and passes it to bind. bind requires
 * nineteen children, looks them up one at a time, and either builds the binding or throws with the
 * name of the first one missing. The binding exposes the root, the update button, the icon, three
 * row layouts and eight text views, and getRoot returns the root for the hosting screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmerio.mdm.jnet.R;

public final class DevInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button checkUpdateButton;

  @NonNull
  public final ImageView deviceInfoIcon;

  @NonNull
  public final LinearLayout infoAppIdLayout;

  @NonNull
  public final LinearLayout appVersionLayout;

  @NonNull
  public final LinearLayout carrierServerLayout;

  @NonNull
  public final TextView androidVersionText;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final TextView appVersionUpdateText;

  @NonNull
  public final TextView carrierNameText;

  @NonNull
  public final TextView currentServerText;

  @NonNull
  public final TextView lastPolicyUpdateText;

  @NonNull
  public final TextView phoneAppIdText;

  @NonNull
  public final TextView phoneModelText;

  /**
   * Of the nineteen child arguments, the four guidelines, linearLayout4 and currentServerTitle are
   * not stored, so only thirteen children plus the root are reachable through the fields.
   */
  public DevInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button checkUpdateButton,
      @NonNull ImageView deviceInfoIcon, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull LinearLayout infoAppIdLayout,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout appVersionLayout,
      @NonNull LinearLayout carrierServerLayout, @NonNull TextView androidVersionText,
      @NonNull TextView appVersionText, @NonNull TextView appVersionUpdateText,
      @NonNull TextView carrierNameText, @NonNull TextView currentServerTitle,
      @NonNull TextView currentServerText, @NonNull TextView lastPolicyUpdateText,
      @NonNull TextView phoneAppIdText, @NonNull TextView phoneModelText) {
    this.rootView = rootView;
    this.checkUpdateButton = checkUpdateButton;
    this.deviceInfoIcon = deviceInfoIcon;
    this.infoAppIdLayout = infoAppIdLayout;
    this.appVersionLayout = appVersionLayout;
    this.carrierServerLayout = carrierServerLayout;
    this.androidVersionText = androidVersionText;
    this.appVersionText = appVersionText;
    this.appVersionUpdateText = appVersionUpdateText;
    this.carrierNameText = carrierNameText;
    this.currentServerText = currentServerText;
    this.lastPolicyUpdateText = lastPolicyUpdateText;
    this.phoneAppIdText = phoneAppIdText;
    this.phoneModelText = phoneModelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root has no container and no parent-derived
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so that its own root comes back; a given parent only
    // provides layout params, and any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_dashboard_dev_info, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent
    // whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, while id keeps the value it
    // was just given; no lookup after it is tried.
    missingId: {
      id = R.id.btn_dash_check_update;
      Button checkUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateButton == null) {
        break missingId;
      }

      id = R.id.device_info_icon;
      ImageView deviceInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoIcon == null) {
        break missingId;
      }

      // The four guidelines are required just like the visible views, so a layout without them
      // cannot be bound even though no field exposes them.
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

      id = R.id.layout_info_appid;
      LinearLayout infoAppIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoAppIdLayout == null) {
        break missingId;
      }

      // linearLayout4 and, further down, tv_current_server_title are also required, though the
      // constructor drops them once bind has checked them.
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.lv_app_version;
      LinearLayout appVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (appVersionLayout == null) {
        break missingId;
      }

      id = R.id.lv_carrier_server;
      LinearLayout carrierServerLayout = ViewBindings.findChildViewById(rootView, id);
      if (carrierServerLayout == null) {
        break missingId;
      }

      id = R.id.tv_android_version_value;
      TextView androidVersionText = ViewBindings.findChildViewById(rootView, id);
      if (androidVersionText == null) {
        break missingId;
      }

      id = R.id.tv_app_version_value;
      TextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      // This update text is a separate required view from tv_app_version_value, so both version
      // texts must exist in the layout.
      id = R.id.tv_app_version_value_update_present;
      TextView appVersionUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionUpdateText == null) {
        break missingId;
      }

      id = R.id.tv_carrier_name_value;
      TextView carrierNameText = ViewBindings.findChildViewById(rootView, id);
      if (carrierNameText == null) {
        break missingId;
      }

      id = R.id.tv_current_server_title;
      TextView currentServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentServerTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_server_value;
      TextView currentServerText = ViewBindings.findChildViewById(rootView, id);
      if (currentServerText == null) {
        break missingId;
      }

      id = R.id.tv_last_pol_update_time;
      TextView lastPolicyUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (lastPolicyUpdateText == null) {
        break missingId;
      }

      id = R.id.tv_phone_app_id_value;
      TextView phoneAppIdText = ViewBindings.findChildViewById(rootView, id);
      if (phoneAppIdText == null) {
        break missingId;
      }

      id = R.id.tv_phone_model_value;
      TextView phoneModelText = ViewBindings.findChildViewById(rootView, id);
      if (phoneModelText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type raises
      // ClassCastException here, after every child was found.
      return new DevInfoBinding((ConstraintLayout) rootView, checkUpdateButton, deviceInfoIcon,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, infoAppIdLayout,
          linearLayout4, appVersionLayout, carrierServerLayout, androidVersionText, appVersionText,
          appVersionUpdateText, carrierNameText, currentServerTitle, currentServerText,
          lastPolicyUpdateText, phoneAppIdText, phoneModelText);
    }
    // Reached only after a break, so id is the first of the nineteen ids whose lookup returned
    // null. If every view but tv_phone_model_value exists, all eighteen earlier lookups pass and
    // the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
