// Stand-in for the Samsung Knox SDK's WifiPolicy: a device's interface, not served; keeps the state it is given.
package com.samsung.android.knox.wifi;

public class WifiPolicy {

    private boolean wifiStateChangeAllowed = true;

    public boolean isWifiStateChangeAllowed() {
        return wifiStateChangeAllowed;
    }

    public boolean setWifiStateChangeAllowed(boolean allow) {
        // Only recorded; Wi-Fi can still be toggled.
        wifiStateChangeAllowed = allow;
        return true;
    }
}
