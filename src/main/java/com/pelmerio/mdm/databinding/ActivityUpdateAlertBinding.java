/*
 * Holds typed references to the activity_update_alert layout: a ConstraintLayout root with an
 * icon, a button, two text views and two container layouts. inflate builds the tree and hands its
 * root to bind. bind resolves the six child ids in order and either constructs the holder or
 * throws a NullPointerException naming the first id not found. Each public field is final and set
 * once in the private constructor.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

public final class ActivityUpdateAlertBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind; getRoot returns this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView alertActivityIcon;

  @NonNull
  public final Button btnCheckForUpdate;

  /**
   * Despite the ll_ prefix this field is a ConstraintLayout, and the cast in bind needs the view
   * under that id to be one.
   */
  @NonNull
  public final ConstraintLayout llUpdateScreenEmpty;

  @NonNull
  public final LinearLayout llUpdateScreenFill;

  @NonNull
  public final AppCompatTextView tvUpdateAlertNotification;

  @NonNull
  public final AppCompatTextView tvUpdateAlertNotificationTitle;

  /**
   * Reached only from bind after every lookup has returned non-null.
   */
  private ActivityUpdateAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView alertActivityIcon, @NonNull Button btnCheckForUpdate,
      @NonNull ConstraintLayout llUpdateScreenEmpty, @NonNull LinearLayout llUpdateScreenFill,
      @NonNull AppCompatTextView tvUpdateAlertNotification,
      @NonNull AppCompatTextView tvUpdateAlertNotificationTitle) {
    this.rootView = rootView;
    this.alertActivityIcon = alertActivityIcon;
    this.btnCheckForUpdate = btnCheckForUpdate;
    this.llUpdateScreenEmpty = llUpdateScreenEmpty;
    this.llUpdateScreenFill = llUpdateScreenFill;
    this.tvUpdateAlertNotification = tvUpdateAlertNotification;
    this.tvUpdateAlertNotificationTitle = tvUpdateAlertNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: null parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters only; attachToRoot stays false so the
    // returned view is the inflated root itself.
    View root = inflater.inflate(R.layout.activity_update_alert, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAlertBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup; after a break it still holds the failing one.
    int id;
    missingId: {
      id = R.id.alert_activity_icon;
      AppCompatImageView alertActivityIcon = (AppCompatImageView) rootView.findViewById(id);
      if (alertActivityIcon == null) {
        break missingId;
      }

      id = R.id.btn_check_for_update;
      Button btnCheckForUpdate = (Button) rootView.findViewById(id);
      if (btnCheckForUpdate == null) {
        break missingId;
      }

      // A view with this id that is not a ConstraintLayout causes ClassCastException here, not the
      // missing-id message.
      id = R.id.ll_update_screen_empty;
      ConstraintLayout llUpdateScreenEmpty = (ConstraintLayout) rootView.findViewById(id);
      if (llUpdateScreenEmpty == null) {
        break missingId;
      }

      id = R.id.ll_update_screen_fill;
      LinearLayout llUpdateScreenFill = (LinearLayout) rootView.findViewById(id);
      if (llUpdateScreenFill == null) {
        break missingId;
      }

      id = R.id.tv_update_alert_notification;
      // Both text views are AppCompatTextView; a plain TextView under either id would fail the
      // cast.
      AppCompatTextView tvUpdateAlertNotification = (AppCompatTextView) rootView.findViewById(id);
      if (tvUpdateAlertNotification == null) {
        break missingId;
      }

      id = R.id.tv_update_alert_notification_title;
      AppCompatTextView tvUpdateAlertNotificationTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvUpdateAlertNotificationTitle == null) {
        break missingId;
      }

      // The cast of rootView happens only after all six children resolve.
      return new ActivityUpdateAlertBinding((ConstraintLayout) rootView, alertActivityIcon,
          btnCheckForUpdate, llUpdateScreenEmpty, llUpdateScreenFill, tvUpdateAlertNotification,
          tvUpdateAlertNotificationTitle);
    }
    // If alert_activity_icon and btn_check_for_update exist but ll_update_screen_empty does not,
    // the block breaks at the third lookup and the message ends in id/ll_update_screen_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
