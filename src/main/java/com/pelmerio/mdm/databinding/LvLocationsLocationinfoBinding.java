package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

/**
 * The type Lv locations locationinfo binding.
 */
public final class LvLocationsLocationinfoBinding implements ViewBinding {
  /**
   * This layout binds no child views; only the LinearLayout root is kept.
   */
  @NonNull
  private final LinearLayout rootView;

  private LvLocationsLocationinfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate lv locations locationinfo binding.
   *
   * @param inflater the inflater
   * @return the lv locations locationinfo binding
   */
@NonNull
  public static LvLocationsLocationinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate lv locations locationinfo binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the lv locations locationinfo binding
   */
@NonNull
  public static LvLocationsLocationinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.lv_locations_locationinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind lv locations locationinfo binding.
   *
   * @param rootView the root view
   * @return the lv locations locationinfo binding
   */
@NonNull
  public static LvLocationsLocationinfoBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only thing that rejects a null root. Casting null
    // would not throw. A root that is not a LinearLayout fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LvLocationsLocationinfoBinding((LinearLayout) rootView);
  }
}
