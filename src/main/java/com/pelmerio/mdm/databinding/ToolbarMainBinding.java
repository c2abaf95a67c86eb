package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

/**
 * The type Toolbar main binding.
 */
public final class ToolbarMainBinding implements ViewBinding {
  /**
   * rootView and dashboardToolbar always refer to the same Toolbar object.
   */
  @NonNull
  private final Toolbar rootView;

  /**
   * The Dashboard toolbar.
   */
  @NonNull
  public final Toolbar dashboardToolbar;

  private ToolbarMainBinding(@NonNull Toolbar rootView, @NonNull Toolbar dashboardToolbar) {
    this.rootView = rootView;
    this.dashboardToolbar = dashboardToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Inflate toolbar main binding.
   *
   * @param inflater the inflater
   * @return the toolbar main binding
   */
@NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate toolbar main binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the toolbar main binding
   */
@NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView below attaches the toolbar only when asked,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind toolbar main binding.
   *
   * @param rootView the root view
   * @return the toolbar main binding
   */
@NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw. Without it, a null root would pass through both
    // casts unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The toolbar is the layout root itself, not a child, so no findViewById lookup is done. A
    // root of any other type throws ClassCastException.
    Toolbar dashboardToolbar = (Toolbar) rootView;

    return new ToolbarMainBinding((Toolbar) rootView, dashboardToolbar);
  }
}
