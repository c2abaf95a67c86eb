/*
 * AppsManager brings the device's apps in line with the policy stored in AppDatabase. resetLists
 * copies the policy's allow, block and excluded lists into its fields. The apply methods then
 * write ManagedApp rows (a package name and an enabled flag) into appDao in a set order and pass
 * the re-read table to Helper().managePackageStatus. applyAppMode chooses the mode; when the mode
 * has changed, it first re-enables every managed app and empties the table. The class also records
 * installed apps in appsRepository and sends APK installs through KManager on Samsung devices.
 */
package com.pelmerio.mdm.backoffice.workers

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.handlers.KManager
import app.model.AppInfo
import app.model.ManagedApp
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.db.AppDatabase
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class AppsManager {
    /**
     * Replaced by applyWhitelist with a fresh snapshot of Helper().getApps(0) each time that
     * method runs.
     */
    var installedApps: ArrayList<AppInfo>? = ArrayList()
    var allowList: ArrayList<String>? = arrayListOf<String>()
    var blockList: MutableList<String>? = ArrayList()
    var excludedPackages: MutableList<String>? = ArrayList()
    /**
     * Read once, when the instance is built, so a policy change made afterwards is not seen by
     * this instance.
     */
    val appMode: String? = AppDatabase.configRepositoryOne.policyConfigWithID.app_mode

    /**
     * Records one just-installed package with packageState true and appType 0 when FLAG_SYSTEM is
     * set, 1 otherwise; if the lookup fails, it logs and stores nothing.
     */
    fun addApp(packageName: String){
        val packageManager = PelmerioApp.applicationContext().packageManager
        try {
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            val fullApp = AppInfo(
                    packageName = applicationInfo.packageName,
                    appName = packageManager.getApplicationLabel(applicationInfo).toString(),
                    appVersion = packageManager.getPackageInfo(packageName, 0).versionName,
                    appType = if ((applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) 0 else 1,
                    packageState = true
            )
            AppDatabase.appsRepository.insertApp(fullApp)
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.error(Logger.callerTag(), "Could not find app even if just installed")
            return
        }
    }

    fun clearApps(){
        AppDatabase.appsRepository.remove()
    }

    /**
     * Must run before either apply method, because both dereference allowList and blockList with
     * !! and would throw if the policy left them null.
     */
    fun resetLists(){
        allowList?.clear()
        blockList?.clear()
        excludedPackages?.clear()
        allowList = AppDatabase.configRepositoryOne.policyConfigWithID.app_install_allow_rules
        blockList = AppDatabase.configRepositoryOne.policyConfigWithID.app_install_block_rules
        excludedPackages = AppDatabase.configRepositoryOne.policyConfigWithID._blist

        // Remove this app from the allow, block and excluded lists
        if(allowList?.contains(PelmerioApp.applicationContext().packageName) == true) allowList!!.remove(PelmerioApp.applicationContext().packageName)
        if(blockList?.contains(PelmerioApp.applicationContext().packageName) == true) blockList!!.remove(PelmerioApp.applicationContext().packageName)
        if(excludedPackages?.contains(PelmerioApp.applicationContext().packageName) == true) excludedPackages!!.remove(PelmerioApp.applicationContext().packageName)
    }
    
    /**
     * Only Samsung devices get a fix, through KManager().forceAppsRestore(); the LG branch matches
     * but changes nothing.
     */
    fun applyVendorFixes() {


        val brand = Build.BRAND
        val manufacturer = Build.MANUFACTURER

        if (brand.contains("samsung".lowercase(Locale.getDefault())) || manufacturer.contains("samsung".lowercase(
                        Locale.getDefault()))) {
            val km = KManager()
            km.forceAppsRestore()
        }
        if (brand.contains("lg".lowercase(Locale.getDefault())) || manufacturer.contains("lg".lowercase(Locale.getDefault())) ||
                brand.contains("lge".lowercase(Locale.getDefault())) || manufacturer.contains("lge".lowercase(Locale.getDefault()))) {
            // No LG-specific fixes are applied
        }

    }


    fun applyAppMode() {

        // Helper().appMode holds the mode last applied; a mismatch with the policy means the rows
        // written under the old mode must be undone before the new mode builds its own.
        if (Helper().appMode != appMode) {
            // A null policy mode leaves the stored one as it is; the apps are still revived.
            appMode?.let { Helper().appMode = it }
            Logger.debug(Logger.callerTag(), "App mode changed to $appMode! Reviving apps!")
            Logger.debug(Logger.callerTag(), "App to restore before mode change: ${AppDatabase.appDao.listOfManagedApps}!")
            // Reviving before removeAllManagedApps re-enables packages the old mode disabled;
            // clearing first would lose track of them and leave them disabled.
            reviveApps()
            AppDatabase.appDao.removeAllManagedApps()
        } else {
            Logger.debug(Logger.callerTag(), "App mode did not change or initial set up! Continue with $appMode")
        }
        // Only "uninstall", "install_allow" and "whitelist" lead to an apply step; any other
        // value, or null, writes no rows.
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
     * Runs on Dispatchers.IO and returns the Deferred; the result arrives through the callback on
     * that background thread. Only Samsung devices install anything; every other device reports
     * true at once. A null file throws at file!! on Samsung, so the callback is never called.
     */
    fun installApk(file: File?, isDemoMode: Boolean, callback: InstallCallback) = GlobalScope.async(
            Dispatchers.IO) {
        val brand = Build.BRAND
        val manufacturer = Build.MANUFACTURER


        if (brand.contains("samsung".lowercase(Locale.getDefault())) || manufacturer.contains("samsung".lowercase(Locale.getDefault()))) {
            val km = KManager()
            val res = km.installApk(file!!, isDemoMode)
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




    fun hasInstalledPackage(target: String) = PelmerioApp.applicationContext().packageManager.getInstalledApplications(0).find { it.packageName == target } != null || false

    /**
     * getApplicationInfo throws NameNotFoundException for an absent package; that case is logged
     * and becomes false.
     */
    fun isAppInstalled(packName: String): Boolean {
        val pm = PelmerioApp.applicationContext().packageManager
        val mApplicationInfo: ApplicationInfo
        try {
            mApplicationInfo = pm.getApplicationInfo(packName, 0)
            val flags = mApplicationInfo.flags
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.error(Logger.callerTag(), "Could not find app")
        }
        return false
    }

    /**
     * Synchronized on this instance together with applyUninstallMode, so the two do not interleave
     * their writes here. Each step can overwrite an earlier row for the same package, so order
     * decides the outcome: unblocked disabled apps true, block list false, apps dropped from the
     * allow list false, every installed app false, excluded apps false unless liteMode, allow list
     * true, this app true. Example: an installed package on the allow list is first written false,
     * then true, and ends enabled.
     */
    @Synchronized
    fun applyWhitelist(liteMode: Boolean) {
        resetLists()
        // Get list of whitelisted Apps
        val whitelisted: MutableList<String> = ArrayList()
        // Taken before any rows are written, so it reflects the allowed apps from the previous
        // run.
        for (w in AppDatabase.appDao.listOfAllowedApps) {
            whitelisted.add(w.packageName)
        }

        // Get list of blocked apps and re-enable those that are not on the block list
        val list: MutableList<String> = ArrayList()
        for (h in AppDatabase.appDao.listOfDisabledApps) {
            list.add(h.packageName)
        }
        for (s in list) {
            if (!blockList!!.contains(s)) AppDatabase.appDao.insertManagedApp(
                    ManagedApp(s, true))
        }
        // Add managed blocklist
        for (s in blockList!!) {
            AppDatabase.appDao.insertManagedApp(ManagedApp(s, false))
        }

        // Previously whitelisted apps that are no longer on the allow list are set to false
        for (onceWhitelisted in whitelisted) {
            if (!allowList!!.contains(onceWhitelisted)) {
                AppDatabase.appDao.insertManagedApp(ManagedApp(
                        onceWhitelisted,
                        false))
            }
        }

        // All installed apps are set to false
        val packageList: MutableList<String> = ArrayList()
        // Every installed app is written disabled here; only the allow list and this app, written
        // afterwards, turn rows back on.
        installedApps = ArrayList(Helper().getApps(0))

        for (ai in installedApps!!) {
            packageList.add(ai.packageName)
        }
        for (s in packageList) {
            AppDatabase.appDao.insertManagedApp(ManagedApp(s, false))
        }

        // Excluded packages are set to false as well, except in lite mode
        if (!liteMode) {
            if (excludedPackages != null) {
                for (s in excludedPackages!!) {
                    AppDatabase.appDao.insertManagedApp(ManagedApp(s, false))
                }
            }
        }

        // Apps from the allowlist are added at the end to take precedence over the block list
        for (s in allowList!!) {
            AppDatabase.appDao.insertManagedApp(ManagedApp(s, true))
        }

        // And remember to allow this app
        AppDatabase.appDao.insertManagedApp(ManagedApp(PelmerioApp.applicationContext().packageName, true))

        //getting the list
        val enabledAppList = AppDatabase.appDao.listOfManagedApps
        // Logged at error level, so the final list shows up even where debug output is filtered.
        Logger.error(Logger.callerTag(), "AO - List: $enabledAppList \n")

        // Finally apply the list
        Helper().managePackageStatus(enabledAppList)
    }

    /**
     * Unlike applyWhitelist, this leaves installed apps alone and only reconciles existing rows
     * against the block list. Example: with block ["a"] and allow ["a"], row "a" is written false
     * by the block step and then true by the allow step, so the allow list wins.
     */
    @Synchronized
    fun applyUninstallMode() {
        resetLists()

        // Snapshot taken before any writes; both loops below read the original states, so a row
        // switched on by the first loop does not count as enabled in the second.
        val db: List<ManagedApp> = AppDatabase.appDao.listOfManagedApps
        val disable = ArrayList<String>()
        disable.clear()
        val enable = ArrayList<String>()
        enable.clear()

        // An empty table skips the reconciliation, but the block list, allow list and this app are
        // still written below.
        if (db.isNotEmpty()) {
            for (p in db) {
                if (p.packageState == false) {
                    disable.add(p.packageName)
                }
            }

            // Re-enable disabled apps that are not on the block list
            for (s in disable) {
                if (!blockList!!.contains(s)) AppDatabase.appDao.insertManagedApp(
                        ManagedApp(
                                s,
                                true))
            }

            for (p in db) {
                if (p.packageState == true) {
                    enable.add(p.packageName)
                }
            }

            // Disable enabled apps that are on the block list
            for (s in enable) {
                if (blockList!!.contains(s)) AppDatabase.appDao.insertManagedApp(
                        ManagedApp(
                                s,
                                false))
            }

        }
        // Add managed blocklist
        for (s in blockList!!) {
            AppDatabase.appDao.insertManagedApp(ManagedApp(s, false))
        }

        // Apps from the allowlist are added at the end to take precedence over the block list
        for (s in allowList!!) {
            AppDatabase.appDao.insertManagedApp(ManagedApp(s, true))
        }

        // And remember to allow this app
        AppDatabase.appDao.insertManagedApp(ManagedApp(PelmerioApp.applicationContext().packageName, true))

        //getting the list
        val enabledAppList = AppDatabase.appDao.listOfManagedApps
        Logger.error(Logger.callerTag(), "GM - List: $enabledAppList \n")

        // Finally apply the list
        Helper().managePackageStatus(enabledAppList)
    }

    /**
     * Restores the stored app list.
     */
    fun restoreInstalledApps() {
        // Both result lists are concatenated, and each entry is inserted one by one into
        // appsRepository.
        val installed = Helper().getApps(0) + Helper().getApps(2)
        for (a in installed) AppDatabase.appsRepository.insertApp(a)
    }
    fun removeApp(packageName: String){
        AppDatabase.appsRepository.delete(packageName)
    }

    /**
     * Revive all apps. This happens when the previous rule mode is changed.
     */
    fun reviveApps() {
        // Sets every managed row to enabled and applies the re-read table. applyAppMode relies on
        // this running while the old rows still exist.
        for (m in AppDatabase.appDao.listOfManagedApps) AppDatabase.appDao.insertManagedApp(
                ManagedApp(m.packageName, true))
        Helper().managePackageStatus(AppDatabase.appDao.listOfManagedApps)
    }

}
