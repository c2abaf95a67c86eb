/*
 * Connects the uninstall dashboard layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_dashboard_uninstall and hands its root to bind. bind looks up each of ten
 * child views by ID and passes them, with the root, to the private constructor. bind can also be
 * called on a tree that was inflated elsewhere. Every field is final and set once, so the object
 * holds references to the tree it bound and never searches that tree again.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

public final class FragmentDashboardUninstallBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDashUninstall;

  /**
   * The binding never reads or checks this field's text; whatever uses the binding must do that.
   */
  @NonNull
  public final EditText etUninstallCode;

  /**
   * The four guidelines are ConstraintLayout helpers that draw nothing, but they are bound like
   * any other view, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ImageView uninstBanner;

  private FragmentDashboardUninstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDashUninstall, @NonNull EditText etUninstallCode,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop, @NonNull View separator,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull ImageView uninstBanner) {
    this.rootView = rootView;
    this.btnDashUninstall = btnDashUninstall;
    this.etUninstallCode = etUninstallCode;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.separator = separator;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.uninstBanner = uninstBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no parent to build layout params
    // from until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater returns the layout's own root
    // rather than parent. parent is still passed so the root gets matching layout params.
    // Attaching is then done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard_uninstall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardUninstallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in order, and the first null breaks out with id still holding that view's ID, so
    // only the first missing view is reported. findViewById also matches the root itself and
    // returns the first match in depth order. A view of the wrong class fails with
    // ClassCastException on assignment rather than being reported as missing.
    missingId: {
      id = R.id.btn_dash_uninstall;
      Button btnDashUninstall = rootView.findViewById(id);
      if (btnDashUninstall == null) {
        break missingId;
      }

      id = R.id.et_uninstall_code;
      EditText etUninstallCode = rootView.findViewById(id);
      if (etUninstallCode == null) {
        break missingId;
      }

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

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.uninst_banner;
      ImageView uninstBanner = rootView.findViewById(id);
      if (uninstBanner == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a layout whose root is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentDashboardUninstallBinding((ConstraintLayout) rootView, btnDashUninstall,
          etUninstallCode, guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, separator,
          textView5, textView6, uninstBanner);
    }
    // getResourceName returns the package:type/entry form, so a missing et_uninstall_code gives a
    // message ending in ":id/et_uninstall_code". Throwing here means no partly filled binding is
    // ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
