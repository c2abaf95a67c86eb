// Stand-in for the LG MDM SDK's LGMDMAppDetails: a device's interface, not served; keeps the state it is given.
package com.lge.mdm.config;

public class LGMDMAppDetails {

    // No caller restricts it, so an app's data can be cleared.
    private boolean clearData = true;

    public boolean canClearData() {
        return clearData;
    }
}
