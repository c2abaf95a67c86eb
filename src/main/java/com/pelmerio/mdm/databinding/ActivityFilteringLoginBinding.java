/*
 * Wraps activity_filtering_login: a login button, a title, username and password edit fields, a
 * RelativeLayout and two LinearLayouts. bind finds them by id in field order. The first one
 * missing stops the search and becomes the subject of a NullPointerException. Otherwise bind
 * returns a binding holding the root LinearLayout and all seven views.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

public final class ActivityFilteringLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * Uses disable_content_title, the same id name bound by the disable-temp-input binding; each
   * lookup searches only this root, so the two layouts do not interfere.
   */
  @NonNull
  public final AppCompatTextView disableContentTitle;

  /**
   * Both credential fields are typed AppCompatEditText. An element of another EditText class under
   * these ids would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etPasswordFilteringLogin;

  @NonNull
  public final AppCompatEditText etUsernameFilteringLogin;

  @NonNull
  public final RelativeLayout initLoginContent;

  @NonNull
  public final LinearLayout initLoginEmpty;

  @NonNull
  public final LinearLayout initLoginEmpty2;

  private ActivityFilteringLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull AppCompatTextView disableContentTitle,
      @NonNull AppCompatEditText etPasswordFilteringLogin,
      @NonNull AppCompatEditText etUsernameFilteringLogin,
      @NonNull RelativeLayout initLoginContent, @NonNull LinearLayout initLoginEmpty,
      @NonNull LinearLayout initLoginEmpty2) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.disableContentTitle = disableContentTitle;
    this.etPasswordFilteringLogin = etPasswordFilteringLogin;
    this.etUsernameFilteringLogin = etUsernameFilteringLogin;
    this.initLoginContent = initLoginContent;
    this.initLoginEmpty = initLoginEmpty;
    this.initLoginEmpty2 = initLoginEmpty2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilteringLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilteringLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; when
    // attachToParent is true the addView call attaches the root and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_filtering_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilteringLoginBinding bind(@NonNull View rootView) {
    int id;
    // Example: if init_login_empty is absent, the break leaves id at R.id.init_login_empty and
    // init_login_empty2 is never checked, so the message ends with id/init_login_empty.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.disable_content_title;
      AppCompatTextView disableContentTitle = rootView.findViewById(id);
      if (disableContentTitle == null) {
        break missingId;
      }

      id = R.id.et_password_filtering_login;
      AppCompatEditText etPasswordFilteringLogin = rootView.findViewById(id);
      if (etPasswordFilteringLogin == null) {
        break missingId;
      }

      id = R.id.et_username_filtering_login;
      AppCompatEditText etUsernameFilteringLogin = rootView.findViewById(id);
      if (etUsernameFilteringLogin == null) {
        break missingId;
      }

      id = R.id.init_login_content;
      RelativeLayout initLoginContent = rootView.findViewById(id);
      if (initLoginContent == null) {
        break missingId;
      }

      id = R.id.init_login_empty;
      LinearLayout initLoginEmpty = rootView.findViewById(id);
      if (initLoginEmpty == null) {
        break missingId;
      }

      id = R.id.init_login_empty2;
      LinearLayout initLoginEmpty2 = rootView.findViewById(id);
      if (initLoginEmpty2 == null) {
        break missingId;
      }

      // The cast comes after all seven lookups; a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new ActivityFilteringLoginBinding((LinearLayout) rootView, btnLogin,
          disableContentTitle, etPasswordFilteringLogin, etUsernameFilteringLogin, initLoginContent,
          initLoginEmpty, initLoginEmpty2);
    }
    // getResourceName converts the stored int into the readable package:type/entry form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
