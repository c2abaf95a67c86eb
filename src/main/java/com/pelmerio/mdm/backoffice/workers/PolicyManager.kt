/*
 * Applies the stored device policy in one pass. applyConfig reads the policy record once and logs
 * each setting. It then passes the setting's value to a Helper call, or the matching field of
 * Preferences.getDefaultPolicyConfig() when the value is null. A status notification is posted at
 * the start and replaced by the active message once the app rules have been enforced. Proxy,
 * firewall rules and activateCore are applied last.
 */
package com.pelmerio.mdm.backoffice.workers

import android.os.Build
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.R
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.LLog
import com.pelmerio.mdm.backoffice.Preferences
import com.pelmerio.mdm.backoffice.handlers.KManager
import com.pelmerio.mdm.db.AppDatabase
import app.model.PolicyConfig
import java.util.Locale

class PolicyManager {

	/**
	 * Runs every step in fixed order on each call. An exception from any step outside the two try
	 * blocks propagates and stops all the steps after it.
	 */
	fun applyConfig() {
		// automatically should show the notification
		NotifManager().updateNotification(
				"Applying policy!",
				"Applying policy in progress...",
				R.drawable.notification_update
		)

		// The only read of the policy for most steps. The icon and wallpaper steps read the
		// repository again instead of using this snapshot.
		val configs: PolicyConfig = AppDatabase.configRepositoryOne.policyConfigWithID

		LLog.D(
				LLog.GetLogCategory(),
				"Logs: ${configs._debug_log}"
		)
		Helper().setFilteringLogLevel()

		// Unlike the other settings, a null value here falls back to false rather than to the
		// default policy.
		Helper().setIsUserAllowedToLogin(configs._duplicate_imei ?: false)

		Helper().getSDKVersion()

		LLog.D(
				LLog.GetLogCategory(),
				"Credentials: ${configs.allow_change_credentials
						?: (Preferences.getDefaultPolicyConfig()).allow_change_credentials}"
		)

		LLog.D(
				LLog.GetLogCategory(),
				"App - data clear: ${configs._allow_clear_app_data}"
		)
		// Every setting from here on follows one rule: the stored value wins, and only null falls
		// back to the default policy's field. For example, allow_adb of false stays false, while
		// null takes the default's value.
		Helper().allowClearData(
				configs._allow_clear_app_data ?: (Preferences.getDefaultPolicyConfig())._allow_clear_app_data
		)

		LLog.D(LLog.GetLogCategory(), "Adb: ${configs.allow_adb}")
		Helper().setStatusAdb(
				configs.allow_adb ?: (Preferences.getDefaultPolicyConfig()).allow_adb
		)

		LLog.D(LLog.GetLogCategory(), "Safe mode: ${configs._allow_safe_mode}")
		Helper().setStatusSafeMode(
				configs._allow_safe_mode ?: (Preferences.getDefaultPolicyConfig())._allow_safe_mode
		)


		LLog.D(LLog.GetLogCategory(), "Factory reset: ${configs._allow_factory_reset}")
		Helper().allowFactoryReset(
				configs._allow_factory_reset ?: (Preferences.getDefaultPolicyConfig())._allow_factory_reset
		)

		LLog.D(LLog.GetLogCategory(), "System reset: ${configs._allow_system_reset}")
		Helper().setStatusGoogleWipe(
				configs._allow_system_reset ?: (Preferences.getDefaultPolicyConfig())._allow_system_reset
		)

		LLog.D(LLog.GetLogCategory(), "Device admin toggle (under Settings): ${
			configs
					._allow_toggle_device_admin
		}")
		Helper().setStatusDeviceAdminToggle(
				configs._allow_toggle_device_admin ?: (Preferences.getDefaultPolicyConfig())._allow_toggle_device_admin
		)

		LLog.D(LLog.GetLogCategory(), "Developer options (under Settings): ${
			configs
					._allow_toggle_developer_options
		}")
		Helper().enforceDeveloperOptions(
				configs._allow_toggle_developer_options ?: (Preferences.getDefaultPolicyConfig())._allow_toggle_developer_options
		)

		LLog.D(LLog.GetLogCategory(), "Unknown Sources: ${configs.allow_app_unknown_sources}")
		Helper().setStatusUnknownSources(
				configs.allow_app_unknown_sources ?: (Preferences.getDefaultPolicyConfig()).allow_app_unknown_sources
		)


		/**
		 * Implement disabling of the OTA OS and app updates
		 */
		LLog.D(LLog.GetLogCategory(), "OS OTA Update: ${configs._otaupdate}")
		Helper().setOtaUpdateStatus(
				configs._otaupdate ?: (Preferences.getDefaultPolicyConfig())._otaupdate
		)

		LLog.D(LLog.GetLogCategory(), "APK OTA Update: ${configs._otaupdateapk}")
		Helper().setOtaUpdateApkStatus(
				configs._otaupdateapk ?: (Preferences.getDefaultPolicyConfig())._otaupdateapk
		)


		/**
		 * Calls mode manager
		 */
		LLog.D(LLog.GetLogCategory(), "Calls: ${configs.call_mode}")
		// TODO implement if needed an call lockdown


		/**
		 * Implement disabling of WiFi Hotspot
		 */
		LLog.D(LLog.GetLogCategory(), "Hotspot: ${configs._allow_hotspot}")
		Helper().setHotspotStatus(
				configs._allow_hotspot ?: (Preferences.getDefaultPolicyConfig())._allow_hotspot
		)


		/**
		 * Implement disable SD card
		 */
		LLog.D(LLog.GetLogCategory(), "SDCard: ${configs._state_sdcard}")
		Helper().setSDCardStatus(
				configs._state_sdcard ?: (Preferences.getDefaultPolicyConfig())._state_sdcard
		)


		/**
		 * Wifi Manager
		 */
		LLog.D(LLog.GetLogCategory(), "Wifi control: ${configs._state_wifi}")
		Helper().setWifiStatus(
				configs._state_wifi ?: (Preferences.getDefaultPolicyConfig())._state_wifi
		)


		LLog.D(LLog.GetLogCategory(), "Task manager: ${configs._taskmanager}")
		// TODO implement task manager policy


		LLog.D(
				LLog.GetLogCategory(), "WHATSAPP statuses: images - ${configs._whatsappimages}; videos - ${configs
				._whatsappvideos}; status - ${configs._whatsappstatus}"
		)
		// These two preview settings come from Helper's stored state, not from configs. A status
		// of 0 calls the manage method with true, 1 calls it with false, and any other value
		// changes nothing.
		val whatsAppVideoStatus = Helper().getWhatsAppVideoStatus()
		if (whatsAppVideoStatus == 0) {
			Helper().manageWhatsappVideoPreview(true)
		} else if (whatsAppVideoStatus == 1) {
			Helper().manageWhatsappVideoPreview(false)
		}
		val whatsAppStatusStatus = Helper().getWhatsAppStatusStatus()
		if (whatsAppStatusStatus == 0) {
			Helper().manageWhatsappStatusPreview(true)
		} else if (whatsAppStatusStatus == 1) {
			Helper().manageWhatsappStatusPreview(false)
		}


		LLog.D(LLog.GetLogCategory(), "Icon in drawer: ${configs._state_icon}")
		Helper().setIconState(
				AppDatabase.configRepositoryOne.policyConfigWithID._state_icon
						?: (Preferences.getDefaultPolicyConfig())._state_icon
		)


		LLog.D(LLog.GetLogCategory(), "Wallpaper force: ${configs._state_wallpaper}")
		val wallpaperStatus: Boolean?
				= AppDatabase.configRepositoryOne.policyConfigWithID._state_wallpaper
				?: (Preferences.getDefaultPolicyConfig())._state_wallpaper
		// The wallpaper is enforced only for the two package ids checked here. wallpaperStatus!!
		// throws if both the stored and the default values are null.
		if ((PelmerioApp.applicationContext().getPackageName()
						== "com.pelmerio.mdm.tandt" || PelmerioApp.applicationContext()
						.getPackageName() == "com.pelmerio.mdm.mkadosh"
				)
		) {
			if (wallpaperStatus!!)
				Helper().setWall()
		}


		LLog.D(LLog.GetLogCategory(), "GroupMe search: ${configs._groupmesearch}")
		Helper().setStatusGroupMeSearch(
				configs._groupmesearch ?: (Preferences.getDefaultPolicyConfig())._groupmesearch
		)

		LLog.D(
				LLog.GetLogCategory(),
				"Enforce apn type - v4: ${configs._apn_enforce} & v6: ${
					configs
							._apn_enforce_v6
				}"
		)
		// Runs only when the brand or manufacturer string contains the lowercase vendor name in
		// the literal. A brand string in other letter case doesn't match on that side.
		if (Build.BRAND.contains("samsung".toLowerCase(Locale.getDefault())) || Build.MANUFACTURER.contains(
						"samsung".toLowerCase(Locale.getDefault())
				)
		) KManager().enforceAPNIpType(true)


		LLog.E(LLog.GetLogCategory(), "Adding client to unmonitored battery list")
		// Caught and logged so that the remaining steps still run where this feature or API level
		// is missing.
		try {
			Helper().setUnmonitoredStatus()
		} catch (e: Exception) {
			LLog.E(LLog.GetLogCategory(), "Unmonitored list not supported or too old api: $e")
		}


		LLog.E(
				LLog.GetLogCategory(), "Updating login count failure tries: ${configs
				._login_failure_count}"
		)
		Helper().setStatusMaxReset(
				configs._login_failure_count ?: (Preferences.getDefaultPolicyConfig())._login_failure_count
		)

		LLog.D(
				LLog.GetLogCategory(), "Multiple users on device: ${configs._allow_multi_user
		}"
		)
		// Caught for the same reason as the battery list step, so the removability and app steps
		// still run.
		try {
			Helper().setStatusMultiuser(
					configs._allow_multi_user ?: (Preferences.getDefaultPolicyConfig())._allow_multi_user
			)
		} catch (e: Exception) {
			LLog.E(LLog.GetLogCategory(), "Multiuser block not supported or too old api: $e")
		}


		// Every apply marks the admin and the app as not removable, whatever the policy values
		// are.
		Helper().setAdminRemovable(false, null)
		Helper().setAppRemovable(false, null)


		// Server selection happens only for this package id. A null, empty or literal "null" value
		// keeps the current server. Known codes map to region names, e.g. "uk" becomes "Europe",
		// and any other code is passed through unchanged.
		if (PelmerioApp.applicationContext().getPackageName() == "com.pelmerio.mdm.gt") {
			LLog.D(LLog.GetLogCategory(), "Config server received: ${configs._use_server}")
			if (configs._use_server == null || configs._use_server == "null" || configs._use_server == "") {
				// null overwrite -- have previous status
				LLog.D(
						LLog.GetLogCategory(),
						"Null filtering server received. Will keep current location active!"
				)
			} else {
				when (configs._use_server) {
					"us" -> Helper().updateCurrentServer("United States")
					"ca" -> Helper().updateCurrentServer("Canada")
					"il" -> Helper().updateCurrentServer("Israel")
					"uk" -> Helper().updateCurrentServer("Europe")
					"au" -> Helper().updateCurrentServer("Australia")
					else -> Helper().updateCurrentServer(configs._use_server)
				}
			}
		}


		// TODO add check to not run if no changes needed
		Helper().enforceInstallApps()
		// App-level enforcement runs on every apply, after all the device settings above.
		AppsManager().applyAppMode()
		Helper().manageDisableActivitiesList()
		Helper().disableAppExecution()
		AppsManager().applyVendorFixes()


		// Replaces the applying message from the start of the run, because updateNotification
		// always posts under the same id.
		NotifManager().updateNotification(
				"Filtering active",
				"Protecting your device!",
				R.drawable.notification_empty
		)


		// getProxyDisabledTemporary()!! throws if it returns null. The proxy is set unless it is
		// temporarily disabled, in which case it is cleared.
		if (!(Helper().getProxyDisabledTemporary()!!)) {
			Helper().setProxy(false, 0)
		} else {
			Helper().clearProxy()
		}
		FirewallManager().setFireWallRules()

		Helper().activateCore()
	}

}
