// Stand-in for the Samsung Knox SDK's PasswordPolicy: a device's interface, not served; keeps the state it is given.
package com.samsung.android.knox.security;

import java.util.ArrayList;
import java.util.List;

public class PasswordPolicy {

    private final List<String> rebootReasons = new ArrayList<>();

    // Records the reboot request with its reason.
    public void reboot(String reason) {
        // The device does not restart.
        rebootReasons.add(reason);
    }
}
