// Stand-in for the Samsung Knox SDK's KnoxEnterpriseLicenseManager (the licence server): a device's interface, not served; it always refuses.
package com.samsung.android.knox.license;

import android.content.Context;
import android.content.Intent;

public class KnoxEnterpriseLicenseManager {

    private static final String ACTION_LICENSE_STATUS = "com.samsung.android.knox.intent.action.KNOX_LICENSE_STATUS";
    private static final String EXTRA_ERROR_CODE = "com.samsung.android.knox.intent.extra.KNOX_LICENSE_ERROR_CODE";
    private static final String EXTRA_RESULT_TYPE = "com.samsung.android.knox.intent.extra.KNOX_LICENSE_RESULT_TYPE";
    private static final int ERROR_INVALID_LICENSE = 201;
    private static final int RESULT_TYPE_ACTIVATION = 800;
    private static final int RESULT_TYPE_DEACTIVATION = 802;

    private final Context context;

    private KnoxEnterpriseLicenseManager(Context context) {
        this.context = context;
    }

    public static KnoxEnterpriseLicenseManager getInstance(Context context) {
        return new KnoxEnterpriseLicenseManager(context);
    }

    // No licence server here: every key is refused, with the status broadcast the app listens for.
    public void activateLicense(String licenseKey) {
        refuse(RESULT_TYPE_ACTIVATION);
    }

    /**
     * Deactivation is refused too, with the deactivation result type, so no licence ever changes
     * state here.
     */
    public void deActivateLicense(String licenseKey) {
        refuse(RESULT_TYPE_DEACTIVATION);
    }

    private void refuse(int resultType) {
        Intent intent = new Intent(ACTION_LICENSE_STATUS);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_ERROR_CODE, ERROR_INVALID_LICENSE);
        intent.putExtra(EXTRA_RESULT_TYPE, resultType);
        context.sendBroadcast(intent);
    }
}
