/*
 * Gives the location setup screen static factories for the setup graph's actions. Every method
 * delegates to NavControllerSetupDirections, so the action ids live in that class and are not
 * repeated here.
 */
package com.pelmerio.mdm.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pelmerio.mdm.NavControllerSetupDirections;

@SuppressWarnings("ALL")
public class SetupFragmentLocationDirections {
  /**
   * The private constructor blocks instances, because the class only holds static methods.
   */
  private SetupFragmentLocationDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalSetupFragmentApiGoogle() {
    return NavControllerSetupDirections.actionGlobalSetupFragmentApiGoogle();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentSetupKnoxPermission() {
    return NavControllerSetupDirections.actionGlobalFragmentSetupKnoxPermission();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentSetupLocation() {
    return NavControllerSetupDirections.actionGlobalFragmentSetupLocation();
  }

  @NonNull
  public static NavDirections actionGlobalSetupFragmentMigration() {
    return NavControllerSetupDirections.actionGlobalSetupFragmentMigration();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentSetupSetRules() {
    return NavControllerSetupDirections.actionGlobalFragmentSetupSetRules();
  }

  /**
   * This action is also taken from the setup graph class, so changing its target there updates
   * what this screen navigates to without touching this method.
   */
  @NonNull
  public static NavDirections actionFragmentSetupSetRulesToDashboard() {
    return NavControllerSetupDirections.actionFragmentSetupSetRulesToDashboard();
  }
}
