/*
 * Checks that a LinearLayout-rooted screen contains its image, two inner linear layouts, progress
 * bar and compat text view, and exposes only the root. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up the five child ids in order and throws a
 * NullPointerException naming the first one absent. Every child is reached through the returned
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmerio.mdm.jnet.R;

public final class UpdatePopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the root is stored. The five children serve as evidence that bind found them and are then
   * discarded.
   */
  public UpdatePopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUpdateWarning,
      @NonNull LinearLayout llUpdateScreenEmptyBottom,
      @NonNull LinearLayout llUpdateScreenEmptyTop, @NonNull ProgressBar pbUpdateInit,
      @NonNull AppCompatTextView tvNoNetWarning) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using the parent only for layout parameters. A true
    // attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id naming the view that
    // failed. With the progress bar and warning text both absent, the progress bar is reported.
    missingId: {
      id = R.id.iv_update_warning;
      ImageView ivUpdateWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateWarning == null) {
        break missingId;
      }

      id = R.id.ll_update_screen_empty_bottom;
      LinearLayout llUpdateScreenEmptyBottom = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateScreenEmptyBottom == null) {
        break missingId;
      }

      id = R.id.ll_update_screen_empty_top;
      LinearLayout llUpdateScreenEmptyTop = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateScreenEmptyTop == null) {
        break missingId;
      }

      id = R.id.pb_update_init;
      ProgressBar pbUpdateInit = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdateInit == null) {
        break missingId;
      }

      id = R.id.tv_noNet_warning;
      AppCompatTextView tvNoNetWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNetWarning == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings, this one casts the root to LinearLayout; any
      // other root type throws a ClassCastException.
      return new UpdatePopupBinding((LinearLayout) rootView, ivUpdateWarning,
          llUpdateScreenEmptyBottom, llUpdateScreenEmptyTop, pbUpdateInit, tvNoNetWarning);
    }
    // Only a break reaches this point. The failing id is expanded into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
