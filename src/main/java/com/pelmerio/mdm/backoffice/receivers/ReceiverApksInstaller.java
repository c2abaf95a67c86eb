/*
 * Installs or updates an APK named in an incoming install broadcast through the Knox application
 * policy, then reports the outcome in a second broadcast. onReceive reads the package name, file
 * path and update flag from the extras and attempts the install only when the brand or
 * manufacturer contains "samsung". Status starts false and stays false on other devices, for a
 * missing file, when the device manager or policy is null, or on any exception, so the reply can
 * report failure in all of these cases.
 */
package com.pelmerio.mdm.backoffice.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.samsung.android.knox.EnterpriseDeviceManager;
import com.samsung.android.knox.application.ApplicationPolicy;

import java.io.File;
import java.util.Locale;
import java.util.Objects;

/**
 * BroadcastReceiver to handle APK install logic
 * Installs the received APK through Knox on Samsung devices and broadcasts the result
 */
public final class ReceiverApksInstaller extends BroadcastReceiver {

    static {
        new Companion();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored, and no reply is sent.
        if (Objects.equals(intent == null ? null : intent.getAction(), "com.pelmerio.mdm.ACTION_APK_INSTALL")) {
            String packageName = intent.getStringExtra("com.pelmerio.mdm.EXTRA_APK_PACKAGE_NAME");
            String absolutePath = intent.getStringExtra("com.pelmerio.mdm.EXTRA_APK_FULL_PATH");
            // A missing update flag defaults to false, which selects a fresh install rather than
            // an update.
            boolean isUpdate = intent.getBooleanExtra("com.pelmerio.mdm.EXTRA_IS_UPDATE", false);
            boolean status = false;
            if (absolutePath != null) {
                Log.i("APKInstall", "[*] Received APK to install");
                // The literal is already lowercase, so this is a plain substring test on the raw
                // brand and manufacturer strings.
                if (
                        Build.BRAND.contains("samsung".toLowerCase(Locale.getDefault())) ||
                        Build.MANUFACTURER.contains("samsung".toLowerCase(Locale.getDefault()))
                ) {
                    Log.i("APKInstall", "[i] Found file : " + absolutePath);
                    Log.i("APKInstall", "[i] Found package : " + packageName);
                    try {
                        if (new File(absolutePath).exists() == true) {
                            Log.i("APKInstall", "[*] Attempt to install for Samsung");
                            EnterpriseDeviceManager enterpriseDeviceManager = EnterpriseDeviceManager.getInstance(
                                    context
                            );
                            // The flag chooses installApplication or updateApplication; in both
                            // paths a null device manager or policy leaves status false.
                            if (!isUpdate) {
                                if (enterpriseDeviceManager != null) {
                                    ApplicationPolicy applicationPolicy = enterpriseDeviceManager.getApplicationPolicy();
                                    if (applicationPolicy != null) {
                                        status = applicationPolicy.installApplication(absolutePath, false);
                                    }
                                }
                            } else if (enterpriseDeviceManager != null) {
                                ApplicationPolicy applicationPolicy = enterpriseDeviceManager.getApplicationPolicy();
                                if (applicationPolicy != null) {
                                    status = applicationPolicy.updateApplication(absolutePath);
                                }
                            }
                            Log.i("APKInstall", "[*] Command finished : " + status);
                        } else {
                            Log.e("APKInstall", "[!] File doesn't exist or can't be accessed");
                        }
                    } catch (Exception e) {
                        Log.e("APKInstall", "[!] Error installing APK for Samsung");
                        e.printStackTrace();
                    }
                }
                // Reached on every device once a path was given, so the store always gets a reply,
                // false when no install ran.
                Log.i("APKInstall", "[i] Send BR for package : " + packageName + " (state: " + status + ")");
                if (context != null) {
                    Intent statusIntent = new Intent("com.pelmerio.mdm.ACTION_APK_INSTALL_STATUS");
                    // Target the store's status receiver explicitly
                    statusIntent.setClassName(
                            "com.pelmerio.mdm.store",
                            "com.pelmerio.mdm.store.utils.APKInstallStatusReceiver"
                    );
                    statusIntent.putExtra(
                            "com.pelmerio.mdm.EXTRA_APK_PACKAGE_NAME",
                            packageName
                    );
                    statusIntent.putExtra(
                            "com.pelmerio.mdm.EXTRA_STATUS",
                            status
                    );
                    statusIntent.putExtra(
                            "com.pelmerio.mdm.EXTRA_APK_FULL_PATH",
                            absolutePath
                    );
                    // The permission limits delivery to receivers that hold it, and the echoed
                    // package name and path let the store match the reply to its request.
                    context.sendBroadcast(
                        statusIntent, "com.pelmerio.mdm.INSTALL_APK_PERMISSION"
                    );
                }
            } else {
                Log.e("APKInstall", "[!] No files received !");
            }
        }
    }

    /**
     * Holds no state and has an empty constructor, so the static block only creates and discards
     * an instance.
     */
    public static final class Companion {

        public Companion() {
        }
    }
}
