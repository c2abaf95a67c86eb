/*
 * Gives the privacy setup screen its navigation actions. One method builds a screen-specific
 * action to the device-admin step from its R.id resource. The other six forward to
 * NavControllerSetupDirections, so their ids and arguments are defined there rather than here.
 */
package com.pelmerio.mdm.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelmerio.mdm.NavControllerSetupDirections;
import com.pelmerio.mdm.R;

@SuppressWarnings("ALL")
public class SetupFragmentPrivacyDirections {
  /**
   * The private constructor blocks instances, because the class holds only static factories.
   */
  private SetupFragmentPrivacyDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentSetupPrivacyToFragmentSetupDevAdmin() {
    // This is the only action built in this class. ActionOnlyNavDirections carries the id alone,
    // so the device-admin step receives an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_fragmentSetupPrivacy_to_fragmentSetupDevAdmin);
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
   * It is taken from the setup graph class like the global actions, so editing its target there
   * updates this screen too.
   */
  @NonNull
  public static NavDirections actionFragmentSetupSetRulesToDashboard() {
    return NavControllerSetupDirections.actionFragmentSetupSetRulesToDashboard();
  }
}
