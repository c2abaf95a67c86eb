/*
 * Exposes the views of a screen with an icon, a button, two container layouts and two compat text
 * views under a ConstraintLayout root. A caller inflates through inflate or passes an existing
 * root to bind. bind resolves six ids in order and throws a NullPointerException naming the first
 * absent one. The button, both containers and the notification text are public fields; the icon
 * and title are checked but not kept.
 */
package app.ui.binding;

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
import androidx.viewbinding.ViewBindings;

import com.pelmerio.mdm.jnet.R;

public final class UpdateAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCheckForUpdate;

  @NonNull
  public final ConstraintLayout llUpdateScreenEmpty;

  @NonNull
  public final LinearLayout llUpdateScreenFill;

  @NonNull
  public final AppCompatTextView tvUpdateAlertNotification;

  /**
   * The icon and title arguments are required here because bind passes every view it found, in the
   * order of its lookups.
   */
  public UpdateAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView alertActivityIcon, @NonNull Button btnCheckForUpdate,
      @NonNull ConstraintLayout llUpdateScreenEmpty, @NonNull LinearLayout llUpdateScreenFill,
      @NonNull AppCompatTextView tvUpdateAlertNotification,
      @NonNull AppCompatTextView tvUpdateAlertNotificationTitle) {
    this.rootView = rootView;
    this.btnCheckForUpdate = btnCheckForUpdate;
    this.llUpdateScreenEmpty = llUpdateScreenEmpty;
    this.llUpdateScreenFill = llUpdateScreenFill;
    this.tvUpdateAlertNotification = tvUpdateAlertNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. When attachToParent is true, addView attaches
    // the root and needs the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_update_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAlertBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. Whichever is first to return null breaks out with id still
    // set to it, so a layout missing both the button and the title reports only the button.
    missingId: {
      id = R.id.alert_activity_icon;
      AppCompatImageView alertActivityIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertActivityIcon == null) {
        break missingId;
      }

      id = R.id.btn_check_for_update;
      Button btnCheckForUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckForUpdate == null) {
        break missingId;
      }

      id = R.id.ll_update_screen_empty;
      ConstraintLayout llUpdateScreenEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateScreenEmpty == null) {
        break missingId;
      }

      id = R.id.ll_update_screen_fill;
      LinearLayout llUpdateScreenFill = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateScreenFill == null) {
        break missingId;
      }

      id = R.id.tv_update_alert_notification;
      AppCompatTextView tvUpdateAlertNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAlertNotification == null) {
        break missingId;
      }

      id = R.id.tv_update_alert_notification_title;
      // A view with this id that is not a compat text view fails the implicit cast with a
      // ClassCastException instead of the missing-view error.
      AppCompatTextView tvUpdateAlertNotificationTitle =
          ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAlertNotificationTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a different root type throws at the cast.
      return new UpdateAlertBinding((ConstraintLayout) rootView, alertActivityIcon,
          btnCheckForUpdate, llUpdateScreenEmpty, llUpdateScreenFill, tvUpdateAlertNotification,
          tvUpdateAlertNotificationTitle);
    }
    // Only a break reaches this point. The message carries the resource name of the failing id
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
