// Stand-in for the LG MDM SDK's LGMDMManager: a device's interface, not served; keeps the state it is given.
package com.lge.mdm;

import android.content.ComponentName;
import android.net.ProxyInfo;

import com.lge.mdm.config.LGMDMApplicationState;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LGMDMManager {

    private static LGMDMManager instance;

    // Each setting is allowed until an admin sets it otherwise.
    private final Map<String, Boolean> settings = new HashMap<>();
    private final Map<String, Boolean> removeDeviceAdmin = new HashMap<>();
    private final Map<String, LGMDMApplicationState> applicationStates = new LinkedHashMap<>();
    private final List<String> installedApks = new ArrayList<>();
    private final List<String> certificateIds = new ArrayList<>();
    private ProxyInfo globalProxy;
    private int wipeFlags = -1;
    private boolean debugMode;

    private LGMDMManager() {
    }

    public static synchronized LGMDMManager getInstance() {
        if (instance == null) {
            instance = new LGMDMManager();
        }
        return instance;
    }

    private boolean get(String name) {
        return !Boolean.FALSE.equals(settings.get(name));
    }

    private void set(String name, boolean allow) {
        settings.put(name, allow);
    }

    public boolean getAllowSafeMode(ComponentName admin) {
        return get("safeMode");
    }

    public void setAllowSafeMode(ComponentName admin, boolean allow) {
        set("safeMode", allow);
    }

    public boolean getAllowWipeData(ComponentName admin) {
        return get("wipeData");
    }

    public void setAllowWipeData(ComponentName admin, boolean allow) {
        set("wipeData", allow);
    }

    public boolean getAllowHardwareFactoryreset(ComponentName admin) {
        return get("hardwareFactoryreset");
    }

    public void setAllowHardwareFactoryreset(ComponentName admin, boolean allow) {
        set("hardwareFactoryreset", allow);
    }

    public boolean getAllowMultiUser(ComponentName admin) {
        return get("multiUser");
    }

    public void setAllowMultiUser(ComponentName admin, boolean allow) {
        set("multiUser", allow);
    }

    public boolean getAllowUSBDebugging(ComponentName admin) {
        return get("usbDebugging");
    }

    public void setAllowUSBDebugging(ComponentName admin, boolean allow) {
        set("usbDebugging", allow);
    }

    public boolean getAllowUnknownSourceInstallation(ComponentName admin) {
        return get("unknownSourceInstallation");
    }

    public void setAllowUnknownSourceInstallation(ComponentName admin, boolean allow) {
        set("unknownSourceInstallation", allow);
    }

    public boolean getAllowUnsignedApplication(ComponentName admin) {
        return get("unsignedApplication");
    }

    public void setAllowUnsignedApplication(ComponentName admin, boolean allow) {
        set("unsignedApplication", allow);
    }

    public boolean getAllowOSUpdate(ComponentName admin) {
        return get("osUpdate");
    }

    public void setAllowOSUpdate(ComponentName admin, boolean allow) {
        set("osUpdate", allow);
    }

    public boolean getAllowHotspot(ComponentName admin) {
        return get("hotspot");
    }

    public void setAllowHotspot(ComponentName admin, boolean allow) {
        set("hotspot", allow);
    }

    public boolean getAllowExternalMemorySlot(ComponentName admin) {
        return get("externalMemorySlot");
    }

    public boolean getAllowRemoveDeviceAdmin(ComponentName admin, String packageName) {
        return !Boolean.FALSE.equals(removeDeviceAdmin.get(packageName));
    }

    public void setAllowRemoveDeviceAdmin(ComponentName admin, boolean allow, String packageName) {
        removeDeviceAdmin.put(packageName, allow);
    }

    // Records the wipe request; -1 means none was made.
    public void wipeData(int flags) {
        wipeFlags = flags;
    }

    public void installApplicationAsyncTask(ComponentName admin, String apkPath, boolean update) {
        // Only records the path; nothing is installed, unlike the LG MDM SDK, which installs the
        // APK.
        installedApks.add(apkPath);
    }

    public boolean setEnforceGlobalProxy(ComponentName admin, ProxyInfo proxy) {
        globalProxy = proxy;
        return true;
    }

    public ProxyInfo getEnforceGlobalProxy(ComponentName admin) {
        return globalProxy;
    }

    public List<String> enumCertificateId(ComponentName admin) {
        return new ArrayList<>(certificateIds);
    }

    // 1 when the bytes hold an X.509 certificate, which is then kept under the given name; 0 otherwise.
    public int installCertificate(ComponentName admin, byte[] certificate, String name) {
        try {
            CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(certificate));
        } catch (CertificateException | RuntimeException e) {
            return 0;
        }
        if (!certificateIds.contains(name)) {
            certificateIds.add(name);
        }
        return 1;
    }

    public void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public void setApplicationState(ComponentName admin, List<LGMDMApplicationState> states) {
        for (LGMDMApplicationState state : states) {
            applicationStates.put(state.getPackageName(), state);
        }
    }
}
