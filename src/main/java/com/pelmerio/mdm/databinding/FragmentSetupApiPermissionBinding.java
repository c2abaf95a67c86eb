/*
 * Binds the fragment_setup_api_permission layout to typed fields so callers reach its twelve child
 * views without their own lookups. The inflate overloads build the layout, optionally add it to a
 * parent, and hand the root to bind. bind looks up each required id under that root in a fixed
 * order and constructs the binding only when all are found. A layout that lacks any of them makes
 * bind throw a NullPointerException naming the first missing id, so every view field of a built
 * instance is non-null.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

public final class FragmentSetupApiPermissionBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; bind casts it to ConstraintLayout, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and set only by the private constructor, which bind reaches
   * after every lookup has succeeded.
   */
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final AppCompatCheckBox cbAdditionalApi;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView ivIconAlert;

  @NonNull
  public final ImageView ivUsercircle;

  @NonNull
  public final ImageView ivUsericon;

  @NonNull
  public final ProgressBar pbKnoxActivation;

  @NonNull
  public final AppCompatTextView tvDevadminpermission;

  @NonNull
  public final TextView tvKnoxWait;

  /**
   * Private, so bind is the only way in; it stores the views as given without checking them.
   */
  private FragmentSetupApiPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull AppCompatCheckBox cbAdditionalApi,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull AppCompatImageView ivIconAlert, @NonNull ImageView ivUsercircle,
      @NonNull ImageView ivUsericon, @NonNull ProgressBar pbKnoxActivation,
      @NonNull AppCompatTextView tvDevadminpermission, @NonNull TextView tvKnoxWait) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.cbAdditionalApi = cbAdditionalApi;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivIconAlert = ivIconAlert;
    this.ivUsercircle = ivUsercircle;
    this.ivUsericon = ivUsericon;
    this.pbKnoxActivation = pbKnoxActivation;
    this.tvDevadminpermission = tvDevadminpermission;
    this.tvKnoxWait = tvKnoxWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupApiPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root keeps no parent-specific layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupApiPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without adding the view, so attaching stays under the flag below.
    View root = inflater.inflate(R.layout.fragment_setup_api_permission, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupApiPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Ids are checked in this order and the first absent one ends the search, so if both
      // iv_usericon and tv_knoxWait were missing, the message would name only iv_usericon.
      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cb_additionalApi;
      AppCompatCheckBox cbAdditionalApi = rootView.findViewById(id);
      if (cbAdditionalApi == null) {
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

      id = R.id.iv_icon_alert;
      AppCompatImageView ivIconAlert = rootView.findViewById(id);
      if (ivIconAlert == null) {
        break missingId;
      }

      id = R.id.iv_usercircle;
      ImageView ivUsercircle = rootView.findViewById(id);
      if (ivUsercircle == null) {
        break missingId;
      }

      id = R.id.iv_usericon;
      ImageView ivUsericon = rootView.findViewById(id);
      if (ivUsericon == null) {
        break missingId;
      }

      id = R.id.pb_knoxActivation;
      ProgressBar pbKnoxActivation = rootView.findViewById(id);
      if (pbKnoxActivation == null) {
        break missingId;
      }

      id = R.id.tv_devadminpermission;
      AppCompatTextView tvDevadminpermission = rootView.findViewById(id);
      if (tvDevadminpermission == null) {
        break missingId;
      }

      id = R.id.tv_knoxWait;
      TextView tvKnoxWait = rootView.findViewById(id);
      if (tvKnoxWait == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the root cast assumes the layout's
      // top element is a ConstraintLayout.
      return new FragmentSetupApiPermissionBinding((ConstraintLayout) rootView, cardView2,
          cbAdditionalApi, guidelineBottom, guidelineEnd, guidelineStart, guidelineTop,
          ivIconAlert, ivUsercircle, ivUsericon, pbKnoxActivation, tvDevadminpermission,
          tvKnoxWait);
    }
    // id still holds the failed lookup's id because each break leaves it set; getResourceName
    // turns it into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here marks a layout that lacks a required view rather than a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
