/*
 * Provides typed references to the views of activity_master_login: a banner image, sign-in and
 * skip buttons, username and password fields, four guidelines, a banner bar layout and three text
 * views. inflate produces the tree and passes it to bind. bind checks each id in order and throws
 * a NullPointerException naming the first absent one. A complete set yields a binding rooted at a
 * ConstraintLayout, whose fields never change.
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

public final class ActivityMasterLoginBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerSetupMasterLogin;

  @NonNull
  public final Button btnSetupSignin;

  @NonNull
  public final Button btnSetupSkip;

  /**
   * Plain EditText, so any EditText subclass under these ids passes the assignment in bind, unlike
   * the AppCompatEditText fields of the filtering login binding.
   */
  @NonNull
  public final EditText etPasswordSetup;

  @NonNull
  public final EditText etUsernameSetup;

  /**
   * bind requires all four guidelines, so removing one from this layout makes bind throw even
   * though nothing in this class reads them.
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
  public final ConstraintLayout setupManagerBannerBar;

  /**
   * Bound from the ids textView7 and textView8 exactly as written, case included; renaming either
   * id in the layout makes its lookup in bind fail.
   */
  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvSigninMaster;

  private ActivityMasterLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerSetupMasterLogin, @NonNull Button btnSetupSignin,
      @NonNull Button btnSetupSkip, @NonNull EditText etPasswordSetup,
      @NonNull EditText etUsernameSetup, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ConstraintLayout setupManagerBannerBar,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView tvSigninMaster) {
    this.rootView = rootView;
    this.bannerSetupMasterLogin = bannerSetupMasterLogin;
    this.btnSetupSignin = btnSetupSignin;
    this.btnSetupSkip = btnSetupSkip;
    this.etPasswordSetup = etPasswordSetup;
    this.etUsernameSetup = etUsernameSetup;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.setupManagerBannerBar = setupManagerBannerBar;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvSigninMaster = tvSigninMaster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attach, so parent only provides layout params;
   * attachToParent true needs a non-null parent for the addView call.
   */
  @NonNull
  public static ActivityMasterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_master_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterLoginBinding bind(@NonNull View rootView) {
    int id;
    // Example: if guideline_end is missing, the break leaves id at R.id.guideline_end, and the six
    // later lookups from guideline_start through tv_signin_master are skipped, so only
    // guideline_end is reported.
    missingId: {
      id = R.id.banner_setup_master_login;
      ImageView bannerSetupMasterLogin = rootView.findViewById(id);
      if (bannerSetupMasterLogin == null) {
        break missingId;
      }

      id = R.id.btn_setup_signin;
      Button btnSetupSignin = rootView.findViewById(id);
      if (btnSetupSignin == null) {
        break missingId;
      }

      id = R.id.btn_setup_skip;
      Button btnSetupSkip = rootView.findViewById(id);
      if (btnSetupSkip == null) {
        break missingId;
      }

      id = R.id.et_password_setup;
      EditText etPasswordSetup = rootView.findViewById(id);
      if (etPasswordSetup == null) {
        break missingId;
      }

      id = R.id.et_username_setup;
      EditText etUsernameSetup = rootView.findViewById(id);
      if (etUsernameSetup == null) {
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

      id = R.id.setup_manager_banner_bar;
      ConstraintLayout setupManagerBannerBar = rootView.findViewById(id);
      if (setupManagerBannerBar == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_signin_master;
      TextView tvSigninMaster = rootView.findViewById(id);
      if (tvSigninMaster == null) {
        break missingId;
      }

      // The cast runs once every lookup has succeeded; a root of another class throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityMasterLoginBinding((ConstraintLayout) rootView, bannerSetupMasterLogin,
          btnSetupSignin, btnSetupSkip, etPasswordSetup, etUsernameSetup, guidelineBottom,
          guidelineEnd, guidelineStart, guidelineTop, setupManagerBannerBar, textView7, textView8,
          tvSigninMaster);
    }
    // The int id becomes a package:type/entry name, e.g. a missing btn_setup_skip gives a message
    // ending in id/btn_setup_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
