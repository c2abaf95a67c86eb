/*
 * Gives the migration setup screen static factories for the setup graph's actions. Every method
 * forwards to NavControllerSetupDirections, so this class adds no action ids or arguments of its
 * own.
 */
package com.pelmerio.mdm.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pelmerio.mdm.NavControllerSetupDirections;

@SuppressWarnings("ALL")
public class SetupFragmentMigrationDirections {
  /**
   * The private constructor blocks instances, because callers need only the static methods.
   */
  private SetupFragmentMigrationDirections() {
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
   * The result comes from the setup graph class, so a change to this action's target there takes
   * effect here without editing this method.
   */
  @NonNull
  public static NavDirections actionFragmentSetupSetRulesToDashboard() {
    return NavControllerSetupDirections.actionFragmentSetupSetRulesToDashboard();
  }
}
