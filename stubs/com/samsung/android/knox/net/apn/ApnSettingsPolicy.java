// Stand-in for the Samsung Knox SDK's ApnSettingsPolicy: a device's interface, not served; keeps the state it is given.
package com.samsung.android.knox.net.apn;

public class ApnSettingsPolicy {

    // The device's preferred APN; callers get a copy and write changes back with updateApnSettings.
    private ApnSettings preferred = new ApnSettings(1, "Internet", "internet", "", "", "default", "IP");

    public ApnSettings getPreferredApnSettings() {
        // Starts from a fixed APN; a device reports its own.
        return new ApnSettings(preferred);
    }

    // Only the stored APN with the same id can be updated.
    public boolean updateApnSettings(ApnSettings settings) {
        if (settings == null || settings.getId() != preferred.getId()) {
            return false;
        }
        preferred = new ApnSettings(settings);
        return true;
    }
}
