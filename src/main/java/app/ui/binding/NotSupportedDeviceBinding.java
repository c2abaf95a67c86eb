/*
 * Binds the unsupported-device layout, exposing its LinearLayout root and two spacer layouts. It
 * looks up the same four ids, in the same order, as the no-internet popup binding; only the
 * inflated layout resource differs. Either inflate overload builds the tree and hands the root to
 * bind. bind throws for the first of the four ids that is absent, or casts the root and builds the
 * binding once all are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelmerio.mdm.jnet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotSupportedDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoNetScreenEmptyBottom;

  @NonNull
  public final LinearLayout llNoNetScreenEmptyTop;

  /**
   * Four child views arrive but only the two spacer layouts are kept beside the root; the image
   * and text view are checked by bind and then dropped.
   */
  public NotSupportedDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoNetWarning, @NonNull LinearLayout llNoNetScreenEmptyBottom,
      @NonNull LinearLayout llNoNetScreenEmptyTop, @NonNull AppCompatTextView tvNoNetWarning) {
    this.rootView = rootView;
    this.llNoNetScreenEmptyBottom = llNoNetScreenEmptyBottom;
    this.llNoNetScreenEmptyTop = llNoNetScreenEmptyTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotSupportedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotSupportedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so parent serves only for layout params when the
    // inflater runs; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_not_supported_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotSupportedDeviceBinding bind(@NonNull View rootView) {
    // Keeps the most recently searched id so the code after the block can name it.
    int id;
    // Each lookup sets id first, so breaking out leaves id at the missing view; the first absent
    // id in order is the one reported.
    missingId: {
      id = R.id.iv_noNet_warning;
      ImageView ivNoNetWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNetWarning == null) {
        break missingId;
      }

      id = R.id.ll_noNet_screen_empty_bottom;
      LinearLayout llNoNetScreenEmptyBottom = ViewBindings.findChildViewById(rootView, id);
      if (llNoNetScreenEmptyBottom == null) {
        break missingId;
      }

      id = R.id.ll_noNet_screen_empty_top;
      LinearLayout llNoNetScreenEmptyTop = ViewBindings.findChildViewById(rootView, id);
      if (llNoNetScreenEmptyTop == null) {
        break missingId;
      }

      id = R.id.tv_noNet_warning;
      AppCompatTextView tvNoNetWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNetWarning == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element in this layout as well; any other root type
      // throws ClassCastException here.
      return new NotSupportedDeviceBinding((LinearLayout) rootView, ivNoNetWarning,
          llNoNetScreenEmptyBottom, llNoNetScreenEmptyTop, tvNoNetWarning);
    }
    // Converts the failing id to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
