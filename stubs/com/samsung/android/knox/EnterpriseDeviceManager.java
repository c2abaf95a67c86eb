// Stand-in for the Samsung Knox SDK's EnterpriseDeviceManager: a device's interface, not served; keeps the state it is given.
package com.samsung.android.knox;

import android.content.Context;

import com.samsung.android.knox.application.ApplicationPolicy;
import com.samsung.android.knox.keystore.CertificateProvisioning;
import com.samsung.android.knox.kiosk.KioskMode;
import com.samsung.android.knox.lockscreen.LockscreenOverlay;
import com.samsung.android.knox.multiuser.MultiUserManager;
import com.samsung.android.knox.net.GlobalProxy;
import com.samsung.android.knox.net.apn.ApnSettingsPolicy;
import com.samsung.android.knox.net.firewall.Firewall;
import com.samsung.android.knox.restriction.RestrictionPolicy;
import com.samsung.android.knox.security.BasePasswordPolicy;
import com.samsung.android.knox.security.DeviceSecurityPolicy;
import com.samsung.android.knox.security.PasswordPolicy;
import com.samsung.android.knox.wifi.WifiPolicy;

import java.util.HashMap;
import java.util.Map;

public class EnterpriseDeviceManager {

    // The device's Knox API level; tests may change it with setAPILevel.
    private static int apiLevel = 30;
    // One device per application context, so each new application starts from a fresh device.
    private static EnterpriseDeviceManager instance;

    private final Context context;
    private final Map<String, Boolean> adminRemovable = new HashMap<>();
    private final ApplicationPolicy applicationPolicy;
    private final RestrictionPolicy restrictionPolicy = new RestrictionPolicy();
    private final MultiUserManager multiUserManager = new MultiUserManager();
    private final DeviceSecurityPolicy deviceSecurityPolicy = new DeviceSecurityPolicy();
    private final WifiPolicy wifiPolicy = new WifiPolicy();
    private final KioskMode kioskMode = new KioskMode();
    private final Firewall firewall = new Firewall();
    private final GlobalProxy globalProxy = new GlobalProxy();
    private final BasePasswordPolicy basePasswordPolicy = new BasePasswordPolicy();
    private final PasswordPolicy passwordPolicy = new PasswordPolicy();
    private final LockscreenOverlay lockscreenOverlay = new LockscreenOverlay();
    private final CertificateProvisioning certificateProvisioning = new CertificateProvisioning();
    private final ApnSettingsPolicy apnSettingsPolicy = new ApnSettingsPolicy();

    private EnterpriseDeviceManager(Context context) {
        this.context = context;
        this.applicationPolicy = new ApplicationPolicy(context);
    }

    public static synchronized EnterpriseDeviceManager getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != appContext) {
            instance = new EnterpriseDeviceManager(appContext);
        }
        return instance;
    }

    public static int getAPILevel() {
        // Returns the stored value, 30 unless setAPILevel changed it, rather than the level the
        // device's Knox version supports.
        return apiLevel;
    }

    public static void setAPILevel(int level) {
        apiLevel = level;
    }

    public boolean getAdminRemovable() {
        return !Boolean.FALSE.equals(adminRemovable.get(context.getPackageName()));
    }

    public boolean setAdminRemovable(boolean removable) {
        return setAdminRemovable(removable, context.getPackageName());
    }

    /**
     * Always succeeds and checks no permission, unlike Knox, which throws SecurityException when
     * the caller lacks the required admin permission.
     */
    public boolean setAdminRemovable(boolean removable, String packageName) {
        adminRemovable.put(packageName, removable);
        return true;
    }

    public ApplicationPolicy getApplicationPolicy() {
        return applicationPolicy;
    }

    public RestrictionPolicy getRestrictionPolicy() {
        return restrictionPolicy;
    }

    public MultiUserManager getMultiUserManager() {
        return multiUserManager;
    }

    public DeviceSecurityPolicy getDeviceSecurityPolicy() {
        return deviceSecurityPolicy;
    }

    public WifiPolicy getWifiPolicy() {
        return wifiPolicy;
    }

    public KioskMode getKioskMode() {
        return kioskMode;
    }

    public Firewall getFirewall() {
        return firewall;
    }

    public GlobalProxy getGlobalProxy() {
        return globalProxy;
    }

    public BasePasswordPolicy getBasePasswordPolicy() {
        return basePasswordPolicy;
    }

    public PasswordPolicy getPasswordPolicy() {
        return passwordPolicy;
    }

    public LockscreenOverlay getLockscreenOverlay() {
        return lockscreenOverlay;
    }

    public CertificateProvisioning getCertificateProvisioning() {
        return certificateProvisioning;
    }

    public ApnSettingsPolicy getApnSettingsPolicy() {
        return apnSettingsPolicy;
    }
}
