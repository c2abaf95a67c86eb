// Stand-in for the Samsung Knox SDK's BasePasswordPolicy: a device's interface, not served; keeps the state it is given.
package com.samsung.android.knox.security;

import android.content.ComponentName;

import java.util.HashSet;
import java.util.Set;

public class BasePasswordPolicy {

    // Admins holding an active reset-password token; none is set through this stand-in.
    private final Set<ComponentName> activeTokens = new HashSet<>();

    public boolean isResetPasswordTokenActive(ComponentName admin) {
        return activeTokens.contains(admin);
    }

    public boolean clearResetPasswordToken(ComponentName admin) {
        activeTokens.remove(admin);
        return true;
    }
}
