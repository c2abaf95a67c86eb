/*
 * Lists the navigation actions for the device-info screen. Four actions are built locally as
 * ActionOnlyNavDirections from resource IDs and carry no arguments. They lead to build-type
 * selection, update alert, application settings and the server navigation graph. The fifth is the
 * shared update-info dialog action from NavControllerDashDirections.
 */
package com.pelmerio.mdm.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelmerio.mdm.NavControllerDashDirections;
import com.pelmerio.mdm.R;

public class DashboardFragmentDevInfoDirections {
  private DashboardFragmentDevInfoDirections() {
  }

  @NonNull
  public static NavDirections actionDashboardFragmentDevInfoToSetAppBuildType() {
    return new ActionOnlyNavDirections(R.id.action_dashboardFragmentDevInfo_to_setAppBuildType);
  }

  @NonNull
  public static NavDirections actionDashboardFragmentDevInfoToUpdateAlert() {
    return new ActionOnlyNavDirections(R.id.action_dashboardFragmentDevInfo_to_updateAlert);
  }

  @NonNull
  public static NavDirections actionDashboardFragmentDevInfoToApplicationSettings() {
    return new ActionOnlyNavDirections(R.id.action_dashboardFragmentDevInfo_to_applicationSettings);
  }

  @NonNull
  public static NavDirections actionDashboardFragmentDevInfoToNavControllerServer() {
    // Targets a navigation graph ID rather than a single fragment, so the graph's own start
    // destination is shown.
    return new ActionOnlyNavDirections(R.id.action_dashboardFragmentDevInfo_to_nav_controller_server);
  }

  @NonNull
  public static NavDirections actionGlobalDashboardFragmentUpdateInfoDialog() {
    return NavControllerDashDirections.actionGlobalDashboardFragmentUpdateInfoDialog();
  }
}
