/*
 * Binds the dashboard support layout: it inflates R.layout.fragment_dashboard_support, or takes an
 * existing root, and stores its ten required views in final fields for direct use. bind follows
 * the same scheme as the home binding. Each ID is looked up under the root in a fixed order, and
 * the first one that is missing ends the search with an exception naming it. Here the root is a
 * ConstraintLayout, and no field other than the private root refers to it.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

public final class FragmentDashboardSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final Button btnDashSupportCall;

  @NonNull
  public final Button btnDashSupportChat;

  @NonNull
  public final Button btnDashSupportEmail;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatTextView supportChatDescription;

  @NonNull
  public final ImageView supportChatIcon;

  /**
   * Views are matched to fields by position. The four Guidelines and three Buttons share types, so
   * reordering arguments in the call from bind would compile but mix them up.
   */
  private FragmentDashboardSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull Button btnDashSupportCall,
      @NonNull Button btnDashSupportChat, @NonNull Button btnDashSupportEmail,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull AppCompatTextView supportChatDescription, @NonNull ImageView supportChatIcon) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.btnDashSupportCall = btnDashSupportCall;
    this.btnDashSupportChat = btnDashSupportChat;
    this.btnDashSupportEmail = btnDashSupportEmail;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.supportChatDescription = supportChatDescription;
    this.supportChatIcon = supportChatIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters built for a
    // container, and the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's root. When attachToParent
    // is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_dashboard_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardSupportBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break names the exact missing view. For example, a missing
    // call button leaves id equal to R.id.btn_dash_support_call.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btn_dash_support_call;
      Button btnDashSupportCall = rootView.findViewById(id);
      if (btnDashSupportCall == null) {
        break missingId;
      }

      id = R.id.btn_dash_support_chat;
      Button btnDashSupportChat = rootView.findViewById(id);
      if (btnDashSupportChat == null) {
        break missingId;
      }

      id = R.id.btn_dash_support_email;
      Button btnDashSupportEmail = rootView.findViewById(id);
      if (btnDashSupportEmail == null) {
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

      id = R.id.support_chat_description;
      AppCompatTextView supportChatDescription = rootView.findViewById(id);
      if (supportChatDescription == null) {
        break missingId;
      }

      id = R.id.support_chat_icon;
      ImageView supportChatIcon = rootView.findViewById(id);
      if (supportChatIcon == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentDashboardSupportBinding((ConstraintLayout) rootView, appCompatTextView,
          btnDashSupportCall, btnDashSupportChat, btnDashSupportEmail, guidelineBottom,
          guidelineEnd, guidelineStart, guidelineTop, supportChatDescription, supportChatIcon);
    }
    // getResourceName gives a name of the form package:id/entry, and only the first missing ID in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
