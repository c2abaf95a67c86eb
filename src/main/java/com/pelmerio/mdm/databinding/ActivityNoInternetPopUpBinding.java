/*
 * Binds activity_no_internet_pop_up: a warning image, a warning text and two LinearLayouts.
 * inflate builds the tree and hands it to bind. bind looks up the four ids in order and throws a
 * NullPointerException naming the first missing one. Otherwise it returns a binding rooted at the
 * LinearLayout.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

public final class ActivityNoInternetPopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoNetWarning;

  @NonNull
  public final LinearLayout llNoNetScreenEmptyBottom;

  @NonNull
  public final LinearLayout llNoNetScreenEmptyTop;

  /**
   * Typed AppCompatTextView, whereas the certificate configurator binding types tv_noNet_warning
   * as TextView; here the element must be an AppCompatTextView or subclass for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvNoNetWarning;

  private ActivityNoInternetPopUpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoNetWarning, @NonNull LinearLayout llNoNetScreenEmptyBottom,
      @NonNull LinearLayout llNoNetScreenEmptyTop, @NonNull AppCompatTextView tvNoNetWarning) {
    this.rootView = rootView;
    this.ivNoNetWarning = ivNoNetWarning;
    this.llNoNetScreenEmptyBottom = llNoNetScreenEmptyBottom;
    this.llNoNetScreenEmptyTop = llNoNetScreenEmptyTop;
    this.tvNoNetWarning = tvNoNetWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at the inflater, so parent only shapes layout params; the addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_no_internet_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetPopUpBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ll_noNet_screen_empty_top is missing, the break leaves id at that value and
    // tv_noNet_warning is never checked, so the message ends with id/ll_noNet_screen_empty_top.
    missingId: {
      id = R.id.iv_noNet_warning;
      ImageView ivNoNetWarning = rootView.findViewById(id);
      if (ivNoNetWarning == null) {
        break missingId;
      }

      id = R.id.ll_noNet_screen_empty_bottom;
      LinearLayout llNoNetScreenEmptyBottom = rootView.findViewById(id);
      if (llNoNetScreenEmptyBottom == null) {
        break missingId;
      }

      id = R.id.ll_noNet_screen_empty_top;
      LinearLayout llNoNetScreenEmptyTop = rootView.findViewById(id);
      if (llNoNetScreenEmptyTop == null) {
        break missingId;
      }

      id = R.id.tv_noNet_warning;
      AppCompatTextView tvNoNetWarning = rootView.findViewById(id);
      if (tvNoNetWarning == null) {
        break missingId;
      }

      // The cast happens after all four lookups; a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new ActivityNoInternetPopUpBinding((LinearLayout) rootView, ivNoNetWarning,
          llNoNetScreenEmptyBottom, llNoNetScreenEmptyTop, tvNoNetWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
