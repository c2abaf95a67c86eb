/*
 * Builds the navigation action that leads from the server-location auth dialog to the location
 * selector.
 */
package com.pelmerio.mdm.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelmerio.mdm.R;

@SuppressWarnings("ALL")
public class ServerLocationFragmentAuthDialogDirections {
  private ServerLocationFragmentAuthDialogDirections() {
  }

  @NonNull
  public static NavDirections actionServerLocationAuthDialogToServerLocationSelector() {
    // ActionOnlyNavDirections carries just the action id, so the destination receives an empty
    // argument bundle.
    return new ActionOnlyNavDirections(R.id.action_serverLocationAuthDialog_to_serverLocationSelector);
  }
}
