/*
 * Binds the server-location auth dialog layout, rooted at a LinearLayout, to its button,
 * explanation text and code entry field. inflate builds
 * R.layout.fragment_server_location_auth_dialog and calls bind. bind requires all three views and
 * throws naming the first one it cannot find.
 */
package com.pelmerio.mdm.databinding;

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

import com.pelmerio.mdm.R;

public final class FragmentServerLocationAuthDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSrvChangeLogin;

  @NonNull
  public final AppCompatTextView debugModeExplanation;

  /**
   * Despite its tv prefix, this is an editable AppCompatEditText; the binding neither reads nor
   * checks its content.
   */
  @NonNull
  public final AppCompatEditText tvChangeServerCode;

  private FragmentServerLocationAuthDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSrvChangeLogin, @NonNull AppCompatTextView debugModeExplanation,
      @NonNull AppCompatEditText tvChangeServerCode) {
    this.rootView = rootView;
    this.btnSrvChangeLogin = btnSrvChangeLogin;
    this.debugModeExplanation = debugModeExplanation;
    this.tvChangeServerCode = tvChangeServerCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerLocationAuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerLocationAuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so bind always gets this layout's root. With
    // attachToParent true, the root is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_server_location_auth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerLocationAuthDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Checked in order button, explanation, code field; if several are missing, the exception
    // names the earliest of these.
    missingId: {
      id = R.id.btn_srv_change_login;
      Button btnSrvChangeLogin = rootView.findViewById(id);
      if (btnSrvChangeLogin == null) {
        break missingId;
      }

      id = R.id.debug_mode_explanation;
      AppCompatTextView debugModeExplanation = rootView.findViewById(id);
      if (debugModeExplanation == null) {
        break missingId;
      }

      id = R.id.tv_change_server_code;
      AppCompatEditText tvChangeServerCode = rootView.findViewById(id);
      if (tvChangeServerCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout root must be a LinearLayout or a subclass.
      return new FragmentServerLocationAuthDialogBinding((LinearLayout) rootView, btnSrvChangeLogin,
          debugModeExplanation, tvChangeServerCode);
    }
    // The message ends with the full resource name, for example
    // "<package>:id/tv_change_server_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
