/*
 * Binds the no-internet popup layout and exposes its root and its top and bottom LinearLayout
 * spacers. inflate builds the tree, attaches it to the parent only when asked, and passes the root
 * to bind. bind requires four ids, the warning image, both spacers and the warning text, checked
 * in that order, and throws naming the first that is absent. Only after all four are found does it
 * cast the root to LinearLayout and construct the binding.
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

public final class NoInternetPopUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoNetScreenEmptyBottom;

  @NonNull
  public final LinearLayout llNoNetScreenEmptyTop;

  /**
   * The warning image and warning text are passed in but kept in no field; only the root and the
   * two spacer layouts are stored.
   */
  public NoInternetPopUpBinding(@NonNull LinearLayout rootView,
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
  public static NoInternetPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_no_internet_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetPopUpBinding bind(@NonNull View rootView) {
    // id stays in scope past the labeled block so the throw can report which lookup failed.
    int id;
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

      // Reached only when all four lookups succeeded; the cast needs the layout root to be a
      // LinearLayout.
      return new NoInternetPopUpBinding((LinearLayout) rootView, ivNoNetWarning,
          llNoNetScreenEmptyBottom, llNoNetScreenEmptyTop, tvNoNetWarning);
    }
    // The resource name of the failing id goes into the message, e.g. a missing tv_noNet_warning
    // is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
