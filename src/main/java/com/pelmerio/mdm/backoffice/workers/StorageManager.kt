/*
 * Seeds the local database with default rows and then hands off to the setup flow. initiateDB runs
 * several steps in a fixed order, and each step reads its table through a DAO from AppDatabase. A
 * step writes defaults only when the list it reads is empty. App config is the exception: it is
 * filled by calling ConfigManager.getAppConfig rather than by a direct insert. Keys are stored on
 * every call, and the setup process starts after all the steps.
 */
package com.pelmerio.mdm.backoffice.workers

import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.LLog
import com.pelmerio.mdm.backoffice.Preferences
import com.pelmerio.mdm.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StorageManager {

    @Synchronized
    suspend fun initiateDB() {
        // App Config
        withContext(Dispatchers.IO) {
            LLog.D(LLog.GetLogCategory(), "Init - default app config")
            val appConfig = AppDatabase.getConfigDao().getAppConfigList()
            // A single existing row is enough to skip the ConfigManager call.
            if (appConfig.isNotEmpty()) {
                LLog.D(LLog.GetLogCategory(), "Init - default app config not empty!")
            } else {
                val configManager = ConfigManager()
                configManager.getAppConfig()
                LLog.D(LLog.GetLogCategory(), "Init - default app config stored!")
            }
        }

        // App Details
        withContext(Dispatchers.Default) {
            LLog.D(LLog.GetLogCategory(), "Init - default app details")
            val appDetails = AppDatabase.getPolicyDao().appDetailsList
            if (appDetails.isNotEmpty()) {
                LLog.D(LLog.GetLogCategory(), "Init - default app details not empty!")
            } else {
                // Because this is check-then-insert, running the method again leaves rows that are
                // already present untouched.
                AppDatabase.getPolicyDao().insertDetails(Preferences.getDefaultAppDetails())
                LLog.D(LLog.GetLogCategory(), "Init - default app details stored!")
            }
        }

        // Setup Settings
        withContext(Dispatchers.Default) {
            LLog.D(LLog.GetLogCategory(), "Init - default setup settings")
            val setupSettings = AppDatabase.getUpdateDao().settingsList
            if (setupSettings.isEmpty()) {
                AppDatabase.getUpdateDao().insert(Preferences.getDefaultSetupSettings())
                LLog.D(LLog.GetLogCategory(), "Init - default setup settings stored!")
            } else {
                LLog.D(LLog.GetLogCategory(), "Init - default setup settings not empty!")
            }
        }

        // Policy Config
        withContext(Dispatchers.Default) {
            LLog.D(LLog.GetLogCategory(), "Init - default policy config")
            val policyConfig = AppDatabase.getAppDao().policyConfigList
            if (policyConfig.isEmpty()) {
                AppDatabase.getAppDao().insertPolicyConfig(Preferences.getDefaultPolicyConfig())
                LLog.D(LLog.GetLogCategory(), "Init - default policy config stored!")
            } else {
                LLog.D(LLog.GetLogCategory(), "Init - default policy config not empty!")
            }
        }

        // Keys
        withContext(Dispatchers.Default) {
            LLog.D(LLog.GetLogCategory(), "Init - default keys")

            val helper = Helper()
            // Unlike the table steps, this has no emptiness check, so it runs on every call.
            helper.storeKeys()
        }

        LLog.E(LLog.GetLogCategory(), "Finished loading defaults / fetching data from server!")
        val helper = Helper()
        // Reached only after every block above has completed without throwing.
        helper.goToSetupProcess()
    }
}
