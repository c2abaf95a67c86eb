/*
 * Caches the views of the fragment_setup_privacy layout, including a checkbox, a scroll view and a
 * text view, alongside six guidelines. The inflate overloads inflate the layout and pass its root
 * to bind. bind finds ten ids one after another and either builds the object or throws, naming the
 * first id it could not find. Fields are final and public, so callers read views directly; the
 * root stays private behind getRoot.
 */
package com.pelmerio.mdm.databinding;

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

import com.pelmerio.mdm.R;

public final class FragmentSetupPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbPrivacy;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineBottomEnd;

  @NonNull
  public final Guideline guidelineBottomStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ConstraintLayout privacybutton;

  @NonNull
  public final ScrollView privacyscroller;

  @NonNull
  public final TextView tvPpolicyHolder;

  /**
   * Only bind calls this, after confirming that each view exists, so none of the stored references
   * is null.
   */
  private FragmentSetupPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbPrivacy, @NonNull Guideline guideline,
      @NonNull Guideline guidelineBottomEnd, @NonNull Guideline guidelineBottomStart,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ConstraintLayout privacybutton,
      @NonNull ScrollView privacyscroller, @NonNull TextView tvPpolicyHolder) {
    this.rootView = rootView;
    this.cbPrivacy = cbPrivacy;
    this.guideline = guideline;
    this.guidelineBottomEnd = guidelineBottomEnd;
    this.guidelineBottomStart = guidelineBottomStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.privacybutton = privacybutton;
    this.privacyscroller = privacyscroller;
    this.tvPpolicyHolder = tvPpolicyHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand keeps root pointing at
    // the layout's top view, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.fragment_setup_privacy, parent, false);
    // parent must be non-null whenever attachToParent is true; the null default of the
    // one-argument overload is only safe because it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupPrivacyBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_privacy;
      AppCompatCheckBox cbPrivacy = rootView.findViewById(id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_bottom_end;
      Guideline guidelineBottomEnd = rootView.findViewById(id);
      if (guidelineBottomEnd == null) {
        break missingId;
      }

      id = R.id.guideline_bottom_start;
      Guideline guidelineBottomStart = rootView.findViewById(id);
      if (guidelineBottomStart == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = rootView.findViewById(id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.privacybutton;
      ConstraintLayout privacybutton = rootView.findViewById(id);
      if (privacybutton == null) {
        break missingId;
      }

      id = R.id.privacyscroller;
      ScrollView privacyscroller = rootView.findViewById(id);
      if (privacyscroller == null) {
        break missingId;
      }

      id = R.id.tv_ppolicy_holder;
      TextView tvPpolicyHolder = rootView.findViewById(id);
      if (tvPpolicyHolder == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentSetupPrivacyBinding((ConstraintLayout) rootView, cbPrivacy, guideline,
          guidelineBottomEnd, guidelineBottomStart, guidelineEnd, guidelineStart, guidelineTop,
          privacybutton, privacyscroller, tvPpolicyHolder);
    }
    // Converts the numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
