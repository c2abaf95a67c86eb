package com.pelmerio.mdm.backoffice.workers

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import com.pelmerio.mdm.backoffice.Helper
import app.mdm.policy.KnoxManager
import app.model.AppInfo
import app.model.ManagedApp
import app.utils.ListUtils
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.db.AppDatabase
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class AppsManager {
    var installedApps: ArrayList<AppInfo>? = ArrayList()
    var allowList: ArrayList<String>? = arrayListOf<String>()
    var blockList: MutableList<String>? = ArrayList()
    var excludedPackages: MutableList<String>? = ArrayList()
    /**
     * Read once at construction, so a policy change made later is not seen by this instance.
     */
    val appMode: String? = AppDatabase.installDao().policyDao.appMode

    fun addApp(packageName: String){
        val packageManager = PelmerioApp.applicationContext().packageManager
        try {
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            val fullApp = AppInfo(
                    packageName = applicationInfo.packageName,
                    name = packageManager.getApplicationLabel(applicationInfo).toString(),
                    version = packageManager.getPackageInfo(packageName, 0).versionName,
                    type = if ((applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) 0 else 1,
                    safe = true
            )
            AppDatabase.setupDao().insert(fullApp)
        } catch (e: PackageManager.NameNotFoundException) {
            // Nothing is stored when the package cannot be found.
            Logger.error(Logger.callerTag(), "Could not find app even if just installed")
            return
        }
    }

    fun clearApps(){
        AppDatabase.setupDao().clear()
    }

    fun resetLists(){
        allowList?.clear()
        blockList?.clear()
        excludedPackages?.clear()
        // The lists are replaced by new objects; the clear calls above act on the old ones, so
        // anyone still holding them sees them empty.
        allowList = AppDatabase.installDao().policyDao.allowedPackages()
        blockList = AppDatabase.installDao().policyDao.blockedPackages()
        excludedPackages = AppDatabase.installDao().policyDao.excludedPackages()

        // Remove this app from the allow, block and excluded lists
        if(allowList?.contains(PelmerioApp.applicationContext().packageName) == true) allowList!!.remove(PelmerioApp.applicationContext().packageName)
        // Dropping this app's package keeps the block and excluded loops from writing it as
        // disabled.
        if(blockList?.contains(PelmerioApp.applicationContext().packageName) == true) blockList!!.remove(PelmerioApp.applicationContext().packageName)
        if(excludedPackages?.contains(PelmerioApp.applicationContext().packageName) == true) excludedPackages!!.remove(PelmerioApp.applicationContext().packageName)
    }
    
    fun applyVendorFixes() {


        val brand = Build.BRAND
        val manufacturer = Build.MANUFACTURER

        if (brand.contains("samsung".lowercase(Locale.getDefault())) || manufacturer.contains("samsung".lowercase(
                        Locale.getDefault()))) {
            val km = KnoxManager()
            km.restorePreventStartApps()
        }
        if (brand.contains("lg".lowercase(Locale.getDefault())) || manufacturer.contains("lg".lowercase(Locale.getDefault())) ||
                brand.contains("lge".lowercase(Locale.getDefault())) || manufacturer.contains("lge".lowercase(Locale.getDefault()))) {
            // No LG-specific fixes are applied
        }

    }


    fun applyAppMode() {

        // Both modes are compared as nullable strings, so a policy with no mode still differs from
        // a stored one and goes into this branch.
        if (Helper().appMode != appMode) {
            // A null policy mode that differs from the stored one throws here, before any apps are
            // revived.
            Helper().appMode = appMode!!
            Logger.debug(Logger.callerTag(), "App mode changed to $appMode! Reviving apps!")
            Logger.debug(Logger.callerTag(), "App to restore before mode change: ${AppDatabase.detailsDao().getAll()}!")
            // Every stored entry is set enabled and applied before the table is emptied, so
            // nothing stays disabled from the old mode.
            reviveApps()
            AppDatabase.detailsDao().deleteAll()
        } else {
            Logger.debug(Logger.callerTag(), "App mode did not change or initial set up! Continue with $appMode")
        }
        // Any mode other than these three changes the app list only through the revive above.
        if (appMode == "uninstall") {
            applyUninstallMode()
        } else {
            if (appMode == "install_allow") {
                applyWhitelist(false)
            } else if (appMode == "whitelist") {
                applyWhitelist(true)
            }
        }
    }

    /**
     * Runs on the IO dispatcher and reports through the callback, so onResult is not called on the
     * caller's thread.
     */
    fun installApk(file: File?, isDemoMode: Boolean, callback: InstallCallback) = GlobalScope.async(
            Dispatchers.IO) {
        val brand = Build.BRAND
        val manufacturer = Build.MANUFACTURER


        // The match is case-sensitive against lowercase text, so "samsung" matches but "Samsung"
        // does not.
        if (brand.contains("samsung".lowercase(Locale.getDefault())) || manufacturer.contains("samsung".lowercase(Locale.getDefault()))) {
            val km = KnoxManager()
            // Only this branch uses the file; a null file throws here and the callback is not
            // called.
            val res = km.installApplication(file!!, isDemoMode)
            callback.onResult(res)

        } else if (brand.contains("lg".lowercase(Locale.getDefault())) || manufacturer.contains("lg".lowercase(Locale.getDefault())) ||
                brand.contains("lge".lowercase(Locale.getDefault())) || manufacturer.contains("lge".lowercase(Locale.getDefault()))) {
            // LG device
            callback.onResult(true)
        } else {
            callback.onResult(true)
        }
    }

    interface InstallCallback {
        fun onResult(value: Boolean)
    }




    /**
     * True when any installed application has exactly this package name.
     */
    fun hasInstalledPackage(target: String) = PelmerioApp.applicationContext().packageManager.getInstalledApplications(0).find { it.packageName == target } != null || false

    fun isAppInstalled(packName: String): Boolean {
        val pm = PelmerioApp.applicationContext().packageManager
        val mApplicationInfo: ApplicationInfo
        try {
            mApplicationInfo = pm.getApplicationInfo(packName, 0)
            // The flags are read but not evaluated, so the result is always false
            val flags = mApplicationInfo.flags
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.error(Logger.callerTag(), "Could not find app")
        }
        return false
    }

    /**
     * Locks this instance, so this pass and applyUninstallMode on the same manager never run at
     * the same time.
     */
    @Synchronized
    fun applyWhitelist(liteMode: Boolean) {
        resetLists()
        // Get list of whitelisted Apps
        val whitelisted: MutableList<String> = ArrayList()
        for (w in AppDatabase.detailsDao().getAllowedApps()) {
            whitelisted.add(w.packageName)
        }

        // Get list of blocked apps and re-enable those that are not on the block list
        val list: MutableList<String> = ArrayList()
        for (h in AppDatabase.detailsDao().getBlockedApps()) {
            list.add(h.packageName)
        }
        // Packages that were blocked before but are no longer on the block list are written as
        // enabled.
        for (s in list) {
            if (!blockList!!.contains(s)) AppDatabase.detailsDao().insert(
                    ManagedApp(packageName = s, packageState = true))
        }
        // Add managed blocklist
        for (s in blockList!!) {
            AppDatabase.detailsDao().insert(ManagedApp(packageName = s, packageState = false))
        }

        // Previously whitelisted apps that are no longer on the allow list are set to false
        for (onceWhitelisted in whitelisted) {
            if (!allowList!!.contains(onceWhitelisted)) {
                AppDatabase.detailsDao().insert(ManagedApp(
                        packageName = onceWhitelisted,
                        packageState = false))
            }
        }

        // All installed apps are set to false
        val packageList: MutableList<String> = ArrayList()
        // Every package from this list is written as disabled, so after the later writes only
        // allowed packages and this app are written as enabled.
        installedApps = ArrayList(Helper().getAppList(0))

        for (ai in installedApps!!) {
            packageList.add(ai.packageName)
        }
        for (s in packageList) {
            AppDatabase.detailsDao().insert(ManagedApp(packageName = s, packageState = false))
        }

        // Excluded packages are set to false as well, except in lite mode
        if (!liteMode) {
            if (excludedPackages != null) {
                for (s in excludedPackages!!) {
                    AppDatabase.detailsDao().insert(ManagedApp(packageName = s, packageState = false))
                }
            }
        }

        // Apps from the allowlist are added at the end to take precedence over the block list
        for (s in allowList!!) {
            AppDatabase.detailsDao().insert(ManagedApp(packageName = s, packageState = true))
        }

        // And remember to allow this app
        AppDatabase.detailsDao().insert(ManagedApp(packageName = PelmerioApp.applicationContext().packageName, packageState = true))

        //getting the list
        val enabledAppList = AppDatabase.detailsDao().getAll()
        Logger.error(Logger.callerTag(), "AO - List: $enabledAppList \n")

        // Finally apply the list
        Helper().applyAppList(enabledAppList)
    }

    @Synchronized
    fun applyUninstallMode() {
        resetLists()

        val db: List<ManagedApp> = AppDatabase.detailsDao().getAll()
        val disable = ArrayList<String>()
        disable.clear()
        val enable = ArrayList<String>()
        enable.clear()

        // With an empty table the re-enable and disable passes are skipped, but the block and
        // allow lists below are still written.
        if (ListUtils.hasItems(db)) {
            for (p in db) {
                if (p.packageState == false) {
                    disable.add(p.packageName)
                }
            }

            // Re-enable disabled apps that are not on the block list
            for (s in disable) {
                if (!blockList!!.contains(s)) AppDatabase.detailsDao().insert(
                        ManagedApp(
                                packageName = s,
                                packageState = true))
            }

            for (p in db) {
                if (p.packageState == true) {
                    enable.add(p.packageName)
                }
            }

            // Disable enabled apps that are on the block list
            for (s in enable) {
                if (blockList!!.contains(s)) AppDatabase.detailsDao().insert(
                        ManagedApp(
                                packageName = s,
                                packageState = false))
            }

        }
        // Add managed blocklist
        for (s in blockList!!) {
            AppDatabase.detailsDao().insert(ManagedApp(packageName = s, packageState = false))
        }

        // Apps from the allowlist are added at the end to take precedence over the block list
        for (s in allowList!!) {
            AppDatabase.detailsDao().insert(ManagedApp(packageName = s, packageState = true))
        }

        // And remember to allow this app
        AppDatabase.detailsDao().insert(ManagedApp(packageName = PelmerioApp.applicationContext().packageName, packageState = true))

        //getting the list
        val enabledAppList = AppDatabase.detailsDao().getAll()
        Logger.error(Logger.callerTag(), "GM - List: $enabledAppList \n")

        // Finally apply the list
        Helper().applyAppList(enabledAppList)
    }

    /**
     * Restores the stored app list.
     */
    fun restoreInstalledApps() {
        // A package returned by both calls is inserted twice.
        val installed = Helper().getAppList(0) + Helper().getAppList(2)
        for (a in installed) AppDatabase.setupDao().insert(a)
    }
    fun removeApp(packageName: String){
        AppDatabase.setupDao().delete(packageName)
    }

    /**
     * Revive all apps. This happens when the previous rule mode is changed.
     */
    fun reviveApps() {
        // Every stored entry is written back as enabled before the whole list is applied.
        for (m in AppDatabase.detailsDao().getAll()) AppDatabase.detailsDao().insert(
                ManagedApp(m.packageName, true))
        Helper().applyAppList(AppDatabase.detailsDao().getAll())
    }

}
