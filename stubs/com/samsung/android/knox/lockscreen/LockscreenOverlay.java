// Stand-in for the Samsung Knox SDK's LockscreenOverlay: a device's interface, not served; keeps the state it is given.
package com.samsung.android.knox.lockscreen;

import java.io.File;

public class LockscreenOverlay {

    private String wallpaperPath;

    // 0 when the image file is there and set, -1 when it is missing.
    public int setWallpaper(String imagePath) {
        if (imagePath == null || !new File(imagePath).isFile()) {
            return -1;
        }
        // Only kept; the lock screen is unchanged.
        wallpaperPath = imagePath;
        return 0;
    }
}
