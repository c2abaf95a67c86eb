/*
 * Binds a CardView-rooted item layout holding a flag image and two text views for a country entry.
 * inflate takes the layout from the app's R class and passes the root to bind, which looks up its
 * three ids through a second R class. A view absent under its id stops bind with an exception that
 * names that id; otherwise all three references are stored and the root is returned by getRoot.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

public final class LayoutLocationServerCountryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvCountryRecommended;

  /**
   * Private; bind calls it only after all three lookups have succeeded.
   */
  private LayoutLocationServerCountryBinding(@NonNull CardView rootView,
      @NonNull ImageView ivCountryFlag, @NonNull TextView tvCountryName,
      @NonNull TextView tvCountryRecommended) {
    this.rootView = rootView;
    this.ivCountryFlag = ivCountryFlag;
    this.tvCountryName = tvCountryName;
    this.tvCountryRecommended = tvCountryRecommended;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationServerCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationServerCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.pelmerio.mdm.R, but the ids used in bind come from
    // com.pelmerio.mdm.jnet.R. Lookups succeed only if both classes give the same values for these
    // ids.
    View root = inflater.inflate(R.layout.layout_location_server_country, parent, false);
    // When attachToParent is true, parent must be non-null, because it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationServerCountryBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.pelmerio.mdm.jnet.R.id.iv_country_flag;
      ImageView ivCountryFlag = rootView.findViewById(id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = com.pelmerio.mdm.jnet.R.id.tv_country_name;
      TextView tvCountryName = rootView.findViewById(id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = com.pelmerio.mdm.jnet.R.id.tv_country_recommended;
      TextView tvCountryRecommended = rootView.findViewById(id);
      if (tvCountryRecommended == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException.
      return new LayoutLocationServerCountryBinding((CardView) rootView, ivCountryFlag,
          tvCountryName, tvCountryRecommended);
    }
    // Names are resolved through the root's Resources, so the id from the second R class must
    // exist there for the message to be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
