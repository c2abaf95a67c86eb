/*
 * Gives this dashboard screen the update-info dialog action by forwarding to
 * NavControllerDashDirections.
 */
package com.pelmerio.mdm.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pelmerio.mdm.NavControllerDashDirections;

@SuppressWarnings("ALL")
public class DashboardFragmentWifiManagerDirections {
  /**
   * The private constructor blocks instances, because the class holds only static factories.
   */
  private DashboardFragmentWifiManagerDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalDashboardFragmentUpdateInfoDialog() {
    return NavControllerDashDirections.actionGlobalDashboardFragmentUpdateInfoDialog();
  }
}
