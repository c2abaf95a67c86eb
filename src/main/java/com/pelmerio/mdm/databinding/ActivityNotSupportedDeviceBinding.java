/*
 * Holds typed references to the views of the activity_not_supported_device layout: a LinearLayout
 * root and four required children. Both inflate overloads end in bind. bind finds each child by id
 * under the root and either builds the holder or throws, naming the first id it could not find.
 * The private constructor is reached only from bind, so every public field is non-null once an
 * instance exists.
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

public final class ActivityNotSupportedDeviceBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns this same object, the top of
   * the inflated tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoNetWarning;

  @NonNull
  public final LinearLayout llNoNetScreenEmptyBottom;

  @NonNull
  public final LinearLayout llNoNetScreenEmptyTop;

  @NonNull
  public final AppCompatTextView tvNoNetWarning;

  /**
   * Only stores references; every null check has already been done in bind.
   */
  private ActivityNotSupportedDeviceBinding(@NonNull LinearLayout rootView,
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
  public static ActivityNotSupportedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotSupportedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and the
    // returned View is the inflated root rather than the parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_not_supported_device, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotSupportedDeviceBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_noNet_warning;
      ImageView ivNoNetWarning = (ImageView) rootView.findViewById(id);
      if (ivNoNetWarning == null) {
        break missingId;
      }

      id = R.id.ll_noNet_screen_empty_bottom;
      LinearLayout llNoNetScreenEmptyBottom = (LinearLayout) rootView.findViewById(id);
      if (llNoNetScreenEmptyBottom == null) {
        break missingId;
      }

      id = R.id.ll_noNet_screen_empty_top;
      LinearLayout llNoNetScreenEmptyTop = (LinearLayout) rootView.findViewById(id);
      if (llNoNetScreenEmptyTop == null) {
        break missingId;
      }

      id = R.id.tv_noNet_warning;
      AppCompatTextView tvNoNetWarning = (AppCompatTextView) rootView.findViewById(id);
      if (tvNoNetWarning == null) {
        break missingId;
      }

      return new ActivityNotSupportedDeviceBinding((LinearLayout) rootView, ivNoNetWarning,
          llNoNetScreenEmptyBottom, llNoNetScreenEmptyTop, tvNoNetWarning);
    }
    // For example, with iv_noNet_warning present but ll_noNet_screen_empty_bottom absent, the
    // block breaks at the second lookup and the message names that second id, even if later ids
    // are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
