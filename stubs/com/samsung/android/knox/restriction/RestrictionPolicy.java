// Stand-in for the Samsung Knox SDK's RestrictionPolicy: a device's interface, not served; keeps the state it is given.
package com.samsung.android.knox.restriction;

public class RestrictionPolicy {

    /**
     * Every setter below only stores its flag and returns true; on a device each restriction takes
     * effect, such as turning the camera off.
     */
    private boolean safeModeAllowed = true;
    private boolean factoryResetAllowed = true;
    private boolean sdCardEnabled = true;
    private boolean otaUpgradeAllowed = true;
    private boolean usbDebuggingEnabled = true;
    private boolean nonMarketAppAllowed = true;
    private boolean tetheringEnabled = true;
    private boolean cameraEnabled = true;

    public boolean isSafeModeAllowed() {
        return safeModeAllowed;
    }

    public boolean allowSafeMode(boolean allow) {
        safeModeAllowed = allow;
        return true;
    }

    public boolean isFactoryResetAllowed() {
        return factoryResetAllowed;
    }

    public boolean allowFactoryReset(boolean allow) {
        factoryResetAllowed = allow;
        return true;
    }

    public boolean isSdCardEnabled() {
        return sdCardEnabled;
    }

    public boolean setSdCardState(boolean enable) {
        sdCardEnabled = enable;
        return true;
    }

    public boolean isOTAUpgradeAllowed() {
        return otaUpgradeAllowed;
    }

    public boolean allowOTAUpgrade(boolean allow) {
        otaUpgradeAllowed = allow;
        return true;
    }

    public boolean isUsbDebuggingEnabled() {
        return usbDebuggingEnabled;
    }

    public boolean setUsbDebuggingEnabled(boolean enable) {
        usbDebuggingEnabled = enable;
        return true;
    }

    public boolean isNonMarketAppAllowed() {
        return nonMarketAppAllowed;
    }

    public boolean setAllowNonMarketApps(boolean allow) {
        nonMarketAppAllowed = allow;
        return true;
    }

    public boolean isTetheringEnabled() {
        return tetheringEnabled;
    }

    public boolean setTethering(boolean enable) {
        tetheringEnabled = enable;
        return true;
    }

    public boolean setCameraState(boolean enable) {
        cameraEnabled = enable;
        return true;
    }
}
