/*
 * Wraps the Knox EnterpriseDeviceManager to apply device management policy: restriction toggles
 * such as SD card, Wi-Fi, tethering, USB debugging, factory reset and OTA, app and component
 * enablement, a global proxy, the APN protocol, firewall rules, certificate install and wipe. Most
 * public methods first call initEnterpriseManager, which refreshes the shared enterpriseManager
 * field, then read or write one Knox policy object through it; a few call
 * EnterpriseDeviceManager.getInstance directly instead. Policy inputs come from AppDatabase's
 * policyDao, with DefaultUsers supplying fallbacks and Helper supplying firewall lists, a vendor
 * feature code and the wallpaper file. Most toggles read the current state and write only when it
 * differs from the request, and many failures are logged rather than thrown. The proxy settings
 * object persists between applyProxyMode calls, while its exclusion lists are rebuilt on each
 * call.
 */
package app.mdm.policy

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Build
import app.backoffice.DefaultUsers
import com.pelmerio.mdm.backoffice.Helper
import app.model.ManagedApp
import app.ui.Toaster
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.backoffice.receivers.DevAdminReceiver
import com.pelmerio.mdm.db.AppDatabase
import com.samsung.android.knox.AppIdentity
import com.samsung.android.knox.EnterpriseDeviceManager
import com.samsung.android.knox.net.ProxyProperties
import com.samsung.android.knox.net.apn.ApnSettings
import com.samsung.android.knox.net.apn.ApnSettingsPolicy
import com.samsung.android.knox.net.firewall.Firewall
import com.samsung.android.knox.net.firewall.FirewallRule
import java.io.File
import java.io.FileInputStream
import javax.security.cert.X509Certificate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds only the Knox handle, the reused proxy settings and the last wallpaper path, so each
 * instance refreshes its own handle through initEnterpriseManager.
 */
class KnoxManager {
    /**
     * Set by initEnterpriseManager and null until getInstance succeeds; while null, ?. chains skip
     * the policy call and !! chains throw NullPointerException.
     */
    private var enterpriseManager: EnterpriseDeviceManager? = null

    /**
     * Created on the first applyProxyMode call and reused afterwards, so a port that a later call
     * does not set keeps the value from an earlier call.
     */
    private var proxyProperties: ProxyProperties? = null
    /**
     * Final exclusion list handed to the proxy, local exclusions first and then remote ones;
     * cleared at the start of each applyProxyMode call, so entries never pile up across calls.
     */
    private var proxyExclusions = arrayListOf<String>()
    /**
     * Scratch copy of the database's remote exclusions, rebuilt on each applyProxyMode call before
     * being appended to proxyExclusions.
     */
    private var remoteExclusions = arrayListOf<String>()

    /**
     * Written by applyLockscreenOverlay and only read within that same call.
     */
    private var wallpaperPath: String? = ""

    /**
     * Called at the top of most methods so each works on a current handle. If getInstance throws,
     * the assignment is skipped and the field keeps its previous value, which is null on the first
     * call.
     */
    fun initEnterpriseManager() {
        try {
            enterpriseManager =
                EnterpriseDeviceManager.getInstance(
                    PelmerioApp.context
                )
            // Both DevAdminReceiver values are read and discarded; an exception from them is
            // caught below after enterpriseManager has already been assigned.
            DevAdminReceiver.devicePolicyManager
            DevAdminReceiver.adminComponent
        } catch (e: Exception) {
            // Only the fact of failure is logged, not the exception, and callers are not told;
            // they see the effect through a null or stale enterpriseManager.
            Logger.error(Logger.callerTag(), "Exception while creating components")
        }
    }

    /**
     * Controls the clear-data action for this app's own package: true moves it from the clear-data
     * blacklist to the whitelist, false does the reverse, and null changes nothing. Removing from
     * the opposite list first keeps the package on one list at a time.
     */
    fun setClearDataAllowed(status: Boolean?) {
        initEnterpriseManager()
        // A one-element list because the Knox clear-data calls take a list of packages.
        val packages: MutableList<String> = arrayListOf()
        packages.add(PelmerioApp.context.packageName)
        try {
            if (status == true) {
                enterpriseManager?.applicationPolicy?.removePackagesFromClearDataBlackList(packages)
                val result =
                    enterpriseManager?.applicationPolicy?.addPackagesToClearDataWhiteList(packages)
                // Logged at error level even on success; result is null when the manager is
                // unavailable.
                Logger.error(Logger.callerTag(), "Clear data enabled: " + result)
            } else if (status == false) {
                enterpriseManager?.applicationPolicy?.removePackagesFromClearDataWhiteList(packages)
                val result =
                    enterpriseManager?.applicationPolicy?.addPackagesToClearDataBlackList(packages)
                Logger.error(Logger.callerTag(), "Clear data disabled: " + result)
            }
        } catch (e: Exception) {
            Logger.error(Logger.callerTag(), "Exception: " + e)
        }
    }

    /**
     * Sets two activity components of the hard-coded package to status through componentState. A
     * null status throws at !! inside the try, so only the error log runs and neither component
     * changes.
     */
    fun setWhatsappStatusPreview(status: Boolean?) {
        initEnterpriseManager()
        try {
            componentState("com.whatsapp", "com.whatsapp.status.playback.StatusPlaybackActivity", status!!)
            componentState("com.whatsapp", "com.whatsapp.status.playback.MyStatusesActivity", status)
        } catch (e: Exception) {
            Logger.error(Logger.callerTag(), "Error while setting status on whatsapp status preview!")
        }
    }

    /**
     * Same shape as the method above, for two other activities of the same package; a null status
     * again only logs the error.
     */
    fun setWhatsappVideoPreview(status: Boolean?) {
        initEnterpriseManager()
        try {
            componentState("com.whatsapp","com.whatsapp.VideoDownloadStreamActivity",status!!)
            componentState("com.whatsapp","com.whatsapp.mediaview.MediaViewActivity",status)
        } catch (e: Exception) {
            Logger.error(Logger.callerTag(), "Error while setting status on whatsapp video preview!")
        }
    }

    /**
     * Reads the current SD card state and writes only when it differs from status: enabled with
     * false disables, disabled with true enables, and a match only logs. A null current state, as
     * with an unavailable manager, does nothing; a null status throws at !! and is logged by the
     * catch, but only when the current state is known.
     */
    fun setSdCardAllowed(status: Boolean?) {
        initEnterpriseManager()
        val isSdCardAllowed = enterpriseManager?.restrictionPolicy?.isSdCardEnabled
        try {
            if (isSdCardAllowed == true) {
                if (!status!!) {
                    enterpriseManager?.restrictionPolicy?.setSdCardState(status)
                } else {
                    Logger.debug(Logger.callerTag(), "SDCard access already allowed!")
                }
            } else if (isSdCardAllowed == false) {
                if (status!!) {
                    enterpriseManager?.restrictionPolicy?.setSdCardState(status)
                } else {
                    Logger.debug(Logger.callerTag(), "SDCard access already denied!")
                }
            }
        } catch (e: Exception) {
            Logger.error(Logger.callerTag(), "Exception: " + e)
        }
    }

    /**
     * Same read-compare-write pattern for whether the Wi-Fi state may be changed; a null read
     * skips both branches.
     */
    fun setWifiStateAllowed(status: Boolean?) {
        initEnterpriseManager()
        val isWifiStateAllowed = enterpriseManager?.wifiPolicy?.isWifiStateChangeAllowed
        try {
            if (isWifiStateAllowed == true) {
                if (!status!!) {
                    enterpriseManager?.wifiPolicy?.setWifiStateChangeAllowed(status)
                } else {
                    Logger.debug(Logger.callerTag(), "Wifi state change already allowed!")
                }
            } else if (isWifiStateAllowed == false) {
                if (status!!) {
                    enterpriseManager?.wifiPolicy?.setWifiStateChangeAllowed(status)
                } else {
                    Logger.debug(Logger.callerTag(), "Wifi state change already denied!")
                }
            }
        } catch (e: Exception) {
            Logger.error(Logger.callerTag(), "Exception: " + e)
        }
    }

    /**
     * Same pattern for tethering; the literal false and true passed below equal status in each
     * branch, since each branch is only reached with that value.
     */
    fun setHotspotAllowed(status: Boolean?) {
        initEnterpriseManager()
        val isHotspotAllowed = enterpriseManager?.restrictionPolicy?.isTetheringEnabled
        try {
            if (isHotspotAllowed == true) {
                if (!status!!) {
                    enterpriseManager?.restrictionPolicy?.setTethering(false)
                } else {
                    Logger.debug(Logger.callerTag(), "Hotspot already allowed!")
                }
            } else if (isHotspotAllowed == false) {
                if (status!!) {
                    enterpriseManager?.restrictionPolicy?.setTethering(true)
                } else {
                    Logger.debug(Logger.callerTag(), "Hotspot already denied!")
                }
            }
        } catch (e: Exception) {
            Logger.error(Logger.callerTag(), "Exception: " + e)
        }
    }

    /**
     * Discards applyProxyMode's Boolean result, for callers that do not need to know whether the
     * proxy was set.
     */
    fun applyProxy(status: Boolean, type: Int) {
        applyProxyMode(status, type)
    }

    fun applyProxyMode(status: Boolean, type: Int): Boolean {
        initEnterpriseManager()
        // Read once up front; when true it decides the port on its own, overriding both status and
        // type.
        val isDuplicateImeiEnabled = Helper().isDuplicateImeiEnabled()
        Logger.debug(Logger.callerTag(), "Applying proxy mode")
        var result = false
        if (proxyProperties == null) {
            proxyProperties = ProxyProperties()
        }
        proxyExclusions.clear()
        proxyExclusions.addAll(DefaultUsers.getLocalProxyExclusions())
        Logger.debug(Logger.callerTag(), "Proxy exclusion local -> $proxyExclusions")
        remoteExclusions.clear()
        // Queried once for the null check and again to copy; a null result leaves remoteExclusions
        // empty, so only local exclusions are applied.
        if (AppDatabase.getInstance().policyDao().getRemoteProxyExclusions() != null) {
            remoteExclusions.addAll(AppDatabase.getInstance().policyDao().getRemoteProxyExclusions()!!)
        }
        Logger.debug(Logger.callerTag(), "Proxy exclusion remote -> $remoteExclusions")
        // remoteExclusions is never null here; the check only skips appending an empty list.
        if (!remoteExclusions.isNullOrEmpty()) {
            proxyExclusions.addAll(remoteExclusions)
        }
        Logger.debug(Logger.callerTag(), "Proxy exclusion list -> $proxyExclusions")
        // The host is fixed on every call, and it is the value isLocalProxyActive looks for.
        proxyProperties!!.setHostname("127.0.0.1")
        // Port trace: duplicate-IMEI on gives 23445 whatever the arguments; otherwise status false
        // gives 23435, status true with type 0 gives 23435 and with type 1 gives 23445. Status
        // true with any other type sets no port, so the reused proxyProperties keeps its earlier
        // port.
        if (!isDuplicateImeiEnabled) {
            if (status) {
                when (type) {
                    0 -> {
                        proxyProperties!!.setPortNumber(23435)
                    }
                    1 -> {
                        proxyProperties!!.setPortNumber(23445)
                    }
                }
            } else if (!status) {
                proxyProperties!!.setPortNumber(23435)
            }
        } else if (isDuplicateImeiEnabled) {
            proxyProperties!!.setPortNumber(23445)
        }
        proxyProperties!!.setExclusionList(proxyExclusions)
        Logger.debug(Logger.callerTag(), "Proxy setup -> ${proxyProperties?.hostname} : ${proxyProperties?.portNumber}")
        try {
            // Calls clear on the exclusion list read back from the current global proxy before the
            // new settings go in; when no proxy is set, the ?. chain skips it.
            enterpriseManager?.globalProxy?.globalProxy?.exclusionList?.clear()
            // Shadows the status parameter and holds setGlobalProxy's Int result, which is null
            // when the manager is unavailable and then makes result false.
            val status =
                enterpriseManager?.globalProxy?.setGlobalProxy(proxyProperties)
            Logger.error(Logger.callerTag(), "Proxy setup result: " + status)
            Logger.debug(Logger.callerTag(), "Proxy setup exclusion: " + enterpriseManager?.globalProxy?.globalProxy?.exclusionList)
            result = status == 1
        } catch (e: Exception) {
            Logger.error(Logger.callerTag(), "Error while setting proxy!\n" + e + "\n" + e.message + "\n" + e.cause)
            e.printStackTrace()
        }
        return result
    }

    /**
     * Same read-compare-write pattern for whether the admin can be removed. The read uses !!
     * outside the try, so an unavailable manager throws NullPointerException to the caller instead
     * of being logged.
     */
    fun setDeviceAdminToggle(status: Boolean?) {
        initEnterpriseManager()
        val isAdminAllowed = enterpriseManager?.adminRemovable!!
        try {
            if (isAdminAllowed == true) {
                if (!status!!) {
                    enterpriseManager?.setAdminRemovable(status)
                } else {
                    Logger.debug(Logger.callerTag(), "Device admin toggle already enabled!")
                }
            } else if (isAdminAllowed == false) {
                if (status!!) {
                    enterpriseManager?.setAdminRemovable(status)
                } else {
                    Logger.debug(Logger.callerTag(), "Device admin toggle already disabled!")
                }
            }
        } catch (e: Exception) {
            Logger.error(Logger.callerTag(), "Exception: " + e)
        }
    }

    /**
     * Sets admin-removable for pkgName, or for this app's own package when pkgName is null.
     * Returns the Knox result, or false on any exception, including the NullPointerException from
     * enterpriseManager!! when the manager is unavailable.
     */
    fun setPackageAdminRemovable(status: Boolean, pkgName: String?): Boolean {
        initEnterpriseManager()
        Logger.debug(Logger.callerTag(), "Package is ${pkgName ?: PelmerioApp.context.packageName}. Setting status: ${status}")
        return try {
            val result = enterpriseManager!!.setAdminRemovable(status, pkgName
                ?: PelmerioApp.context.packageName)
            result
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Switches uninstallation on (true) or off (false) for pkgName, defaulting to this app's
     * package. enterpriseManager!! and the applicationPolicy read sit outside the try, so an
     * unavailable manager throws to the caller.
     */
    fun setUninstallationAllowed(status: Boolean, pkgName: String?) {
        initEnterpriseManager()
        val policy = enterpriseManager!!.applicationPolicy
        try {
            Logger.debug(Logger.callerTag(), "Forcing install with $status on $pkgName")
            if (status) {
                policy.setApplicationUninstallationEnabled(pkgName ?: PelmerioApp.context.packageName)
            } else if (!status) {
                policy.setApplicationUninstallationDisabled(pkgName ?: PelmerioApp.context.packageName)
            }
        } catch (e: Exception) {
            Logger.debug(Logger.callerTag(), "Exception: " + e)
        }
    }

    /**
     * Same read-compare-write pattern for installs from non-market sources; a null read changes
     * nothing.
     */
    fun setUnknownSources(status: Boolean?) {
        initEnterpriseManager()
        val isUnknownSourcesAllowed = enterpriseManager?.restrictionPolicy?.isNonMarketAppAllowed
        try {
            if (isUnknownSourcesAllowed == true) {
                if (!status!!) {
                    enterpriseManager?.restrictionPolicy?.setAllowNonMarketApps(false)
                } else {
                    Logger.debug(Logger.callerTag(), "Unknown sources already allowed!")
                }
            } else if (isUnknownSourcesAllowed == false) {
                if (status!!) {
                    enterpriseManager?.restrictionPolicy?.setAllowNonMarketApps(true)
                } else {
                    Logger.debug(Logger.callerTag(), "Unknown sources already denied!")
                }
            }
        } catch (e: Exception) {
            Logger.error(Logger.callerTag(), "Exception: " + e)
        }
    }

    /**
     * Same pattern for USB debugging, passing literal false or true, which matches status in each
     * branch.
     */
    fun setUsbDebugging(status: Boolean?) {
        initEnterpriseManager()
        val isUsbDebuggingAllowed = enterpriseManager?.restrictionPolicy?.isUsbDebuggingEnabled
        try {
            if (isUsbDebuggingAllowed == true) {
                if (!status!!) {
                    enterpriseManager?.restrictionPolicy?.setUsbDebuggingEnabled(false)
                } else {
                    Logger.debug(Logger.callerTag(), "ADB already enabled!")
                }
            } else if (isUsbDebuggingAllowed == false) {
                if (status!!) {
                    enterpriseManager?.restrictionPolicy?.setUsbDebuggingEnabled(true)
                } else {
                    Logger.debug(Logger.callerTag(), "ADB already disabled!")
                }
            }
        } catch (e: Exception) {
            Logger.error(Logger.callerTag(), "Exception: " + e)
        }
    }

    /**
     * Sets the hard-coded receiver component through componentEnabled and drops its Boolean
     * result. status!! runs outside any try, so a null status throws to the caller.
     */
    fun setMdmReceiverEnabled(status: Boolean?) {
        componentEnabled(
            "com.google.android.gms",
            "com.google.android.gms.mdm.receivers.MdmDeviceAdminReceiver",
            status!!
        )
    }

    /**
     * Same read-compare-write pattern for allowing multiple users; a null read from an unavailable
     * manager leaves everything unchanged.
     */
    fun setMultiUser(status: Boolean?) {
        initEnterpriseManager()
        val isAddingUsersAllowed =
            enterpriseManager?.multiUserManager?.multipleUsersAllowed()
        try {
            if (isAddingUsersAllowed == true) {
                if (!status!!) {
                    enterpriseManager?.multiUserManager?.allowMultipleUsers(status)
                } else {
                    Logger.debug(Logger.callerTag(), "Multiuser already enabled!")
                }
            } else if (isAddingUsersAllowed == false) {
                if (status!!) {
                    enterpriseManager?.multiUserManager?.allowMultipleUsers(status)
                } else {
                    Logger.debug(Logger.callerTag(), "Multiuser already disabled!")
                }
            }
        } catch (e: Exception) {
            Logger.error(Logger.callerTag(), "Exception: " + e)
        }
    }

    /**
     * Turns the IPv4 and IPv6 policy flags into a protocol code for updateApnProtocol. Each flag
     * comes from the database, with the default policy used only when the database returns null.
     */
    fun setApnProtocol(status: Boolean?) {
        val enableIpV4 =
            AppDatabase.getInstance().policyDao().getIpv4Enabled() ?: DefaultUsers.getDefaultPolicy().getIpv4Enabled()
        val enableIpV6 =
            AppDatabase.getInstance().policyDao().getIpv6Enabled() ?: DefaultUsers.getDefaultPolicy().getIpv6Enabled()
        // status false forces code 0. Otherwise both true or both false gives 0, IPv4 only gives 4
        // and IPv6 only gives 6. If either flag is still null after the fallback, no branch
        // matches and the APN is left untouched.
        if (status == false) {
            updateApnProtocol(0)
        } else {
            if (enableIpV4 == true && enableIpV6 == true || enableIpV4 == false && enableIpV6 == false) {
                updateApnProtocol(0)
            }
            if (enableIpV4 == true && enableIpV6 == false) {
                updateApnProtocol(4)
            }
            if (enableIpV4 == false && enableIpV6 == true) {
                updateApnProtocol(6)
            }
        }
    }

    /**
     * Rewrites the preferred APN's protocol and roaming protocol, first logging its settings with
     * the password masked. A null apnSettingsPolicy skips everything, while an unavailable manager
     * throws at enterpriseManager!! before any check.
     */
    fun updateApnProtocol(protocol: Int) {
        initEnterpriseManager()
        val apnPolicy: ApnSettingsPolicy? = enterpriseManager!!.apnSettingsPolicy
        if (apnPolicy != null) {
            try {
                // Any exception from these reads lands in the outer catch and skips the update
                // entirely.
                val apnInfo = "\nId: " + apnPolicy.preferredApnSettings.id +
                    "\nName: " + apnPolicy.preferredApnSettings.name +
                    "\nApn: " + apnPolicy.preferredApnSettings.apn +
                    "\nMCC: " + apnPolicy.preferredApnSettings.mcc +
                    "\nMNC: " + apnPolicy.preferredApnSettings.mnc +
                    "\nUser: " + apnPolicy.preferredApnSettings.user +
                    "\nServer: " + apnPolicy.preferredApnSettings.server +
                    "\nPassword: ****" +
                    "\nProxy: " + apnPolicy.preferredApnSettings.proxy +
                    "\nPort: " + apnPolicy.preferredApnSettings.port +
                    "\nMmsProxy: " + apnPolicy.preferredApnSettings.mmsProxy +
                    "\nMMSC: " + apnPolicy.preferredApnSettings.mmsc +
                    "\nType: " + apnPolicy.preferredApnSettings.type +
                    "\nAuthType: " + apnPolicy.preferredApnSettings.authType +
                    "\nIP Type: " + apnPolicy.preferredApnSettings.protocol
                Logger.debug(Logger.callerTag(), "Value from APN: $apnInfo")
                // The change is only attempted when Helper's vendor feature code exceeds 20;
                // otherwise the method logs and stops.
                if (Helper().getVendorFeatureCode() > 20) {
                    // Fetched again, changed in place, then written back through updateApnSettings
                    // below.
                    val apnSetting: ApnSettings = apnPolicy.preferredApnSettings
                    // Code 4 gives "IP", 6 gives "IPV6", and any other code, including the 0 that
                    // setApnProtocol sends, gives "IPV4V6".
                    when (protocol) {
                        4 -> {
                            apnSetting.protocol = "IP"
                            apnSetting.roamingProtocol = "IP"
                        }
                        6 -> {
                            apnSetting.protocol = "IPV6"
                            apnSetting.roamingProtocol = "IPV6"
                        }
                        else -> {
                            apnSetting.protocol = "IPV4V6"
                            apnSetting.roamingProtocol = "IPV4V6"
                        }
                    }
                    try {
                        // The Boolean result only decides which line is logged; a failed update
                        // does not propagate.
                        if (apnPolicy.updateApnSettings(apnSetting)) {
                            Logger.debug(Logger.callerTag(), "SUCCESS: APN settings updated")
                        } else {
                            Logger.debug(Logger.callerTag(), "FAIL: APN settings not updated")
                        }
                    } catch (e: Exception) {
                        Logger.error(Logger.callerTag(), "Error: " + e.message + " - " + e.cause)
                    }
                } else {
                    Logger.error(Logger.callerTag(), "Api old. Cannot change apn protocol.")
                }
            } catch (e: Exception) {
                // Catches any exception from the reads above, whatever its type; nothing is
                // rethrown.
                Logger.error(Logger.callerTag(), "SecurityException: " + e.message + " - " + e.cause)
            }
        }
    }

    /**
     * Same read-compare-write pattern for factory reset. The read's !! sits outside the try, so an
     * unavailable manager throws NullPointerException to the caller.
     */
    fun setFactoryResetAllowed(status: Boolean?) {
        initEnterpriseManager()
        val isFactoryResetAllowed =
            enterpriseManager?.restrictionPolicy?.isFactoryResetAllowed!!
        try {
            if (isFactoryResetAllowed == true) {
                if (!status!!) {
                    enterpriseManager?.restrictionPolicy?.allowFactoryReset(status)
                } else {
                    Logger.debug(Logger.callerTag(), "Factory reset already enabled!")
                }
            } else if (isFactoryResetAllowed == false) {
                if (status!!) {
                    enterpriseManager?.restrictionPolicy?.allowFactoryReset(status)
                } else {
                    Logger.debug(Logger.callerTag(), "Factory reset already disabled!")
                }
            }
        } catch (e: Exception) {
            Logger.error(Logger.callerTag(), "Exception: " + e)
        }
    }

    /**
     * Blocks uninstallation of every package on the database's force-install list; the method
     * installs nothing itself. enterpriseManager!! throws to the caller when the manager is
     * unavailable.
     */
    fun forceInstallApps() {
        initEnterpriseManager()
        val policy = enterpriseManager!!.applicationPolicy
        val forceInstallList = AppDatabase.getInstance().policyDao().getForceInstallList()
        if (!forceInstallList.isNullOrEmpty()) {
            Logger.debug(Logger.callerTag(), "Force install list: $forceInstallList")
            // Each package gets its own try, so one failure is logged and the loop moves on to the
            // next package.
            for (pkg in forceInstallList) {
                try {
                    Logger.debug(Logger.callerTag(), "Forcing install on $pkg")
                    policy.setApplicationUninstallationDisabled(pkg)
                } catch (e: Exception) {
                    Logger.debug(Logger.callerTag(), "Exception: " + e)
                }
            }
        } else {
            Logger.debug(Logger.callerTag(), "Force install list empty or missing")
        }
    }

    /**
     * Replaces the prevent-start blacklist with the database's list by clearing it and then adding
     * the list. With a null or empty list the blacklist ends up cleared, provided the clear
     * succeeded.
     */
    fun refreshPreventStartList() {
        initEnterpriseManager()
        val policy = enterpriseManager!!.applicationPolicy
        val preventStartList = AppDatabase.getInstance().policyDao().getPreventStartList()
        try {
            // Only a SecurityException from the clear is caught, and the add below still runs
            // after it.
            policy.clearPreventStartBlackList()
            Logger.debug(Logger.callerTag(), "Prevent apps from running cleared")
        } catch (e: SecurityException) {
            Logger.debug(Logger.callerTag(), "Exception: " + e)
        }

        if (!preventStartList.isNullOrEmpty()) {
            Logger.debug(Logger.callerTag(), "Prevent start list: $preventStartList")
            try {
                // Returns the packages that were actually added; only a non-empty result is
                // logged.
                val addedInSystem = policy.addPackagesToPreventStartBlackList(preventStartList)
                if (addedInSystem.isNotEmpty()) {
                    Logger.debug(
                        Logger.callerTag(),
                        "Apps added to prevent start in system: $addedInSystem"
                    )
                }
            } catch (e: Exception) {
                Logger.debug(Logger.callerTag(), "Exception: " + e)
            }
        } else {
            Logger.debug(Logger.callerTag(), "Prevent start list empty or missing")
        }
    }

    /**
     * For each package on the force-restore list, drops it from the prevent-start blacklist if it
     * was blocked, re-enables it and then allows its installation. Nothing here is caught, so any
     * exception ends the method and skips the remaining packages.
     */
    fun restorePreventStartApps() {
        initEnterpriseManager()
        val forceRestoreList = AppDatabase.getInstance().policyDao().getForceRestoreList()
        // Snapshot read once before the loop, so removals made inside the loop are not reflected
        // in it.
        val blockedInSystem = EnterpriseDeviceManager.getInstance(PelmerioApp.context).applicationPolicy.packagesFromPreventStartBlackList
        val temp = arrayListOf<String>()
        if (!forceRestoreList.isNullOrEmpty()) {
            for (s in forceRestoreList) {
                if (blockedInSystem.contains(s)) {
                    temp.add(s)
                    EnterpriseDeviceManager.getInstance(PelmerioApp.context).applicationPolicy.removePackagesFromPreventStartBlackList(temp)
                }
                // These two packages are re-enabled through enableAndroidMarket instead of
                // setEnableApplication, so for them the installation step below always runs.
                if (s == "com.android.vending" || s == "com.google.android.youtube") {
                    EnterpriseDeviceManager.getInstance(PelmerioApp.context).applicationPolicy.enableAndroidMarket()
                } else {
                    // A false result continues to the next package and skips
                    // setApplicationInstallationEnabled for this one.
                    if (!EnterpriseDeviceManager.getInstance(PelmerioApp.context).applicationPolicy.setEnableApplication(s)) {
                        continue
                    }
                }
                EnterpriseDeviceManager.getInstance(PelmerioApp.context).applicationPolicy.setApplicationInstallationEnabled(s)
            }
        } else Logger.debug(Logger.callerTag(), "Force app restore is empty!")
    }

    /**
     * Applies each ManagedApp's packageState and skips this app's own package. true allows
     * installation and enables the app, while false blocks installation and disables it. The two
     * hard-coded packages instead use their dedicated enable and disable calls and keep
     * installation allowed even when disabled. A null state changes nothing, and an exception for
     * one app is logged without stopping the loop.
     */
    fun applyAppStatuses(appList: List<ManagedApp>) {
        initEnterpriseManager()
        for (app in appList) {
            if (app.packageName == PelmerioApp.context.packageName) {
                continue
            }
            try {
                val state = app.packageState
                if (state == true) {
                    when (app.packageName) {
                        "com.android.vending" -> {
                            enterpriseManager!!.applicationPolicy.setApplicationInstallationEnabled(app.packageName)
                            enterpriseManager!!.applicationPolicy.enableAndroidMarket()
                        }
                        "com.google.android.youtube" -> {
                            enterpriseManager!!.applicationPolicy.setApplicationInstallationEnabled(app.packageName)
                            enterpriseManager!!.applicationPolicy.enableYouTube()
                        }
                        else -> {
                            enterpriseManager!!.applicationPolicy.setApplicationInstallationEnabled(app.packageName)
                            enterpriseManager!!.applicationPolicy.setEnableApplication(app.packageName)
                        }
                    }
                } else if (state == false) {
                    when (app.packageName) {
                        "com.android.vending" -> {
                            enterpriseManager!!.applicationPolicy.setApplicationInstallationEnabled(app.packageName)
                            enterpriseManager!!.applicationPolicy.disableAndroidMarket()
                        }
                        "com.google.android.youtube" -> {
                            enterpriseManager!!.applicationPolicy.setApplicationInstallationEnabled(app.packageName)
                            enterpriseManager!!.applicationPolicy.disableYouTube()
                        }
                        else -> {
                            enterpriseManager!!.applicationPolicy.setApplicationInstallationDisabled(app.packageName)
                            enterpriseManager!!.applicationPolicy.setDisableApplication(app.packageName)
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.error(Logger.callerTag(), "Error while changing app status for ${app.packageName} to ${app.packageState}!\n$e\n${e.message}\n${e.cause}")
                e.printStackTrace()
            }
        }
    }

    /**
     * Rebuilds the firewall from policy. It disables the firewall and clears its rules first, so
     * when the policy is off or no entry parses, the device is left with the firewall disabled and
     * empty.
     */
    fun applyFirewallRules() {
        initEnterpriseManager()
        val firewall = enterpriseManager!!.firewall
        firewall.enableFirewall(false)
        firewall.clearRules(15)

        // Set firewall status from policy
        var fwStatus: Boolean? = DefaultUsers.getDefaultPolicy().getFirewallEnabled()
        if (AppDatabase.getInstance().policyDao().getFirewallEnabled() != null) {
            fwStatus = AppDatabase.getInstance().policyDao().getFirewallEnabled()
        }
        // fwStatus!! throws NullPointerException to the caller when both the database and the
        // default are null, after the firewall has already been disabled and cleared.
        if (fwStatus!!) {
            // Get rule lists by type; each entry holds '|'-separated rule fields
            val allowList = Helper().getAppListByType(0)
            val denyList = Helper().getAppListByType(1)
            val redirectList = Helper().getAppListByType(2)
            val redirectExceptionList = Helper().getAppListByType(3)
            // A null list makes !! throw, and the try turns that into size 0. The loops below are
            // guarded by these sizes, so their !! is only reached for non-null lists.
            val allowSize = try {
                allowList!!.size
            } catch (e: Exception) {
                0
            }
            val denySize = try {
                denyList!!.size
            } catch (e: Exception) {
                0
            }
            val redirectSize = try {
                redirectList!!.size
            } catch (e: Exception) {
                0
            }
            val redirectExceptionSize = try {
                redirectExceptionList!!.size
            } catch (e: Exception) {
                0
            }
            val rulesSize = allowSize + denySize + redirectSize + redirectExceptionSize
            // Sized for every entry. counter advances only for entries that parse fully, so the
            // unused trailing slots stay null and are cut off by copyOf(counter) before addRules.
            val rules = arrayOfNulls<FirewallRule>(rulesSize)
            var counter = 0
            if (allowSize > 0) {
                for (i in 0 until allowList!!.size) {
                    Logger.error(Logger.callerTag(), "FIREWALL allow list - $i : ${allowList[i]}")
                    val arrData = allowList[i].split("|")
                    try {
                        val addressVersion = arrData[0]
                        val ipAddress = arrData[1]
                        val port = arrData[2]
                        val portPlacement = arrData[3]
                        val packageName = arrData[4]
                        val protocol = arrData[5]
                        val direction = arrData[6]
                        val interfaces = arrData[7]
                        // Only "0" and "1" create a rule; any other version leaves the slot as it
                        // was, so when that slot is empty the !! below throws and the entry is
                        // skipped.
                        when (addressVersion) {
                            "0" -> rules[counter] = FirewallRule(FirewallRule.RuleType.ALLOW, Firewall.AddressType.IPV4)
                            "1" -> rules[counter] = FirewallRule(FirewallRule.RuleType.ALLOW, Firewall.AddressType.IPV6)
                        }
                        rules[counter]!!.ipAddress = ipAddress
                        rules[counter]!!.portNumber = port
                        // A value that matches no branch in these when blocks leaves that property
                        // unset on the rule.
                        when (portPlacement) {
                            "*" -> rules[counter]!!.portLocation = Firewall.PortLocation.ALL
                            "0" -> rules[counter]!!.portLocation = Firewall.PortLocation.LOCAL
                            "1" -> rules[counter]!!.portLocation = Firewall.PortLocation.REMOTE
                        }
                        // "*" leaves application unset; any other value becomes an AppIdentity
                        // with a null signature.
                        if (packageName == "*") {
                            Logger.debug(Logger.callerTag(), "Apply for all apps")
                        } else {
                            rules[counter]!!.application = AppIdentity(packageName, null)
                        }
                        // Field 5, named protocol, sets networkInterface, while field 7, named
                        // interfaces, sets protocol.
                        when (protocol) {
                            "*" -> rules[counter]!!.networkInterface = Firewall.NetworkInterface.ALL_NETWORKS
                            "0" -> rules[counter]!!.networkInterface = Firewall.NetworkInterface.MOBILE_DATA_ONLY
                            "1" -> rules[counter]!!.networkInterface = Firewall.NetworkInterface.WIFI_DATA_ONLY
                        }
                        when (direction) {
                            "*" -> rules[counter]!!.direction = Firewall.Direction.ALL
                            "0" -> rules[counter]!!.direction = Firewall.Direction.INPUT
                            "1" -> rules[counter]!!.direction = Firewall.Direction.OUTPUT
                        }
                        when (interfaces) {
                            "*" -> rules[counter]!!.protocol = Firewall.Protocol.ALL
                            "0" -> rules[counter]!!.protocol = Firewall.Protocol.TCP
                            "1" -> rules[counter]!!.protocol = Firewall.Protocol.UDP
                        }
                        // Advanced only after the rule is fully configured, so the slot of a
                        // failed entry is overwritten by the next entry.
                        counter++
                    } catch (e: Exception) {
                        Logger.error(Logger.callerTag(), "Error $e")
                        e.printStackTrace()
                    }
                }
            } else {
                Logger.debug(Logger.callerTag(), "Allow list empty")
            }
            if (denySize > 0) {
                for (i in 0 until denyList!!.size) {
                    Logger.error(Logger.callerTag(), "FIREWALL deny list - $i : ${denyList[i]}")
                    try {
                        // Same eight-field format and the same mappings as the allow list,
                        // producing DENY rules.
                        val arrData = denyList[i].split("|")
                        val addressVersion = arrData[0]
                        val ipAddress = arrData[1]
                        val port = arrData[2]
                        val portPlacement = arrData[3]
                        val packageName = arrData[4]
                        val protocol = arrData[5]
                        val direction = arrData[6]
                        val interfaces = arrData[7]
                        when (addressVersion) {
                            "0" -> rules[counter] = FirewallRule(FirewallRule.RuleType.DENY, Firewall.AddressType.IPV4)
                            "1" -> rules[counter] = FirewallRule(FirewallRule.RuleType.DENY, Firewall.AddressType.IPV6)
                        }
                        rules[counter]!!.ipAddress = ipAddress
                        rules[counter]!!.portNumber = port
                        when (portPlacement) {
                            "*" -> rules[counter]!!.portLocation = Firewall.PortLocation.ALL
                            "0" -> rules[counter]!!.portLocation = Firewall.PortLocation.LOCAL
                            "1" -> rules[counter]!!.portLocation = Firewall.PortLocation.REMOTE
                        }
                        if (packageName == "*") {
                            Logger.debug(Logger.callerTag(), "Apply for all apps")
                        } else {
                            rules[counter]!!.application = AppIdentity(packageName, null)
                        }
                        when (protocol) {
                            "*" -> rules[counter]!!.networkInterface = Firewall.NetworkInterface.ALL_NETWORKS
                            "0" -> rules[counter]!!.networkInterface = Firewall.NetworkInterface.MOBILE_DATA_ONLY
                            "1" -> rules[counter]!!.networkInterface = Firewall.NetworkInterface.WIFI_DATA_ONLY
                        }
                        when (direction) {
                            "*" -> rules[counter]!!.direction = Firewall.Direction.ALL
                            "0" -> rules[counter]!!.direction = Firewall.Direction.INPUT
                            "1" -> rules[counter]!!.direction = Firewall.Direction.OUTPUT
                        }
                        when (interfaces) {
                            "*" -> rules[counter]!!.protocol = Firewall.Protocol.ALL
                            "0" -> rules[counter]!!.protocol = Firewall.Protocol.TCP
                            "1" -> rules[counter]!!.protocol = Firewall.Protocol.UDP
                        }
                        counter++
                    } catch (e: Exception) {
                        Logger.error(Logger.callerTag(), "Error $e")
                        e.printStackTrace()
                    }
                }
            } else {
                Logger.debug(Logger.callerTag(), "Deny list empty")
            }
            if (redirectSize > 0) {
                for (i in 0 until redirectList!!.size) {
                    Logger.error(Logger.callerTag(), "FIREWALL redirect list - $i : ${redirectList[i]}")
                    val arrData = redirectList[i].split("|")
                    try {
                        val ipAddress = arrData[0]
                        val port = arrData[1]
                        val redirectIpAddress = arrData[2]
                        val redirectPort = arrData[3]
                        val packageName = arrData[4]
                        val protocol = arrData[5]
                        val interfaces = arrData[6]
                        rules[counter] = FirewallRule(FirewallRule.RuleType.REDIRECT, Firewall.AddressType.IPV4)
                        rules[counter]!!.ipAddress = ipAddress
                        rules[counter]!!.portNumber = port
                        rules[counter]!!.targetIpAddress = redirectIpAddress
                        rules[counter]!!.targetPortNumber = redirectPort
                        if (packageName == "*") {
                            Logger.debug(Logger.callerTag(), "Apply for all apps")
                        } else {
                            rules[counter]!!.application = AppIdentity(packageName, null)
                        }
                        when (protocol) {
                            "*" -> rules[counter]!!.networkInterface = Firewall.NetworkInterface.ALL_NETWORKS
                            "0" -> rules[counter]!!.networkInterface = Firewall.NetworkInterface.MOBILE_DATA_ONLY
                            "1" -> rules[counter]!!.networkInterface = Firewall.NetworkInterface.WIFI_DATA_ONLY
                        }
                        when (interfaces) {
                            "*" -> rules[counter]!!.protocol = Firewall.Protocol.ALL
                            "0" -> rules[counter]!!.protocol = Firewall.Protocol.TCP
                            "1" -> rules[counter]!!.protocol = Firewall.Protocol.UDP
                        }
                        counter++
                    } catch (e: Exception) {
                        Logger.error(Logger.callerTag(), "Error $e")
                        e.printStackTrace()
                    }
                }
            } else {
                Logger.debug(Logger.callerTag(), "Redirect list empty")
            }
            if (redirectExceptionSize > 0) {
                for (i in 0 until redirectExceptionList!!.size) {
                    Logger.error(Logger.callerTag(), "FIREWALL redirect exception list - $i : ${redirectExceptionList[i]}")
                    // Redirect-exception entries have five fields: IP, port, package, protocol and
                    // interfaces. They always build IPv4 rules with no target address.
                    val arrData = redirectExceptionList[i].split("|")
                    try {
                        val ipAddress = arrData[0]
                        val port = arrData[1]
                        val packageName = arrData[2]
                        val protocol = arrData[3]
                        val interfaces = arrData[4]
                        rules[counter] = FirewallRule(FirewallRule.RuleType.REDIRECT_EXCEPTION, Firewall.AddressType.IPV4)
                        rules[counter]!!.ipAddress = ipAddress
                        rules[counter]!!.portNumber = port
                        if (packageName == "*") {
                            Logger.debug(Logger.callerTag(), "Apply for all apps")
                        } else {
                            rules[counter]!!.application = AppIdentity(packageName, null)
                        }
                        when (protocol) {
                            "*" -> rules[counter]!!.networkInterface = Firewall.NetworkInterface.ALL_NETWORKS
                            "0" -> rules[counter]!!.networkInterface = Firewall.NetworkInterface.MOBILE_DATA_ONLY
                            "1" -> rules[counter]!!.networkInterface = Firewall.NetworkInterface.WIFI_DATA_ONLY
                        }
                        when (interfaces) {
                            "*" -> rules[counter]!!.protocol = Firewall.Protocol.ALL
                            "0" -> rules[counter]!!.protocol = Firewall.Protocol.TCP
                            "1" -> rules[counter]!!.protocol = Firewall.Protocol.UDP
                        }
                        counter++
                    } catch (e: Exception) {
                        Logger.error(Logger.callerTag(), "Error $e")
                        e.printStackTrace()
                    }
                }
            } else {
                Logger.debug(Logger.callerTag(), "Redirect exception list empty")
            }
            // The firewall is only re-enabled when at least one rule was built. Only the first
            // add response is logged.
            if (counter != 0) {
                // Only the filled prefix of rules is passed. The firewall is enabled below
                // whatever the add responses say.
                val addResponses = firewall.addRules(rules.copyOf(counter))
                Logger.error(Logger.callerTag(), "FIREWALL ADD RULES:\nResult: ${addResponses[0].result}\nMessage: ${addResponses[0].message}")
                val enableResponse = firewall.enableFirewall(true)
                Logger.error(Logger.callerTag(), "FIREWALL ENABLE RULES:\n: ${enableResponse.errorCode} - ${enableResponse.message} - ${enableResponse.result}")
            } else {
                Logger.error(Logger.callerTag(),"No firewall rules to apply")
            }
        } else {
            Logger.error(Logger.callerTag(),"Firewall rules disabled by policy")
        }
    }

    /**
     * Leaves the firewall disabled with no rules, the same first two steps that applyFirewallRules
     * takes before rebuilding.
     */
    fun clearFirewallRules() {
        initEnterpriseManager()
        val firewall = enterpriseManager!!.firewall
        firewall.enableFirewall(false)
        firewall.clearRules(15)
    }

    /**
     * Copies the wallpaper asset through Helper and sets it as the lockscreen overlay wallpaper. A
     * null, empty or "error" path skips the call silently. A result of 0 counts as applied; any
     * other value logs a failure and shows a toast.
     */
    fun applyLockscreenOverlay() {
        initEnterpriseManager()
        wallpaperPath = Helper().copyWallpaperAsset()
        if (wallpaperPath != null && wallpaperPath!!.length > 0 && wallpaperPath != "error") {
            val result =
                EnterpriseDeviceManager.getInstance(PelmerioApp.context).lockscreenOverlay.setWallpaper(wallpaperPath)
            if (result == 0) {
                Logger.info(Logger.callerTag(), "Lockscreen overlay appplied")
            } else {
                Logger.info(Logger.callerTag(), "Lockscreen overlay fail")
                Toaster.show(PelmerioApp.context, "Not one of the select apps for lockscreen overlay")
            }
        }
    }

    fun setSafeMode(isEnabled: Boolean?) {
        initEnterpriseManager()
        // An unavailable manager leaves the current state unread and changes nothing. A null
        // isEnabled changes nothing.
        val isSafeModeAllowed =
            enterpriseManager?.restrictionPolicy?.isSafeModeAllowed ?: return
        // allowSafeMode is called only when the current state differs from the request; a matching
        // state only logs, and a failed call is logged with both values.
        if (isEnabled == true) {
            if (isSafeModeAllowed == false) {
                Logger.debug(Logger.callerTag(), "Safe mode will switch to enable!")
                try {
                    enterpriseManager?.restrictionPolicy?.allowSafeMode(isEnabled)
                } catch (e: Exception) {
                    Logger.error(Logger.callerTag(), "Error while setting safemode to: $isEnabled from $isSafeModeAllowed")
                }
            } else {
                Logger.debug(Logger.callerTag(), "Safe mode already enabled!")
            }
        } else if (isEnabled == false) {
            if (isSafeModeAllowed == true) {
                Logger.debug(Logger.callerTag(), "Safe mode will switch to disable!")
                try {
                    enterpriseManager?.restrictionPolicy?.allowSafeMode(isEnabled)
                } catch (e: Exception) {
                    Logger.error(Logger.callerTag(), "Error while setting safemode to: $isEnabled from $isSafeModeAllowed")
                }
            } else {
                Logger.debug(Logger.callerTag(), "Safe mode already disabled!")
            }
        }
    }

    /**
     * An unavailable manager skips the call. Only SecurityException is caught, so other exceptions
     * reach the caller.
     */
    fun wipeDevice() {
        initEnterpriseManager()
        try {
            enterpriseManager?.deviceSecurityPolicy?.wipeDevice(1)
        } catch (e: SecurityException) {
            Logger.error(Logger.callerTag(), "SecurityException while wiping device: $e")
        }
    }

    /**
     * Returns the policy's Boolean result, or false when the call throws, including when
     * enterpriseManager is null and !! throws.
     */
    fun uninstallApp(packageName: String): Boolean {
        var result = false
        initEnterpriseManager()
        Logger.debug(Logger.callerTag(), "Uninstalling app: $packageName")
        try {
            result = enterpriseManager!!.applicationPolicy.uninstallApplication(packageName, false)
            Logger.error(Logger.callerTag(), "Uninstalled $packageName with result $result")
        } catch (e: Exception) {
            Logger.debug(Logger.callerTag(), "Error while uinstalling the app: $packageName")
        }
        return result
    }

    /**
     * isUpdate picks updateApplication over installApplication, and both get the absolute path.
     * With the manager unavailable status stays null and status!! throws NullPointerException to
     * the caller; exceptions from the install calls are not caught.
     */
    fun installApplication(filePath: File, isUpdate: Boolean): Boolean {
        var status: Boolean? = null
        initEnterpriseManager()
        Logger.info(Logger.callerTag(), "Samsung - Installing from location: ${filePath.absolutePath}")
        if (isUpdate) {
            status =
                enterpriseManager?.applicationPolicy?.updateApplication(filePath.absolutePath)
        } else if (!isUpdate) {
            status =
                enterpriseManager?.applicationPolicy?.installApplication(filePath.absolutePath)
        }
        return status!!
    }

    /**
     * Installs the certificate only when the storage status is 1. Any value outside 1 to 3,
     * including null from an unavailable chain, does nothing and logs nothing.
     */
    fun ensureKeystoreReady(path: File) {
        val credState = EnterpriseDeviceManager.getInstance(PelmerioApp.context)?.certificateProvisioning?.credentialStorageStatus
        // 1: keystore usable, 2: locked, 3: uninitialized
        if (credState == 1) {
            Logger.info(Logger.callerTag(), "Keystore no error - status $credState")
            installCertificate(path)
        } else if (credState == 2) {
            Logger.info(Logger.callerTag(), "Keystore locked - status $credState")
        } else if (credState == 3) {
            Logger.info(Logger.callerTag(), "Keystore uninitialized - status $credState")
        }
    }

    /**
     * Parses the file with javax.security.cert as an X.509 certificate and passes its encoded
     * bytes to installCertificateToKeystore with the type string "CERT" and the other fixed
     * arguments. A parse or install exception goes to the catch, which runs the failure callback.
     */
    fun installCertificate(cert: File) {
        try {

            val fis = FileInputStream(cert)
            val x509 = X509Certificate.getInstance(fis)
            val result = EnterpriseDeviceManager.getInstance(PelmerioApp.context)?.certificateProvisioning?.installCertificateToKeystore(
                "CERT",
                x509.encoded, "Acme", null, 1
            )
            fis.close()
            Logger.debug(Logger.callerTag(), "Install certificate status: $result")

            // onCertificateInstalled runs only when the install call reports success; any other
            // result, like an exception, runs the failure callback.
            GlobalScope.launch(Dispatchers.IO) {
                if (result == true) onCertificateInstalled() else onCertificateInstallFailed()
            }
        } catch (e: Exception) {
            Logger.error(Logger.callerTag(), "Error while installing certificate")
            e.printStackTrace()

            // Launched on the IO dispatcher in GlobalScope like the success path, so
            // installCertificate does not wait for either callback.
            GlobalScope.launch(Dispatchers.IO) {
                onCertificateInstallFailed()
            }
        }
    }

    /**
     * Removes the local proxy. On API 22 and below it clears the firewall rules instead of
     * touching the global proxy; on newer versions it sets the global proxy to null. Both paths
     * log and swallow exceptions.
     */
    fun resetProxy() {
        initEnterpriseManager()
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                enterpriseManager?.firewall?.clearRules(15)
            } catch (e: Exception) {
                Logger.error(Logger.callerTag(), "Exception\n$e\n${e.message}\n${e.cause}")
            }
        } else {
            try {
                enterpriseManager?.globalProxy?.setGlobalProxy(null)
            } catch (e: Exception) {
                Logger.error(Logger.callerTag(), "Exception!\n$e\n${e.message}\n${e.cause}")
            }
        }
        // Logs the hostname that remains, or "Proxy disabled!" when reading it throws.
        try {
            Logger.debug(Logger.callerTag(), "Proxy status: " + enterpriseManager?.globalProxy?.globalProxy?.hostname)
        } catch (ex: Exception) {
            Logger.debug(Logger.callerTag(), "Proxy disabled!")
        }
    }

    /**
     * Sets one component of packageName to status and logs the result. Only SecurityException is
     * caught, so other exceptions reach callers; the wrappers above catch them in their own try
     * blocks.
     */
    fun componentState(packageName: String, componentName: String, status: Boolean) {
        initEnterpriseManager()
        val comName = ComponentName(packageName, componentName)
        try {
            val result = enterpriseManager?.applicationPolicy?.setApplicationComponentState(comName, status)
            Logger.info(Logger.callerTag(), "Disable the $packageName component: $componentName status: $result")
        } catch (e: SecurityException) {
            Logger.errorWithException(Logger.callerTag(), "Failed talking with application policy", e)
        }
    }

    /**
     * Like componentState but returns the result, which is false after a SecurityException. The !!
     * turns an unavailable manager into a NullPointerException that is not caught here.
     */
    fun componentEnabled(packageName: String, componentName: String, status: Boolean): Boolean {
        initEnterpriseManager()
        val comName = ComponentName(packageName, componentName)
        var result = false
        try {
            Logger.info(Logger.callerTag(), "Changing state of $packageName; component: $componentName")
            result = enterpriseManager?.applicationPolicy?.setApplicationComponentState(comName, status)!!
        } catch (e: SecurityException) {
            Logger.errorWithException(Logger.callerTag(), "Failed talking with application policy", e)
        }
        return result
    }

    /**
     * Returns what the application policy gives for getApplicationStateList(false), or an empty
     * list when the manager or its result is null.
     */
    fun getApplicationStates(): List<String> {
        initEnterpriseManager()
        val packages = enterpriseManager?.applicationPolicy?.getApplicationStateList(false)
        return packages?.toList() ?: listOf()
    }

    fun isLocalProxyActive(): Boolean {
        initEnterpriseManager()
        if (enterpriseManager?.globalProxy?.globalProxy?.hostname != null) {
            if (enterpriseManager?.globalProxy?.globalProxy?.hostname?.contains("127.0.0.1")!!) {
                return true
            }
        }
        return false
    }

    /**
     * The level comes from a static call, so it does not depend on the handle that
     * initEnterpriseManager sets.
     */
    fun getKnoxApiLevel(): Int {
        initEnterpriseManager()
        val apiLevel = EnterpriseDeviceManager.getAPILevel()
        Logger.info(Logger.callerTag(), "Present KNOX SDK: $apiLevel")
        return apiLevel
    }

    /**
     * Always requests the camera enabled and returns true when the call does not throw
     * SecurityException, whatever setCameraState returns; that value is only logged. It uses its
     * own getInstance call rather than enterpriseManager, and other exceptions reach the caller.
     */
    fun setCameraEnabled(): Boolean {
        var isAllowed: Boolean
        val policy =
            EnterpriseDeviceManager.getInstance(PelmerioApp.context).restrictionPolicy
        try {
            val status: Boolean = policy.setCameraState(true)
            isAllowed = true
            Logger.debug(Logger.callerTag(), "Knox usage: $status")
        } catch (e: SecurityException) {
            isAllowed = false
        }
        return isAllowed
    }

    fun setGroupMeMediaSearchEnabled(status: Boolean?) {
        initEnterpriseManager()
        // Only packageName is read from each entry, as the test for whether to run the component
        // checks.
        val packages = PelmerioApp.context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        val mediaSearch = ComponentName("com.groupme.android", "com.groupme.android.chat.attachment.media_search")
        val searchBing = ComponentName("com.groupme.android", "com.groupme.android.image.picker.media_search.bing")
        val searchGiphy = ComponentName("com.groupme.android", "com.groupme.android.image.picker.media_search.giphy")
        val attachMediaSearch = ComponentName("com.groupme.android", "com.groupme.android.chat.attachment.media_search.AttachMediaSearchActivity")
        // This runs once per installed package whose name starts with "com.groupme.android",
        // ignoring case. Components are changed only when all four checked ones differ from the
        // requested status. MediaSearchActivity is set but never checked. The state reads sit
        // outside the try, so a null result throws to the caller.
        for (pkg in packages) {
            if (pkg.packageName.startsWith("com.groupme.android", true)) {
                val mediaSearchEnabled = enterpriseManager?.applicationPolicy?.getApplicationComponentState(mediaSearch)!!
                if (mediaSearchEnabled != status) {
                    val bingEnabled = enterpriseManager?.applicationPolicy?.getApplicationComponentState(searchBing)!!
                    if (bingEnabled != status) {
                        val giphyEnabled = enterpriseManager?.applicationPolicy?.getApplicationComponentState(searchGiphy)!!
                        if (giphyEnabled != status) {
                            val attachEnabled = enterpriseManager?.applicationPolicy?.getApplicationComponentState(attachMediaSearch)!!
                            if (attachEnabled != status) {
                                // With a null status every != check above is true, so execution
                                // reaches this point; status!! then throws here and the catch logs
                                // it without changing anything.
                                try {
                                    componentState("com.groupme.android", "com.groupme.android.image.picker.media_search.bing", status!!)
                                    componentState("com.groupme.android", "com.groupme.android.image.picker.media_search.giphy", status)
                                    componentState("com.groupme.android", "com.groupme.android.chat.attachment.media_search", status)
                                    componentState("com.groupme.android", "com.groupme.android.chat.attachment.media_search.AttachMediaSearchActivity", status)
                                    componentState("com.groupme.android", "com.groupme.android.image.picker.media_search.MediaSearchActivity", status)
                                } catch (e: Exception) {
                                    Logger.error(Logger.callerTag(), "Application not installed or already enabled")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds this app's own package, as an AppIdentity with a null signature, to the battery
     * optimization whitelist. The result is only logged and exceptions are swallowed.
     */
    fun addToBatteryWhitelist() {
        initEnterpriseManager()
        val selfIdentity = AppIdentity(PelmerioApp.context.packageName, null)
        try {
            val result = enterpriseManager?.applicationPolicy?.addPackageToBatteryOptimizationWhiteList(selfIdentity)
            Logger.debug(Logger.callerTag(), "MDM added to battery optimisation whitelist with result: $result")
        } catch (e: Exception) {
            Logger.error(Logger.callerTag(), "Err $e")
        }
    }

    /**
     * Puts this app's own package on the force-stop blacklist.
     */
    fun addToForceStopBlacklist() {
        initEnterpriseManager()
        val blacklist = arrayListOf<String>()
        blacklist.add(PelmerioApp.context.packageName)
        try {
            val result = enterpriseManager?.applicationPolicy?.addPackagesToForceStopBlackList(blacklist)
            // result!! throws when the manager is unavailable, and the catch logs that like any
            // other failure.
            if (result!!) {
                Logger.debug(Logger.callerTag(), "MDM added to force stop blacklist")
            } else {
                Logger.debug(Logger.callerTag(), "MDM failed to add self to force stop blacklist")
            }
        } catch (e: Exception) {
            Logger.error(Logger.callerTag(), "Err $e")
        }
    }

    /**
     * Same read-compare-write pattern for OTA upgrades. A null enabled throws at !! only when the
     * current state is known, and the catch logs it.
     */
    fun setOtaUpgradeAllowed(enabled: Boolean?) {
        initEnterpriseManager()
        val isAllowed = enterpriseManager?.restrictionPolicy?.isOTAUpgradeAllowed
        try {
            if (isAllowed == true) {
                if (!enabled!!) {
                    enterpriseManager?.restrictionPolicy?.allowOTAUpgrade(false)
                } else {
                    Logger.debug(Logger.callerTag(), "OTA update already allowed!")
                }
            } else if (isAllowed == false) {
                if (enabled!!) {
                    enterpriseManager?.restrictionPolicy?.allowOTAUpgrade(true)
                } else {
                    Logger.debug(Logger.callerTag(), "OTA update already denied!")
                }
            }
        } catch (e: Exception) {
            Logger.error(Logger.callerTag(), "Exception: " + e)
        }
    }

}
