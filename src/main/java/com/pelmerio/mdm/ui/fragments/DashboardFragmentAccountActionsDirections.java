/*
 * Lists the navigation actions for the account-actions screen. One action leads to the filtering
 * login; the other is the shared update-info dialog action from NavControllerDashDirections.
 */
package com.pelmerio.mdm.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelmerio.mdm.NavControllerDashDirections;
import com.pelmerio.mdm.R;

public class DashboardFragmentAccountActionsDirections {
  private DashboardFragmentAccountActionsDirections() {
  }

  @NonNull
  public static NavDirections actionDashboardFragmentAccountActionsToFilteringLogin() {
    // Wraps only the action's resource ID, so this navigation passes no arguments; the target is
    // whatever that action names in the navigation resource.
    return new ActionOnlyNavDirections(R.id.action_dashboardFragmentAccountActions_to_filtering_login);
  }

  @NonNull
  public static NavDirections actionGlobalDashboardFragmentUpdateInfoDialog() {
    return NavControllerDashDirections.actionGlobalDashboardFragmentUpdateInfoDialog();
  }
}
