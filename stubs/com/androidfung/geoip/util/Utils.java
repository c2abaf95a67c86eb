package com.androidfung.geoip.util;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for the GeoIP library's toast helper (see ServicesManager). */
public final class Utils {

    private Utils() {
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
