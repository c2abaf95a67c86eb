// Stand-in for the Samsung Knox SDK's EnterpriseLicenseManager (the backwards-compatible licence server): a device's interface, not served; it always refuses.
package com.samsung.android.knox.license;

import android.content.Context;
import android.content.Intent;

public class EnterpriseLicenseManager {

    private static final String ACTION_LICENSE_STATUS = "com.samsung.android.knox.intent.action.LICENSE_STATUS";
    private static final String EXTRA_ERROR_CODE = "com.samsung.android.knox.intent.extra.LICENSE_ERROR_CODE";
    private static final String EXTRA_RESULT_TYPE = "com.samsung.android.knox.intent.extra.LICENSE_RESULT_TYPE";
    private static final int ERROR_INVALID_LICENSE = 201;
    private static final int RESULT_TYPE_ACTIVATION = 800;

    private final Context context;

    private EnterpriseLicenseManager(Context context) {
        this.context = context;
    }

    public static EnterpriseLicenseManager getInstance(Context context) {
        return new EnterpriseLicenseManager(context);
    }

    // No licence server here: every key is refused, with the status broadcast the app listens for.
    public void activateLicense(String licenseKey) {
        Intent intent = new Intent(ACTION_LICENSE_STATUS);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_ERROR_CODE, ERROR_INVALID_LICENSE);
        intent.putExtra(EXTRA_RESULT_TYPE, RESULT_TYPE_ACTIVATION);
        // Sent during the call, with no licence server contacted as on a device.
        context.sendBroadcast(intent);
    }
}
