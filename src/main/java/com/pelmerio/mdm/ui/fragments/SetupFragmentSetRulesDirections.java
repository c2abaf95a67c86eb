/*
 * Gives the set-rules setup screen static factories for the setup graph's actions. Every method
 * delegates to NavControllerSetupDirections, so this class declares no action ids or arguments
 * itself.
 */
package com.pelmerio.mdm.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pelmerio.mdm.NavControllerSetupDirections;

@SuppressWarnings("ALL")
public class SetupFragmentSetRulesDirections {
  /**
   * The private constructor blocks instances, because the class only groups static methods.
   */
  private SetupFragmentSetRulesDirections() {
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
   * The action comes from the setup graph class, so a change to its target or arguments there
   * applies here with no edit to this method.
   */
  @NonNull
  public static NavDirections actionFragmentSetupSetRulesToDashboard() {
    return NavControllerSetupDirections.actionFragmentSetupSetRulesToDashboard();
  }
}
