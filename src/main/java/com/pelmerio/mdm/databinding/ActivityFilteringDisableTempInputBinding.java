/*
 * Holds typed references to the views of activity_filtering_disable_temp_input: buttons, text
 * views, one edit field, guidelines, spacer Views and an inner ConstraintLayout. inflate builds
 * the tree and calls bind. bind checks the ids one after another in the same alphabetical order as
 * the fields and stops at the first that is absent, reporting it in a NullPointerException. Only a
 * complete set produces a binding, and its fields stay fixed from then on.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

/**
 * Binds all sixteen views of activity_filtering_disable_temp_input, including the four guidelines
 * and the two spacer Views. Removing any of them from the layout makes bind throw, even though
 * nothing in this class reads them.
 */
public final class ActivityFilteringDisableTempInputBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnToggle;

  @NonNull
  public final AppCompatTextView debugModeExplanation;

  @NonNull
  public final AppCompatTextView debugModeNotification;

  @NonNull
  public final Button disableContentButton;

  /**
   * The only editable view here. It is typed AppCompatEditText, so the element with this id must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText disableContentCodeField;

  @NonNull
  public final AppCompatTextView disableContentTitle;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Declared as plain View, so any widget class may carry these two ids without the assignment in
   * bind failing.
   */
  @NonNull
  public final View initLoginEmptyBottom;

  @NonNull
  public final View initLoginEmptyTop;

  @NonNull
  public final ConstraintLayout layoutDisableContent;

  private ActivityFilteringDisableTempInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApply, @NonNull Button btnBack, @NonNull Button btnClose,
      @NonNull Button btnToggle, @NonNull AppCompatTextView debugModeExplanation,
      @NonNull AppCompatTextView debugModeNotification, @NonNull Button disableContentButton,
      @NonNull AppCompatEditText disableContentCodeField,
      @NonNull AppCompatTextView disableContentTitle, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull View initLoginEmptyBottom,
      @NonNull View initLoginEmptyTop, @NonNull ConstraintLayout layoutDisableContent) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnToggle = btnToggle;
    this.debugModeExplanation = debugModeExplanation;
    this.debugModeNotification = debugModeNotification;
    this.disableContentButton = disableContentButton;
    this.disableContentCodeField = disableContentCodeField;
    this.disableContentTitle = disableContentTitle;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.initLoginEmptyBottom = initLoginEmptyBottom;
    this.initLoginEmptyTop = initLoginEmptyTop;
    this.layoutDisableContent = layoutDisableContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilteringDisableTempInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilteringDisableTempInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. parent only supplies layout
    // params, and the addView below attaches the root, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_filtering_disable_temp_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilteringDisableTempInputBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btn_back and btn_toggle are both absent, the break after btn_back leaves id at
    // R.id.btn_back and btn_toggle is never looked up, so the message names btn_back alone.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_toggle;
      Button btnToggle = rootView.findViewById(id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.debug_mode_explanation;
      AppCompatTextView debugModeExplanation = rootView.findViewById(id);
      if (debugModeExplanation == null) {
        break missingId;
      }

      id = R.id.debug_mode_notification;
      AppCompatTextView debugModeNotification = rootView.findViewById(id);
      if (debugModeNotification == null) {
        break missingId;
      }

      id = R.id.disable_content_button;
      Button disableContentButton = rootView.findViewById(id);
      if (disableContentButton == null) {
        break missingId;
      }

      id = R.id.disable_content_code_field;
      AppCompatEditText disableContentCodeField = rootView.findViewById(id);
      if (disableContentCodeField == null) {
        break missingId;
      }

      id = R.id.disable_content_title;
      AppCompatTextView disableContentTitle = rootView.findViewById(id);
      if (disableContentTitle == null) {
        break missingId;
      }

      // The guideline ids share names with those bound for activity_master_login, but findViewById
      // searches only this root and its descendants, so the two layouts never pick up each other's
      // guidelines.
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

      id = R.id.init_login_empty_bottom;
      View initLoginEmptyBottom = rootView.findViewById(id);
      if (initLoginEmptyBottom == null) {
        break missingId;
      }

      id = R.id.init_login_empty_top;
      View initLoginEmptyTop = rootView.findViewById(id);
      if (initLoginEmptyTop == null) {
        break missingId;
      }

      id = R.id.layout_disable_content;
      // Found from the root like every other view, so it resolves at whatever depth the layout
      // nests it.
      ConstraintLayout layoutDisableContent = rootView.findViewById(id);
      if (layoutDisableContent == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root of another class throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityFilteringDisableTempInputBinding((ConstraintLayout) rootView, btnApply,
          btnBack, btnClose, btnToggle, debugModeExplanation, debugModeNotification, disableContentButton,
          disableContentCodeField, disableContentTitle, guidelineBottom, guidelineEnd,
          guidelineStart, guidelineTop, initLoginEmptyBottom, initLoginEmptyTop,
          layoutDisableContent);
    }
    // The failing id becomes a package:type/entry name, e.g. a missing guideline_top gives a
    // message ending in id/guideline_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
