/*
 * Applies device-management settings through the Samsung Knox EnterpriseDeviceManager: restriction
 * toggles, app and component enable states, the global proxy, firewall rules, the APN IP type,
 * certificate installs and device actions such as wipe and reboot. Most methods first call
 * createComponents, which refreshes the edm field and the admin fields from the Knox singleton and
 * DevAdminReceiver, and then work on edm; a few fetch EnterpriseDeviceManager.getInstance directly
 * instead. The toggle methods read the current policy state and call the setter only when it
 * differs from the requested value, and otherwise just log. Package lists come from the stored
 * policy config in AppDatabase, from Preferences and from Helper. Results go to LLog, and
 * certificate installs also post a toast and an RxBus event on the main thread.
 */
package com.pelmerio.mdm.backoffice.handlers

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Build

import com.androidfung.geoip.util.Utils
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.LLog
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.backoffice.Preferences
import com.pelmerio.mdm.backoffice.RxBus
import com.pelmerio.mdm.backoffice.RxEvent
import com.pelmerio.mdm.backoffice.receivers.DevAdminReceiver
import com.pelmerio.mdm.db.AppDatabase
import app.model.ManagedApp
import com.samsung.android.knox.AppIdentity
import com.samsung.android.knox.EnterpriseDeviceManager
import com.samsung.android.knox.net.ProxyProperties
import com.samsung.android.knox.net.apn.ApnSettings
import com.samsung.android.knox.net.apn.ApnSettingsPolicy
import com.samsung.android.knox.net.firewall.Firewall
import com.samsung.android.knox.net.firewall.FirewallRule

import com.pelmerio.mdm.backoffice.isNotNullOrEmpty

import java.io.File
import java.io.FileInputStream
import java.security.cert.X509Certificate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Instances hold only cached Knox handles and the proxy objects, and Helper is created anew at
 * each use. A KManager can therefore be made per call or kept, but if it is kept, staticProxy
 * persists between proxy calls.
 */
class KManager {


    /**
     * Filled by createComponents from DevAdminReceiver. If that step throws, the field keeps its
     * earlier value, which is null on a new instance.
     */
    private var devicePolicyManager: DevicePolicyManager? = null
    private var devAdminComponent: ComponentName? = null
    /**
     * Every edm-based method goes through this handle. Many reads apply !! to it or to its
     * policies, so a null here raises NullPointerException. That exception is caught only where
     * the read sits inside a try that catches Exception.
     */
    private var edm: EnterpriseDeviceManager? = null
    /**
     * Created on the first proxySetInternal call and reused after that, so a port the current call
     * does not set stays as the previous call left it.
     */
    private var staticProxy: ProxyProperties? = null
    /**
     * Replaced by Preferences.EXCLUSION_LIST on each proxySetInternal call and attached to
     * staticProxy before the proxy is applied.
     */
    private var exclusionList = mutableListOf<String>()
    /**
     * Holds the lock-screen image path last returned by Helper().copyFileAssets in setWallpaper.
     */
    private var lockPath = ""


    /**
     * Fetches the Knox singleton for the application context, plus the policy manager and admin
     * component held by DevAdminReceiver. Nearly every method calls it first, so edm is filled
     * even on a new instance. On an exception the fields keep their previous values and only a log
     * line is written.
     */
    private fun createComponents() {
        try {
            edm = EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext())
            devicePolicyManager = DevAdminReceiver.devicePolicyManager
            devAdminComponent = DevAdminReceiver.adminComponent

        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "Exception while creating components")
        }
    }


    /**
     * Enables (state true) or disables the named component of a package through the application
     * policy and returns the policy's Boolean. A SecurityException gives false. A null edm or
     * policy makes the !! throw NullPointerException to the caller instead, because only
     * SecurityException is caught.
     */
    internal fun changeAppComponentState(
            packageName: String,
            componentName: String,
            state: Boolean
    ): Boolean {

        createComponents()

        val component = ComponentName(packageName, componentName)
        var status: Boolean
        try {
            LLog.I(LLog.GetLogCategory(), "Changing state of $packageName; component: $componentName")
            status = edm?.applicationPolicy?.setApplicationComponentState(component, state)!!
        } catch (se: SecurityException) {
            Logger.errorWithException(LLog.GetLogCategory(), "Failed talking with application policy", se)
            status = false
        }

        return status
    }

    /**
     * Changes safe mode only when the requested value differs from the current one. A null allow
     * matches neither branch below and does nothing.
     */
    fun allowSafeMode(allow: Boolean?) {

        createComponents()


        // The current state is read outside the try. A missing edm or policy leaves it unread and
        // changes nothing.
        val safeModeAllowed = edm?.restrictionPolicy?.isSafeModeAllowed ?: return

        if (allow == true) {

            if (safeModeAllowed)
                LLog.D(LLog.GetLogCategory(), "Safe mode already enabled!")
            else {
                LLog.D(LLog.GetLogCategory(), "Safe mode will switch to enable!")
                try {
                    // allow!! cannot fail here, because this branch is reached only when allow ==
                    // true.
                    edm?.restrictionPolicy?.allowSafeMode(allow!!)
                } catch (e: Exception) {
                    LLog.E(LLog.GetLogCategory(), "Error while setting safemode to: $allow from $safeModeAllowed")
                }
            }
        } else if (allow == false) {
            if (safeModeAllowed) {
                LLog.D(LLog.GetLogCategory(), "Safe mode will switch to disable!")
                try {
                    // allow!! cannot fail here either, because this branch requires allow ==
                    // false.
                    edm?.restrictionPolicy?.allowSafeMode(allow!!)
                } catch (e: Exception) {
                    LLog.E(LLog.GetLogCategory(), "Error while setting safemode to: $allow from $safeModeAllowed")
                }
            } else {
                LLog.D(LLog.GetLogCategory(), "Safe mode already disabled!")
            }
        }
    }

    /**
     * Uses the same compare-then-set rule as allowSafeMode, but the current state is read outside
     * the try with !!, so a missing edm or restriction policy throws to the caller. A null
     * userValue reaches userValue!! inside the try and ends as a logged exception with no change.
     */
    fun allowFactoryReset(userValue: Boolean?) {

        createComponents()

        val isFactoryResetAllowed = edm?.restrictionPolicy!!.isFactoryResetAllowed!!

        try {
            // Example: if reset is allowed now and userValue is false, allowFactoryReset(false) is
            // called. If it is allowed and userValue is true, the code only logs. If it is not
            // allowed and userValue is true, allowFactoryReset(true) is called.
            if (isFactoryResetAllowed) {
                if (!userValue!!)
                    edm?.restrictionPolicy?.allowFactoryReset(userValue)
                else
                    LLog.D(LLog.GetLogCategory(), "Factory reset already enabled!")
            } else if (userValue!!) {
                edm?.restrictionPolicy?.allowFactoryReset(userValue)
            } else {
                LLog.D(LLog.GetLogCategory(), "Factory reset already disabled!")
            }
        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "Exception: $e")
        }

    }

    /**
     * Compares edm.adminRemovable with the request and calls setAdminRemovable only when they
     * differ. The read uses !! outside the try, so a null edm throws to the caller; a null request
     * throws inside the try and is only logged.
     */
    fun setStatusDeviceAdmin(userValue: Boolean?) {

        createComponents()

        val isDeviceAdminRemovable = edm?.adminRemovable!!

        try {
            if (isDeviceAdminRemovable) {
                if (!userValue!!)
                    edm?.setAdminRemovable(userValue)
                else
                    LLog.D(LLog.GetLogCategory(), "Device admin toggle already enabled!")
            } else if (userValue!!) {
                edm?.setAdminRemovable(userValue)
            } else {
                LLog.D(LLog.GetLogCategory(), "Device admin toggle already disabled!")
            }
        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "Exception: $e")
        }

    }

    /**
     * Enables or disables one receiver component of the com.google.android.gms package through
     * changeAppComponentState and ignores the returned status. userValue!! is evaluated before the
     * call, so a null value throws to the caller.
     */
    fun setStatusGoogleWipe(userValue: Boolean?) {

        changeAppComponentState(
                "com.google.android.gms",
                "com.google.android.gms.mdm.receivers.MdmDeviceAdminReceiver", userValue!!
        )

    }

    /**
     * Reads whether multiple users are allowed and calls allowMultipleUsers only when the request
     * differs. A null current state, as when edm or its multi-user manager is missing, matches
     * neither branch and changes nothing.
     */
    fun setStatusMultiuser(userValue: Boolean?) {

        createComponents()

        val isMultiUserAllowed = edm?.multiUserManager?.multipleUsersAllowed()

        try {
            if (isMultiUserAllowed == true) {
                if (!userValue!!)
                    edm?.multiUserManager?.allowMultipleUsers(userValue)
                else
                    LLog.D(LLog.GetLogCategory(), "Multiuser already enabled!")
            } else if (isMultiUserAllowed == false){
                if (userValue!!)
                    edm?.multiUserManager?.allowMultipleUsers(userValue)
                else
                    LLog.D(LLog.GetLogCategory(), "Multiuser already disabled!")
            }
        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "Exception: $e")
        }

    }

    /**
     * Moves this app's own package between the clear-data blacklist and the clear-data whitelist.
     * Removing it from the opposite list before adding it keeps the package on only one list. true
     * whitelists it, false blacklists it, and null does nothing. In both cases the add call's
     * result is logged at error level.
     */
    fun allowClearData(allow: Boolean?) {
        createComponents()
        val packages = ArrayList<String>()
        packages.add(PelmerioApp.applicationContext().packageName)


        try {
            if (allow == true) {
                edm?.applicationPolicy?.removePackagesFromClearDataBlackList(packages)

                val result = edm?.applicationPolicy?.addPackagesToClearDataWhiteList(packages)

                LLog.E(LLog.GetLogCategory(), "Clear data enabled: $result")
            } else if (allow == false) {
                edm?.applicationPolicy?.removePackagesFromClearDataWhiteList(packages)


                val result = edm?.applicationPolicy?.addPackagesToClearDataBlackList(packages)

                LLog.E(LLog.GetLogCategory(), "Clear data disabled: $result")
            }
        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "Exception: $e")
        }

    }

    /**
     * Asks the device security policy to wipe the device, passing the flag value shown. Only
     * SecurityException is caught, so any other exception reaches the caller.
     */
    fun wipeDevice() {

        createComponents()

        try {
            edm?.deviceSecurityPolicy?.wipeDevice(1)
        } catch (se: SecurityException) {
            LLog.E(LLog.GetLogCategory(), "SecurityException while wiping device: $se")
        }

    }

    /**
     * The four independent if statements cover every pair of current and requested state, so
     * exactly one of them runs, and the setter is called only in the two mixed cases. The current
     * state is read outside the try with !!, so a null edm or policy throws to the caller.
     * manageSDCard does the same job with a nullable read.
     */
    fun setStatusSDCard(userValue: Boolean) {

        createComponents()

        val sdCardState = edm?.restrictionPolicy!!.isSdCardEnabled!!

        try {

            if (sdCardState && userValue)
                LLog.D(LLog.GetLogCategory(),"SDCard - Already active")
            if (sdCardState && !userValue) {
                LLog.D(LLog.GetLogCategory(),"SDCard - Turning off SDCard")

                edm?.restrictionPolicy?.setSdCardState(false)
            }
            if (!sdCardState && userValue) {
                LLog.D(LLog.GetLogCategory(),"SDCard - Turning on SDCard")

                edm?.restrictionPolicy?.setSdCardState(true)
            }
            if (!sdCardState && !userValue)
                LLog.D(LLog.GetLogCategory(),"SDCard - Already disabled")

        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(),"Err " + e.toString())
        }

    }

    /**
     * Controls whether the Wi-Fi state may be changed, using the same four-case check as
     * setStatusSDCard. The setter runs only when the current and requested values differ. The !!
     * read outside the try throws to the caller when edm or the Wi-Fi policy is null.
     */
    fun setStatusWiFi(userValue: Boolean) {

        createComponents()

        val wifiState = edm?.wifiPolicy!!.isWifiStateChangeAllowed!!

        try {

            if (wifiState && userValue)
                LLog.D(LLog.GetLogCategory(),"Wifi - Already active")
            if (wifiState && !userValue) {
                LLog.D(LLog.GetLogCategory(),"Wifi - Turning off Wifi")

                edm?.wifiPolicy?.setWifiStateChangeAllowed(false)
            }
            if (!wifiState && userValue) {
                LLog.D(LLog.GetLogCategory(),"Wifi - Turning on Wifi")

                edm?.wifiPolicy?.setWifiStateChangeAllowed(true)
            }
            if (!wifiState && !userValue)
                LLog.D(LLog.GetLogCategory(),"Wifi - Already disabled")

            }
        catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(),"Err " + e.toString())
        }

    }

    /**
     * Reads and sets the require-encryption flag for DevAdminReceiver.adminComponent directly
     * rather than through the devAdminComponent field. It uses the same four-case pattern: for
     * example, current true with requested false calls setRequireDeviceEncryption(..., false),
     * while matching values only log.
     */
    fun setStatusEncryption(userValue: Boolean) {

        createComponents()

        val encryptionState = edm?.deviceSecurityPolicy!!.getRequireDeviceEncryption(
                DevAdminReceiver.adminComponent)!!

        try {

            if (encryptionState && userValue)
                LLog.D(LLog.GetLogCategory(),"Encryption - Already active")
            if (encryptionState && !userValue) {
                LLog.D(LLog.GetLogCategory(),"Encryption - Turning off Encryption")

                edm?.deviceSecurityPolicy?.setRequireDeviceEncryption(DevAdminReceiver.adminComponent, false)
            }
            if (!encryptionState && userValue) {
                LLog.D(LLog.GetLogCategory(),"Encryption - Turning on Encryption")

                edm?.deviceSecurityPolicy?.setRequireDeviceEncryption(DevAdminReceiver.adminComponent, true)
            }
            if (!encryptionState && !userValue)
                LLog.D(LLog.GetLogCategory(),"Encryption - Already disabled")

            }
        catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(),"Err " + e.toString())
        }

    }

    /**
     * mode true updates an already installed package from the file, and mode false installs it
     * new. Both pass the file's absolute path and return the policy's Boolean. No exception is
     * caught here, and the !! throws NullPointerException when edm or its application policy is
     * null.
     */
    fun installApk(filePath: File, mode: Boolean): Boolean {

        var status = false

        createComponents()

        LLog.I(LLog.GetLogCategory(), "Samsung - Installing from location: " + filePath.absolutePath)

        status = if (mode) {
            edm?.applicationPolicy?.updateApplication(filePath.absolutePath)!!
        } else {
            edm?.applicationPolicy?.installApplication(filePath.absolutePath)!!
        }

        return status
    }

    /**
     * Probes whether this app may use the restriction policy by calling setCameraState(true) on a
     * freshly fetched manager. Success returns true and also leaves the camera enabled. A
     * SecurityException returns false, and any other exception propagates to the caller.
     */
    fun checkPermission() : Boolean {


        val emd = EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext())
        val restrictionPolicy = emd.restrictionPolicy
        try{
            val setCamState = restrictionPolicy.setCameraState(true)
            LLog.D(LLog.GetLogCategory(),"Knox usage: " + setCamState)
            return true
        }catch (se : SecurityException)
        {
            return false
        }
    }

    /**
     * Enables or disables a package together with its installation. The two youtube package names,
     * compared ignoring case, use enableYouTube/disableYouTube, and com.android.vending uses
     * enableAndroidMarket/disableAndroidMarket. Every other package uses
     * setEnableApplication/setDisableApplication, and its installation is toggled even when that
     * call returns false. It fetches the Knox manager directly on each call, skips
     * createComponents and catches nothing.
     */
    internal fun setPackageStatus(packageName: String, status: Boolean) {

        if (packageName.equals("com.android.youtube", true) || packageName.equals("com.google.android.youtube", true)) {

            if (status) {

                EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy.enableYouTube()
                EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy.setApplicationInstallationEnabled(packageName)
                LLog.D(LLog.GetLogCategory(), "Enable application (Youtube): " + Unit)
            } else {

                EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy.disableYouTube()
                EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy.setApplicationInstallationDisabled(packageName)
                LLog.D(LLog.GetLogCategory(), "Disable application (Youtube): " + Unit)
            }

        } else if (packageName.equals("com.android.vending", true))
        {
            if (status) {

                EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy.enableAndroidMarket()
                EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy.setApplicationInstallationEnabled(packageName)
                LLog.D(LLog.GetLogCategory(), "Enabled application (Store) " + Unit)
            } else {

                EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy.disableAndroidMarket()
                EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy.setApplicationInstallationDisabled(packageName)
                LLog.D(LLog.GetLogCategory(), "Disabled application (Store) " + Unit)
            }
        }
        else {
            if (status) {
                val appStatus = EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy.setEnableApplication(packageName)
                EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy.setApplicationInstallationEnabled(packageName)
                LLog.D(LLog.GetLogCategory(), "Enable application $packageName: $appStatus")
            } else {
                val appStatus = EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy.setDisableApplication(packageName)
                EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy.setApplicationInstallationDisabled(packageName)
                LLog.D(LLog.GetLogCategory(), "Disable application $packageName: $appStatus")
            }
        }

    }

    /**
     * Works like changeAppComponentState but logs the policy's result instead of returning it.
     * Only SecurityException is caught. When edm or its application policy is null, the safe calls
     * skip the change and the logged status is null.
     */
    private fun changeAppComponents(
        pack: String,
        comp: String,
        stateValue: Boolean
    ) {

        createComponents()

        val component = ComponentName(pack, comp)
        try {
            val confirm = edm?.applicationPolicy?.setApplicationComponentState(component, stateValue)
            LLog.I(LLog.GetLogCategory(), "Disable the $pack component: $comp status: $confirm")
        } catch (se: SecurityException) {
            Logger.errorWithException(LLog.GetLogCategory(), "Failed talking with application policy", se)
        }

    }

    /**
     * Sets one activity of the com.whatsapp package to the requested state: false disables it and
     * true enables it. changeAppComponents refreshes the components itself before each change.
     */
    fun manageWhatsAppVideoPreview(value: Boolean) {

        createComponents()

        if (!value)
            changeAppComponents("com.whatsapp","com.whatsapp.VideoDownloadStreamActivity",false)
        else if (value)
            changeAppComponents("com.whatsapp","com.whatsapp.VideoDownloadStreamActivity",true)

    }

    /**
     * Applies the same state to five activities of com.whatsapp, one policy call each. A
     * SecurityException on one of them is logged inside changeAppComponents and does not stop the
     * rest.
     */
    fun manageWhatsAppStatusPage(value: Boolean) {

        createComponents()

        if (!value) {
            changeAppComponents(
                "com.whatsapp",
                "com.whatsapp.StatusRecipientsActivity",
                false
            )
            changeAppComponents(
                "com.whatsapp", "com.whatsapp.StatusPlaybackActivity", false
            )
            changeAppComponents(
                "com.whatsapp",
                "com.whatsapp.statusplayback.StatusPlaybackActivity",
                false
            )
            changeAppComponents(
                "com.whatsapp",
                "com.whatsapp.statusplayback.MyStatusesActivity",
                false
            )
            changeAppComponents(
                "com.whatsapp",
                "com.whatsapp.statusplayback.StatusReplyActivity",
                false
            )
        } else if (value) {
            changeAppComponents("com.whatsapp","com.whatsapp.StatusRecipientsActivity",true)
            changeAppComponents("com.whatsapp","com.whatsapp.StatusPlaybackActivity",true)
            changeAppComponents("com.whatsapp","com.whatsapp.statusplayback.StatusPlaybackActivity",true)
            changeAppComponents("com.whatsapp","com.whatsapp.statusplayback.MyStatusesActivity",true)
            changeAppComponents("com.whatsapp","com.whatsapp.statusplayback.StatusReplyActivity",true)
        }

    }

    /**
     * Always disables the given component of the given package; no path in this method enables it
     * again. changeAppComponents already handles SecurityException, so this catch sees only other
     * exceptions.
     */
    fun managePlaystoreBlock(packName: String, activity: String) {

        createComponents()

        try {
            changeAppComponents(packName,activity,false)
        }
        catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(),"Error while setting status on whatsapp status preview!")
        }

    }

    /**
     * Compare-then-set on USB debugging. Current true with request false disables it, current
     * false with request true enables it, and matching values only log. A null current state
     * changes nothing, and a null request throws inside the try and is only logged.
     */
    fun setStatusAdb(value: Boolean?) {

        createComponents()

        val adbStatus = edm?.restrictionPolicy?.isUsbDebuggingEnabled

        try {
            if (adbStatus == true) {
                if (!value!!)
                    edm?.restrictionPolicy?.setUsbDebuggingEnabled(false)
                else
                    LLog.D(LLog.GetLogCategory(), "ADB already enabled!")
            } else if (adbStatus == false){
                if (value!!)
                    edm?.restrictionPolicy?.setUsbDebuggingEnabled(true)
                else
                    LLog.D(LLog.GetLogCategory(), "ADB already disabled!")
            }
        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "Exception: $e")
        }

    }

    /**
     * Uses the same compare-then-set rule as setStatusAdb, applied to whether apps from outside
     * the market may be installed.
     */
    fun setStatusUnknownSources(value: Boolean?) {

        createComponents()

        val unknownSources = edm?.restrictionPolicy?.isNonMarketAppAllowed

        try {
            if (unknownSources == true) {
                if (!value!!)
                    edm?.restrictionPolicy?.setAllowNonMarketApps(false)
                else
                    LLog.D(LLog.GetLogCategory(), "Unknown sources already allowed!")
            } else if (unknownSources == false){
                if (value!!)
                    edm?.restrictionPolicy?.setAllowNonMarketApps(true)
                else
                    LLog.D(LLog.GetLogCategory(), "Unknown sources already denied!")
            }
        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "Exception: $e")
        }

    }

    /**
     * Uses the same compare-then-set rule for over-the-air upgrades. A null current state leaves
     * the setting alone, and a null request ends as a logged exception.
     */
    fun manageOtaUpdate(value: Boolean?) {

        createComponents()

        val otaUpdate = edm?.restrictionPolicy?.isOTAUpgradeAllowed

        try {
            if (otaUpdate == true) {
                if (!value!!)
                    edm?.restrictionPolicy?.allowOTAUpgrade(false)
                else
                    LLog.D(LLog.GetLogCategory(), "OTA update already allowed!")
            } else if (otaUpdate == false){
                if (value!!)
                    edm?.restrictionPolicy?.allowOTAUpgrade(true)
                else
                    LLog.D(LLog.GetLogCategory(), "OTA update already denied!")
            }
        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "Exception: $e")
        }

    }

    /**
     * Uses the same compare-then-set rule for tethering: setTethering runs only when the current
     * and requested values differ, and a null current state skips both branches.
     */
    fun manageHotspot(value: Boolean?) {

        createComponents()

        val hotspot = edm?.restrictionPolicy?.isTetheringEnabled

        try {
            if (hotspot == true) {
                if (!value!!)
                    edm?.restrictionPolicy?.setTethering(false)
                else
                    LLog.D(LLog.GetLogCategory(), "Hotspot already allowed!")
            } else if (hotspot == false) {
                if (value!!)
                    edm?.restrictionPolicy?.setTethering(true)
                else
                    LLog.D(LLog.GetLogCategory(), "Hotspot already denied!")
            }
        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "Exception: $e")
        }

    }

    /**
     * kioskMode is taken with !! outside the try, so a null edm or kiosk policy throws to the
     * caller. After that, the task-manager flag and the request are compared like the other
     * toggles, and a null request or flag ends as a logged exception.
     */
    fun manageTaskManager(value: Boolean?) {

        createComponents()

        val taskManager = edm?.kioskMode!!.isTaskManagerAllowed

        try {
            if (taskManager!!) {
                if (!value!!)
                    edm?.kioskMode?.allowTaskManager(value)
                else
                    LLog.D(LLog.GetLogCategory(), "Task manager already enabled!")
            } else if (!taskManager ){
                if (value!!)
                    edm?.kioskMode?.allowTaskManager(value)
                else
                    LLog.D(LLog.GetLogCategory(), "Task manager already disabled!")
            }
        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "Exception: $e")
        }

    }

    /**
     * Toggles the media-search components of com.groupme.android, but only when that package is
     * installed and the component checks below pass. The component-state reads use !! outside the
     * inner try, so a null edm or policy throws to the caller.
     */
    fun manageGroupMeSearch(value: Boolean?) {

        createComponents()

        // Lists every installed application just to find out whether com.groupme.android is
        // present. If it is absent, the loop finds no match and nothing changes.
        val packages = PelmerioApp.applicationContext().packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        val grMdCmpnt = ComponentName("com.groupme.android", "com.groupme.android.chat.attachment.media_search")
        val grMp = ComponentName("com.groupme.android", "com.groupme.android.image.picker.media_search.bing")
        val grMpo = ComponentName("com.groupme.android", "com.groupme.android.image.picker.media_search.giphy")
        val elMp = ComponentName("com.groupme.android", "com.groupme.android.chat.attachment.media_search.AttachMediaSearchActivity")


        for (packageInfo in packages) {
            // The match ignores case, so the body runs once for the installed package.
            if (packageInfo.packageName.equals("com.groupme.android", true)) {

                // Changes are made only when all four checked components currently differ
                // from the requested state. The fifth component changed below is not among the checked ones.
                if (edm!!.applicationPolicy!!.getApplicationComponentState(grMdCmpnt)!! != value)

                    if (edm!!.applicationPolicy!!.getApplicationComponentState(grMp)!! != value)


                        if (edm!!.applicationPolicy!!.getApplicationComponentState(grMpo)!! != value)


                            if (edm!!.applicationPolicy!!.getApplicationComponentState(elMp)!! != value) {

                                try {
                                    changeAppComponents("com.groupme.android", "com.groupme.android.image.picker.media_search.bing",
                                            value!!)
                                    changeAppComponents("com.groupme.android", "com.groupme.android.image.picker.media_search.giphy",
                                            value)
                                    changeAppComponents("com.groupme.android", "com.groupme.android.chat.attachment.media_search",
                                            value)
                                    changeAppComponents("com.groupme.android", "com.groupme.android.chat.attachment.media_search.AttachMediaSearchActivity",
                                            value)
                                    changeAppComponents("com.groupme.android", "com.groupme.android.image.picker.media_search.MediaSearchActivity",
                                            value)

                                } catch (e: Exception) {
                                    LLog.E(LLog.GetLogCategory(), "Application not installed or already enabled")
                                }
                            }
            }
        }

    }

    /**
     * Reads the Knox API level through a static call, logs it and returns it. The preceding
     * createComponents call has no effect on the value.
     */
    internal fun logSDKVersion(): Int {

        createComponents()
        val apiLevel = EnterpriseDeviceManager.getAPILevel()

        LLog.I(LLog.GetLogCategory(), "Present KNOX SDK: " + apiLevel)

        return apiLevel
    }


    /**
     * Points the global proxy at the local listener. The Boolean result of proxySetInternal is
     * dropped, so callers can learn the outcome only from the log.
     */
    internal fun setProxy(forceStatus: Boolean, value: Int) {
        proxySetInternal(forceStatus, value)
    }

    /**
     * On SDK levels up to LOLLIPOP_MR1 the proxy is removed by clearing firewall rules with the
     * argument 15; on later levels the global proxy is set to null. Each branch catches and logs
     * its own exception, so the status check after it still runs.
     */
    internal fun disableProxy() {

        createComponents()

        val sdkVersion = Build.VERSION.SDK_INT

        if (sdkVersion <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                edm?.firewall?.clearRules(15)
            } catch (e: Exception) {
                LLog.E(LLog.GetLogCategory(), "Exception\n" + e + "\n" + e.message + "\n" + e.cause)
            }

        } else {
            try {
                edm?.globalProxy?.setGlobalProxy(null)
            } catch (e: Exception) {
                LLog.E(
                        LLog.GetLogCategory(),
                        "Exception!\n" + e + "\n" + e.message + "\n" + e.cause
                )
            }

        }
        // Reads the proxy back for the log. If reading the hostname throws, the catch logs the
        // proxy as disabled.
        try {
            LLog.D(LLog.GetLogCategory(), "Proxy status: " + edm?.globalProxy?.globalProxy?.hostname)
        } catch (e: Exception) {
            LLog.D(LLog.GetLogCategory(), "Proxy disabled!")
        }

    }


    private fun proxySetInternal(
            status: Boolean,
            value : Int
    ): Boolean {

        createComponents()

        var result = false

        val userHasValidToken = Helper().getIsUserAllowedToLogin()
        LLog.D(LLog.GetLogCategory(), "Applying proxy mode")

        if (staticProxy == null) {
            staticProxy = ProxyProperties()
        }

        exclusionList.clear()

        exclusionList = Preferences.EXCLUSION_LIST
        staticProxy!!.hostname = "127.0.0.1"

        // A user with a valid token always gets port 23445. Otherwise status false gives 23435,
        // status true with value 0 gives 23435, and status true with value 1 gives 23445. Status
        // true with any other value, such as 2, sets no port, so the object keeps the port from
        // its previous use.
        if(!userHasValidToken)
        {
            if (status) {
                when (value) {
                    0 -> staticProxy!!.portNumber = 23435
                    1 -> staticProxy!!.portNumber = 23445
                }
            } else {
                staticProxy!!.portNumber = 23435
            }
        } else
        {
            staticProxy!!.portNumber = 23445
        }

        LLog.D(LLog.GetLogCategory(),"Proxy setup -> " + staticProxy!!.hostname + " : " + staticProxy!!.portNumber)
        staticProxy!!.exclusionList = exclusionList

        // Any exception here, including one raised by the Knox call, yields false after it is
        // logged and its stack trace printed. A null edm makes res null, which also gives false.
        try {
            val res: Int? = edm?.globalProxy?.setGlobalProxy(staticProxy)
            LLog.E(LLog.GetLogCategory(), "Proxy setup result: " + res)
            result = res == 1
        } catch (e: Exception) {
            LLog.E(
                    LLog.GetLogCategory(),
                    "Error while setting proxy!\n" + e + "\n" + e.message + "\n" + e.cause
            )
            result = false
            e.printStackTrace()
        }

        return result
    }

    /**
     * Applies a global proxy whose only setting is proxyAddress, used as the PAC file URL. It
     * returns true only when setGlobalProxy returns 1; a null result from a missing edm gives
     * false, and exceptions propagate to the caller.
     */
    private fun proxySetPacFile(
            addressMode: Boolean,
            proxyAddress: String,
            proxyPort: Int
    ): Boolean {

        createComponents()

        var result = false
        val proxyProperties = ProxyProperties()

        proxyProperties.pacFileUrl = "$proxyAddress"
        val res = edm?.globalProxy?.setGlobalProxy(proxyProperties)
        if (res != null && res == 1) {
            result = true
        }

        return result
    }

    private fun proxySetFirewall(addressMode: Boolean): Boolean {

        return true
    }

    /**
     * Adds this app's own package to the force-stop blacklist and logs whether the policy accepted
     * it. The !! calls sit inside the try, so a missing edm or policy ends as a logged exception.
     */
    fun addSelfToForceStopBlackList() {

        createComponents()

        val packages = ArrayList<String>()
        packages.add(PelmerioApp.applicationContext().packageName)


        try {
            val status = edm?.applicationPolicy!!.addPackagesToForceStopBlackList(packages)!!
            if(status) {
                LLog.D(LLog.GetLogCategory(), "MDM added to force stop blacklist")
            } else
            {
                LLog.D(LLog.GetLogCategory(), "MDM failed to add self to force stop blacklist")
            }
        } catch (se: Exception) {
            LLog.E(LLog.GetLogCategory(),"Err " + se.toString())
        }
    }

    /**
     * Registers this app's package, with null as the second AppIdentity argument, on the battery
     * optimization whitelist and logs the returned status. A null edm gives a logged null instead
     * of an exception.
     */
    fun addSelfToBatteryOptimizationWhiteList() {

        createComponents()

        val appId = AppIdentity(PelmerioApp.applicationContext().packageName, null)

        try {
            val status = edm?.applicationPolicy?.addPackageToBatteryOptimizationWhiteList(appId)
            LLog.D(LLog.GetLogCategory(), "MDM added to battery optimisation whitelist with result: " + status)

        } catch (se: Exception) {
            LLog.E(LLog.GetLogCategory(),"Err " + se.toString())
        }
    }

    fun manageCallMode(value: String?) {

        createComponents()

    }

    /**
     * Copies the lock-screen image out of the app's assets through Helper and, when a usable path
     * comes back, sets it as the lock-screen overlay wallpaper. An empty path or the literal
     * "error" skips the call. A non-zero return from setWallpaper counts as failure and is shown
     * as a toast.
     */
    fun setWallpaper() {

        createComponents()

        lockPath = Helper().copyFileAssets()
        if(lockPath.isNotEmpty() && lockPath !="error") {
            val edmKM = EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext())
            if(edmKM.lockscreenOverlay.setWallpaper(lockPath) != 0)
            {
                LLog.I(LLog.GetLogCategory(), "Wallpaper replace fail")
                Utils.showToast(PelmerioApp.applicationContext(), "Not one of the select apps for wallpaper replacement")
            }else{
                LLog.I(LLog.GetLogCategory(), "Wallpaper replaced")
            }
        }
    }

    /**
     * Variant that takes a nullable value and applies it to two activities of com.whatsapp: the
     * same video activity as manageWhatsAppVideoPreview plus mediaview.MediaViewActivity. A null
     * value throws at value!! before either call and is logged by the catch.
     */
    fun manageWhatsappVideoPreview(value: Boolean?) {

        createComponents()

        try {
            changeAppComponents("com.whatsapp","com.whatsapp.VideoDownloadStreamActivity",value!!)
            changeAppComponents("com.whatsapp","com.whatsapp.mediaview.MediaViewActivity",value)
        }
        catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(),"Error while setting status on whatsapp video preview!")
        }
    }

    /**
     * Applies the state to two activities under com.whatsapp.status.playback, a different path
     * from the five activities handled by manageWhatsAppStatusPage. A null value is handled as in
     * manageWhatsappVideoPreview.
     */
    fun manageWhatsappStatusPreview(value: Boolean?) {

        createComponents()

        try {
            changeAppComponents("com.whatsapp","com.whatsapp.status.playback.StatusPlaybackActivity",value!!)
            changeAppComponents("com.whatsapp","com.whatsapp.status.playback.MyStatusesActivity",value)
        }
        catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(),"Error while setting status on whatsapp status preview!")
        }
    }

    /**
     * Applies each ManagedApp's packageState: true enables the app and its installation, false
     * disables both, and null skips the entry. Names are matched exactly, so only
     * com.google.android.youtube takes the dedicated path here. setPackageStatus, by contrast,
     * also matches com.android.youtube and ignores case.
     */
    fun managePackageStatus(appList: List<ManagedApp>) {

        createComponents()

        for (application in appList) {

            var appStatus = false

            try {
                if (application.packageState == true) {
                    when(application.packageName)
                    {
                        "com.android.vending" -> {
                            EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy.enableAndroidMarket()

                            EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy.setApplicationInstallationEnabled(application.packageName)

                        }
                        "com.google.android.youtube" -> {

                            EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy.enableYouTube()

                            EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy.setApplicationInstallationEnabled(application.packageName)

                        }
                        else -> {
                            // For ordinary packages, the installation state changes only when
                            // enabling or disabling the app itself returned true, as it does below
                            // for the disable case.
                            appStatus = EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext())
                                    .applicationPolicy.setEnableApplication(application.packageName)

                            if(appStatus)
                                EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext())
                                        .applicationPolicy.setApplicationInstallationEnabled(application.packageName)
                        }
                    }
                } else if (application.packageState == false) {
                    when(application.packageName)
                    {
                        "com.android.vending" -> {
                            EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy.disableAndroidMarket()

                            EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy.setApplicationInstallationDisabled(application.packageName)

                        }
                        "com.google.android.youtube" -> {

                            EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy.disableYouTube()

                            EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy.setApplicationInstallationDisabled(application.packageName)

                        }
                        else -> {
                            appStatus = EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext())
                                    .applicationPolicy.setDisableApplication(application.packageName)

                            if(appStatus)
                                EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext())
                                        .applicationPolicy.setApplicationInstallationDisabled(application.packageName)
                        }
                    }
                }
            } catch (e: Exception) {
                // Each app has its own try, so a failure is logged with the package name and the
                // requested state, and the loop moves on to the next entry.
                LLog.E(
                        LLog.GetLogCategory(),
                        "Error while changing app status for "
                                + application.packageName
                                + " to "
                                + application.packageState
                                + "!\n" + e + "\n" + e.message + "\n" + e.cause
                )
                e.printStackTrace()
            }

        }

    }

    /**
     * Scans the certificates the provisioning policy returns for the keystore argument 7 and
     * returns true at the first one whose issuer DN name contains ExampleCorp. A null or empty
     * list, or no match, gives false. A SecurityException is logged and also gives false.
     */
    fun isSSLCertificateInstalled(): Boolean {
        var certificateInstalled  = false

        val emd = EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext())
        val certificateProvisioning = emd.certificateProvisioning
        try{

            val certList = certificateProvisioning.getCertificatesFromKeystore(7)
            LLog.D(LLog.GetLogCategory(),"Samsung - Certificate list: " + certList)
            if(certList != null && !certList.isEmpty()) {
                for( certInfo in certList)
                {
                    val certi = certInfo.getCertificate() as X509Certificate
                    val dname = certi.getIssuerDN().name!!
                    if(dname.contains("ExampleCorp")) {
                        certificateInstalled = true
                        return certificateInstalled
                    }

                }
            }
        }catch (se : SecurityException)
        {
            LLog.E(LLog.GetLogCategory(), "SecurityException: " + se)
        }

        return certificateInstalled
    }

    /**
     * Checks the credential storage status before installing, and only status 1 goes on to
     * createSSLInstallRequestToSystem. Statuses 2 and 3 are only logged, and null or any other
     * value does nothing at all. In all those cases no toast or ReturnSSLCertInstall event is
     * published.
     */
    fun installCertificate(path: File) {

        val emd       = EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext())
        val keyStore  = emd?.certificateProvisioning
        val status    = keyStore?.getCredentialStorageStatus()

        // 1: no error, 2: locked, 3: uninitialized
        when(status)
        {
            2 -> LLog.I(LLog.GetLogCategory(),"Keystore locked - status " + status)
            3 ->LLog.I(LLog.GetLogCategory(),"Keystore uninitialized - status " + status)
            1 -> {
                LLog.I(LLog.GetLogCategory(),"Keystore no error - status " + status)
                createSSLInstallRequestToSystem(path)
            }
        }
    }

    /**
     * Parses the file as an X.509 certificate with the javax.security.cert API, installs its
     * encoded bytes under the alias ExampleCorp, and reports the outcome on the main thread. Both
     * the normal path and the exception path publish a ReturnSSLCertInstall event. The event
     * carries true only when the install returned true, so a null result from a missing policy
     * counts as failure.
     */
    private fun createSSLInstallRequestToSystem(certificate : File)
    {
        try {
            val inputStream = FileInputStream(certificate)
            val x509Cerf = javax.security.cert.X509Certificate.getInstance(inputStream)
            val emd = EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext())
            var keyStore = emd?.certificateProvisioning

            //  Installs the certificate stored in the given byte array in the KeyStore.
            var status  = keyStore?.installCertificateToKeystore(
                    //  type of certificate
                    "CERT",
                    //  byte array containing the X.509
                    x509Cerf.encoded,
                    //  alias of the certificate
                    "ExampleCorp",
                    null,
                    1
            )
            inputStream.close()
            LLog.D(LLog.GetLogCategory(), "Install certificate status: " + status)

            // The toast and the result event are posted on the main thread because this method may
            // run off it. Both report the returned status.
            GlobalScope.launch(Dispatchers.Main) {
                Utils.showToast(PelmerioApp.applicationContext(), if (status == true) "Certificate installed" else "Certificate installation failed")
                RxBus.publish(RxEvent.ReturnSSLCertInstall(status == true))
            }

        } catch (e: Exception) {
            // Any exception from opening, parsing or installing ends here and is reported with the
            // same failure toast and a false event.
            LLog.E(LLog.GetLogCategory(),"Error while installing certificate")
            e.printStackTrace()
            GlobalScope.launch(Dispatchers.Main) {
                Utils.showToast(PelmerioApp.applicationContext(), "Certificate installation failed")
                RxBus.publish(RxEvent.ReturnSSLCertInstall(false))
            }
        }

    }

    /**
     * Compare-then-set on SD card access with a nullable read. A null current state leaves the
     * card untouched, and a null request throws inside the try and is only logged.
     */
    fun manageSDCard(value: Boolean?)
    {

        createComponents()

        val sdCardState = edm?.restrictionPolicy?.isSdCardEnabled

        try {
            if (sdCardState == true) {
                if (!value!!)
                    edm?.restrictionPolicy?.setSdCardState(value)
                else
                    LLog.D(LLog.GetLogCategory(), "SDCard access already allowed!")
            } else if (sdCardState == false){
                if (value!!)
                    edm?.restrictionPolicy?.setSdCardState(value)
                else
                    LLog.D(LLog.GetLogCategory(), "SDCard access already denied!")
            }
        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "Exception: $e")
        }
    }

    /**
     * Compare-then-set on whether the Wi-Fi state may change. setWifiStateChangeAllowed runs only
     * in the two mixed cases, and a null current state skips both branches.
     */
    fun manageWifi(value: Boolean?)
    {

        createComponents()

        val wifiState = edm?.wifiPolicy?.isWifiStateChangeAllowed

        try {
            if (wifiState == true) {
                if (!value!!)
                    edm?.wifiPolicy?.setWifiStateChangeAllowed(value)
                else
                    LLog.D(LLog.GetLogCategory(), "Wifi state change already allowed!")
            } else if (wifiState == false)
            {
                if (value!!) {
                    edm?.wifiPolicy?.setWifiStateChangeAllowed(value)
                }
                else
                    LLog.D(LLog.GetLogCategory(), "Wifi state change already denied!")
            }
        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "Exception: $e")
        }
    }

    /**
     * Returns whether a reset-password token is active for DevAdminReceiver.adminComponent. There
     * is no try, so a null edm or password policy throws to the caller.
     */
    internal fun isTokenActive() : Boolean{
        createComponents()
        val resetToken = edm?.basePasswordPolicy!!.isResetPasswordTokenActive(
            DevAdminReceiver.adminComponent
        )
        return resetToken
    }

    /**
     * Disables the firewall and then clears its rules with the argument 15. Nothing is caught, so
     * a null edm throws NullPointerException to the caller.
     */
    fun clearFirewallRules() {

        createComponents()

        val firewallManager = edm!!.firewall

        firewallManager.enableFirewall(false)

        firewallManager.clearRules(15)
    }

    /**
     * Rebuilds the whole firewall from the four lists Helper returns for indexes 0 to 3. The
     * entries are parsed into FirewallRule objects, and the firewall is re-enabled only if at
     * least one rule was built. If every list is empty or every entry is malformed, the firewall
     * is left off with no rules.
     */
    fun setFirewallRules() {

        createComponents()

        val firewallManager = edm!!.firewall

        // Disabling and clearing before any parsing removes the old rules whatever the lists
        // contain. If this method throws later, the firewall stays off.
        firewallManager.enableFirewall(false)

        firewallManager.clearRules(15)

        val firewallAllow = Helper().getFirewallList(0)
        val firewallDeny = Helper().getFirewallList(1)
        val firewallRedirect = Helper().getFirewallList(2)
        val firewallRedirectException = Helper().getFirewallList(3)
        val sumallowed = firewallAllow?.size ?: 0
        val sumDeny = firewallDeny?.size ?: 0
        val sumRedir = firewallRedirect?.size ?: 0
        val sumRedirExcpt = firewallRedirectException?.size ?: 0
        // The array is sized to hold every entry. Entries that fail leave slots unfilled, and
        // copyOf(counter) trims those off before addRules. Example: 3 allow entries and 2 deny
        // entries with one of them malformed give an array of 5, a counter of 4, and 4 rules sent.
        val sumFirewallPositiveSize: Int = sumallowed + sumDeny + sumRedir + sumRedirExcpt
        var firewallRules = arrayOfNulls<FirewallRule>(sumFirewallPositiveSize)
        var counter = 0

        if (sumallowed > 0) {
            for (i in 0 until firewallAllow!!.size) {
                LLog.E(LLog.GetLogCategory(), "FIREWALL allow list - " + i + " : " + firewallAllow[i])
                // Allow entries have eight pipe-separated fields: address flag (0 IPv4, 1 IPv6),
                // IP, port, port location (* all, 0 local, 1 remote), app (* for all, otherwise a
                // package name), network (* all, 0 mobile, 1 Wi-Fi), direction (* all, 0 input, 1
                // output) and protocol (* all, 0 TCP, 1 UDP). For example, 0|<ip>|443|1|*|1|1|0
                // gives an IPv4 rule on remote port 443 for all apps, over Wi-Fi, outbound, TCP.
                // Kotlin's split with a String delimiter is literal, so the pipe needs no
                // escaping.
                val rules = firewallAllow[i].split("|")
                try {
                    val isIP4 = rules[0]
                    val ipOriginal = rules[1]
                    val portOriginal = rules[2]
                    val portLoc = rules[3]
                    val app = rules[4]
                    val netType = rules[5]
                    val direction = rules[6]
                    val protocol = rules[7]

                    // An address flag other than 0 or 1 creates no rule in this slot, so a later
                    // !! can throw. The catch then logs the error and counter is not advanced.
                    when(isIP4)
                    {
                        "0" ->firewallRules[counter] = FirewallRule(FirewallRule.RuleType.ALLOW, Firewall.AddressType.IPV4)
                        "1" ->firewallRules[counter] = FirewallRule(FirewallRule.RuleType.ALLOW, Firewall.AddressType.IPV6)
                    }

                    firewallRules[counter]!!.ipAddress = ipOriginal

                    //set original port
                    firewallRules[counter]!!.portNumber = portOriginal

                    //setting original port location
                    when(portLoc)
                    {
                        "*" -> firewallRules[counter]!!.portLocation = Firewall.PortLocation.ALL
                        "0" -> firewallRules[counter]!!.portLocation = Firewall.PortLocation.LOCAL
                        "1" ->firewallRules[counter]!!.portLocation = Firewall.PortLocation.REMOTE
                    }

                    when(app)
                    {
                        "*" -> LLog.D(LLog.GetLogCategory(), "Apply for all apps")
                        else -> {
                            firewallRules[counter]!!.setApplication(AppIdentity(app, null))
                        }
                    }

                    // Any value not listed in these when blocks sets nothing, and that property
                    // stays as the FirewallRule constructor left it.
                    when(netType)
                    {
                        "*" -> firewallRules[counter]!!.networkInterface = Firewall.NetworkInterface.ALL_NETWORKS
                        "0" -> firewallRules[counter]!!.networkInterface = Firewall.NetworkInterface.MOBILE_DATA_ONLY
                        "1" -> firewallRules[counter]!!.networkInterface = Firewall.NetworkInterface.WIFI_DATA_ONLY
                    }

                    when(direction)
                    {
                        "*" -> firewallRules[counter]!!.direction= Firewall.Direction.ALL
                        "0" -> firewallRules[counter]!!.direction = Firewall.Direction.INPUT
                        "1" -> firewallRules[counter]!!.direction = Firewall.Direction.OUTPUT
                    }

                    when(protocol)
                    {
                        "*" -> firewallRules[counter]!!.protocol = Firewall.Protocol.ALL
                        "0" -> firewallRules[counter]!!.protocol = Firewall.Protocol.TCP
                        "1" -> firewallRules[counter]!!.protocol = Firewall.Protocol.UDP
                    }

                    // counter advances only after every field has been set, so the slot of a
                    // failed entry is reused by the next one.
                    counter++
                } catch (e: Exception) {
                    // Too few fields (IndexOutOfBoundsException) or a missing rule land here. The
                    // entry is skipped and the loop continues.
                    LLog.E(LLog.GetLogCategory(), "Error " + e.toString())
                    e.printStackTrace()
                }

            }
        }else{
            LLog.D(LLog.GetLogCategory(),"Allow list empty")
        }

        if (sumDeny > 0) {
            for (i in 0 until firewallDeny!!.size) {
                LLog.E(
                        LLog.GetLogCategory(),
                        "FIREWALL deny list - " + i + " : " + firewallDeny[i]
                )
                try {
                    // Deny entries use the same eight-field layout as allow entries and differ
                    // only in RuleType.DENY.
                    val rules = firewallDeny[i].split("|")
                    val isIP4 = rules[0]
                    val ipOriginal = rules[1]
                    val portOriginal = rules[2]
                    val portLoc = rules[3]
                    val app = rules[4]
                    val netType = rules[5]
                    val direction = rules[6]
                    val protocol = rules[7]

                    when(isIP4)
                    {
                        "0" -> firewallRules[counter] = FirewallRule(FirewallRule.RuleType.DENY, Firewall.AddressType.IPV4)
                        "1" -> firewallRules[counter] = FirewallRule(FirewallRule.RuleType.DENY, Firewall.AddressType.IPV6)
                    }

                    firewallRules[counter]!!.ipAddress = ipOriginal

                    //set original port
                    firewallRules[counter]!!.portNumber = portOriginal

                    //setting original port location
                    when(portLoc)
                    {
                        "*" -> firewallRules[counter]!!.portLocation = Firewall.PortLocation.ALL
                        "0" -> firewallRules[counter]!!.portLocation = Firewall.PortLocation.LOCAL
                        "1" -> firewallRules[counter]!!.portLocation = Firewall.PortLocation.REMOTE
                    }

                    when(app)
                    {
                        "*" -> LLog.D(LLog.GetLogCategory(), "Apply for all apps")
                        else -> {
                            firewallRules[counter]!!.setApplication(AppIdentity(app, null))
                        }
                    }

                    when(netType)
                    {
                        "*" -> firewallRules[counter]!!.networkInterface = Firewall.NetworkInterface.ALL_NETWORKS
                        "0" -> firewallRules[counter]!!.networkInterface = Firewall.NetworkInterface.MOBILE_DATA_ONLY
                        "1" -> firewallRules[counter]!!.networkInterface = Firewall.NetworkInterface.WIFI_DATA_ONLY
                    }

                    when(direction)
                    {
                        "*" -> firewallRules[counter]!!.direction= Firewall.Direction.ALL
                        "0" -> firewallRules[counter]!!.direction = Firewall.Direction.INPUT
                        "1" -> firewallRules[counter]!!.direction = Firewall.Direction.OUTPUT
                    }

                    when(protocol)
                    {
                        "*" -> firewallRules[counter]!!.protocol = Firewall.Protocol.ALL
                        "0" -> firewallRules[counter]!!.protocol = Firewall.Protocol.TCP
                        "1" -> firewallRules[counter]!!.protocol = Firewall.Protocol.UDP
                    }

                    counter++
                } catch (e: Exception) {
                    LLog.E(LLog.GetLogCategory(), "Error " + e.toString())
                    e.printStackTrace()
                }

            }
        } else {
            LLog.D(LLog.GetLogCategory(), "Deny list empty")
        }

        if (sumRedir > 0) {
            for (i in 0 until firewallRedirect!!.size) {
                LLog.E(
                        LLog.GetLogCategory(),
                        "FIREWALL redirect list - " + i + " : " + firewallRedirect[i]
                )
                try {
                    // Redirect entries have seven fields: original IP, original port, target IP,
                    // target port, app, network and protocol, coded as in the allow list. They are
                    // always IPv4 and carry no port location or direction.
                    val rules = firewallRedirect[i].split("|")
                    val ipOriginal = rules[0]
                    val portOriginal = rules[1]
                    val ipTarget = rules[2]
                    val portTarget = rules[3]
                    val app = rules[4]
                    val netType = rules[5]
                    val protocol = rules[6]

                    firewallRules[counter] = FirewallRule(FirewallRule.RuleType.REDIRECT, Firewall.AddressType.IPV4)

                    firewallRules[counter]!!.ipAddress = ipOriginal

                    firewallRules[counter]!!.portNumber = portOriginal

                    firewallRules[counter]!!.targetIpAddress = ipTarget

                    firewallRules[counter]!!.targetPortNumber = portTarget

                    when (app) {
                        "*" -> LLog.D(LLog.GetLogCategory(), "Apply for all apps")
                        else -> {
                            firewallRules[counter]!!.setApplication(AppIdentity(app, null))
                        }
                    }

                    when (netType) {
                        "*" -> firewallRules[counter]!!.networkInterface = Firewall.NetworkInterface.ALL_NETWORKS
                        "0" -> firewallRules[counter]!!.networkInterface = Firewall.NetworkInterface.MOBILE_DATA_ONLY
                        "1" -> firewallRules[counter]!!.networkInterface = Firewall.NetworkInterface.WIFI_DATA_ONLY
                    }

                    when (protocol) {
                        "*" -> firewallRules[counter]!!.protocol = Firewall.Protocol.ALL
                        "0" -> firewallRules[counter]!!.protocol = Firewall.Protocol.TCP
                        "1" -> firewallRules[counter]!!.protocol = Firewall.Protocol.UDP
                    }

                    counter++
                } catch (e: Exception) {
                    LLog.E(LLog.GetLogCategory(), "Error " + e.toString())
                    e.printStackTrace()
                }
            }
        } else {
            LLog.D(LLog.GetLogCategory(), "Redirect list empty")
        }

        if (sumRedirExcpt > 0) {
            for (i in 0 until firewallRedirectException!!.size) {
                LLog.E(
                        LLog.GetLogCategory(),
                        "FIREWALL redirect exception list - " + i + " : " + firewallRedirectException[i]
                )
                try {
                    // Redirect-exception entries have five fields: IP, port, app, network and
                    // protocol, coded as in the allow list and always IPv4.
                    val rules = firewallRedirectException[i].split("|")
                    val ip = rules[0]
                    val port = rules[1]
                    val app = rules[2]
                    val netType = rules[3]
                    val protocol = rules[4]

                    firewallRules[counter] = FirewallRule(FirewallRule.RuleType.REDIRECT_EXCEPTION, Firewall.AddressType.IPV4)

                    firewallRules[counter]!!.ipAddress = ip

                    firewallRules[counter]!!.portNumber = port

                    when (app) {
                        "*" -> LLog.D(LLog.GetLogCategory(), "Apply for all apps")
                        else -> {
                            firewallRules[counter]!!.setApplication(AppIdentity(app, null))
                        }
                    }

                    when (netType) {
                        "*" -> firewallRules[counter]!!.networkInterface = Firewall.NetworkInterface.ALL_NETWORKS
                        "0" -> firewallRules[counter]!!.networkInterface = Firewall.NetworkInterface.MOBILE_DATA_ONLY
                        "1" -> firewallRules[counter]!!.networkInterface = Firewall.NetworkInterface.WIFI_DATA_ONLY
                    }

                    when (protocol) {
                        "*" -> firewallRules[counter]!!.protocol = Firewall.Protocol.ALL
                        "0" -> firewallRules[counter]!!.protocol = Firewall.Protocol.TCP
                        "1" -> firewallRules[counter]!!.protocol = Firewall.Protocol.UDP
                    }

                    counter++
                } catch (e: Exception) {
                    LLog.E(LLog.GetLogCategory(), "Error " + e.toString())
                    e.printStackTrace()
                }
            }
        } else {
            LLog.D(LLog.GetLogCategory(), "Redirect exception list empty")
        }




        // addRules and enableFirewall(true) run only when at least one rule was built. Only the
        // first response is logged.
        if (counter != 0) {

            val responses = firewallManager.addRules(firewallRules.copyOf(counter))

            LLog.E(
                    LLog.GetLogCategory(), "FIREWALL ADD RULES:\n"
                    + "Result: " + responses[0].result.toString() + "\n"
                    + "Message: " + responses[0].message
            )

            // enableFirewall runs whatever the addRules responses report, and only its error code,
            // message and result are logged.
            val response = firewallManager.enableFirewall(true)
            LLog.E(LLog.GetLogCategory(),
                    "FIREWALL ENABLE RULES:\n" + ": " + response!!.errorCode + " - " + response!!.message + " - " + response!!.result
            )
        }else{
            LLog.E(LLog.GetLogCategory(), "No firewall rules to apply")
        }

    }

    /**
     * Chooses the APN IP type from the two enforce flags in the stored policy config. Each flag
     * that is null falls back to Preferences.defaultPolicyConfig.
     */
    internal fun enforceAPNIpType(value: Boolean?) {
        var checkV4 = AppDatabase.getAppDao().policyConfigWithID._apn_enforce
        if (checkV4 == null) {
            checkV4 = Preferences.defaultPolicyConfig._apn_enforce
        }

        var checkV6 = AppDatabase.getAppDao().policyConfigWithID._apn_enforce_v6
        if (checkV6 == null) {
            checkV6 = Preferences.defaultPolicyConfig._apn_enforce_v6
        }

          // Value false, or two equal flags, gives 0, which enforceAPNIpv maps to IPV4V6. v4 alone
          // gives 4 and v6 alone gives 6. A null value is not false, so it goes on to the flag
          // checks, and a flag still null after the fallback matches no branch, so nothing is
          // applied.
          if (value == false) {
                enforceAPNIpv(0)
          } else if ((checkV4 == true && checkV6 == true) || (checkV4 == false && checkV6 == false)) {
                enforceAPNIpv(0)
          } else {
                if (checkV4 == true && checkV6 == false) {
                    enforceAPNIpv(4)
                }
                if (checkV4 == false && checkV6 == true) {
                    enforceAPNIpv(6)
                }
            }

    }

    /**
     * Logs the preferred APN with the password masked. On newer SDK levels it then writes the
     * chosen IP type into both protocol and roamingProtocol and saves the settings with
     * updateApnSettings: type 6 gives IPV6, 4 gives IP and any other value gives IPV4V6. edm!!
     * throws to the caller when createComponents left it null, and a null APN policy skips
     * everything.
     */
    private fun enforceAPNIpv(type: Int) {

        createComponents()

        val apnPolicy : ApnSettingsPolicy? = edm!!.apnSettingsPolicy
        if (apnPolicy != null) {
            try {

                // preferredApnSettings is read again for each field, and each read goes back to
                // the policy.
                val apnString = "\nId: ${apnPolicy.preferredApnSettings.id}" +
                        "\nName: ${apnPolicy.preferredApnSettings.name}" +
                        "\nApn: ${apnPolicy.preferredApnSettings.apn}" +
                        "\nMCC: ${apnPolicy.preferredApnSettings.mcc}" +
                        "\nMNC: ${apnPolicy.preferredApnSettings.mnc}" +
                        "\nUser: ${apnPolicy.preferredApnSettings.user}" +
                        "\nServer: ${apnPolicy.preferredApnSettings.server}" +
                        "\nPassword: ****" +
                        "\nProxy: ${apnPolicy.preferredApnSettings.proxy}" +
                        "\nPort: ${apnPolicy.preferredApnSettings.port}" +
                        "\nMmsProxy: ${apnPolicy.preferredApnSettings.mmsProxy}" +
                        "\nMMSC: ${apnPolicy.preferredApnSettings.mmsc}" +
                        "\nType: ${apnPolicy.preferredApnSettings.type}" +
                        "\nAuthType: ${apnPolicy.preferredApnSettings.authType}" +
                        "\nIP Type: ${apnPolicy.preferredApnSettings.protocol}"
                LLog.D(LLog.GetLogCategory(),"Value from APN: $apnString")


                // Helper().getSDKVersion() must exceed KITKAT_WATCH, so the update runs from API
                // 21 upward; older levels only log.
                if(Helper().getSDKVersion() > Build.VERSION_CODES.KITKAT_WATCH)
                {
                    var apnSettings : ApnSettings = apnPolicy.preferredApnSettings
                    val ipType = when(type)
                    {
                        6 ->  "IPV6"
                        4 ->  "IP"
                        else -> "IPV4V6"
                    }
                    apnSettings.protocol = ipType
                    apnSettings.roamingProtocol = ipType

                    try{
                        if(apnPolicy.updateApnSettings(apnSettings))
                        {
                            LLog.D(LLog.GetLogCategory(), "SUCCESS: APN settings updated")
                        }
                        else
                        {
                            LLog.D(LLog.GetLogCategory(), "FAIL: APN settings not updated")
                        }
                    }catch (e : Exception)
                    {
                        LLog.E(LLog.GetLogCategory(), "Error: " + e.message + " - " + e.cause)

                    }
                }else{
                    LLog.E(LLog.GetLogCategory(), "Api old. Cannot change apn protocol.")
                }
            } catch (e : Exception)
            {
                LLog.E(LLog.GetLogCategory(),"SecurityException: " + e.message + " - " + e.cause)

            }
        }
    }

    /**
     * Takes the _force_install list from the stored policy config and disables uninstallation for
     * each package in it. Each package has its own try, so one failure does not stop the rest; a
     * null or empty list only logs.
     */
    fun enforceInstallApps() {

        createComponents()

        val appPolicy = edm!!.applicationPolicy

        val list = AppDatabase.getAppDao().policyConfigWithID._force_install

        if (list.isNotNullOrEmpty()) {
            LLog.D(LLog.GetLogCategory(), "Force install list: $list")
            for(packageName in list!!)
            {
                try {
                    LLog.D(LLog.GetLogCategory(),"Forcing install on " + packageName)
                    appPolicy.setApplicationUninstallationDisabled(packageName)
                } catch (se: Exception) {
                    LLog.D(LLog.GetLogCategory(), "Exception: $se")
                }
            }
        }else{
            LLog.D(LLog.GetLogCategory(), "Force install list empty or missing")
        }
    }

    /**
     * Clears the prevent-start blacklist first and then adds the _prevent_start list, so when both
     * calls succeed the blacklist holds only the current list. With an empty or null list, the
     * blacklist is simply left cleared. The packages actually added are logged when there are any.
     */
    fun disableAppExecution() {

        createComponents()

        val appPolicy = edm!!.applicationPolicy

        val list = AppDatabase.getAppDao().policyConfigWithID._prevent_start

        try {
            appPolicy.clearPreventStartBlackList()
            LLog.D(LLog.GetLogCategory(), "Prevent apps from running cleared")
        }
        catch (se: SecurityException) {
            LLog.D(LLog.GetLogCategory(), "Exception: $se")
        }
        if (list.isNotNullOrEmpty()) {
            LLog.D(LLog.GetLogCategory(), "Prevent start list: $list")
            try {
                val addedList = appPolicy.addPackagesToPreventStartBlackList(list)
                if(addedList!!.isNotEmpty())
                {
                    LLog.D(LLog.GetLogCategory(), "Apps added to prevent start in system: $addedList")
                }
            } catch (se: Exception) {
                LLog.D(LLog.GetLogCategory(), "Exception: $se")
            }
        }else{
            LLog.D(LLog.GetLogCategory(), "Prevent start list empty or missing")
        }
    }

    /**
     * Reads the _prevent_start list and disables uninstallation of each package in it, with one
     * try per package; a null or empty list only logs. hideDevOptions, enforceNoPin and
     * enforceUsbBlock run these same steps on the same list.
     */
    fun disableDevOptions(){

        createComponents()

        val appPolicy = edm!!.applicationPolicy

        val list = AppDatabase.getAppDao().policyConfigWithID._prevent_start

        if (list.isNotNullOrEmpty()) {
            LLog.D(LLog.GetLogCategory(), "Prevent start list: $list")
            for(packageName in list!!)
            {
                try {
                    LLog.D(LLog.GetLogCategory(),"Preventing start on " + packageName)
                    appPolicy.setApplicationUninstallationDisabled(packageName)
                } catch (se: Exception) {
                    LLog.D(LLog.GetLogCategory(), "Exception: $se")
                }
            }
        }else{
            LLog.D(LLog.GetLogCategory(), "Prevent start list empty or missing")
        }
    }

    /**
     * Performs the same steps as disableDevOptions: every package in _prevent_start has
     * uninstallation disabled, and failures are logged per package.
     */
    fun hideDevOptions(){

        createComponents()

        val appPolicy = edm!!.applicationPolicy

        val list = AppDatabase.getAppDao().policyConfigWithID._prevent_start

        if (list.isNotNullOrEmpty()) {
            LLog.D(LLog.GetLogCategory(), "Prevent start list: $list")
            for(packageName in list!!)
            {
                try {
                    LLog.D(LLog.GetLogCategory(),"Preventing start on " + packageName)
                    appPolicy.setApplicationUninstallationDisabled(packageName)
                } catch (se: Exception) {
                    LLog.D(LLog.GetLogCategory(), "Exception: $se")
                }
            }
        }else{
            LLog.D(LLog.GetLogCategory(), "Prevent start list empty or missing")
        }
    }

    /**
     * Performs the same steps as disableDevOptions on the _prevent_start list. A null edm throws
     * before any package is handled.
     */
    fun enforceNoPin(){

        createComponents()

        val appPolicy = edm!!.applicationPolicy

        val list = AppDatabase.getAppDao().policyConfigWithID._prevent_start

        if (list.isNotNullOrEmpty()) {
            LLog.D(LLog.GetLogCategory(), "Prevent start list: $list")
            for(packageName in list!!)
            {
                try {
                    LLog.D(LLog.GetLogCategory(),"Preventing start on " + packageName)
                    appPolicy.setApplicationUninstallationDisabled(packageName)
                } catch (se: Exception) {
                    LLog.D(LLog.GetLogCategory(), "Exception: $se")
                }
            }
        }else{
            LLog.D(LLog.GetLogCategory(), "Prevent start list empty or missing")
        }
    }

    /**
     * Performs the same steps as disableDevOptions. A missing or empty list only produces a log
     * line.
     */
    fun enforceUsbBlock(){

        createComponents()

        val appPolicy = edm!!.applicationPolicy

        val list = AppDatabase.getAppDao().policyConfigWithID._prevent_start

        if (list.isNotNullOrEmpty()) {
            LLog.D(LLog.GetLogCategory(), "Prevent start list: $list")
            for(packageName in list!!)
            {
                try {
                    LLog.D(LLog.GetLogCategory(),"Preventing start on " + packageName)
                    appPolicy.setApplicationUninstallationDisabled(packageName)
                } catch (se: Exception) {
                    LLog.D(LLog.GetLogCategory(), "Exception: $se")
                }
            }
        }else{
            LLog.D(LLog.GetLogCategory(), "Prevent start list empty or missing")
        }
    }

    /**
     * Launches ConnectionsSettingsActivity of com.android.settings through the application policy.
     * Nothing is caught.
     */
    fun startWifiSettings() {

        createComponents()

        val appPolicy= edm!!.applicationPolicy
        appPolicy.startApp("com.android.settings","com.android.settings.ConnectionsSettingsActivity")

    }

    /**
     * Removes the package with the application policy, passing false as the second argument, and
     * returns the policy's result. Any exception, including the NullPointerException from !! when
     * edm is missing, gives false.
     */
    fun uninstallPackage(packageName: String) : Boolean
    {
        createComponents()
        LLog.D(LLog.GetLogCategory(), "Uninstalling app: " + packageName)
        var result = false

        try {

            result = edm?.applicationPolicy?.uninstallApplication(packageName, false)!!
            LLog.E(LLog.GetLogCategory(), "Uninstalled $packageName with result $result")

        }
        catch (e: Exception) {
            LLog.D(LLog.GetLogCategory(), "Error while uinstalling the app: $packageName")
            result = false
        }

        return result
    }

    /**
     * Sets whether the device admin of packageName, or of this app when packageName is null, can
     * be removed, and returns the policy's result. Any exception gives false.
     */
    fun setAdminRemovable(value: Boolean, packageName: String?)  : Boolean{
        var result = false
        createComponents()
        LLog.D(LLog.GetLogCategory(),"Package is " + (packageName ?: PelmerioApp.applicationContext().packageName) + ". Setting status: " + value)

        try{
            result = edm?.setAdminRemovable(value, packageName ?: PelmerioApp.applicationContext().packageName)!!
        } catch (e : Exception)
        {
            result = false
        }

        return result
    }

    /**
     * value true allows uninstalling the package and false forbids it; a null packageName means
     * this app. A null edm throws before the try is reached.
     */
    fun setAppRemovable(value: Boolean, packageName: String?) {

        createComponents()

        val appPolicy= edm!!.applicationPolicy

        try {
            LLog.D(LLog.GetLogCategory(),"Forcing install with " + value + " on " +packageName)
            if(value)
            {
                appPolicy.setApplicationUninstallationEnabled(packageName ?: PelmerioApp.applicationContext().packageName)
            }else{
                appPolicy.setApplicationUninstallationDisabled(packageName ?: PelmerioApp.applicationContext().packageName)
            }

        } catch (se: Exception) {
            LLog.D(LLog.GetLogCategory(), "Exception: $se")
        }
    }

    /**
     * Asks the password policy to reboot the device with the given reason. A failure in the call
     * is logged, but a null edm throws before the try.
     */
    fun rebootDevice(reason: String?){
        createComponents()
        val passwordPolicy = edm!!.passwordPolicy
        try{
            passwordPolicy!!.reboot(reason)
        } catch (e : Exception)
        {
            LLog.E(LLog.GetLogCategory(), "Exception while doing force reboot")
        }
    }

    /**
     * For each package in _force_restore_apps_list, it lifts any prevent-start block and then
     * re-enables the app and its installation, with the store and com.google.android.youtube using
     * their dedicated enable calls. Ordinary packages get installation re-enabled only when
     * setEnableApplication returned true. Nothing is caught, so the first exception stops the
     * loop.
     */
    fun forceAppsRestore() {

        createComponents()

        val appsToEnable = AppDatabase.getAppDao().policyConfigWithID._force_restore_apps_list

        val appPolicy = EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy
        // The blacklist is read once before the loop, so removals made inside the loop do not
        // change what contains sees.
        val listToUnfreeze = appPolicy.getPackagesFromPreventStartBlackList()
        var commonApps = ArrayList<String>()

        if(appsToEnable.isNotNullOrEmpty())
        {
            for(appToUnfreeze in appsToEnable!!)
            {
                // commonApps keeps every match so far, and the whole list is passed on each
                // removal. With two blocked apps A and then B, the calls remove [A] and then [A,
                // B].
                if(listToUnfreeze.contains(appToUnfreeze))
                {
                    commonApps.add(appToUnfreeze)
                    EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy.removePackagesFromPreventStartBlackList(commonApps)
                }

                if(appToUnfreeze == "com.android.vending")
                {
                    EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy.enableAndroidMarket()
                    EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy.setApplicationInstallationEnabled(appToUnfreeze)
                }else if (appToUnfreeze == "com.google.android.youtube") {
                    EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy.enableYouTube()
                    EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy.setApplicationInstallationEnabled(appToUnfreeze)
                } else
                {
                    val appStatus = EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext())
                            .applicationPolicy.setEnableApplication(appToUnfreeze)
                    if (appStatus) {
                        EnterpriseDeviceManager.getInstance(PelmerioApp.applicationContext()).applicationPolicy.setApplicationInstallationEnabled(appToUnfreeze
                        )
                    }
                }
            }
        }else
        {
            LLog.D(LLog.GetLogCategory(),"Force app restore is empty!")
        }
    }
}
