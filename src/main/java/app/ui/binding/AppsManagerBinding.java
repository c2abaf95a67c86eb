/*
 * Turns the apps-manager dashboard layout into typed references to its views. Either inflate
 * overload builds the view tree from the layout resource and passes it to bind. bind looks up each
 * required child by id, then either returns a new binding or throws with the name of the first id
 * it could not find. The binding holds the root ConstraintLayout and five child views, and getRoot
 * hands the root to the hosting screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelmerio.mdm.jnet.R;
import com.mancj.materialsearchbar.MaterialSearchBar;

public final class AppsManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final ProgressBar appsLoader;

  @NonNull
  public final RecyclerView appsList;

  @NonNull
  public final MaterialSearchBar searchBar;

  /**
   * Only the root and the five views below become fields; the three guideline arguments are not
   * kept, so no caller can reach them through this binding.
   */
  public AppsManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingActionButton,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ImageView settingsIcon,
      @NonNull ProgressBar appsLoader, @NonNull RecyclerView appsList,
      @NonNull MaterialSearchBar searchBar) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.settingsIcon = settingsIcon;
    this.appsLoader = appsLoader;
    this.appsList = appsList;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout params from,
    // and nothing is attached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_dashboard_apps_manager, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsManagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A null lookup breaks out of this block and skips the return, leaving id set to the id just
    // tried.
    missingId: {
      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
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

      id = R.id.iv_settings;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.pb_appsloader;
      ProgressBar appsLoader = ViewBindings.findChildViewById(rootView, id);
      if (appsLoader == null) {
        break missingId;
      }

      id = R.id.rv_apps_info;
      RecyclerView appsList = ViewBindings.findChildViewById(rootView, id);
      if (appsList == null) {
        break missingId;
      }

      id = R.id.search_apps_manager;
      MaterialSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new AppsManagerBinding((ConstraintLayout) rootView, floatingActionButton,
          guidelineEnd, guidelineStart, guidelineTop, settingsIcon, appsLoader, appsList,
          searchBar);
    }
    // Reached only by a break, so id is the first required view not found: if only the search bar
    // is absent, every earlier lookup succeeds and the message ends with the resource name for
    // search_apps_manager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
