/*
 * Wraps the views of the fragment_dashboard_about layout in typed public fields, following an
 * inflate-then-bind path. Each inflate overload inflates the layout and passes its root to bind,
 * which resolves eleven child views by ID and hands them to the private constructor. Lookups run
 * in field order and stop at the first absent ID, which is reported by resource name in a
 * NullPointerException.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

/**
 * Besides the root, buttonsLayout is also typed as ConstraintLayout. The casts in bind throw
 * ClassCastException if the layout declares a different element type.
 */
public final class FragmentDashboardAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView billingscroller;

  @NonNull
  public final Button btnBilling;

  @NonNull
  public final Button btnPrivacy;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayout layoutHolderBilling;

  @NonNull
  public final LinearLayout layoutHolderPrivacy;

  @NonNull
  public final ScrollView privacyscroller;

  @NonNull
  public final TextView tvBpolicyHolder;

  @NonNull
  public final TextView tvPpolicyHolder;

  private FragmentDashboardAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView billingscroller, @NonNull Button btnBilling, @NonNull Button btnPrivacy,
      @NonNull ConstraintLayout buttonsLayout, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LinearLayout layoutHolderBilling,
      @NonNull LinearLayout layoutHolderPrivacy, @NonNull ScrollView privacyscroller,
      @NonNull TextView tvBpolicyHolder, @NonNull TextView tvPpolicyHolder) {
    this.rootView = rootView;
    this.billingscroller = billingscroller;
    this.btnBilling = btnBilling;
    this.btnPrivacy = btnPrivacy;
    this.buttonsLayout = buttonsLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutHolderBilling = layoutHolderBilling;
    this.layoutHolderPrivacy = layoutHolderPrivacy;
    this.privacyscroller = privacyscroller;
    this.tvBpolicyHolder = tvBpolicyHolder;
    this.tvPpolicyHolder = tvPpolicyHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters for the root. Attaching, when requested,
    // happens afterwards, so the returned binding still wraps the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_dashboard_about, parent, false);
    // A true attachToParent requires a non-null parent, because the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated instance of this layout. The argument must be its top
   * ConstraintLayout, since that object is cast and stored as the root.
   */
  @NonNull
  public static FragmentDashboardAboutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // id is assigned before every search, so a break carries the ID of the missing view. For
    // example, a layout lacking only tv_ppolicy_holder passes the first ten lookups and reports
    // that one name.
    missingId: {
      id = R.id.billingscroller;
      ScrollView billingscroller = (ScrollView) rootView.findViewById(id);
      if (billingscroller == null) {
        break missingId;
      }

      id = R.id.btn_billing;
      Button btnBilling = (Button) rootView.findViewById(id);
      if (btnBilling == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      Button btnPrivacy = (Button) rootView.findViewById(id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      ConstraintLayout buttonsLayout = (ConstraintLayout) rootView.findViewById(id);
      if (buttonsLayout == null) {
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

      id = R.id.layoutHolderBilling;
      LinearLayout layoutHolderBilling = (LinearLayout) rootView.findViewById(id);
      if (layoutHolderBilling == null) {
        break missingId;
      }

      id = R.id.layoutHolderPrivacy;
      LinearLayout layoutHolderPrivacy = (LinearLayout) rootView.findViewById(id);
      if (layoutHolderPrivacy == null) {
        break missingId;
      }

      id = R.id.privacyscroller;
      ScrollView privacyscroller = (ScrollView) rootView.findViewById(id);
      if (privacyscroller == null) {
        break missingId;
      }

      id = R.id.tv_bpolicy_holder;
      TextView tvBpolicyHolder = (TextView) rootView.findViewById(id);
      if (tvBpolicyHolder == null) {
        break missingId;
      }

      id = R.id.tv_ppolicy_holder;
      TextView tvPpolicyHolder = (TextView) rootView.findViewById(id);
      if (tvPpolicyHolder == null) {
        break missingId;
      }

      // Reachable only when all eleven lookups returned non-null views, so the new binding holds
      // no null field.
      return new FragmentDashboardAboutBinding((ConstraintLayout) rootView, billingscroller,
          btnBilling, btnPrivacy, buttonsLayout, guidelineEnd, guidelineStart, layoutHolderBilling,
          layoutHolderPrivacy, privacyscroller, tvBpolicyHolder, tvPpolicyHolder);
    }
    // Converts the numeric ID to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
