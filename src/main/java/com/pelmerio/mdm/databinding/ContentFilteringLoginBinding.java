/*
 * Wraps the content_filtering_login layout, whose root is a ConstraintLayout with no child views
 * bound. inflate builds the tree and bind only null-checks and casts the root, so any layout with
 * a ConstraintLayout root binds.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

public final class ContentFilteringLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentFilteringLoginBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFilteringLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFilteringLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root; attaching happens only on
    // request below.
    View root = inflater.inflate(R.layout.content_filtering_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFilteringLoginBinding bind(@NonNull View rootView) {
    // With no ids to look up there is no missing-id path, so the null check on the argument is the
    // only failure besides the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ContentFilteringLoginBinding((ConstraintLayout) rootView);
  }
}
