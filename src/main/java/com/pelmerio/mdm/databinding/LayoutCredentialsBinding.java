/*
 * Holds typed references to the credentials layout's views, looked up once when the binding is
 * made. inflate creates the view tree and hands it to bind. bind finds each required view by id in
 * a fixed order and builds the binding only when all five exist. Otherwise it throws, naming the
 * first missing id.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

/**
 * Binds layout_credentials: the dashboard's credentials panel, the plan label and its four buttons.
 */
public final class LayoutCredentialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAccountActions;

  @NonNull
  public final Button buttonComingSoon;

  @NonNull
  public final Button buttonPolicyUrl;

  @NonNull
  public final Button buttonUpdatePolicy;

  @NonNull
  public final TextView textPlan;

  private LayoutCredentialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAccountActions, @NonNull Button buttonComingSoon,
      @NonNull Button buttonPolicyUrl, @NonNull Button buttonUpdatePolicy,
      @NonNull TextView textPlan) {
    this.rootView = rootView;
    this.buttonAccountActions = buttonAccountActions;
    this.buttonComingSoon = buttonComingSoon;
    this.buttonPolicyUrl = buttonPolicyUrl;
    this.buttonUpdatePolicy = buttonUpdatePolicy;
    this.textPlan = textPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters; attaching is left to the next step,
    // so the root is added at most once.
    View root = inflater.inflate(R.layout.layout_credentials, parent, false);
    // attachToParent true needs a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCredentialsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view that was
    // missing, so the code after it can name that view.
    missingId: {
      id = R.id.button_account_actions;
      Button buttonAccountActions = rootView.findViewById(id);
      if (buttonAccountActions == null) {
        break missingId;
      }

      id = R.id.button_coming_soon;
      Button buttonComingSoon = rootView.findViewById(id);
      if (buttonComingSoon == null) {
        break missingId;
      }

      id = R.id.button_policy_url;
      Button buttonPolicyUrl = rootView.findViewById(id);
      if (buttonPolicyUrl == null) {
        break missingId;
      }

      id = R.id.button_update_policy;
      Button buttonUpdatePolicy = rootView.findViewById(id);
      if (buttonUpdatePolicy == null) {
        break missingId;
      }

      id = R.id.text_plan;
      TextView textPlan = rootView.findViewById(id);
      if (textPlan == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new LayoutCredentialsBinding((ConstraintLayout) rootView, buttonAccountActions,
          buttonComingSoon, buttonPolicyUrl, buttonUpdatePolicy, textPlan);
    }
    // Example: if text_plan is absent, id still holds R.id.text_plan, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
