/*
 * Binds the master login setup screen, a ConstraintLayout, and keeps handles to its username and
 * password inputs and its sign-in and skip buttons. inflate builds the tree without attaching it
 * through the inflater, adds it to the parent only on request, then calls bind. bind walks
 * thirteen ids in a fixed order (banner, buttons, inputs, four guidelines, banner bar, three text
 * views). The first id it cannot find stops the walk and becomes the text of a
 * NullPointerException. When every view is found, the root is cast to ConstraintLayout and the
 * binding is built.
 */
package app.ui.binding;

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

import com.pelmerio.mdm.jnet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MasterLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSetupSignin;

  @NonNull
  public final Button btnSetupSkip;

  @NonNull
  public final EditText etPasswordSetup;

  @NonNull
  public final EditText etUsernameSetup;

  /**
   * Receives thirteen child views but stores only the two buttons and two inputs; the banner,
   * guidelines, banner bar and three text views are checked by bind yet not reachable through this
   * object.
   */
  public MasterLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerSetupMasterLogin, @NonNull Button btnSetupSignin,
      @NonNull Button btnSetupSkip, @NonNull EditText etPasswordSetup,
      @NonNull EditText etUsernameSetup, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ConstraintLayout setupManagerBannerBar,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView tvSigninMaster) {
    this.rootView = rootView;
    this.btnSetupSignin = btnSetupSignin;
    this.btnSetupSkip = btnSetupSkip;
    this.etPasswordSetup = etPasswordSetup;
    this.etUsernameSetup = etUsernameSetup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the returned root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, and a true
    // flag with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_master_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterLoginBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the code after the block knows which lookup broke out.
    int id;
    // A failed lookup breaks out of this block; falling off its end never happens, because a
    // successful pass always returns from inside it.
    missingId: {
      id = R.id.banner_setup_master_login;
      ImageView bannerSetupMasterLogin = ViewBindings.findChildViewById(rootView, id);
      if (bannerSetupMasterLogin == null) {
        break missingId;
      }

      id = R.id.btn_setup_signin;
      Button btnSetupSignin = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupSignin == null) {
        break missingId;
      }

      id = R.id.btn_setup_skip;
      Button btnSetupSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupSkip == null) {
        break missingId;
      }

      id = R.id.et_password_setup;
      EditText etPasswordSetup = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordSetup == null) {
        break missingId;
      }

      id = R.id.et_username_setup;
      EditText etUsernameSetup = ViewBindings.findChildViewById(rootView, id);
      if (etUsernameSetup == null) {
        break missingId;
      }

      // The four guideline ids also appear in other layouts bound in this package, but the search
      // is limited to views under rootView, so only this tree's guidelines match.
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.setup_manager_banner_bar;
      ConstraintLayout setupManagerBannerBar = ViewBindings.findChildViewById(rootView, id);
      if (setupManagerBannerBar == null) {
        break missingId;
      }

      // textView7, textView8 and tv_signin_master are still required: if any is removed from the
      // layout, bind throws even though no field exposes them.
      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_signin_master;
      TextView tvSigninMaster = ViewBindings.findChildViewById(rootView, id);
      if (tvSigninMaster == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a ConstraintLayout; a different
      // root type raises ClassCastException after all lookups pass.
      return new MasterLoginBinding((ConstraintLayout) rootView, bannerSetupMasterLogin,
          btnSetupSignin, btnSetupSkip, etPasswordSetup, etUsernameSetup, guidelineBottom,
          guidelineEnd, guidelineStart, guidelineTop, setupManagerBannerBar, textView7, textView8,
          tvSigninMaster);
    }
    // Builds the message from the resource name of the last id tried, e.g. a missing guideline_end
    // yields a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
