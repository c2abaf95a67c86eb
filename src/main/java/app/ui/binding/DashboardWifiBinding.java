/*
 * Binds the Wi-Fi dashboard layout to its two children: a progress bar and a web view. inflate
 * builds the tree and hands it to bind, which requires both children before wrapping them with the
 * ConstraintLayout root. If either child is missing, bind throws a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmerio.mdm.jnet.R;

public final class DashboardWifiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar captiveProgressBar;

  @NonNull
  public final WebView captiveWebView;

  /**
   * Unlike the other bindings here, this constructor stores every view it receives.
   */
  public DashboardWifiBinding(@NonNull ConstraintLayout rootView,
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
  public static DashboardWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_dashboard_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardWifiBinding bind(@NonNull View rootView) {
    int id;
    // The progress bar is checked first, so if both children are missing, its id is the one
    // reported.
    missingId: {
      id = R.id.captiveProgressBar;
      ProgressBar captiveProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (captiveProgressBar == null) {
        break missingId;
      }

      id = R.id.captiveWebView;
      WebView captiveWebView = ViewBindings.findChildViewById(rootView, id);
      if (captiveWebView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new DashboardWifiBinding((ConstraintLayout) rootView, captiveProgressBar,
          captiveWebView);
    }
    // Only reached via a break; the message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
