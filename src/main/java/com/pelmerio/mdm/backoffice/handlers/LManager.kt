/*
 * Applies device restrictions through the LGMDMManager singleton, acting as the app's device admin
 * component. Each public method that uses the manager first calls createComponents to refresh the
 * manager and admin references. Most toggles then read the current value of one restriction and
 * call its setter only when the requested value differs. Failures are mostly caught and logged
 * rather than thrown, and installCertificate reports its outcome by publishing an RxBus event. The
 * global proxy built by proxySetInternal is kept in the instance and reused on later calls.
 */
package com.pelmerio.mdm.backoffice.handlers

import android.app.WallpaperManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ProxyInfo

import com.lge.mdm.LGMDMManager
import com.lge.mdm.config.LGMDMAppDetails
import com.lge.mdm.config.LGMDMApplicationState
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.R
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.LLog
import com.pelmerio.mdm.backoffice.Preferences
import com.pelmerio.mdm.backoffice.RxBus
import com.pelmerio.mdm.backoffice.RxEvent
import com.pelmerio.mdm.backoffice.receivers.DevAdminReceiver
import app.model.ManagedApp

import java.io.File
import java.io.IOException

class LManager {

    /**
     * Holds the manager singleton used for every restriction read and write, and is refreshed by
     * createComponents on each call. While it is null, each safe call on it yields null, so reads
     * return null and writes are skipped.
     */
    private var mManager: LGMDMManager? = null
    private var devicePolicyManager : DevicePolicyManager? = null
    /**
     * The admin component passed to every manager call. It comes from DevAdminReceiver and is
     * refreshed together with the manager.
     */
    private var devAdmComponent: ComponentName? = null

    private var exclusionList: List<String> = mutableListOf()

    /**
     * Cached after the first proxySetInternal call, so the port chosen then is reused even if the
     * login permission changes later.
     */
    private var staticProxy: ProxyInfo? = null

    /**
     * Re-reads all three references on each call. If anything throws, the exception is logged and
     * fields not yet assigned keep their previous values, which may still be null.
     */
    private fun createComponents() {
        try {
            mManager = LGMDMManager.getInstance()
            devicePolicyManager = DevAdminReceiver.devicePolicyManager
            devAdmComponent = DevAdminReceiver.adminComponent
        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "Exception while creating components")
        }
    }

    fun setStatusSafeMode(userValue: Boolean?) {
        createComponents()
        // Returns from the method when the manager is null or yields no value, so nothing is
        // written in that case. A null userValue matches neither branch below and also leaves the
        // setting untouched.
        val isSafe = mManager?.getAllowSafeMode(devAdmComponent) ?: return

        // The setter runs only when the requested value differs from the current one. For example,
        // a current value of false with a request of true calls setAllowSafeMode(component, true);
        // true with true only logs.
        if (userValue == true) {
            if(isSafe!!) {
                LLog.D(LLog.GetLogCategory(), "Safe mode already enabled!")
            } else {
                LLog.D(LLog.GetLogCategory(), "Safe mode will switch to enable!")
                try {
                    mManager?.setAllowSafeMode(devAdmComponent, userValue)
                } catch (exception : Exception) {
                    LLog.E(LLog.GetLogCategory(), "Error while setting safemode to: $userValue from $isSafe")
                }
            }
        } else if (userValue == false) {
            if(isSafe!!) {
                LLog.D(LLog.GetLogCategory(), "Safe mode will switch to disable!")
                try {
                    mManager?.setAllowSafeMode(devAdmComponent, userValue)
                } catch (exception : Exception) {
                    LLog.E(LLog.GetLogCategory(), "Error while setting safemode to: $userValue from $isSafe")
                }
            } else {
                LLog.D(LLog.GetLogCategory(), "Safe mode already disabled!")
            }
        }
    }

    /**
     * Software wipe and hardware factory reset are driven by the same userValue, each in its own
     * try block. An exception in the first block is logged and does not stop the second.
     */
    fun setStatusFactoryReset(userValue: Boolean?) {
        createComponents()
        val softReset = mManager?.getAllowWipeData(devAdmComponent)
        val hardReset= mManager?.getAllowHardwareFactoryreset(devAdmComponent)

        //Software Reset
        try {
            // If the manager is null, softReset is null and neither branch runs. If userValue is
            // null and the state is known, the !! throws a NullPointerException, which the catch
            // below logs.
            if (softReset == true) {
                if (userValue!!) {
                    LLog.D(LLog.GetLogCategory(), "Factory reset software already enabled!")
                } else {
                    mManager?.setAllowWipeData(devAdmComponent, userValue)
                }
            } else if (softReset == false) {
                if (userValue!!) {
                    mManager?.setAllowWipeData(devAdmComponent, userValue)
                } else {
                    LLog.D(LLog.GetLogCategory(), "Factory reset software already disabled!")
                }
            }
        } catch (e:Exception) {
            LLog.E(LLog.GetLogCategory(), "Exception: $e")
        }

        //Hardware Reset
        try {
            if (hardReset == true) {
                if (userValue!!) {
                    LLog.D(LLog.GetLogCategory(), "Factory reset hardware already enabled!")
                } else {
                    mManager?.setAllowHardwareFactoryreset(devAdmComponent, userValue)
                }
            } else if (hardReset == false) {
                if (userValue!!) {
                    mManager?.setAllowHardwareFactoryreset(devAdmComponent, userValue)
                } else {
                    LLog.D(LLog.GetLogCategory(), "Factory reset hardware already disabled!")
                }
            }
        } catch (e:Exception) {
            LLog.E(LLog.GetLogCategory(), "Exception: $e")
        }
    }

    fun setStatusDeviceAdmin(userValue: Boolean?) {
        createComponents()
        // The manager call takes this app's own package name, so the setting applies to removal of
        // this app's device admin.
        val isAdmin = mManager?.getAllowRemoveDeviceAdmin(devAdmComponent, PelmerioApp.applicationContext().packageName)

        try {
            // Unlike the neighbouring methods, this reads with !!, so a null manager result throws
            // here. The catch below logs it and nothing is written.
            if (isAdmin!!) {
                if (userValue!!)
                    LLog.D(LLog.GetLogCategory(), "Device admin lockdown already enabled!")
                else {
                    mManager?.setAllowRemoveDeviceAdmin(devAdmComponent, userValue, PelmerioApp.applicationContext().packageName)
                    LLog.D(LLog.GetLogCategory(), "Device admin lockdown enabled!")
                }
            } else {
                if (userValue!!) {
                    mManager?.setAllowRemoveDeviceAdmin(devAdmComponent, userValue, PelmerioApp.applicationContext().packageName)
                    LLog.D(LLog.GetLogCategory(), "Device admin lockdown disabled!")
                } else {
                    LLog.D(LLog.GetLogCategory(), "Device admin lockdown already disabled!")
                }
            }
        } catch (e:Exception) {
            LLog.E(LLog.GetLogCategory(), "Exception: $e")
        }
    }

    /**
     * Same read-compare-write pattern as the other toggles. A null manager skips both branches,
     * and a null userValue with a known state is caught as an exception.
     */
    fun setStatusMultiuser(userValue: Boolean?) {
        createComponents()
        val isMulti = mManager?.getAllowMultiUser(devAdmComponent)

        try {
            if (isMulti == true) {
                if (userValue!!) {
                    LLog.D(LLog.GetLogCategory(), "Multiuser already enabled!")
                } else {
                    mManager?.setAllowMultiUser(devAdmComponent, userValue)
                }
            } else if (isMulti == false) {
                if (userValue!!) {
                    mManager?.setAllowMultiUser(devAdmComponent, userValue)
                } else {
                    LLog.D(LLog.GetLogCategory(), "Multiuser already disabled!")
                }
            }
        } catch (e:Exception) {
            LLog.E(LLog.GetLogCategory(), "Exception: $e")
        }
    }

    fun setStatusClearData(userValue: Boolean?) {
        createComponents()
        LGMDMAppDetails().canClearData()
    }

    /**
     * Passes 0 as the flags argument to wipeData. Only SecurityException is caught, so any other
     * exception reaches the caller.
     */
    fun wipeDevice() {
        createComponents()
        try {
            mManager?.wipeData(0)
        } catch (e: SecurityException) {
            LLog.E(LLog.GetLogCategory(), "SecurityException while wiping device: $e")
        }
    }

    fun setStatusSDCard(userValue: Boolean) {
        createComponents()
    }

    fun setStatusWiFi(userValue: Boolean) {
        createComponents()
    }

    fun setStatusEncryption(userValue: Boolean) {
        createComponents()
    }

    /**
     * The install runs asynchronously inside the manager, so the true returned here does not
     * reflect whether installation succeeded. The !! sits outside any try, so a null manager makes
     * this method throw instead of returning.
     */
    fun installApk(filePath: File): Boolean {
        createComponents()
        LLog.I(LLog.GetLogCategory(), "LG - Installing from location: ${filePath.absolutePath}")
        mManager?.installApplicationAsyncTask(devAdmComponent, filePath.absolutePath.toString(), false)!!
        return true
    }

    /**
     * Compares the current USB debugging permission with value and writes only when they differ. A
     * null value with a known state throws inside the try and is logged.
     */
    fun setStatusAdb(value: Boolean?) {
        createComponents()
        val adb = mManager?.getAllowUSBDebugging(devAdmComponent)

        try {
            if (adb == true) { //Adb enabled -> allowed
                if (value!!) { //Enable Adb (already enabled)
                    LLog.D(LLog.GetLogCategory(), "ADB already enabled!")
                } else {
                    mManager?.setAllowUSBDebugging(devAdmComponent, value)
                    LLog.D(LLog.GetLogCategory(), "ADB enabled!")
                }
            } else if (adb == false) {
                if (value!!) {
                    LLog.D(LLog.GetLogCategory(), "ADB disabled!")
                    mManager?.setAllowUSBDebugging(devAdmComponent, value)
                } else {
                    LLog.D(LLog.GetLogCategory(), "ADB already disabled!")
                }
            }
        } catch (e:Exception) {
            LLog.E(LLog.GetLogCategory(), "Exception: $e")
        }
    }

    /**
     * The same value controls two separate permissions: installs from unknown sources and unsigned
     * applications. Both are read up front, before either is changed.
     */
    fun setStatusUnknownSources(value: Boolean?) {
        createComponents()
        val unknownSources = mManager?.getAllowUnknownSourceInstallation(devAdmComponent)
        val unsignedSources = mManager?.getAllowUnsignedApplication(devAdmComponent)

        //Allow unknown sources check and set
        try {
            if (unknownSources == true) { //Sources allowed
                if (value!!) {
                    LLog.D(LLog.GetLogCategory(), "Unknown sources already allowed!")
                } else {
                    mManager?.setAllowUnknownSourceInstallation(devAdmComponent, value)
                    LLog.D(LLog.GetLogCategory(), "Unknown sources allowed!")
                }
            } else if (unknownSources == false) { //Sources denied
                if (value!!) {
                    mManager?.setAllowUnknownSourceInstallation(devAdmComponent, value)
                    LLog.D(LLog.GetLogCategory(), "Unknown sources already denied!")
                } else {
                    LLog.D(LLog.GetLogCategory(), "Unknown sources already denied!")
                }
            }
        } catch (e:Exception) {
            LLog.E(LLog.GetLogCategory(), "Exception: $e")
        }

        //Allow unsigned sources check and set
        try {
            // This block runs even if the first one threw, because each block has its own try.
            if (unsignedSources == true) {
                if (value!!)
                    LLog.D(LLog.GetLogCategory(), "Unsigned sources already allowed!")
                else
                    mManager?.setAllowUnsignedApplication(devAdmComponent, value)
            } else if (unsignedSources == false) {
                if (value!!)
                    mManager?.setAllowUnsignedApplication(devAdmComponent, value)
                else
                    LLog.D(LLog.GetLogCategory(), "Unsigned sources already denied!")
            }
        } catch (e:Exception) {
            LLog.E(LLog.GetLogCategory(), "Exception: $e")
        }
    }

    /**
     * Controls whether OS updates are allowed, using the same read-compare-write pattern as the
     * other toggles.
     */
    fun manageOtaUpdate(value: Boolean?) {
        createComponents()
        val ota = mManager?.getAllowOSUpdate(devAdmComponent)

        try {
            if (ota == true) {
                if (value!!) {
                    LLog.D(LLog.GetLogCategory(), "OTA update already allowed!")
                } else {
                    mManager?.setAllowOSUpdate(devAdmComponent, value)
                    LLog.D(LLog.GetLogCategory(), "OTA update allowed!")
                }
            } else if (ota == false) {
                if (value!!) {
                    mManager?.setAllowOSUpdate(devAdmComponent, value)
                    LLog.D(LLog.GetLogCategory(), "OTA update denied!")
                } else {
                    LLog.D(LLog.GetLogCategory(), "OTA update already denied!")
                }
            }
        } catch (e:Exception) {
            LLog.E(LLog.GetLogCategory(), "Exception: $e")
        }
    }

    /**
     * Controls whether the hotspot is allowed, using the same read-compare-write pattern. If the
     * manager is null, hotspot is null and neither branch runs.
     */
    fun manageHotspot(value: Boolean?) {
        createComponents()
        val hotspot = mManager?.getAllowHotspot(devAdmComponent)

        try {
            if (hotspot == true) {
                if (value!!) {
                    LLog.D(LLog.GetLogCategory(), "Hotspot already allowed!")
                } else {
                    mManager?.setAllowHotspot(devAdmComponent, value)
                    LLog.D(LLog.GetLogCategory(), "Hotspot allowed!")
                }
            } else if (hotspot == false) {
                if (value!!) {
                    mManager?.setAllowHotspot(devAdmComponent, value)
                    LLog.D(LLog.GetLogCategory(), "Hotspot denied!")
                } else {
                    LLog.D(LLog.GetLogCategory(), "Hotspot already denied!")
                }
            }
        } catch (e:Exception) {
            LLog.E(LLog.GetLogCategory(), "Exception: $e")
        }
    }

    fun manageSDCard(value: Boolean?) {
        createComponents()
        mManager?.getAllowExternalMemorySlot(devAdmComponent)
    }

    fun manageTaskManager(value: Boolean?) {
        createComponents()
    }

    /**
     * Discards the Boolean from proxySetInternal, so callers of this method cannot tell whether
     * the proxy was applied.
     */
    fun setProxy() {
        proxySetInternal()
    }

    /**
     * Builds a loopback proxy once and enforces it as the global proxy through the manager. The
     * port depends on Helper's login flag at the time of the first call. Returns the manager's
     * result, or false on any exception.
     */
    private fun proxySetInternal():Boolean {
        createComponents()
        val isUserAllowedToLogin = Helper().getIsUserAllowedToLogin()
        exclusionList = Preferences.EXCLUSION_LIST

        LLog.D(LLog.GetLogCategory(), "Applying proxy mode")

        if (staticProxy == null) {
            // A user not allowed to log in gets port 23435; an allowed user gets 23445. Both use
            // the loopback host.
            staticProxy = if (!isUserAllowedToLogin)
                ProxyInfo.buildDirectProxy("127.0.0.1", 23435)
            else
                ProxyInfo.buildDirectProxy("127.0.0.1", 23445)
        }

        var proxyResult: Boolean

        try {
            val setupResult = mManager?.setEnforceGlobalProxy(devAdmComponent, staticProxy)
            LLog.E(LLog.GetLogCategory(), "Proxy setup result: $setupResult")
            // If the manager is null, setupResult is null and this !! throws. The catch turns that
            // into a false result.
            proxyResult = setupResult!!
        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "Error while setting proxy")
            e.printStackTrace()
            proxyResult = false
        }

        return proxyResult
    }

    fun disableProxy() {
    }

    /**
     * Lists the certificate IDs known to the manager and returns true at the first ID that
     * contains a fixed substring. A null or empty list returns false.
     */
    fun isSSLCertificateInstalled(): Boolean {
        createComponents()
        try {
            val certs = mManager?.enumCertificateId(devAdmComponent)
            LLog.D(LLog.GetLogCategory(), "LG - Certificate list: $certs")
            if (certs.isNullOrEmpty()) return false
            else {
                certs.forEach {
                    if (it.contains("Pelmerio"))
                        return true
                }
            }
        } catch (e: SecurityException) {
            // Only SecurityException is caught here and turned into a false result; any other
            // exception propagates to the caller.
            LLog.E(LLog.GetLogCategory(),"SecurityException: $e")
        }
        return false
    }

    /**
     * Reads the whole file into memory and installs it under the fixed name certificate.crt. The
     * outcome is published as an RxBus event rather than returned.
     */
    fun installCertificate(path: File) {
        createComponents()
        try {
            LLog.D(LLog.GetLogCategory(), "LG - Install certificate from $path")
            val data = path.readBytes()
            val certInstall = mManager?.installCertificate(devAdmComponent, data, "certificate.crt")
            LLog.D(LLog.GetLogCategory(), "LG - Install certificate result: $certInstall")
            // Success is published only for a result of 1. Any other result publishes false. An
            // exception, including a failed file read, publishes false.
            if (certInstall == 1) {
                RxBus.publish(RxEvent.ReturnSSLCertInstall(true))
            } else {
                RxBus.publish(RxEvent.ReturnSSLCertInstall(false))
            }
        } catch (e:Exception) {
            LLog.E(LLog.GetLogCategory(),"LG - Error while installing certificate!")
            e.printStackTrace()
            RxBus.publish(RxEvent.ReturnSSLCertInstall(false))
        }
    }

    /**
     * Any exception from setDebugMode, for example before the app holds admin rights, is logged
     * and the call has no effect.
     */
    fun controlDebugMode(value: Boolean) {
        createComponents()
        try {
            mManager?.setDebugMode(value)
        } catch (e:Exception) {
            LLog.E(LLog.GetLogCategory(), "Not yet admin!")
        }
    }

    /**
     * Does not call createComponents and goes straight through WallpaperManager. The bitmap is
     * chosen by comparing the running package name with two fixed values. For any other package,
     * appBackground stays null and is passed to setBitmap as is.
     */
    fun setWallpaper() {
        val wPManager = WallpaperManager.getInstance(PelmerioApp.applicationContext())
        var appBackground: Bitmap? = null
        if (PelmerioApp.applicationContext().packageName == "com.talkandtech") {
            appBackground = BitmapFactory.decodeResource(
                PelmerioApp.applicationContext().resources,
                R.drawable.mkdwall
            )
        }
        if (PelmerioApp.applicationContext().packageName == "com.lge.pelmerio.zuch") {
            appBackground = BitmapFactory.decodeResource(
                PelmerioApp.applicationContext().resources,
                R.drawable.ttlock
            )
        }
        try {
            wPManager.setBitmap(appBackground)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Turns each ManagedApp into an LGMDMApplicationState and applies the whole list in one
     * manager call. A true packageState writes 0 for enable, install and uninstall. False writes
     * 3, 2 and 2.
     */
    fun managePackageStatus(appList: MutableList<ManagedApp>) {
        createComponents()
        val lgAppList = mutableListOf<LGMDMApplicationState>()
        appList.forEach {
            val appState = LGMDMApplicationState()
            appState.packageName = it.packageName
            // A null packageState throws a NullPointerException here, outside the try block, so it
            // reaches the caller and no states are applied.
            if (it.packageState!!) {
                appState.setEnable(0)
                appState.setAllowInstallation(0)
                appState.setAllowUninstallation(0)
            } else {
                appState.setEnable(3)
                appState.setAllowInstallation(2)
                appState.setAllowUninstallation(2)
            }
            lgAppList.add(appState)
        }
        try {
            // Fetches the singleton directly instead of using mManager, but still passes the admin
            // component refreshed by createComponents. An empty appList sends an empty list.
            LGMDMManager.getInstance().setApplicationState(devAdmComponent, lgAppList)
        } catch (e:Exception) {
            e.printStackTrace()
            LLog.E(LLog.GetLogCategory(), "Error while setting app state: $e")
        }
    }

    fun checkPermission(): Boolean {
        return true
    }
}
