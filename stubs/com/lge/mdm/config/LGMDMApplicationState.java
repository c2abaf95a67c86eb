// Stand-in for the LG MDM SDK's LGMDMApplicationState: a device's interface, not served; keeps the state it is given.
package com.lge.mdm.config;

public class LGMDMApplicationState {

    private String packageName;
    private int enable;
    private int allowInstallation;
    private int allowUninstallation;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setAllowInstallation(int allowInstallation) {
        this.allowInstallation = allowInstallation;
    }

    public void setAllowUninstallation(int allowUninstallation) {
        this.allowUninstallation = allowUninstallation;
    }
}
