/*
 * Lists the navigation actions for the Wi-Fi screen. One action returns to the dashboard home, and
 * the other delegates to the shared update-info dialog action.
 */
package com.pelmerio.mdm.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelmerio.mdm.NavControllerDashDirections;
import com.pelmerio.mdm.R;

public class DashboardFragmentWifiDirections {
  private DashboardFragmentWifiDirections() {
  }

  @NonNull
  public static NavDirections actionDashboardFragmentWifiToDashboardFragmentHome() {
    // Built from the resource ID alone, so returning home passes no arguments back to the home
    // screen.
    return new ActionOnlyNavDirections(R.id.action_dashboardFragmentWifi_to_dashboardFragmentHome);
  }

  @NonNull
  public static NavDirections actionGlobalDashboardFragmentUpdateInfoDialog() {
    return NavControllerDashDirections.actionGlobalDashboardFragmentUpdateInfoDialog();
  }
}
