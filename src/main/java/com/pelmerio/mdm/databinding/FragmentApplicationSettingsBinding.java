/*
 * Wraps the views of the fragment_application_settings layout so callers reach each widget through
 * a typed public field instead of repeated lookups. Either inflate overload inflates the layout
 * and hands the root to bind. bind looks up every child by resource ID, casts it to its widget
 * type and passes them all to the private constructor. bind can also be called directly on a view
 * inflated elsewhere. The object holds nothing beyond these final references, so it can only be
 * built once the layout exists, and a view absent from the hierarchy makes construction fail
 * instead of leaving a null field.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.pelmerio.mdm.R;

/**
 * Each public field is set once from bind. Because bind returns only after every lookup succeeded,
 * no field is null on a constructed instance. The widget types declared here must match the
 * elements in the layout, or the casts in bind throw ClassCastException.
 */
public final class FragmentApplicationSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, exposed only through getRoot. bind casts the view it receives
   * to ConstraintLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appPriorityCheckbox;

  @NonNull
  public final LinearLayout appPriorityCheckbox2;

  @NonNull
  public final CheckBox appSysBackgroundVisible;

  @NonNull
  public final RadioButton cbDisplayAscending;

  @NonNull
  public final RadioButton cbDisplayDescending;

  @NonNull
  public final RadioButton cbOrderbyAppName;

  @NonNull
  public final RadioButton cbOrderbyPackageName;

  @NonNull
  public final MaterialRadioButton cbVisibleAllApps;

  @NonNull
  public final MaterialRadioButton cbVisibleSystemApps;

  @NonNull
  public final MaterialRadioButton cbVisibleUserApps;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RadioGroup rgDisplayOrder;

  @NonNull
  public final RadioGroup rgOrderBy;

  @NonNull
  public final RadioGroup rgVisibility;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textView15;

  /**
   * Private so that instances come only from bind, which has already checked each argument; the
   * references are stored without further checks.
   */
  private FragmentApplicationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appPriorityCheckbox, @NonNull LinearLayout appPriorityCheckbox2,
      @NonNull CheckBox appSysBackgroundVisible, @NonNull RadioButton cbDisplayAscending,
      @NonNull RadioButton cbDisplayDescending, @NonNull RadioButton cbOrderbyAppName,
      @NonNull RadioButton cbOrderbyPackageName, @NonNull MaterialRadioButton cbVisibleAllApps,
      @NonNull MaterialRadioButton cbVisibleSystemApps,
      @NonNull MaterialRadioButton cbVisibleUserApps, @NonNull CheckBox checkBox,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull RadioGroup rgDisplayOrder,
      @NonNull RadioGroup rgOrderBy, @NonNull RadioGroup rgVisibility, @NonNull View separator,
      @NonNull TextView textView15) {
    this.rootView = rootView;
    this.appPriorityCheckbox = appPriorityCheckbox;
    this.appPriorityCheckbox2 = appPriorityCheckbox2;
    this.appSysBackgroundVisible = appSysBackgroundVisible;
    this.cbDisplayAscending = cbDisplayAscending;
    this.cbDisplayDescending = cbDisplayDescending;
    this.cbOrderbyAppName = cbOrderbyAppName;
    this.cbOrderbyPackageName = cbOrderbyPackageName;
    this.cbVisibleAllApps = cbVisibleAllApps;
    this.cbVisibleSystemApps = cbVisibleSystemApps;
    this.cbVisibleUserApps = cbVisibleUserApps;
    this.checkBox = checkBox;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.rgDisplayOrder = rgDisplayOrder;
    this.rgOrderBy = rgOrderBy;
    this.rgVisibility = rgVisibility;
    this.separator = separator;
    this.textView15 = textView15;
  }

  /**
   * Returns the very view that was given to bind, so callers use this object when they need the
   * screen's whole content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is built without a parent to derive layout parameters from and
   * is not added anywhere.
   */
  @NonNull
  public static FragmentApplicationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is always passed with attachToRoot false. This still lets the inflater create
    // layout parameters suited to that parent for the root, while the adding is left to the branch
    // below.
    View root = inflater.inflate(R.layout.fragment_application_settings, parent, false);
    // Adding the view by hand keeps root pointing at the layout's own top view. Inflating with
    // attachToRoot true would return the parent instead, which bind cannot use. A true flag
    // therefore requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated by any means, provided it is this layout's top ConstraintLayout.
   * findViewById searches that view and its descendants, so a lookup fails only when no view in
   * the subtree carries the ID.
   */
  @NonNull
  public static FragmentApplicationSettingsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the view
    // that was not found. The code after the block runs only through a break, since the success
    // path returns. Example: if both cb_display_ascending and rg_order_by are absent, the search
    // stops at cb_display_ascending, which comes first, and only that name is reported.
    missingId: {
      id = R.id.app_priority_checkbox;
      LinearLayout appPriorityCheckbox = (LinearLayout) rootView.findViewById(id);
      if (appPriorityCheckbox == null) {
        break missingId;
      }

      id = R.id.app_priority_checkbox2;
      LinearLayout appPriorityCheckbox2 = (LinearLayout) rootView.findViewById(id);
      if (appPriorityCheckbox2 == null) {
        break missingId;
      }

      id = R.id.app_sys_background_visible;
      CheckBox appSysBackgroundVisible = (CheckBox) rootView.findViewById(id);
      if (appSysBackgroundVisible == null) {
        break missingId;
      }

      id = R.id.cb_display_ascending;
      RadioButton cbDisplayAscending = (RadioButton) rootView.findViewById(id);
      if (cbDisplayAscending == null) {
        break missingId;
      }

      id = R.id.cb_display_descending;
      RadioButton cbDisplayDescending = (RadioButton) rootView.findViewById(id);
      if (cbDisplayDescending == null) {
        break missingId;
      }

      id = R.id.cb_orderby_app_name;
      RadioButton cbOrderbyAppName = (RadioButton) rootView.findViewById(id);
      if (cbOrderbyAppName == null) {
        break missingId;
      }

      id = R.id.cb_orderby_package_name;
      RadioButton cbOrderbyPackageName = (RadioButton) rootView.findViewById(id);
      if (cbOrderbyPackageName == null) {
        break missingId;
      }

      id = R.id.cb_visible_all_apps;
      MaterialRadioButton cbVisibleAllApps = (MaterialRadioButton) rootView.findViewById(id);
      if (cbVisibleAllApps == null) {
        break missingId;
      }

      id = R.id.cb_visible_system_apps;
      MaterialRadioButton cbVisibleSystemApps = (MaterialRadioButton) rootView.findViewById(id);
      if (cbVisibleSystemApps == null) {
        break missingId;
      }

      id = R.id.cb_visible_user_apps;
      MaterialRadioButton cbVisibleUserApps = (MaterialRadioButton) rootView.findViewById(id);
      if (cbVisibleUserApps == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = (Guideline) rootView.findViewById(id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = (Guideline) rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = (Guideline) rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = (Guideline) rootView.findViewById(id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rg_display_order;
      RadioGroup rgDisplayOrder = (RadioGroup) rootView.findViewById(id);
      if (rgDisplayOrder == null) {
        break missingId;
      }

      id = R.id.rg_order_by;
      RadioGroup rgOrderBy = (RadioGroup) rootView.findViewById(id);
      if (rgOrderBy == null) {
        break missingId;
      }

      id = R.id.rg_visibility;
      RadioGroup rgVisibility = (RadioGroup) rootView.findViewById(id);
      if (rgVisibility == null) {
        break missingId;
      }

      id = R.id.separator;
      // Fetched as a plain View without a cast, so any widget type carrying this ID is accepted.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned views. The argument order must follow
      // the constructor's parameter list; several parameters share a type, so a swapped pair would
      // still compile.
      return new FragmentApplicationSettingsBinding((ConstraintLayout) rootView, appPriorityCheckbox,
          appPriorityCheckbox2, appSysBackgroundVisible, cbDisplayAscending, cbDisplayDescending,
          cbOrderbyAppName, cbOrderbyPackageName, cbVisibleAllApps, cbVisibleSystemApps,
          cbVisibleUserApps, checkBox, guidelineBottom, guidelineEnd, guidelineStart, guidelineTop,
          linearLayout, linearLayout2, linearLayout3, rgDisplayOrder, rgOrderBy, rgVisibility,
          separator, textView15);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form, so the message
    // names the missing view readably. It throws Resources.NotFoundException if the ID is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind or inflate either get a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
