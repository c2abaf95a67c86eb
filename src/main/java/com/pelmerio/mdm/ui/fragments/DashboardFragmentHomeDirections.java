/*
 * Lists the navigation actions for the dashboard home screen. Most actions are argument-free
 * ActionOnlyNavDirections built from resource IDs, and the update-info dialog action is delegated
 * to NavControllerDashDirections. The filtering-login route is different: it returns a builder
 * object whose optional migrationStatus argument is kept in a map. That argument is copied into a
 * Bundle only when it was set.
 */
package com.pelmerio.mdm.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelmerio.mdm.NavControllerDashDirections;
import com.pelmerio.mdm.R;

import java.util.HashMap;

public class DashboardFragmentHomeDirections {
  private DashboardFragmentHomeDirections() {
  }

  @NonNull
  public static NavDirections actionDashboardFragmentHomeToFragmentDashDevInfo() {
    return new ActionOnlyNavDirections(R.id.action_dashboardFragmentHome_to_fragmentDashDevInfo);
  }

  @NonNull
  public static NavDirections actionDashboardFragmentHomeToFragmentDashAppsManager() {
    return new ActionOnlyNavDirections(R.id.action_dashboardFragmentHome_to_fragmentDashAppsManager);
  }

  @NonNull
  public static NavDirections actionDashboardFragmentHomeToDashboardFragmentUninstall() {
    return new ActionOnlyNavDirections(R.id.action_dashboardFragmentHome_to_dashboardFragmentUninstall);
  }

  @NonNull
  public static NavDirections actionDashboardFragmentHomeToDashboardFragmentWifi() {
    return new ActionOnlyNavDirections(R.id.action_dashboardFragmentHome_to_dashboardFragmentWifi);
  }

  @NonNull
  public static NavDirections actionDashboardFragmentHomeToDashboardFragmentAbout() {
    return new ActionOnlyNavDirections(R.id.action_dashboardFragmentHome_to_dashboardFragmentAbout);
  }

  @NonNull
  public static NavDirections actionDashboardFragmentHomeToDashboardFragmentSupport() {
    return new ActionOnlyNavDirections(R.id.action_dashboardFragmentHome_to_dashboardFragmentSupport);
  }

  @NonNull
  public static NavDirections actionDashboardFragmentHomeToDashboardFragmentAccountActions() {
    return new ActionOnlyNavDirections(R.id.action_dashboardFragmentHome_to_dashboardFragmentAccountActions);
  }

  /**
   * Returns a fresh builder with no arguments; call setMigrationStatus on it before navigating if
   * the destination needs that value.
   */
  @NonNull
  public static ActionDashboardFragmentHomeToFilteringLogin actionDashboardFragmentHomeToFilteringLogin(
      ) {
    return new ActionDashboardFragmentHomeToFilteringLogin();
  }

  @NonNull
  public static NavDirections actionDashboardFragmentHomeToDashboardFragmentAppsStore() {
    return new ActionOnlyNavDirections(R.id.action_dashboardFragmentHome_to_dashboardFragmentAppsStore);
  }

  @NonNull
  public static NavDirections actionDashboardFragmentHomeToTempDisableCodeInput() {
    return new ActionOnlyNavDirections(R.id.action_dashboardFragmentHome_to_tempDisableCodeInput);
  }

  @NonNull
  public static NavDirections actionDashboardFragmentHomeToDashboardFragmentHelp() {
    return new ActionOnlyNavDirections(R.id.action_dashboardFragmentHome_to_dashboardFragmentHelp);
  }

  @NonNull
  public static NavDirections actionDashboardFragmentHomeToDashboardFragmentWifiManager() {
    return new ActionOnlyNavDirections(R.id.action_dashboardFragmentHome_to_dashboardFragmentWifiManager);
  }

  @NonNull
  public static NavDirections actionGlobalDashboardFragmentUpdateInfoDialog() {
    return NavControllerDashDirections.actionGlobalDashboardFragmentUpdateInfoDialog();
  }

  /**
   * Carries the action ID plus an optional int argument, and compares and hashes by both.
   */
  public static class ActionDashboardFragmentHomeToFilteringLogin implements NavDirections {
    /**
     * Raw map keyed by argument name; a missing key means the argument was never set.
     */
    private final HashMap arguments = new HashMap();

    private ActionDashboardFragmentHomeToFilteringLogin() {
    }

    @NonNull
    public ActionDashboardFragmentHomeToFilteringLogin setMigrationStatus(int migrationStatus) {
      // The int is autoboxed; a second call replaces the earlier value. Returning this allows
      // chained calls.
      this.arguments.put("migrationStatus", migrationStatus);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is copied only when present, so an unset status leaves the Bundle without a
      // migrationStatus entry.
      if (arguments.containsKey("migrationStatus")) {
        int migrationStatus = (int) arguments.get("migrationStatus");
        __result.putInt("migrationStatus", migrationStatus);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_dashboardFragmentHome_to_filtering_login;
    }

    @SuppressWarnings("unchecked")
    public int getMigrationStatus() {
      // Unboxing a missing entry throws NullPointerException, so setMigrationStatus must have been
      // called first. This also holds for equals, hashCode and toString, which call this method.
      return (int) arguments.get("migrationStatus");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDashboardFragmentHomeToFilteringLogin that = (ActionDashboardFragmentHomeToFilteringLogin) object;
      // Two actions differ if only one has the argument set; if both lack it, the next comparison
      // unboxes null and throws.
      if (arguments.containsKey("migrationStatus") != that.arguments.containsKey("migrationStatus")) {
        return false;
      }
      if (getMigrationStatus() != that.getMigrationStatus()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starting from 1, for example migrationStatus 2 gives 31*1+2 = 33, and the final result is
      // 31*33 + actionId = 1023 + actionId.
      result = 31 * result + getMigrationStatus();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action ID and the current status; like hashCode, it needs the status to be set.
      return "ActionDashboardFragmentHomeToFilteringLogin(actionId=" + getActionId() + "){"
          + "migrationStatus=" + getMigrationStatus()
          + "}";
    }
  }
}
