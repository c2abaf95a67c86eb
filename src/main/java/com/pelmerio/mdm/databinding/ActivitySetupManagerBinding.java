/*
 * Holds typed references to the activity_setup_manager layout: a ConstraintLayout root with two
 * buttons, a text view, two guidelines and two nested ConstraintLayouts. inflate builds the tree
 * and passes its root to bind. bind checks each child id in order and either returns a fully
 * populated holder or throws a NullPointerException naming the first missing id. Nothing is cached
 * between calls, so each bind call searches the tree again and returns a new holder.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

public final class ActivitySetupManagerBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bannerSetupFragmentDescript;

  @NonNull
  public final Button btnOnboardingBack;

  @NonNull
  public final Button btnOnboardingNext;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * setupBottomNavigation and setupManagerBannerBar are ConstraintLayouts inside the root; their
   * own children are not bound here.
   */
  @NonNull
  public final ConstraintLayout setupBottomNavigation;

  @NonNull
  public final ConstraintLayout setupManagerBannerBar;

  /**
   * Private constructor; bind is its only caller, so no field can be null.
   */
  private ActivitySetupManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bannerSetupFragmentDescript, @NonNull Button btnOnboardingBack,
      @NonNull Button btnOnboardingNext, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ConstraintLayout setupBottomNavigation,
      @NonNull ConstraintLayout setupManagerBannerBar) {
    this.rootView = rootView;
    this.bannerSetupFragmentDescript = bannerSetupFragmentDescript;
    this.btnOnboardingBack = btnOnboardingBack;
    this.btnOnboardingNext = btnOnboardingNext;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.setupBottomNavigation = setupBottomNavigation;
    this.setupManagerBannerBar = setupManagerBannerBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own root, which bind
    // then treats as the ConstraintLayout root.
    View root = inflater.inflate(R.layout.activity_setup_manager, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with null this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupManagerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which id failed.
    int id;
    missingId: {
      // Lookups run in a fixed order, so the first missing view in this sequence is the one
      // reported.
      id = R.id.banner_setup_fragment_descript;
      TextView bannerSetupFragmentDescript = (TextView) rootView.findViewById(id);
      if (bannerSetupFragmentDescript == null) {
        break missingId;
      }

      id = R.id.btn_onboarding_back;
      Button btnOnboardingBack = (Button) rootView.findViewById(id);
      if (btnOnboardingBack == null) {
        break missingId;
      }

      id = R.id.btn_onboarding_next;
      Button btnOnboardingNext = (Button) rootView.findViewById(id);
      if (btnOnboardingNext == null) {
        break missingId;
      }

      // guideline_end and guideline_start resolve to the same R.id constants that
      // ActivitySetAppBuildTypeBinding uses, since ids are shared across the app's R class.
      id = R.id.guideline_end;
      Guideline guidelineEnd = (Guideline) rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = (Guideline) rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.setup_bottom_navigation;
      ConstraintLayout setupBottomNavigation = (ConstraintLayout) rootView.findViewById(id);
      if (setupBottomNavigation == null) {
        break missingId;
      }

      id = R.id.setup_manager_banner_bar;
      ConstraintLayout setupManagerBannerBar = (ConstraintLayout) rootView.findViewById(id);
      if (setupManagerBannerBar == null) {
        break missingId;
      }

      // The root cast happens last; a root of another type raises ClassCastException only after
      // all seven children are found.
      return new ActivitySetupManagerBinding((ConstraintLayout) rootView,
          bannerSetupFragmentDescript, btnOnboardingBack, btnOnboardingNext, guidelineEnd,
          guidelineStart, setupBottomNavigation, setupManagerBannerBar);
    }
    // For example, if btn_onboarding_back is absent, id still holds that value when the block
    // breaks, and the message ends in id/btn_onboarding_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
