/*
 * Wraps a screen whose root is a ConstraintLayout holding a checkbox, a scroll view, a text view,
 * a ConstraintLayout and six guidelines. Inflating goes through inflate, which hands the root to
 * bind. bind demands all ten child ids in a fixed order, and only the root, the checkbox and the
 * text view are kept as fields. A missing child stops binding with a NullPointerException that
 * carries the resource name of the first absent id, so no half-built binding is ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmerio.mdm.jnet.R;

public final class SetupPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbPrivacy;

  @NonNull
  public final TextView tvPpolicyHolder;

  /**
   * The argument order must match the call in bind exactly. Several parameters share the Guideline
   * type, so swapping two of them would still compile.
   */
  public SetupPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbPrivacy, @NonNull Guideline guideline,
      @NonNull Guideline guidelineBottomEnd, @NonNull Guideline guidelineBottomStart,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ConstraintLayout privacybutton,
      @NonNull ScrollView privacyscroller, @NonNull TextView tvPpolicyHolder) {
    this.rootView = rootView;
    this.cbPrivacy = cbPrivacy;
    this.tvPpolicyHolder = tvPpolicyHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root has no parent and no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the explicit
    // addView that follows does it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setup_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every failed lookup. Each break leaves id holding
    // the id that was just searched, so later steps never overwrite the reported name. With
    // cb_privacy and privacyscroller both absent, the message names cb_privacy.
    missingId: {
      id = R.id.cb_privacy;
      AppCompatCheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacy == null) {
        break missingId;
      }

      // Each lookup assigns its result to a specific view type. A view found under this id with
      // another type fails with a ClassCastException before the null check runs.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_bottom_end;
      Guideline guidelineBottomEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomEnd == null) {
        break missingId;
      }

      id = R.id.guideline_bottom_start;
      Guideline guidelineBottomStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomStart == null) {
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

      id = R.id.privacybutton;
      ConstraintLayout privacybutton = ViewBindings.findChildViewById(rootView, id);
      if (privacybutton == null) {
        break missingId;
      }

      id = R.id.privacyscroller;
      ScrollView privacyscroller = ViewBindings.findChildViewById(rootView, id);
      if (privacyscroller == null) {
        break missingId;
      }

      id = R.id.tv_ppolicy_holder;
      TextView tvPpolicyHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPpolicyHolder == null) {
        break missingId;
      }

      // Reached only after all ten lookups have returned non-null views. The root must be a
      // ConstraintLayout for the cast to succeed.
      return new SetupPrivacyBinding((ConstraintLayout) rootView, cbPrivacy, guideline,
          guidelineBottomEnd, guidelineBottomStart, guidelineEnd, guidelineStart, guidelineTop,
          privacybutton, privacyscroller, tvPpolicyHolder);
    }
    // The id here is always the one whose lookup returned null, and getResourceName expands it to
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
