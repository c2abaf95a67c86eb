/*
 * Binds the fragment_setup_location layout, holding its twelve child views as typed fields, among
 * them a RecyclerView, a ProgressBar and a nested ConstraintLayout. Callers inflate the layout,
 * optionally attaching it to a parent, or pass an inflated root to bind. bind looks up every id
 * under the root in a fixed order and constructs the binding only after all are found. Any absent
 * id stops the lookups and raises a NullPointerException carrying that id's resource name.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

public final class FragmentSetupLocationBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind's cast requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivRecommendedLogo;

  @NonNull
  public final ProgressBar pbDetectingLocation;

  @NonNull
  public final RecyclerView rvLocationsList;

  @NonNull
  public final AppCompatTextView tvAutomatic;

  @NonNull
  public final AppCompatTextView tvLocationRecomandation;

  @NonNull
  public final TextView tvLocationWait;

  /**
   * Looked up by id under the root like the other fields, unlike rootView, which bind takes as
   * given.
   */
  @NonNull
  public final ConstraintLayout waitView;

  /**
   * Private and reached only from bind once every lookup has succeeded, so all view fields are
   * non-null.
   */
  private FragmentSetupLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ImageView ivRecommendedLogo, @NonNull ProgressBar pbDetectingLocation,
      @NonNull RecyclerView rvLocationsList, @NonNull AppCompatTextView tvAutomatic,
      @NonNull AppCompatTextView tvLocationRecomandation, @NonNull TextView tvLocationWait,
      @NonNull ConstraintLayout waitView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivRecommendedLogo = ivRecommendedLogo;
    this.pbDetectingLocation = pbDetectingLocation;
    this.rvLocationsList = rvLocationsList;
    this.tvAutomatic = tvAutomatic;
    this.tvLocationRecomandation = tvLocationRecomandation;
    this.tvLocationWait = tvLocationWait;
    this.waitView = waitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false yields layout params for that parent
    // while leaving attachment to the flag check below; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_setup_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null; if cardView and wait_view were both
      // missing, the error would name cardView.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = rootView.findViewById(id);
      if (guidelineBottom == null) {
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

      id = R.id.iv_recommended_logo;
      ImageView ivRecommendedLogo = rootView.findViewById(id);
      if (ivRecommendedLogo == null) {
        break missingId;
      }

      id = R.id.pb_detecting_location;
      ProgressBar pbDetectingLocation = rootView.findViewById(id);
      if (pbDetectingLocation == null) {
        break missingId;
      }

      id = R.id.rv_locations_list;
      // Typed as RecyclerView, so the view under rv_locations_list must be one or a subclass; a
      // different type fails the assignment with ClassCastException.
      RecyclerView rvLocationsList = rootView.findViewById(id);
      if (rvLocationsList == null) {
        break missingId;
      }

      id = R.id.tv_automatic;
      AppCompatTextView tvAutomatic = rootView.findViewById(id);
      if (tvAutomatic == null) {
        break missingId;
      }

      id = R.id.tv_location_recomandation;
      AppCompatTextView tvLocationRecomandation = rootView.findViewById(id);
      if (tvLocationRecomandation == null) {
        break missingId;
      }

      id = R.id.tv_location_wait;
      TextView tvLocationWait = rootView.findViewById(id);
      if (tvLocationWait == null) {
        break missingId;
      }

      id = R.id.wait_view;
      ConstraintLayout waitView = rootView.findViewById(id);
      if (waitView == null) {
        break missingId;
      }

      // Only reached with all twelve views present; rootView is cast, not looked up.
      return new FragmentSetupLocationBinding((ConstraintLayout) rootView, cardView,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, ivRecommendedLogo,
          pbDetectingLocation, rvLocationsList, tvAutomatic, tvLocationRecomandation,
          tvLocationWait, waitView);
    }
    // id still names the lookup that failed, since each break leaves it set; getResourceName
    // renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that name, so a layout change that drops or renames a view shows up here
    // on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
