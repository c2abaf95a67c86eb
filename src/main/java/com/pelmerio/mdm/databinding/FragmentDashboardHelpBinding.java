/*
 * Ties the help dashboard layout to typed fields: a web view, a progress bar and a text view.
 * inflate inflates the layout and passes its root to bind, which finds the three views by id and
 * stops with a NullPointerException naming the first one it cannot find. getRoot returns the root
 * ConstraintLayout.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

public final class FragmentDashboardHelpBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WebView wvGtHelp;

  public final ProgressBar wvGtProgress;

  public final TextView wvGtProgressText;

  private FragmentDashboardHelpBinding(ConstraintLayout rootView, WebView wvGtHelp,
      ProgressBar wvGtProgress, TextView wvGtProgressText) {
    this.rootView = rootView;
    this.wvGtHelp = wvGtHelp;
    this.wvGtProgress = wvGtProgress;
    this.wvGtProgressText = wvGtProgressText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentDashboardHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDashboardHelpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false here keeps the inflated root as the return value; attaching, when asked for, is done
    // just below with addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_dashboard_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so if both the web view and the progress bar are absent, only the
   * web view's id is reported.
   */
  public static FragmentDashboardHelpBinding bind(View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.wv_gt_help;
      WebView wvGtHelp = rootView.findViewById(id);
      if (wvGtHelp == null) {
        break missingId;
      }

      id = R.id.wv_gt_progress;
      ProgressBar wvGtProgress = rootView.findViewById(id);
      if (wvGtProgress == null) {
        break missingId;
      }

      id = R.id.wv_gt_progress_text;
      TextView wvGtProgressText = rootView.findViewById(id);
      if (wvGtProgressText == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a ConstraintLayout, even when
      // all three views exist.
      return new FragmentDashboardHelpBinding((ConstraintLayout) rootView, wvGtHelp, wvGtProgress,
          wvGtProgressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
