/*
 * Holds typed references to the content_setup_steps layout: a RelativeLayout root with two
 * LinearLayouts, a divider view, an image and a text view. inflate builds the tree and passes its
 * root to bind. bind looks up the five children in order and returns a populated holder, or throws
 * a NullPointerException naming the first missing id.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

public final class ContentSetupStepsBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fourthLayout;

  /**
   * Kept as a plain View, so any view class under horizontal_divider satisfies bind.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ImageView ivPagelogo;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView tvPagenumber;

  /**
   * Private; bind is its only caller.
   */
  private ContentSetupStepsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fourthLayout, @NonNull View horizontalDivider,
      @NonNull ImageView ivPagelogo, @NonNull LinearLayout secondLayout,
      @NonNull TextView tvPagenumber) {
    this.rootView = rootView;
    this.fourthLayout = fourthLayout;
    this.horizontalDivider = horizontalDivider;
    this.ivPagelogo = ivPagelogo;
    this.secondLayout = secondLayout;
    this.tvPagenumber = tvPagenumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSetupStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSetupStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the return value the inflated RelativeLayout root, not parent.
    View root = inflater.inflate(R.layout.content_setup_steps, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if asked to attach while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSetupStepsBinding bind(@NonNull View rootView) {
    // Holds the id being checked; its value at a break names the missing view.
    int id;
    missingId: {
      id = R.id.fourthLayout;
      LinearLayout fourthLayout = (LinearLayout) rootView.findViewById(id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      // No cast is needed since the field type is View, so only absence can fail this step.
      View horizontalDivider = rootView.findViewById(id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.iv_pagelogo;
      ImageView ivPagelogo = (ImageView) rootView.findViewById(id);
      if (ivPagelogo == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = (LinearLayout) rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.tv_pagenumber;
      TextView tvPagenumber = (TextView) rootView.findViewById(id);
      if (tvPagenumber == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout last; a root of another type throws ClassCastException
      // after all children are found.
      return new ContentSetupStepsBinding((RelativeLayout) rootView, fourthLayout, horizontalDivider,
          ivPagelogo, secondLayout, tvPagenumber);
    }
    // For example, if fourthLayout exists but horizontal_divider does not, the message ends in
    // id/horizontal_divider, even when later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
