// Stand-in for the Samsung Knox SDK's AppIdentity: a device's interface, not served; keeps the state it is given.
package com.samsung.android.knox;

public class AppIdentity {

    private final String packageName;
    private final String signature;

    public AppIdentity(String packageName, String signature) {
        this.packageName = packageName;
        this.signature = signature;
    }

    @Override
    public String toString() {
        return packageName;
    }
}
