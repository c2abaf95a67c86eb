/*
 * Applies device restrictions through the LG device-management API, one public method per policy.
 * Every public method except isEnabled, reset and refreshProxy first calls init, which refetches
 * the manager singleton and the admin component into shared fields that the later calls read;
 * refreshProxy reaches init through applyProxy. Most setters read the current state, call the
 * matching setter only when the requested value differs, and log the outcome; when the manager is
 * null or its getter returns null, no setter runs. Certificate results go out as EventBus events,
 * proxy results as a return value, and the proxy settings object is cached between calls.
 */
package app.mdm.policy;

import android.content.ComponentName;
import android.net.ProxyInfo;

import com.lge.mdm.LGMDMManager;
import com.lge.mdm.config.LGMDMAppDetails;
import com.pelmerio.mdm.PelmerioApp;
import com.pelmerio.mdm.backoffice.Logger;
import com.pelmerio.mdm.backoffice.receivers.DevAdminReceiver;

import java.io.File;
import java.util.ArrayList;

import app.backoffice.EventBus;
import com.pelmerio.mdm.backoffice.Helper;
import backoffice.ProxyManager;
import com.pelmerio.mdm.backoffice.RxEvent.ReturnSSLCertInstall;

import files.FileBytesReader;

public final class PolicyController {
    /**
     * Filled by init from the DevAdminReceiver companion and passed as the first argument to every
     * getter and setter on the manager; it stays null until init succeeds.
     */
    public ComponentName adminComponent;
    /**
     * Null until init succeeds. Every method checks it before each call, so a failed init yields
     * no change, a false return or a failure event rather than a call on null.
     */
    public LGMDMManager manager;

    /**
     * Built once by applyProxy and reused afterwards, so the port chosen on the first call stays
     * in effect even if the helper flag changes later; assigning null forces a rebuild on the next
     * applyProxy.
     */
    public ProxyInfo proxyInfo;

    public PolicyController() {
        new ArrayList<>();
    }

    /**
     * Returns true unconditionally; no device, manager or admin check is made.
     */
    public final boolean isEnabled() {
        return true;
    }

    /**
     * Runs at the start of each policy method, so the fields reflect the current singleton and
     * admin component on every call. If a step throws, the error is logged and returned from; a
     * field assigned before the failing step keeps its new value, the other keeps its previous
     * one, which is null on first use.
     */
    public final void init() {
        try {
            manager = LGMDMManager.getInstance();
            DevAdminReceiver.Companion companion = DevAdminReceiver.Companion;
            companion.getDevicePolicyManager();
            adminComponent = companion.getAdminComponent();
        } catch (Exception e) {
            Logger logger = Logger.INSTANCE;
            logger.error(logger.callerTag(), "Exception while creating components");
        }
    }

    public final void reset() {
    }

    /**
     * Reports the outcome through EventBus rather than a return value. Result code 1 posts a
     * success event. Codes 2 to 7, any other code, and a null result when there is no manager post
     * a failure event, as does any exception, including one from reading the file.
     */
    public final void installCertificate(File file) {
        // init runs outside the try, and its own failure only logs, so the method carries on with
        // whatever manager the fields hold.
        init();

        try {
            Logger logger = Logger.INSTANCE;
            logger.debug(logger.callerTag(), "LG - Install certificate from " + file);

            byte[] fileBytes = FileBytesReader.readBytes(file);

            LGMDMManager lgmdmManager;
            Integer result = null;
            lgmdmManager = this.manager;
            if (lgmdmManager != null) {
                // The bytes are submitted under the fixed name certificate.crt, whatever the
                // source file is called.
                result = lgmdmManager.installCertificate(adminComponent, fileBytes, "certificate.crt");
            }
            logger.debug(logger.callerTag(), "LG - Install certificate result: " + result);
            if (result != null && result == 1) {
                EventBus.INSTANCE.postEvent(new ReturnSSLCertInstall(true));
            } else if (result != null && result == 2) {
            } else if (result != null && result == 3) {
            } else if (result != null && result == 4) {
            } else if (result != null && result == 5) {
            } else if (result != null && result == 6) {
            } else if (result != null && result == 7) {
            } else if (result != null) {
            }
            // A separate check after the chain posts the failure event, so on the normal path each
            // call posts exactly one event: success for result 1, failure for null or any other
            // code.
            if (result == null || result != 1) {
                EventBus.INSTANCE.postEvent(new ReturnSSLCertInstall(false));
            }
        } catch (Exception e) {
            Logger logger = Logger.INSTANCE;
            logger.error(logger.callerTag(), "LG - Error while installing certificate!");
            e.printStackTrace();
            EventBus.INSTANCE.postEvent(new ReturnSSLCertInstall(false));
        }
    }

    /**
     * Reads the hotspot permission, then calls setAllowHotspot only when the requested value
     * differs from it; an equal value only logs. The getter runs before the try, so an exception
     * from it reaches the caller, while a null bool unboxes inside the try and is logged by the
     * catch.
     */
    public final void setHotspotAllowed(Boolean bool) {
        init();

        Boolean currentState;
        currentState = null;

        LGMDMManager lgmdmManager;
        lgmdmManager = manager;
        if (lgmdmManager != null) {
            currentState = lgmdmManager.getAllowHotspot(adminComponent);
        }

        try {
            // Boolean.TRUE.equals and Boolean.FALSE.equals do not unbox, so a null state matches
            // neither branch and the method returns without a change instead of throwing.
            if (Boolean.TRUE.equals(currentState)) {
                if (bool) {
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "Hotspot already allowed!");
                } else {
                    LGMDMManager lgmdmManager2;
                    lgmdmManager2 = manager;
                    if (lgmdmManager2 != null) {
                        lgmdmManager2.setAllowHotspot(adminComponent, bool);
                    }
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "Hotspot allowed!");
                }
            } else if (Boolean.FALSE.equals(currentState)) {
                if (bool) {
                    LGMDMManager lgmdmManager2;
                    lgmdmManager2 = manager;
                    if (lgmdmManager2 != null) {
                        lgmdmManager2.setAllowHotspot(adminComponent, bool);
                    }
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "Hotspot denied!");
                } else
                    {
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "Hotspot already denied!");
                }
            }
        } catch (Exception e) {
            Logger logger = Logger.INSTANCE;
            logger.error(logger.callerTag(), "Exception: " + e);
        }
    }

    /**
     * Same read-compare-set flow as setHotspotAllowed, applied to the OS update permission.
     * Example: the state reads true and bool is false, so setAllowOSUpdate(adminComponent, false)
     * runs; state true with bool true only logs.
     */
    public final void setOsUpdateAllowed(Boolean bool) {
        init();

        Boolean currentState;
        currentState = null;

        LGMDMManager lgmdmManager;
        lgmdmManager = manager;
        if (lgmdmManager != null) {
            currentState = lgmdmManager.getAllowOSUpdate(adminComponent);
        }

        try {
            if (Boolean.TRUE.equals(currentState)) {
                if (bool) {
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "OTA update already allowed!");
                } else {
                    LGMDMManager lgmdmManager2;
                    lgmdmManager2 = manager;
                    if (lgmdmManager2 != null) {
                        lgmdmManager2.setAllowOSUpdate(adminComponent, bool);
                    }
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "OTA update allowed!");
                }
            } else if (Boolean.FALSE.equals(currentState)) {
                if (bool) {
                    LGMDMManager lgmdmManager2;
                    lgmdmManager2 = manager;
                    if (lgmdmManager2 != null) {
                        lgmdmManager2.setAllowOSUpdate(adminComponent, bool);
                    }
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "OTA update denied!");
                } else
                    {
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "OTA update already denied!");
                }
            }
        } catch (Exception e) {
            Logger logger = Logger.INSTANCE;
            logger.error(logger.callerTag(), "" + "Exception: " + e);
        }
    }

    public final boolean applyProxy() {
        init();

        Helper helper;
        helper = new Helper();

        boolean isDuplicateImeiEnabled;
        // Read on every call, but it only matters while proxyInfo is still null.
        isDuplicateImeiEnabled = helper.isDuplicateImeiEnabled();
        ProxyManager.INSTANCE.prepare();

        Logger logger = Logger.INSTANCE;
        logger.debug(logger.callerTag(), "Applying proxy mode");

        // The local proxy port depends on the helper flag
        if (proxyInfo == null) {
            proxyInfo = ProxyInfo.buildDirectProxy("127.0.0.1", !isDuplicateImeiEnabled ? 23435 : 23445);
        }

        boolean result = false;

        try {
            LGMDMManager lgmdmManager;
            Boolean bool = null;
            lgmdmManager = this.manager;
            if (lgmdmManager != null) {
                bool = lgmdmManager.setEnforceGlobalProxy(this.adminComponent, this.proxyInfo);
            }
            Logger logger2 = Logger.INSTANCE;
            logger2.error(logger2.callerTag(), "Proxy setup result: " + bool);
            // Unboxing throws when bool is null, which sends a missing manager or a null answer
            // into the catch and keeps result at false.
            result = bool;
        } catch (Exception e) {
            Logger logger2 = Logger.INSTANCE;
            logger2.error(logger2.callerTag(), "Error while setting proxy");
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Re-enforces the cached proxyInfo; the port is not recomputed while proxyInfo is set.
     */
    public final void refreshProxy() {
        applyProxy();
    }

    /**
     * Same read-compare-set flow for USB debugging: setAllowUSBDebugging runs only when the
     * requested value differs from the reported state. The getter call sits outside the try, so
     * its exceptions reach the caller.
     */
    public final void setUsbDebuggingAllowed(Boolean bool) {
        init();

        Boolean currentState;
        currentState = null;

        LGMDMManager lgmdmManager;
        lgmdmManager = manager;
        if (lgmdmManager != null) {
            currentState = lgmdmManager.getAllowUSBDebugging(adminComponent);
        }

        try {
            if (Boolean.TRUE.equals(currentState)) {
                if (bool) {
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "ADB already enabled!");
                } else {
                    LGMDMManager lgmdmManager2;
                    lgmdmManager2 = manager;
                    if (lgmdmManager2 != null) {
                        lgmdmManager2.setAllowUSBDebugging(adminComponent, bool);
                    }
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "ADB enabled!");
                }
            } else if (Boolean.FALSE.equals(currentState)) {
                if (bool) {
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "ADB disabled!");
                    LGMDMManager lgmdmManager2;
                    lgmdmManager2 = manager;
                    if (lgmdmManager2 != null) {
                        lgmdmManager2.setAllowUSBDebugging(adminComponent, bool);
                    }
                } else
                    {
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "ADB already disabled!");
                }
            }
        } catch (Exception e) {
            Logger logger = Logger.INSTANCE;
            logger.error(logger.callerTag(), "" + "Exception: " + e);
        }
    }

    public final void checkClearDataPolicy(Boolean bool) {
        init();

        LGMDMAppDetails details;
        details = new LGMDMAppDetails();
        details.canClearData();
    }

    /**
     * Reads and sets the remove-device-admin permission for the running application's own package
     * name, fetched from the application instance on each call.
     */
    public final void setDeviceAdminLockdown(Boolean bool) {
        init();

        Boolean currentState;
        currentState = null;

        LGMDMManager lgmdmManager;
        lgmdmManager = manager;
        if (lgmdmManager != null) {
            currentState = lgmdmManager.getAllowRemoveDeviceAdmin(adminComponent, PelmerioApp.Companion.getInstance().getPackageName());
        }

        try {
            // Unlike the other setters, the state is unboxed directly, so a null state, from a
            // missing manager or a null answer, throws here and is logged by the catch instead of
            // being skipped.
            if (currentState) {
                if (bool) {
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "Device admin lockdown already enabled!");
                } else {
                    LGMDMManager lgmdmManager2;
                    lgmdmManager2 = manager;
                    if (lgmdmManager2 != null) {
                        lgmdmManager2.setAllowRemoveDeviceAdmin(adminComponent, bool, PelmerioApp.Companion.getInstance().getPackageName());
                    }
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "Device admin lockdown enabled!");
                }
            } else if (!currentState) {
                if (bool) {
                    LGMDMManager lgmdmManager2;
                    lgmdmManager2 = manager;
                    if (lgmdmManager2 != null) {
                        lgmdmManager2.setAllowRemoveDeviceAdmin(adminComponent, bool, PelmerioApp.Companion.getInstance().getPackageName());
                    }
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "Device admin lockdown disabled!");
                } else
                    {
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "Device admin lockdown already disabled!");
                }
            }
        } catch (Exception e) {
            Logger logger = Logger.INSTANCE;
            logger.error(logger.callerTag(), "" + "Exception: " + e);
        }
    }

    /**
     * Manages two permissions, software wipe and hardware factory reset, and reads both before
     * changing either. Example: both read true and bool is false, so setAllowWipeData(false) and
     * then setAllowHardwareFactoryreset(false) are called; with both true and bool true, only the
     * log lines run.
     */
    public final void setFactoryResetAllowed(Boolean bool) {
        init();

        Boolean softwareEnabled;
        softwareEnabled = null;

        LGMDMManager lgmdmManager;
        lgmdmManager = manager;
        if (lgmdmManager != null) {
            softwareEnabled = lgmdmManager.getAllowWipeData(adminComponent);
        }

        Boolean hardwareEnabled;
        hardwareEnabled = null;

        LGMDMManager lgmdmManager2;
        lgmdmManager2 = manager;
        if (lgmdmManager2 != null) {
            hardwareEnabled = lgmdmManager2.getAllowHardwareFactoryreset(adminComponent);
        }

        // Each permission has its own try, so an exception while applying the software setting
        // does not stop the hardware setting below.
        try {
            if (Boolean.TRUE.equals(softwareEnabled)) {
                if (bool) {
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "Factory reset software already enabled!");
                } else {
                    LGMDMManager lgmdmManager3;
                    lgmdmManager3 = manager;
                    if (lgmdmManager3 != null) {
                        lgmdmManager3.setAllowWipeData(adminComponent, bool);
                    }
                }
            } else if (Boolean.FALSE.equals(softwareEnabled)) {
                if (bool) {
                    LGMDMManager lgmdmManager3;
                    lgmdmManager3 = manager;
                    if (lgmdmManager3 != null) {
                        lgmdmManager3.setAllowWipeData(adminComponent, bool);
                    }
                } else
                    {
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "Factory reset software already disabled!");
                }
            }
        } catch (Exception e) {
            Logger logger = Logger.INSTANCE;
            logger.error(logger.callerTag(), "" + "Exception: " + e);
        }

        // Runs regardless of how the software block ended, using the hardware state read before
        // any change.
        try {
            if (Boolean.TRUE.equals(hardwareEnabled)) {
                if (!bool) {
                    LGMDMManager lgmdmManager3;
                    lgmdmManager3 = manager;
                    if (lgmdmManager3 != null) {
                        lgmdmManager3.setAllowHardwareFactoryreset(adminComponent, bool);
                    }
                } else
                    {
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "Factory reset hardware already enabled!");
                }
            } else if (Boolean.FALSE.equals(hardwareEnabled)) {
                if (bool) {
                    LGMDMManager lgmdmManager3;
                    lgmdmManager3 = manager;
                    if (lgmdmManager3 != null) {
                        lgmdmManager3.setAllowHardwareFactoryreset(adminComponent, bool);
                    }
                } else
                    {
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "Factory reset hardware already disabled!");
                }
            }
        } catch (Exception e) {
            Logger logger = Logger.INSTANCE;
            logger.error(logger.callerTag(), "" + "Exception: " + e);
        }
    }

    /**
     * Same read-compare-set flow for multiple users; the true branch tests !bool, so
     * setAllowMultiUser runs only for a state of true with a request of false, or false with true.
     */
    public final void setMultiUserAllowed(Boolean bool) {
        init();

        Boolean currentState;
        currentState = null;

        LGMDMManager lgmdmManager;
        lgmdmManager = manager;
        if (lgmdmManager != null) {
            currentState = lgmdmManager.getAllowMultiUser(adminComponent);
        }

        try {
            if (Boolean.TRUE.equals(currentState)) {
                if (!bool) {
                    LGMDMManager lgmdmManager2;
                    lgmdmManager2 = manager;
                    if (lgmdmManager2 != null) {
                        lgmdmManager2.setAllowMultiUser(adminComponent, bool);
                    }
                } else
                    {
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "Multiuser already enabled!");
                }
            } else if (Boolean.FALSE.equals(currentState)) {
                if (bool) {
                    LGMDMManager lgmdmManager2;
                    lgmdmManager2 = manager;
                    if (lgmdmManager2 != null) {
                        lgmdmManager2.setAllowMultiUser(adminComponent, bool);
                    }
                } else
                    {
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "Multiuser already disabled!");
                }
            }
        } catch (Exception e) {
            Logger logger = Logger.INSTANCE;
            logger.error(logger.callerTag(), "" + "Exception: " + e);
        }
    }

    /**
     * Branches on the requested value first and compares with equals on both sides, so a null bool
     * does nothing at all. A null state is treated as already matching: a true request logs
     * already enabled, a false request logs already disabled, and no setter runs. Only the setter
     * calls are inside a try, so a getter exception reaches the caller.
     */
    public final void setSafeModeAllowed(Boolean bool) {
        init();

        Boolean currentState;
        currentState = null;

        LGMDMManager lgmdmManager;
        lgmdmManager = manager;
        if (lgmdmManager != null) {
            currentState = lgmdmManager.getAllowSafeMode(adminComponent);
        }

        if (Boolean.TRUE.equals(bool)) {
            if (Boolean.FALSE.equals(currentState)) {
                Logger logger = Logger.INSTANCE;
                logger.debug(logger.callerTag(), "Safe mode will switch to enable!");

                try {
                    LGMDMManager lgmdmManager2;
                    lgmdmManager2 = manager;
                    if (lgmdmManager2 != null) {
                        lgmdmManager2.setAllowSafeMode(adminComponent, bool);
                    }
                } catch (Exception e) {
                    Logger logger2 = Logger.INSTANCE;
                    // The log line includes both the requested and the previous value to show
                    // which transition failed.
                    logger2.error(logger2.callerTag(), "Error while setting safemode to: " + bool + " from " + currentState);
                }
            } else {
                Logger logger = Logger.INSTANCE;
                logger.debug(logger.callerTag(), "Safe mode already enabled!");
            }
        } else if (Boolean.FALSE.equals(bool)) {
            if (Boolean.TRUE.equals(currentState)) {
                Logger logger = Logger.INSTANCE;
                logger.debug(logger.callerTag(), "Safe mode will switch to disable!");
                try {
                    LGMDMManager lgmdmManager2;
                    lgmdmManager2 = manager;
                    if (lgmdmManager2 != null) {
                        lgmdmManager2.setAllowSafeMode(adminComponent, bool);
                    }
                } catch (Exception e) {
                    Logger logger2 = Logger.INSTANCE;
                    logger2.error(logger2.callerTag(), "Error while setting safemode to: " + bool + " from " + currentState);
                }
            } else {
                Logger logger = Logger.INSTANCE;
                logger.debug(logger.callerTag(), "Safe mode already disabled!");
            }
        }
    }

    /**
     * Applies one requested value to two permissions, unknown-source installation and unsigned
     * applications, reading both states first and handling each in its own try so that a failure
     * in one does not block the other.
     */
    public final void setUnknownSourcesAllowed(Boolean bool) {
        init();

        Boolean currentStateUnknownSources;
        currentStateUnknownSources = null;

        LGMDMManager lgmdmManager;
        lgmdmManager = manager;
        if (lgmdmManager != null) {
            currentStateUnknownSources = lgmdmManager.getAllowUnknownSourceInstallation(adminComponent);
        }

        Boolean currentStateAllowUnsignedApplication;
        currentStateAllowUnsignedApplication = null;

        LGMDMManager lgmdmManager2;
        lgmdmManager2 = manager;
        if (lgmdmManager2 != null) {
            currentStateAllowUnsignedApplication = lgmdmManager2.getAllowUnsignedApplication(adminComponent);
        }

        try {
            if (Boolean.TRUE.equals(currentStateUnknownSources)) {
                if (bool) {
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "Unknown sources already allowed!");
                } else {
                    LGMDMManager lgmdmManager3;
                    lgmdmManager3 = manager;
                    if (lgmdmManager3 != null) {
                        lgmdmManager3.setAllowUnknownSourceInstallation(adminComponent, bool);
                    }
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "Unknown sources allowed!");
                }
            } else if (Boolean.FALSE.equals(currentStateUnknownSources)) {
                if (bool) {
                    LGMDMManager lgmdmManager3;
                    lgmdmManager3 = manager;
                    if (lgmdmManager3 != null) {
                        lgmdmManager3.setAllowUnknownSourceInstallation(adminComponent, bool);
                    }
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "Unknown sources already denied!");
                } else
                    {
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "Unknown sources already denied!");
                }
            }
        } catch (Exception e) {
            Logger logger = Logger.INSTANCE;
            logger.error(logger.callerTag(), "" + "Exception: " + e);
        }

        // Same comparison as above against the unsigned-application state; a null state skips this
        // block without a change.
        try {
            if (Boolean.TRUE.equals(currentStateAllowUnsignedApplication)) {
                if (!bool) {
                    LGMDMManager lgmdmManager3;
                    lgmdmManager3 = manager;
                    if (lgmdmManager3 != null) {
                        lgmdmManager3.setAllowUnsignedApplication(adminComponent, bool);
                    }
                } else
                    {
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "Unsigned sources already allowed!");
                }
            } else if (Boolean.FALSE.equals(currentStateAllowUnsignedApplication)) {
                if (bool) {
                    LGMDMManager lgmdmManager3;
                    lgmdmManager3 = manager;
                    if (lgmdmManager3 != null) {
                        lgmdmManager3.setAllowUnsignedApplication(adminComponent, bool);
                    }
                } else
                    {
                    Logger logger = Logger.INSTANCE;
                    logger.debug(logger.callerTag(), "Unsigned sources already denied!");
                }
            }
        } catch (Exception e) {
            Logger logger = Logger.INSTANCE;
            logger.error(logger.callerTag(), "" + "Exception: " + e);
        }
    }

    /**
     * Passes 0 as the wipe argument. Only SecurityException is caught and logged; any other
     * exception reaches the caller, and a null manager makes the method return without a call.
     */
    public final void wipeDevice() {
        init();

        try {
            LGMDMManager lgmdmManager;
            lgmdmManager = manager;
            if (lgmdmManager != null) {
                lgmdmManager.wipeData(0);
            }
        } catch (SecurityException e) {
            Logger logger = Logger.INSTANCE;
            logger.error(logger.callerTag(), "SecurityException while wiping device: " + e);
        }
    }
}
