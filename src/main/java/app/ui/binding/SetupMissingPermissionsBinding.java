/*
 * Binds the missing-permissions setup fragment and exposes only its ConstraintLayout root. Both
 * inflate overloads build the tree and pass the root to bind. bind still checks nine child ids in
 * a fixed order: a checkbox, four guidelines, three images and a text view. It throws naming the
 * first one missing, so the layout must keep all nine even though no field exposes them. Callers
 * that need a child must search from getRoot() themselves.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.pelmerio.mdm.jnet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SetupMissingPermissionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nine child views are passed in, but only the root is stored; the children serve solely as
   * proof that bind found them.
   */
  public SetupMissingPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbMissingPerm, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull AppCompatImageView ivIconAlert,
      @NonNull ImageView ivPhoneico, @NonNull ImageView ivUsercircle,
      @NonNull AppCompatTextView tvDevadminpermission) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupMissingPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned unattached with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupMissingPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_setup_missing_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupMissingPermissionsBinding bind(@NonNull View rootView) {
    // Declared before the block so the failing id survives the break.
    int id;
    // Each step records its id and breaks on null, so the first missing view in order decides the
    // message, e.g. an absent iv_phoneico is reported even if tv_devadminpermission is also
    // missing.
    missingId: {
      id = R.id.cb_missing_perm;
      AppCompatCheckBox cbMissingPerm = ViewBindings.findChildViewById(rootView, id);
      if (cbMissingPerm == null) {
        break missingId;
      }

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

      id = R.id.iv_icon_alert;
      AppCompatImageView ivIconAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAlert == null) {
        break missingId;
      }

      id = R.id.iv_phoneico;
      ImageView ivPhoneico = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneico == null) {
        break missingId;
      }

      id = R.id.iv_usercircle;
      ImageView ivUsercircle = ViewBindings.findChildViewById(rootView, id);
      if (ivUsercircle == null) {
        break missingId;
      }

      id = R.id.tv_devadminpermission;
      AppCompatTextView tvDevadminpermission = ViewBindings.findChildViewById(rootView, id);
      if (tvDevadminpermission == null) {
        break missingId;
      }

      // Reached only when all nine ids were found; the cast needs the layout's top element to be a
      // ConstraintLayout.
      return new SetupMissingPermissionsBinding((ConstraintLayout) rootView, cbMissingPerm,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, ivIconAlert, ivPhoneico,
          ivUsercircle, tvDevadminpermission);
    }
    // getResourceName gives the readable name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
