/*
 * Binds the uninstall dashboard layout. inflate creates the view tree and passes it to bind, which
 * checks that ten required child views exist, in order, before building the binding. Only the
 * uninstall button and the code entry field are exposed, next to the ConstraintLayout root
 * returned by getRoot. The first missing child stops the lookup and raises a NullPointerException
 * that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmerio.mdm.jnet.R;

public final class DashboardUninstallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnUninstall;

  @NonNull
  public final EditText etUninstallCode;

  /**
   * The four guidelines, the separator, the two text views and the banner are passed only because
   * bind demanded them; the constructor keeps none of them.
   */
  public DashboardUninstallBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUninstall,
      @NonNull EditText etUninstallCode, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull View separator, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull ImageView uninstBanner) {
    this.rootView = rootView;
    this.btnUninstall = btnUninstall;
    this.etUninstallCode = etUninstallCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the two-argument-free form is for standalone
    // roots.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params. Attaching with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard_uninstall, parent, false);
    if (attachToParent) {
      // Attachment happens before bind runs, so if bind then throws, the inflated tree stays added
      // to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardUninstallBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so the break exits with id pointing at the
    // first view that failed.
    missingId: {
      id = R.id.btn_dash_uninstall;
      Button btnUninstall = ViewBindings.findChildViewById(rootView, id);
      if (btnUninstall == null) {
        break missingId;
      }

      id = R.id.et_uninstall_code;
      EditText etUninstallCode = ViewBindings.findChildViewById(rootView, id);
      if (etUninstallCode == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      // The separator is looked up as a plain View, so a view of any type with this id satisfies
      // the check.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.uninst_banner;
      ImageView uninstBanner = ViewBindings.findChildViewById(rootView, id);
      if (uninstBanner == null) {
        break missingId;
      }

      // The root given to bind must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DashboardUninstallBinding((ConstraintLayout) rootView, btnUninstall,
          etUninstallCode, guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, separator,
          textView5, textView6, uninstBanner);
    }
    // Only reached after a break. The resource name of the failing id makes the message readable,
    // e.g. the full name of et_uninstall_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
