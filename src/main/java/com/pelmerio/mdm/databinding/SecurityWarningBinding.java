/*
 * Gives typed access to the security warning's three buttons. inflate builds the view tree and
 * passes it to bind, which looks up accept, close and info in that order and returns a binding
 * only when all three are found. A missing view stops the lookup and throws a NullPointerException
 * naming the first absent id. A layout change that drops or renames one of these ids therefore
 * fails at inflation rather than later on a click.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

/**
 * Binds security_warning: the three buttons of SecurityWarning.
 */
public final class SecurityWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button infoButton;

  private SecurityWarningBinding(@NonNull LinearLayout rootView, @NonNull Button acceptButton,
      @NonNull Button closeButton, @NonNull Button infoButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.closeButton = closeButton;
    this.infoButton = infoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.security_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityWarningBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the throw below reports whichever one was missing. With
    // close_button absent, it names close_button, and info_button is never searched.
    missingId: {
      id = R.id.accept_button;
      Button acceptButton = rootView.findViewById(id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.info_button;
      Button infoButton = rootView.findViewById(id);
      if (infoButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type the layout's top view must have.
      return new SecurityWarningBinding((LinearLayout) rootView, acceptButton, closeButton,
          infoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
