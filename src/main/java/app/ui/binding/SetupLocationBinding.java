/*
 * Binds the location setup fragment's ConstraintLayout tree and exposes the recommended-location
 * logo and texts, the locations RecyclerView, and a nested wait container. inflate builds the
 * tree, attaches it only on request, and delegates to bind. bind requires twelve ids in a fixed
 * order (card, four guidelines, logo, progress bar, list, three text views, wait container). The
 * first id it cannot find is named in a NullPointerException. Once all twelve are found, the root
 * is cast and the binding constructed.
 */
package app.ui.binding;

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

import com.pelmerio.mdm.jnet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SetupLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecommendedLogo;

  @NonNull
  public final RecyclerView rvLocationsList;

  @NonNull
  public final AppCompatTextView tvAutomatic;

  @NonNull
  public final AppCompatTextView tvLocationRecomandation;

  /**
   * waitView is a ConstraintLayout nested inside the tree, found by id, and is a separate object
   * from rootView, which is the top element.
   */
  @NonNull
  public final ConstraintLayout waitView;

  /**
   * Stores five of the twelve children; the card, the guidelines, the progress bar and the wait
   * text are required by bind but go into no field.
   */
  public SetupLocationBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ImageView ivRecommendedLogo, @NonNull ProgressBar pbDetectingLocation,
      @NonNull RecyclerView rvLocationsList, @NonNull AppCompatTextView tvAutomatic,
      @NonNull AppCompatTextView tvLocationRecomandation, @NonNull TextView tvLocationWait,
      @NonNull ConstraintLayout waitView) {
    this.rootView = rootView;
    this.ivRecommendedLogo = ivRecommendedLogo;
    this.rvLocationsList = rvLocationsList;
    this.tvAutomatic = tvAutomatic;
    this.tvLocationRecomandation = tvLocationRecomandation;
    this.waitView = waitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added manually when attachToParent is
    // true; that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_setup_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupLocationBinding bind(@NonNull View rootView) {
    // Declared outside the block so it still holds the failing id after a break.
    int id;
    // Lookups run in this fixed order and stop at the first null, e.g. if cardView and
    // rv_locations_list are both missing, only cardView is reported.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.iv_recommended_logo;
      ImageView ivRecommendedLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendedLogo == null) {
        break missingId;
      }

      // The progress bar and the wait text further down must exist in the layout for bind to
      // succeed, even though neither is exposed afterwards.
      id = R.id.pb_detecting_location;
      ProgressBar pbDetectingLocation = ViewBindings.findChildViewById(rootView, id);
      if (pbDetectingLocation == null) {
        break missingId;
      }

      id = R.id.rv_locations_list;
      RecyclerView rvLocationsList = ViewBindings.findChildViewById(rootView, id);
      if (rvLocationsList == null) {
        break missingId;
      }

      id = R.id.tv_automatic;
      AppCompatTextView tvAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomatic == null) {
        break missingId;
      }

      id = R.id.tv_location_recomandation;
      AppCompatTextView tvLocationRecomandation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationRecomandation == null) {
        break missingId;
      }

      id = R.id.tv_location_wait;
      TextView tvLocationWait = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationWait == null) {
        break missingId;
      }

      // Searched by id below rootView, so this lookup finds the nested wait container rather than
      // matching the root itself.
      id = R.id.wait_view;
      ConstraintLayout waitView = ViewBindings.findChildViewById(rootView, id);
      if (waitView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException follows the successful lookups.
      return new SetupLocationBinding((ConstraintLayout) rootView, cardView, guidelineBottom,
          guidelineEnd, guidelineStart, guidelineTop, ivRecommendedLogo, pbDetectingLocation,
          rvLocationsList, tvAutomatic, tvLocationRecomandation, tvLocationWait, waitView);
    }
    // The message carries the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
