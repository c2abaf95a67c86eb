/*
 * Lists the navigation actions for the application-settings screen. It exposes only the global
 * update-info dialog action, delegated to NavControllerDashDirections.
 */
package com.pelmerio.mdm.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pelmerio.mdm.NavControllerDashDirections;

public class ApplicationSettingsDirections {
  private ApplicationSettingsDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalDashboardFragmentUpdateInfoDialog() {
    return NavControllerDashDirections.actionGlobalDashboardFragmentUpdateInfoDialog();
  }
}
