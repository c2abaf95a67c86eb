// Stand-in for the Samsung Knox SDK's MultiUserManager: a device's interface, not served; keeps the state it is given.
package com.samsung.android.knox.multiuser;

public class MultiUserManager {

    private boolean multipleUsersAllowed = true;

    public boolean multipleUsersAllowed() {
        return multipleUsersAllowed;
    }

    public boolean allowMultipleUsers(boolean allow) {
        // Only recorded; adding users stays possible.
        multipleUsersAllowed = allow;
        return true;
    }
}
