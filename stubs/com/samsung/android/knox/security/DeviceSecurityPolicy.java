// Stand-in for the Samsung Knox SDK's DeviceSecurityPolicy: a device's interface, not served; keeps the state it is given.
package com.samsung.android.knox.security;

import android.content.ComponentName;

public class DeviceSecurityPolicy {

    private int wipeFlags = -1;

    // Records the wipe request; -1 means none was made.
    public boolean wipeDevice(int flags) {
        wipeFlags = flags;
        return true;
    }

    // No caller sets encryption as required, so the device does not require it.
    public boolean getRequireDeviceEncryption(ComponentName admin) {
        return false;
    }
}
