package com.pelmerio.mdm.backoffice

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.handlers.KManager
import com.pelmerio.mdm.backoffice.handlers.LManager
import com.pelmerio.mdm.backoffice.receivers.DevAdminReceiver
import com.pelmerio.mdm.backoffice.services.Core
import com.pelmerio.mdm.backoffice.workers.CredentialsManager
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.db.entities.AppConfigFromRemote
import com.pelmerio.mdm.db.entities.UserDetailsEntity
import com.pelmerio.mdm.db.repository.AppConfigRepository
import com.pd.chocobar.ChocoBar
import goldzweigapps.com.core.preferences.GlobalSharedPreferences
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class Helper{
	// key selects which AppDetails field receives the value
	suspend fun updateAppDetails(key: Int, value: Any?) {
		// Reads the stored record, changes only the field picked by key, then writes the whole
		// record back. An unlisted key rewrites it unchanged. Key 0 needs a Long and every other
		// key needs a String; a null or wrongly typed value throws before anything is written.
		val retrievedAppDetails = AppDatabase.appDetailsRepository.appDetails

		when(key){
			9 -> retrievedAppDetails.androidID = value as String
			2 -> retrievedAppDetails.fireID = value as String
			1 -> retrievedAppDetails.instanceID = value as String
			4 -> retrievedAppDetails.pKey = value as String
			5 -> retrievedAppDetails.dKey = value as String
			10 -> retrievedAppDetails.sKey = value as String
			3 -> retrievedAppDetails.uKey = value as String
			0 -> retrievedAppDetails.versionCode = value as Long
			6 -> retrievedAppDetails.deviceInfo = value as String
			8 -> retrievedAppDetails.tKey = value as String
			7 -> retrievedAppDetails.build_type = value as String
		}
		AppDatabase.appDetailsRepository.insertDetails(retrievedAppDetails)
	}

	fun notificationHelper(
			action: String,
			importance: Int,
			title: String,
			content: String,
			smallIcon: Int,
			id: Int
	) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// action is both the channel id and its name, and the builder below must use the same
			// id or the notification is not shown on O and later.
			val notificationChannel = NotificationChannel(action, action, importance)
			val notificationManager: NotificationManager? = PelmerioApp.applicationContext()
					.getSystemService(NotificationManager::class.java)
			notificationManager?.createNotificationChannel(notificationChannel)
		}
		val builder = NotificationCompat.Builder(PelmerioApp.applicationContext(), action)
				.setContentTitle(title)
				.setSmallIcon(smallIcon)
				.setAutoCancel(false)
				.setContentText(content)
		val notificationManagerCompat = NotificationManagerCompat.from(PelmerioApp.applicationContext())
		// Posting again with the same id replaces the earlier notification.
		notificationManagerCompat.notify(id, builder.build())
	}

	fun getFilteringUsername():String{
		// Any failure, including a missing user or a null username, yields the fixed default.
		return try{
			AppDatabase.usersRepository.filteringUser.username.let {
				it ?:throw NullPointerException()
			}
		}catch(e:Exception){
			"filtering_user"
		}
	}
	fun getFilteringPassword():String{
		return try{
			AppDatabase.usersRepository.filteringUser.password.let {
				it ?:throw NullPointerException()
			}
		}catch(e:Exception){
			"filtering_password"
		}
	}
	fun getStopReportPswd():String{
		return Core().getStopReportPswd()
	}

	private fun getCurrentAppConfig():AppConfigFromRemote?{
		return AppDatabase.appConfigRepository.appConfig
	}

	private fun setCurrentAppConfig(appConfig:AppConfigFromRemote){
		val dao = AppDatabase(PelmerioApp.applicationContext()).appConfigDao()
		val tmpRepo = AppConfigRepository(dao)
		tmpRepo.insertRepo(appConfig)
	}

	internal fun uninstallMain(){
		try{
			if(Build.BRAND.contains("samsung".toLowerCase()) || Build.MANUFACTURER.contains("samsung".toLowerCase())){
				KManager().setStatusDeviceAdmin(true)
				KManager().enforceAPNIpType(false)
				KManager().clearFirewallRules()
			}else if(Build.BRAND.contains("lg".lowercase(
							Locale.getDefault()
					)) || Build.MANUFACTURER.contains("lg".lowercase(
							Locale.getDefault()
					)) || Build.BRAND.contains("lge".lowercase(
							Locale.getDefault()
					)) || Build.MANUFACTURER.contains("lge".lowercase(
							Locale.getDefault()
					))){
				LManager().setStatusDeviceAdmin(true)
			}
			// Vendor-specific cleanup runs first; if any step throws, the rest, including this
			// removal, is skipped.
			DevAdminReceiver.DPM.removeActiveAdmin(DevAdminReceiver.componentName)
			LLog.D(LLog.GetLogCategory(), "Admin permission removed!")
		}catch(e:Exception){
			LLog.E(LLog.GetLogCategory(), "Error while removing admin $e")
		}
		// Runs even when the admin removal above threw, so the uninstall prompt is always
		// attempted.
		selfUninstall()
	}

	private fun selfUninstall(){
		try{
			val intent = Intent(Intent.ACTION_UNINSTALL_PACKAGE)
			intent.data = Uri.parse("package:${PelmerioApp.applicationContext().packageName}")
			// NEW_TASK is required because this starts an activity from the application context,
			// not an Activity.
			intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
			PelmerioApp.applicationContext().startActivity(intent)
		}catch(e:Exception){
			LLog.E(LLog.GetLogCategory(), "Exception caught!")
			e.printStackTrace()
		}
	}

	internal fun activateCore(){
		val intent = Intent(PelmerioApp.applicationContext(), Core::class.java)
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// From Android O, background apps must start services this way, and Core must then
			// call startForeground within a few seconds or the system stops it.
			PelmerioApp.applicationContext().startForegroundService(intent)
		} else {
			PelmerioApp.applicationContext().startService(intent)
		}
	}
	internal fun checkCredentials(uname:String, passwd:String, onlyCheck: Boolean){
		try {
			CredentialsManager().credentialsTester(uname,passwd, object : CredentialsManager.CredentialsTesterCallback {
				override fun onResult(result: Boolean) {
					RxBus.publish(RxEvent.ReturnCredentialsResult(result))
				}
			})
		}catch(e:Exception){
			LLog.E(LLog.GetLogCategory(), "Error while checking credentials!")
			e.printStackTrace()
			RxBus.publish(RxEvent.ReturnCredentialsResult(false))
		}
	}
	internal fun refreshDk(){
		val tmpDkey = Helper().genRandomKey("%06d")
		val retrievedAppDetails = AppDatabase.appDetailsRepository.appDetails
		retrievedAppDetails.dKey = tmpDkey
		// The insert runs asynchronously, so it may not have finished when this returns.
		GlobalScope.launch(Dispatchers.Default) {
			AppDatabase.appDetailsRepository.insertDetails(retrievedAppDetails)
		}
	}
	internal fun refreshSk(){
		val tmpSkey = Helper().genRandomKey("%04d")
		val retrievedAppDetails = AppDatabase.appDetailsRepository.appDetails
		retrievedAppDetails.sKey = tmpSkey
		GlobalScope.launch(Dispatchers.Default) {
			AppDatabase.appDetailsRepository.insertDetails(retrievedAppDetails)
		}
	}

	internal fun setCurrentAppConfigKeyValue(key: Int?, hostValue: Any?, portValue: Any?, configValue: Any?) {
		var currentAppConfig = this.getCurrentAppConfig()
		// Only key 0 applies values, and a null value keeps the stored field. Any other key writes
		// the config back unchanged.
		if(key == 0){
			if (hostValue != null) {
				currentAppConfig?.main_host = hostValue as String
			}
			if (portValue != null) {
				currentAppConfig?.main_port = portValue as String
			}
			if (configValue != null) {
				currentAppConfig?.main_cfg_path = configValue as String
			}
		}
		// Throws if no config row is stored.
		this.setCurrentAppConfig(currentAppConfig!!)
	}

	fun getProxyServer():String?{
		var currentAppConfig = this.getCurrentAppConfig()
		return currentAppConfig?.main_host
	}
	/**
	 * Falls back to 5000 when there is no config, the port is null or it is not a number.
	 */
	fun getProxyPort():Int{
		return try{
						var currentAppConfig = this.getCurrentAppConfig()
			currentAppConfig?.main_port.let {
				it ?:throw NullPointerException()
				it.toInt()
			}
		}catch(e:Exception){
			5000
		}
	}

	fun getConfigServer():String{
		// Uses only the first config row; an empty list or a null path throws instead of returning
		// a default.
		val tmpAppConfig = AppDatabase.appConfigRepository.getAppConfigList().get(0)
		tmpAppConfig.main_cfg_path.let {
			it ?: throw NullPointerException()
			return it.trim()
		}
	}

	fun getConfigPort(): Int {
		val tmpAppConfig = AppDatabase.appConfigRepository.getAppConfigList().get(0)
		tmpAppConfig.main_cfg_port.let {
			it ?: throw NullPointerException()
			return it.toInt()
		}
	}

	fun getUserEncrypted():Boolean{
		val tmpAppConfig = AppDatabase.appConfigRepository.getAppConfigList()[0]
		tmpAppConfig.t_encrypt.let {
			it?:throw NullPointerException()
			return it
		}
	}

	fun getUserEncryptkey():String{
		val tmpAppConfig = AppDatabase.appConfigRepository.getAppConfigList().get(0)
		tmpAppConfig.s_key.let {
			it ?: throw NullPointerException()
			return it
		}
	}

	fun storeFilteringCredentials(username: String, password: String){
		// The filtering user is always stored with id 2.
		val filteringUser = UserDetailsEntity(2, username, password)
		AppDatabase.usersRepository.addUser(filteringUser)
	}
	fun checkApiPermission():Boolean{
		return if(Build.BRAND.contains("samsung".lowercase(
				Locale.getDefault()
		)) || Build.MANUFACTURER.contains("samsung".lowercase(
				Locale.getDefault()
		))){
			KManager().checkPermission()
		}else if(Build.BRAND.contains("lg".lowercase(
						Locale.getDefault()
				)) || Build.MANUFACTURER.contains("lg".lowercase(
						Locale.getDefault()
				)) || Build.BRAND.contains("lge".lowercase(
						Locale.getDefault()
				)) || Build.MANUFACTURER.contains("lge".lowercase(
						Locale.getDefault()
				))){
			LManager().checkPermission()
		}else{
			// Devices that are not Samsung or LG have no vendor check and are reported as
			// permitted.
			true
		}
	}
	fun getDebugCode():String?{
		return AppDatabase.appDetailsRepository.appDetails.dKey
	}

	fun setProxyDisabledTemporary(value: Boolean){
		GlobalSharedPreferences.put("FILTERING_TEMP_DISABLE", value)
		GlobalSharedPreferences.apply()
	}

	fun getProxyDisabledTemporary():Boolean?{
		// The temporary flag wins when true. Otherwise the stored policy value is used, then the
		// default policy's value when that is null.
		val tmpValue = GlobalSharedPreferences.getBoolean("FILTERING_TEMP_DISABLE",false)
		val tmpGlobalProxyOff = AppDatabase.policyConfigRepository.getPolicyConfigWithID()._global_proxy_off
			?: Preferences.getDefaultPolicyConfig()._global_proxy_off
		LLog.D(LLog.GetLogCategory(), "TempFilteringDisable: $tmpValue, GlobalProxyOff: $tmpGlobalProxyOff")
		return if(tmpValue){
			tmpValue
		}else{
			tmpGlobalProxyOff
		}
	}

	fun isChangeCredentialsAllowed():Boolean?{
		val tmpPolConfig = AppDatabase.policyConfigRepository.getPolicyConfigWithID().allow_change_credentials
			?: Preferences.getDefaultPolicyConfig().allow_change_credentials
		return tmpPolConfig
	}
	internal fun showSnackBar(activity: Activity,msg: String, duration: Int,backgroundColor: Int, textColor: Int){
		ChocoBar.builder()
				.setBackgroundColor(ContextCompat.getColor(PelmerioApp.applicationContext(), backgroundColor))
				.setTextSize(18F)
				.setTextColor(ContextCompat.getColor(PelmerioApp.applicationContext(), textColor))
				.setText(msg)
				.setMaxLines(4)
				.setActivity(activity)
				.setDuration(duration)
				.build()
				.show()
	}
	companion object {
	}

}
