/*
 * Turns the help dashboard layout into typed references to a web view and its loading indicator
 * and text. inflate builds the view tree from the layout resource and passes it to bind. bind
 * requires all three children and either builds the binding or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmerio.mdm.jnet.R;

public final class HelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView webHelpView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  public HelpBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webHelpView,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.webHelpView = webHelpView;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so that its root is what bind receives. The parent, if
    // any, only supplies layout params, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_dashboard_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A null lookup breaks out with id left at the id just tried, skipping the constructor call.
    missingId: {
      id = R.id.wv_gt_help;
      WebView webHelpView = ViewBindings.findChildViewById(rootView, id);
      if (webHelpView == null) {
        break missingId;
      }

      id = R.id.wv_gt_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wv_gt_progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new HelpBinding((ConstraintLayout) rootView, webHelpView, progressBar, progressText);
    }
    // The ids are checked in the order wv_gt_help, wv_gt_progress, wv_gt_progress_text. A layout
    // missing only the progress text therefore fails after two successful lookups and reports the
    // third id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
