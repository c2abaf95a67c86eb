/*
 * Binds the captive Wi-Fi layout's progress bar and web view, which sit under a ConstraintLayout
 * root. inflate builds R.layout.fragment_dashboard_wifi and calls bind. bind finds
 * captiveProgressBar, then captiveWebView, and throws naming the first one that is absent.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

public final class FragmentDashboardWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar captiveProgressBar;

  /**
   * The WebView is handed out as it is: the binding sets no client, settings or URL on it.
   */
  @NonNull
  public final WebView captiveWebView;

  private FragmentDashboardWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar captiveProgressBar, @NonNull WebView captiveWebView) {
    this.rootView = rootView;
    this.captiveProgressBar = captiveProgressBar;
    this.captiveWebView = captiveWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind receives this layout's root; attaching
    // happens separately and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardWifiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Only two lookups run. If both IDs are missing, the message names captiveProgressBar, because
    // it is checked first.
    missingId: {
      id = R.id.captiveProgressBar;
      ProgressBar captiveProgressBar = rootView.findViewById(id);
      if (captiveProgressBar == null) {
        break missingId;
      }

      id = R.id.captiveWebView;
      WebView captiveWebView = rootView.findViewById(id);
      if (captiveWebView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both views are found.
      return new FragmentDashboardWifiBinding((ConstraintLayout) rootView, captiveProgressBar,
          captiveWebView);
    }
    // Converts the remembered ID into a package:id/name string, so the message names the view, for
    // example ":id/captiveWebView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
