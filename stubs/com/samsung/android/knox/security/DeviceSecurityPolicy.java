// Stand-in for the Samsung Knox SDK's DeviceSecurityPolicy: a device's interface, not served; keeps the state it is given.
package com.samsung.android.knox.security;

import android.content.ComponentName;

public class DeviceSecurityPolicy {

    private int wipeFlags = -1;
    private boolean requireEncryption = false;

    // Records the wipe request; -1 means none was made.
    public boolean wipeDevice(int flags) {
        // No data is erased here.
        wipeFlags = flags;
        return true;
    }

    public void setRequireDeviceEncryption(ComponentName admin, boolean value) {
        requireEncryption = value;
    }

    public boolean getRequireDeviceEncryption(ComponentName admin) {
        return requireEncryption;
    }
}
