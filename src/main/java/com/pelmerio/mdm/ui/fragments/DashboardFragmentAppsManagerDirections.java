/*
 * Lists the navigation actions for the apps-manager screen. One opens application settings, and
 * the other delegates to the shared update-info dialog action.
 */
package com.pelmerio.mdm.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelmerio.mdm.NavControllerDashDirections;
import com.pelmerio.mdm.R;

public class DashboardFragmentAppsManagerDirections {
  private DashboardFragmentAppsManagerDirections() {
  }

  @NonNull
  public static NavDirections actionDashboardFragmentAppsManagerToApplicationSettings() {
    // ActionOnlyNavDirections holds just the action ID and returns an empty argument Bundle, so
    // application settings is reached here with no arguments.
    return new ActionOnlyNavDirections(R.id.action_dashboardFragmentAppsManager_to_applicationSettings);
  }

  @NonNull
  public static NavDirections actionGlobalDashboardFragmentUpdateInfoDialog() {
    return NavControllerDashDirections.actionGlobalDashboardFragmentUpdateInfoDialog();
  }
}
