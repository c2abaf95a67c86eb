/*
 * Binds the server-location selector layout: four guidelines and the rv_locations_list
 * RecyclerView under a ConstraintLayout root. inflate builds
 * R.layout.fragment_server_location_selector and calls bind. bind finds the guidelines, then the
 * list, and either returns a complete binding or throws naming the first missing ID.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

public final class FragmentServerLocationSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Bound without an adapter or layout manager; the list shows nothing until a caller attaches
   * them.
   */
  @NonNull
  public final RecyclerView rvLocationsList;

  private FragmentServerLocationSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull RecyclerView rvLocationsList) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.rvLocationsList = rvLocationsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerLocationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerLocationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns this layout's own root for bind. The parent only
    // shapes layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_server_location_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerLocationSelectorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Guidelines are looked up before the list. If guideline_top and rv_locations_list are both
    // missing, only guideline_top is reported.
    missingId: {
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

      // Checked last, so this ID is reported only when all four guidelines were found.
      id = R.id.rv_locations_list;
      RecyclerView rvLocationsList = rootView.findViewById(id);
      if (rvLocationsList == null) {
        break missingId;
      }

      // Casts the root only after all five lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentServerLocationSelectorBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineEnd, guidelineStart, guidelineTop, rvLocationsList);
    }
    // getResourceName turns the stored ID into a package:id/name string, so the exception reads
    // "Missing required view with ID: <package>:id/rv_locations_list" when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
