/*
 * Holds typed references to the activity_update_popup layout: a LinearLayout root with an image,
 * two inner LinearLayouts, a progress bar and a text view. inflate builds the tree and passes its
 * root to bind. bind finds the five children in order and returns a populated holder, or throws a
 * NullPointerException naming the first id not found.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

public final class ActivityUpdatePopupBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it and a root of another type fails the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUpdateWarning;

  @NonNull
  public final LinearLayout llUpdateScreenEmptyBottom;

  @NonNull
  public final LinearLayout llUpdateScreenEmptyTop;

  @NonNull
  public final ProgressBar pbUpdateInit;

  /**
   * Bound to R.id.tv_noNet_warning, the same id constant and field name that
   * ActivityNotSupportedDeviceBinding uses.
   */
  @NonNull
  public final AppCompatTextView tvNoNetWarning;

  /**
   * Private; bind is the only caller, so all five children are non-null here.
   */
  private ActivityUpdatePopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUpdateWarning, @NonNull LinearLayout llUpdateScreenEmptyBottom,
      @NonNull LinearLayout llUpdateScreenEmptyTop, @NonNull ProgressBar pbUpdateInit,
      @NonNull AppCompatTextView tvNoNetWarning) {
    this.rootView = rootView;
    this.ivUpdateWarning = ivUpdateWarning;
    this.llUpdateScreenEmptyBottom = llUpdateScreenEmptyBottom;
    this.llUpdateScreenEmptyTop = llUpdateScreenEmptyTop;
    this.pbUpdateInit = pbUpdateInit;
    this.tvNoNetWarning = tvNoNetWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own top view; a true value would make inflate
    // return parent instead, which bind would then search.
    View root = inflater.inflate(R.layout.activity_update_popup, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePopupBinding bind(@NonNull View rootView) {
    // Written before each lookup so the error path can report it.
    int id;
    missingId: {
      id = R.id.iv_update_warning;
      ImageView ivUpdateWarning = (ImageView) rootView.findViewById(id);
      if (ivUpdateWarning == null) {
        break missingId;
      }

      id = R.id.ll_update_screen_empty_bottom;
      LinearLayout llUpdateScreenEmptyBottom = (LinearLayout) rootView.findViewById(id);
      if (llUpdateScreenEmptyBottom == null) {
        break missingId;
      }

      id = R.id.ll_update_screen_empty_top;
      LinearLayout llUpdateScreenEmptyTop = (LinearLayout) rootView.findViewById(id);
      if (llUpdateScreenEmptyTop == null) {
        break missingId;
      }

      // A view under pb_update_init that is not a ProgressBar fails the cast here with
      // ClassCastException.
      id = R.id.pb_update_init;
      ProgressBar pbUpdateInit = (ProgressBar) rootView.findViewById(id);
      if (pbUpdateInit == null) {
        break missingId;
      }

      id = R.id.tv_noNet_warning;
      AppCompatTextView tvNoNetWarning = (AppCompatTextView) rootView.findViewById(id);
      if (tvNoNetWarning == null) {
        break missingId;
      }

      return new ActivityUpdatePopupBinding((LinearLayout) rootView, ivUpdateWarning,
          llUpdateScreenEmptyBottom, llUpdateScreenEmptyTop, pbUpdateInit, tvNoNetWarning);
    }
    // If pb_update_init is the first id missing, id equals R.id.pb_update_init at the break and
    // the message ends in id/pb_update_init.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
