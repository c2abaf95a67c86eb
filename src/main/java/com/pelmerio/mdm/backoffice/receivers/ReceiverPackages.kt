package com.pelmerio.mdm.backoffice.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pelmerio.mdm.backoffice.Preferences
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.workers.AppsManager
import app.backoffice.workers.ConfigManager
import app.backoffice.workers.JobScheduler
import com.pelmerio.mdm.backoffice.workers.PolicyManager
import app.model.ManagedApp
import app.model.UpdatesHistoryEntity
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.backoffice.services.Core
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.jnet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives packages installed or removed events
 */
class ReceiverPackages : BroadcastReceiver() {

    /**
     * Receives apps events
     * Right now, we are monitoring :
     * - installations : to apply security policies after specific apps (e.g. GroupMe)
     * - updates : to apply all security policies
     * - removals : to remove data from db
     */
    override fun onReceive(context: Context, intent: Intent) {

        val logger = Logger.instance

        // Every branch reads the package name from the intent data URI, which for these broadcasts
        // has the form "package:<name>", so encodedSchemeSpecificPart yields the bare package
        // name.
        when (intent.action) {
            Intent.ACTION_PACKAGE_ADDED -> {

                // get data
                val packageUri = intent.data!!
                val appName = packageUri.encodedSchemeSpecificPart.toString()

                logger.error(logger.callerTag(), "Package Trigger -> action: added - $appName")

                // ensure config is complete and user is logged in
                if (!Helper().setupComplete || !Helper().filteringCredentialsRegistered) {
                    logger.error(
                        logger.callerTag(), "Setup not complete or never logged in"
                    )
                    // Returning here skips GroupMe handling, the database insert and the policy
                    // refresh, so installs before setup are never recorded.
                    return
                }

                // check if a new GroupMe installation is happening
                if (appName.contains("com.groupme.android", ignoreCase = true)) {
                    logger.debug(
                        logger.callerTag(),
                        "GroupMe installation detected, disable the search!"
                    )
                    Helper().setStatusGroupMeSearch(Helper().getGroupMeSearchStatus())
                }

                // update the policy
                logger.error(logger.callerTag(), "Update policy on app install")

                // add it to db
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        logger.debug(
                            logger.callerTag(), "New package installed: $appName"
                        )
                        AppsManager().addApp(appName)
                    } catch (e: java.lang.Exception) {
                        logger.error(
                            logger.callerTag(), "Error while adding new app to db"
                        )
                    }
                }

                // Online, a full policy update is requested; offline, the locally stored config is
                // reapplied so the new app is still covered.
                if (Helper().checkNetworkState(PelmerioApp.applicationContext())) {
                    CoroutineScope(Dispatchers.Default).launch {
                        try {
                            Helper().updateAndApplyPolicy("appinstall")
                        } catch (e: java.lang.Exception) {
                            logger.error(logger.callerTag(), "Error while updating policy")
                        }
                    }
                } else {
                    CoroutineScope(Dispatchers.IO).launch {
                        PolicyManager().applyConfig()
                    }
                }
            }

            Intent.ACTION_PACKAGE_REMOVED -> {

                // get data
                val packageUri = intent.data!!
                val appName = packageUri.encodedSchemeSpecificPart.toString()

                logger.error(
                    logger.callerTag(),
                    "Package Trigger -> action: removed - $appName"
                )

                // ensure setup is complete
                if (Helper().setupComplete) {

                    // remove it from db
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            logger.error(logger.callerTag(), "Package removed: $appName")
                            // A single entry for the removed package is passed to managePackageStatus
                            // before the database row is removed; if managePackageStatus throws,
                            // removeApp is skipped.
                            val listApps: MutableList<ManagedApp> = ArrayList()
                            listApps.add(
                                ManagedApp(appName, true)
                            )
                            Helper().managePackageStatus(listApps)
                            AppsManager().removeApp(appName)
                        } catch (e: Exception) {
                            logger.error(
                                logger.callerTag(),
                                "Error while removing app from db"
                            )
                        }
                    }


                } else {
                    // Before setup, only the removal of a package listed in Preferences.PACKAGE_LIST
                    // starts the core service and Knox activation; other removals are ignored.
                    if (Preferences.PACKAGE_LIST.contains(appName)) {
                        logger.error(
                            logger.callerTag(),
                            "Old mdm client was uninstalled! Sending trigger to setup process"
                        )
                        CoroutineScope(Dispatchers.IO).launch {
                            Helper().activateCore()
                            Helper().activateKnox(true)
                        }
                    } else {
                        logger.error(
                            logger.callerTag(),
                            "A app has been removed but we do not take action as client is not configured"
                        )
                    }
                }

            }

            // Delivered only to this app, after it has been replaced by a newer version.
            Intent.ACTION_MY_PACKAGE_REPLACED -> {
                logger.error(logger.callerTag(), "Filter updated")

                // stop the old proxy forwarder, if any
                try {
                    logger.debug(logger.callerTag(), "Restarting proxy forwarder")
                    // requireNotNull throws when no proxy exists; the catch below lets the restart
                    // continue either way.
                    requireNotNull(Core().getHttpProxy()).stop()
                } catch (e: Exception) {
                    logger.error(logger.callerTag(), "Illegal exception received: httpproxy is null")
                }

                // start core services again
                Helper().activateCore()

                // The update is recorded as successful before any setup check, so it is logged
                // even on unconfigured devices.
                AppDatabase.updatesHistoryRepository.insertRecord(
                    UpdatesHistoryEntity("NEW_APK", Helper().getCurrentDateAndTime(), null, true)
                )

                // schedule jobs with a random delay
                JobScheduler().initScheduler(Helper().generateRandomTaskDelay())

                // in the GT flavor, filter the config with the previous location
                val app = PelmerioApp.applicationContext()
                val newUrl = app.getPackageName()
                // Compares this app's own package name, so the country filter runs only in the
                // build with that id.
                if (newUrl == "com.pelmerio.mdm.gt") {
                    CoroutineScope(Dispatchers.Default).launch {
                        val country = Helper().getCurrentServerCountry()
                        logger.debug(
                            logger.callerTag(), "Previous location used: $country"
                        )
                        Helper().updateCurrentServer(country)
                    }
                }

                // trigger app config update after successful update

                // check if network is available
                if (Helper().checkNetworkState(app)) {
                    CoroutineScope(Dispatchers.Default).launch {
                        try {
                            ConfigManager().getAppConfig()
                        } catch (e: Exception) {
                            logger.error(
                                logger.callerTag(),
                                "Error while updating app config"
                            )
                        }
                    }
                }

                // schedule the client update tasks
                JobScheduler().scheduleTasks(app.getString(R.string.onClientUpdate))

                // ensure setup process is completed before proceeding
                if (!Helper().setupComplete || !Helper().filteringCredentialsRegistered) {
                    // Skips both the policy update and the pending restart.
                    return
                }

                // trigger policy update after successful update

                logger.error(logger.callerTag(), "Update policy on mdm upgrade")

                if (Helper().checkNetworkState(app)) {
                    CoroutineScope(Dispatchers.Default).launch {
                        try {
                            Helper().updateAndApplyPolicy("mdmupdate")
                        } catch (e: Exception) {
                            logger.error(
                                logger.callerTag(),
                                "Error while updating policy"
                            )
                        }
                    }
                }

                // if restart is needed
                if (Helper().getNeedsMDMRestart()) {
                    // The flag is cleared before launching so a later update does not relaunch the
                    // app again.
                    Helper().setNeedsMDMRestart(false)

                    val launchIntent =
                        app.packageManager.getLaunchIntentForPackage(app.packageName)
                    app.startActivity(launchIntent)
                }
            }

            else -> {}
        }
    }
}
