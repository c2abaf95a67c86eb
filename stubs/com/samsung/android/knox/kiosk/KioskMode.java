// Stand-in for the Samsung Knox SDK's KioskMode: a device's interface, not served; keeps the state it is given.
package com.samsung.android.knox.kiosk;

public class KioskMode {

    private boolean taskManagerAllowed = true;

    public boolean isTaskManagerAllowed() {
        return taskManagerAllowed;
    }

    public boolean allowTaskManager(boolean allow) {
        // Only recorded; nothing is blocked.
        taskManagerAllowed = allow;
        return true;
    }
}
