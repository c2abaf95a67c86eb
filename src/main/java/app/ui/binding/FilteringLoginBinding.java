/*
 * Wraps the filtering login screen's view tree in typed fields, so callers reach the login button,
 * the two text inputs and two LinearLayout containers without searching the tree. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up seven required ids in a fixed
 * order and throws on the first one it cannot find. The constructor runs only after every lookup
 * succeeds, and its final fields tie one instance to one inflated tree.
 */
package app.ui.binding;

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

import com.pelmerio.mdm.jnet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilteringLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final AppCompatEditText etPasswordFilteringLogin;

  @NonNull
  public final AppCompatEditText etUsernameFilteringLogin;

  @NonNull
  public final LinearLayout initLoginEmpty;

  @NonNull
  public final LinearLayout initLoginEmpty2;

  /**
   * Takes the root plus all seven views that bind found, but stores only six of them, counting the
   * root; the title text view and the RelativeLayout content view go into no field, yet bind still
   * fails if either is missing from the layout.
   */
  public FilteringLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull AppCompatTextView disableContentTitle,
      @NonNull AppCompatEditText etPasswordFilteringLogin,
      @NonNull AppCompatEditText etUsernameFilteringLogin,
      @NonNull RelativeLayout initLoginContent, @NonNull LinearLayout initLoginEmpty,
      @NonNull LinearLayout initLoginEmpty2) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPasswordFilteringLogin = etPasswordFilteringLogin;
    this.etUsernameFilteringLogin = etUsernameFilteringLogin;
    this.initLoginEmpty = initLoginEmpty;
    this.initLoginEmpty2 = initLoginEmpty2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilteringLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from any container and is not
    // attached; the caller must add getRoot() to a hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilteringLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here;
    // attaching happens separately below, and parent must be non-null whenever attachToParent is
    // true because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_filtering_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilteringLoginBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed.
    int id;
    // Each step sets id before it searches, so a break jumps straight to the throw with that id;
    // the first missing view in this order is the one reported, e.g. with both btn_login and
    // init_login_empty2 absent, only btn_login appears in the message.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.disable_content_title;
      AppCompatTextView disableContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (disableContentTitle == null) {
        break missingId;
      }

      id = R.id.et_password_filtering_login;
      AppCompatEditText etPasswordFilteringLogin = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordFilteringLogin == null) {
        break missingId;
      }

      id = R.id.et_username_filtering_login;
      AppCompatEditText etUsernameFilteringLogin = ViewBindings.findChildViewById(rootView, id);
      if (etUsernameFilteringLogin == null) {
        break missingId;
      }

      id = R.id.init_login_content;
      RelativeLayout initLoginContent = ViewBindings.findChildViewById(rootView, id);
      if (initLoginContent == null) {
        break missingId;
      }

      id = R.id.init_login_empty;
      LinearLayout initLoginEmpty = ViewBindings.findChildViewById(rootView, id);
      if (initLoginEmpty == null) {
        break missingId;
      }

      id = R.id.init_login_empty2;
      LinearLayout initLoginEmpty2 = ViewBindings.findChildViewById(rootView, id);
      if (initLoginEmpty2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; if it is not, a
      // ClassCastException is raised here, only after all seven lookups have passed.
      return new FilteringLoginBinding((LinearLayout) rootView, btnLogin, disableContentTitle,
          etPasswordFilteringLogin, etUsernameFilteringLogin, initLoginContent, initLoginEmpty,
          initLoginEmpty2);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
