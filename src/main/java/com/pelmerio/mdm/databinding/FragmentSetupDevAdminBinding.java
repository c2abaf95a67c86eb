/*
 * Binds the fragment_setup_dev_admin layout to nine typed child view fields: a checkbox, four
 * guidelines, three image views and a text view. inflate builds the layout, optionally attaches it
 * to a parent, and passes the root to bind. bind finds each id under the root in a fixed order and
 * builds the binding only when all are present; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.pelmerio.mdm.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

public final class FragmentSetupDevAdminBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, which fails with
   * ClassCastException for other root types.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All view fields below are non-null in every instance, since the private constructor runs only
   * after bind has found each one.
   */
  @NonNull
  public final AppCompatCheckBox cbDevadmin;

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
  public final AppCompatTextView tvDevadminpermission;

  /**
   * Private; the views are stored as bind passes them, with no checks of its own.
   */
  private FragmentSetupDevAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbDevadmin, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull AppCompatImageView ivIconAlert,
      @NonNull ImageView ivUsercircle, @NonNull ImageView ivUsericon,
      @NonNull AppCompatTextView tvDevadminpermission) {
    this.rootView = rootView;
    this.cbDevadmin = cbDevadmin;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivIconAlert = ivIconAlert;
    this.ivUsercircle = ivUsercircle;
    this.ivUsericon = ivUsericon;
    this.tvDevadminpermission = tvDevadminpermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupDevAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupDevAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the false flag keeps the inflater from
    // attaching, leaving that to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setup_dev_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupDevAdminBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The lookup order sets which id is reported: with cb_devadmin and tv_devadminpermission
      // both absent, only cb_devadmin is named.
      id = R.id.cb_devadmin;
      AppCompatCheckBox cbDevadmin = rootView.findViewById(id);
      if (cbDevadmin == null) {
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

      id = R.id.tv_devadminpermission;
      AppCompatTextView tvDevadminpermission = rootView.findViewById(id);
      if (tvDevadminpermission == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views.
      return new FragmentSetupDevAdminBinding((ConstraintLayout) rootView, cbDevadmin,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, ivIconAlert, ivUsercircle,
          ivUsericon, tvDevadminpermission);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
