/*
 * Binds the fragment_support_content layout: a LinearLayout root with two buttons and a chat icon
 * image. The inflate overloads build the tree and pass its root to bind. bind finds the three ids
 * in turn and throws at the first one that is missing, so a returned object always holds all three
 * views.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

public final class FragmentSupportContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDashSupportCall;

  @NonNull
  public final Button btnDashSupportEmail;

  @NonNull
  public final AppCompatImageView supportChatIcon;

  /**
   * Reached only from bind, after all three views have been found.
   */
  private FragmentSupportContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDashSupportCall, @NonNull Button btnDashSupportEmail,
      @NonNull AppCompatImageView supportChatIcon) {
    this.rootView = rootView;
    this.btnDashSupportCall = btnDashSupportCall;
    this.btnDashSupportEmail = btnDashSupportEmail;
    this.supportChatIcon = supportChatIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; the returned view is the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_support_content, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportContentBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_dash_support_call;
      Button btnDashSupportCall = rootView.findViewById(id);
      if (btnDashSupportCall == null) {
        break missingId;
      }

      id = R.id.btn_dash_support_email;
      Button btnDashSupportEmail = rootView.findViewById(id);
      if (btnDashSupportEmail == null) {
        break missingId;
      }

      id = R.id.support_chat_icon;
      AppCompatImageView supportChatIcon = rootView.findViewById(id);
      if (supportChatIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentSupportContentBinding((LinearLayout) rootView, btnDashSupportCall,
          btnDashSupportEmail, supportChatIcon);
    }
    // The message carries the qualified name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
