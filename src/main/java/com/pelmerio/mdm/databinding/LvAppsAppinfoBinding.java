package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

/**
 * The type Lv apps appinfo binding.
 */
public final class LvAppsAppinfoBinding implements ViewBinding {
  /**
   * Holds the inflated layout root. The public fields are its child views; bind looks each one up
   * once, so none of them is ever null.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Cv app list.
   */
  @NonNull
  public final CardView cvAppList;

  /**
   * The Iv apps app logo.
   */
  @NonNull
  public final ImageView ivAppsAppLogo;

  /**
   * The Tv apps app name.
   */
  @NonNull
  public final CheckedTextView tvAppsAppName;

  /**
   * The Tv apps package name.
   */
  @NonNull
  public final TextView tvAppsPackageName;

  /**
   * Private, so every instance comes through bind, which has already checked that all four views
   * exist.
   */
  private LvAppsAppinfoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAppList,
      @NonNull ImageView ivAppsAppLogo, @NonNull CheckedTextView tvAppsAppName,
      @NonNull TextView tvAppsPackageName) {
    this.rootView = rootView;
    this.cvAppList = cvAppList;
    this.ivAppsAppLogo = ivAppsAppLogo;
    this.tvAppsAppName = tvAppsAppName;
    this.tvAppsPackageName = tvAppsPackageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate lv apps appinfo binding.
   *
   * @param inflater the inflater
   * @return the lv apps appinfo binding
   */
@NonNull
  public static LvAppsAppinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate lv apps appinfo binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the lv apps appinfo binding
   */
@NonNull
  public static LvAppsAppinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the parent only supplies layout params. Attaching happens
    // below through addView, and a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.lv_apps_appinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind lv apps appinfo binding.
   *
   * @param rootView the root view
   * @return the lv apps appinfo binding
   */
@NonNull
  public static LvAppsAppinfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. On a break it still holds the first view that was not found,
    // and the lookups after it are skipped.
    missingId: {
      id = R.id.cv_app_list;
      CardView cvAppList = rootView.findViewById(id);
      if (cvAppList == null) {
        break missingId;
      }

      id = R.id.iv_apps_app_logo;
      ImageView ivAppsAppLogo = rootView.findViewById(id);
      if (ivAppsAppLogo == null) {
        break missingId;
      }

      id = R.id.tv_apps_app_name;
      CheckedTextView tvAppsAppName = rootView.findViewById(id);
      if (tvAppsAppName == null) {
        break missingId;
      }

      id = R.id.tv_apps_package_name;
      TextView tvAppsPackageName = rootView.findViewById(id);
      if (tvAppsPackageName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new LvAppsAppinfoBinding((ConstraintLayout) rootView, cvAppList, ivAppsAppLogo,
          tvAppsAppName, tvAppsPackageName);
    }
    // Reached only through a break. The message gives the resource name of the missing view
    // instead of its raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
