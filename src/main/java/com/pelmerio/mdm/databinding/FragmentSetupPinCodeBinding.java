/*
 * Holds direct references to the views of the fragment_setup_pin_code layout, so callers read
 * fields instead of searching the view tree. Both inflate overloads build the tree and pass its
 * root to bind. bind can also be called on a tree inflated elsewhere; it looks up fifteen ids in a
 * fixed order and throws at the first one that is absent. The resulting object never changes:
 * every field is final, the private constructor sets each one once, and getRoot returns the same
 * root that bind received.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

public final class FragmentSetupPinCodeBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which gives it with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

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
  public final ConstraintLayout layoutPinEnterUser;

  @NonNull
  public final ProgressBar pbPinLoading;

  @NonNull
  public final AppCompatTextView tvDevadminpermission;

  @NonNull
  public final TextView tvPinComplete;

  @NonNull
  public final TextView tvPinWait;

  @NonNull
  public final TextView tvPinWarning;

  @NonNull
  public final AppCompatTextView tvSetupExpPin;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentSetupPinCodeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull AppCompatImageView ivIconAlert, @NonNull ImageView ivUsercircle,
      @NonNull ImageView ivUsericon, @NonNull ConstraintLayout layoutPinEnterUser,
      @NonNull ProgressBar pbPinLoading, @NonNull AppCompatTextView tvDevadminpermission,
      @NonNull TextView tvPinComplete, @NonNull TextView tvPinWait, @NonNull TextView tvPinWarning,
      @NonNull AppCompatTextView tvSetupExpPin) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivIconAlert = ivIconAlert;
    this.ivUsercircle = ivUsercircle;
    this.ivUsericon = ivUsericon;
    this.layoutPinEnterUser = layoutPinEnterUser;
    this.pbPinLoading = pbPinLoading;
    this.tvDevadminpermission = tvDevadminpermission;
    this.tvPinComplete = tvPinComplete;
    this.tvPinWait = tvPinWait;
    this.tvPinWarning = tvPinWarning;
    this.tvSetupExpPin = tvSetupExpPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters built by that parent.
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_setup_pin_code, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. Adding happens before bind, so if bind then throws, the view is already in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupPinCodeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each break skips the return and falls through to the throw below, so reaching the end of
    // this block means every lookup succeeded.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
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

      id = R.id.layout_pin_enter_user;
      ConstraintLayout layoutPinEnterUser = rootView.findViewById(id);
      if (layoutPinEnterUser == null) {
        break missingId;
      }

      id = R.id.pb_pin_loading;
      ProgressBar pbPinLoading = rootView.findViewById(id);
      if (pbPinLoading == null) {
        break missingId;
      }

      id = R.id.tv_devadminpermission;
      AppCompatTextView tvDevadminpermission = rootView.findViewById(id);
      if (tvDevadminpermission == null) {
        break missingId;
      }

      id = R.id.tv_pin_complete;
      TextView tvPinComplete = rootView.findViewById(id);
      if (tvPinComplete == null) {
        break missingId;
      }

      id = R.id.tv_pin_wait;
      TextView tvPinWait = rootView.findViewById(id);
      if (tvPinWait == null) {
        break missingId;
      }

      id = R.id.tv_pin_warning;
      TextView tvPinWarning = rootView.findViewById(id);
      if (tvPinWarning == null) {
        break missingId;
      }

      id = R.id.tv_setup_exp_pin;
      AppCompatTextView tvSetupExpPin = rootView.findViewById(id);
      if (tvSetupExpPin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // id was found.
      return new FragmentSetupPinCodeBinding((ConstraintLayout) rootView, cardView, guidelineBottom,
          guidelineEnd, guidelineStart, guidelineTop, ivIconAlert, ivUsercircle, ivUsericon,
          layoutPinEnterUser, pbPinLoading, tvDevadminpermission, tvPinComplete, tvPinWait,
          tvPinWarning, tvSetupExpPin);
    }
    // getResourceName returns the qualified package:type/entry form. It throws
    // Resources.NotFoundException itself if the id is not in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; it means the layout and this class
    // disagree about which views exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
