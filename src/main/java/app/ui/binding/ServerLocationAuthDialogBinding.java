/*
 * Binds the server-location authorization dialog layout, whose root is a LinearLayout rather than
 * a ConstraintLayout. inflate builds the tree and passes it to bind, which requires three children
 * in order. The login button and the code entry field are kept; the explanation text is checked
 * but then dropped.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmerio.mdm.jnet.R;

public final class ServerLocationAuthDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnChangeLogin;

  @NonNull
  public final AppCompatEditText etChangeServerCode;

  /**
   * The explanation text view is accepted only so bind can require it, and it is not stored.
   */
  public ServerLocationAuthDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangeLogin, @NonNull AppCompatTextView debugModeExplanation,
      @NonNull AppCompatEditText etChangeServerCode) {
    this.rootView = rootView;
    this.btnChangeLogin = btnChangeLogin;
    this.etChangeServerCode = etChangeServerCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerLocationAuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerLocationAuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_server_location_auth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerLocationAuthDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_srv_change_login;
      Button btnChangeLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLogin == null) {
        break missingId;
      }

      id = R.id.debug_mode_explanation;
      AppCompatTextView debugModeExplanation = ViewBindings.findChildViewById(rootView, id);
      if (debugModeExplanation == null) {
        break missingId;
      }

      // The code entry field is found under the id tv_change_server_code, so a missing field is
      // reported with that name.
      id = R.id.tv_change_server_code;
      AppCompatEditText etChangeServerCode = ViewBindings.findChildViewById(rootView, id);
      if (etChangeServerCode == null) {
        break missingId;
      }

      // This root must be a LinearLayout, or the cast throws ClassCastException.
      return new ServerLocationAuthDialogBinding((LinearLayout) rootView, btnChangeLogin,
          debugModeExplanation, etChangeServerCode);
    }
    // Reached only via a break. id still holds the first missing child's id when the message is
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
