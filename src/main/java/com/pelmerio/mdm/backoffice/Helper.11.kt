package com.pelmerio.mdm.backoffice

import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.handlers.KManager
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.ui.activities.Splash
import goldzweigapps.com.core.preferences.GlobalSharedPreferences
import java.util.Locale
import java.util.Random
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Helper {

    /**
     * Generates the default keys and stores them together with the
     * version code, device info, build type and unique device ID
     */
    suspend fun storeKeys()
    {
        // Every slot is rewritten on each call, so calling this again replaces previously stored
        // keys. Slot 2 is left out here and written by setFirebaseIDToDB.
        val device_info = Helper().getDeviceInfo()
        val versionCode = Helper().getVersionCode()
        updateAppDetails(0,versionCode)
        updateAppDetails(1,generateAppInstanceID())
        updateAppDetails(3,genUK())
        updateAppDetails(4,genPK())
        updateAppDetails(5,genRandomKey("%06d"))
        updateAppDetails(10,genRandomKey("%04d"))
        updateAppDetails(6,"$device_info")
        updateAppDetails(7,getInitBuildType() as String)
        // Throws if uniqueId is still null, after slots 0 to 6, 10 and 7 have already been
        // written, so only some of the keys end up stored.
        updateAppDetails(9, UniqueDeviceID.uniqueId!!)
        LLog.D(LLog.GetLogCategory(), "Init - default keys stored!")
    }


    internal fun sendEmail(email: String, subject: String, message: String) {
        /*ACTION_SEND action to launch an email client installed on your Android device.*/
        val selectorIntent = Intent(Intent.ACTION_SENDTO)
        // The mailto: selector limits the chooser to apps that handle email, while the ACTION_SEND
        // intent still carries the recipient, subject and body extras.
        selectorIntent.data = Uri.parse("mailto:")
        val mIntent = Intent(Intent.ACTION_SEND)
        mIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        mIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        mIntent.putExtra(Intent.EXTRA_TEXT, message)
        mIntent.selector = selectorIntent
        val chooserIntent = Intent.createChooser(mIntent, "Please Choose Email Client...")
        // NEW_TASK is required because the chooser is started from the application context, not
        // from an activity.
        chooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        PelmerioApp.applicationContext().startActivity(chooserIntent)
    }

    fun setAppsManagerVisibleApps(value: Int) {
        // An unset preference reads back as 0, and the boolean flags below read back as false.
        GlobalSharedPreferences.put("APPMANAGER_VISIBLE_APPS",value)
        GlobalSharedPreferences.apply()
    }

    fun getAppsManagerVisibleApps(): Int {
        return GlobalSharedPreferences.getInt("APPMANAGER_VISIBLE_APPS",0)
    }

    fun setAppsManagerOrderBy(value: Int) {
        GlobalSharedPreferences.put("APPMANAGER_ORDER_BY",value)
        GlobalSharedPreferences.apply()
    }

    fun getAppsManagerOrderBy(): Int {
        return GlobalSharedPreferences.getInt("APPMANAGER_ORDER_BY",0)
    }

    fun setAppsManagerOrderByDisplay(value: Int) {
        GlobalSharedPreferences.put("APPMANAGER_ORDER_BY_DISPLAY",value)
        GlobalSharedPreferences.apply()
    }

    fun getAppsManagerOrderByDisplay(): Int {
        return GlobalSharedPreferences.getInt("APPMANAGER_ORDER_BY_DISPLAY",0)
    }

    // Security Setup , once successfully setup is done.
    internal fun  setSecuritySetupStatus(value: Boolean)
    {
        GlobalSharedPreferences.put("SEC_SETUP_COMPLETE",value)
        GlobalSharedPreferences.apply()
    }

    internal fun  getSecuritySetupStatus():Boolean
    {
        return GlobalSharedPreferences.getBoolean("SEC_SETUP_COMPLETE",false)
    }

    internal fun convertToByteArray(value: String): ByteArray {
        return value.toByteArray(Charsets.UTF_8)
    }

    fun setRules(value: Boolean) {
        // Restrictions are applied or cleared on a background thread, so this method returns
        // before that work finishes.
        GlobalScope.launch(Dispatchers.Default) {
            if (value) {
                PelmerioApp.setRestrictions()
            }
            else
                PelmerioApp.clearRestrictions()

        }
        // This event is published at once, so subscribers can receive it before setRestrictions
        // has completed. It is sent only when enabling, never when clearing.
        if (value)
        {
            RxBus.publish(RxEvent.ReturnMinimiseApp(true))
        }


    }

    // It set the flag of PIN removal
    fun setNeedPinRemove(value:Boolean)
    {
        GlobalSharedPreferences.put("PIN_REMOVAL_NEEDED",value)
        GlobalSharedPreferences.apply()
    }

    // get PIN removal flag
    fun getNeedPinRemove():Boolean
    {
        return GlobalSharedPreferences.getBoolean("PIN_REMOVAL_NEEDED",false)
    }

    fun  getAndroidBuildSdk():Int{
        return android.os.Build.VERSION.SDK_INT
    }
    fun getSDKVersion():Int{
        var sdkVersion: Int = 0
        // Both checks are case-sensitive against a lowercase "samsung", so a brand or manufacturer
        // string that matches only in another case is not detected.
        if (android.os.Build.BRAND.contains("samsung".toLowerCase(Locale.getDefault())) ||
            android.os.Build.MANUFACTURER.contains("samsung".toLowerCase(Locale.getDefault())))
            sdkVersion = KManager().logSDKVersion()

        // Stays 0 on any device not detected as Samsung.
        return  sdkVersion
    }

    // Stores the Firebase ID in the app details
    internal fun setFirebaseIDToDB(value: String): Job {
        // A failed write is logged and dropped rather than rethrown. The returned Job lets a
        // caller wait for the write to finish.
        return CoroutineScope(Dispatchers.Default).launch {
            try{
                updateAppDetails(2,value)
            } catch(ex:Exception )
            {
                LLog.E(LLog.GetLogCategory(), "Error, DB not initialized. Will retry at first policy update")
            }
        }
    }

    // launch the splash screen
    fun showUI()
    {
        var uiIntent2 = Intent(PelmerioApp.applicationContext(), Splash::class.java)
        uiIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        PelmerioApp.applicationContext().startActivity(uiIntent2)
    }

    // getter/setter for appmanager
    fun getAppsManagerShowSystemBackground(): Boolean {
        return GlobalSharedPreferences.getBoolean("SHOW_HIDDEN_SERVICES", false)
    }

    fun setAppsManagerShowSystemBackground(checked: Boolean) {
        GlobalSharedPreferences.put("SHOW_HIDDEN_SERVICES", checked)
        GlobalSharedPreferences.apply()
    }

    internal fun setFilteringLogLevel(){
        try{
            // A null stored value falls back to the default policy config.
            val debugLog = AppDatabase.getPolicyConfigRepository().getPolicyConfigWithID().get_debug_log()
                ?: Preferences.getDefaultPolicyConfig().get_debug_log()
            // valueOf throws if the text is not a Level name, and !! throws if both values are
            // null. Either case is caught below and the file log level stays as it was.
            LLog.setLogLevelToFile(LLog.Level.valueOf(debugLog!!))
            val currentLevel = LLog.getLogLevelToFile()
            val offLevel = LLog.Level.Off
        }catch (e:Exception)
        {
            LLog.E(LLog.GetLogCategory(),
                "Exception while getting log setting from server: " + e)
            e.printStackTrace()
        }
    }

    fun startWifiSettings(){
        if (android.os.Build.BRAND.contains("samsung".toLowerCase(Locale.getDefault())) ||
            android.os.Build.MANUFACTURER.contains("samsung".toLowerCase(Locale.getDefault()))) {
            KManager().startWifiSettings()
        }
    }
    fun getVpnFunctionType(): String{
        // No try here: a failed database read propagates to the caller, unlike the is*Enabled
        // checks below.
        val policyConfig = AppDatabase.getPolicyConfigRepository().getPolicyConfigWithID()
       return policyConfig.get_vpn_function_mode()?:Preferences.getDefaultPolicyConfig().get_vpn_function_mode().toString()

    }
    fun isSafeApp(): Boolean {
        val appId = PelmerioApp.applicationContext().packageName
        // Only this exact package name counts. Any other application ID returns false.
        return appId == "com.pelmerio.mdm.gtsafe"
    }
    fun isStoreEnabled():Boolean?
    {

        // Returns null when both the stored and default values are null, and false only when
        // reading the config throws. Callers can tell "unset" apart from "failed" this way. The
        // same applies to the checks below.
        return try {
            val policyConfig = AppDatabase.getPolicyConfigRepository().getPolicyConfigWithID().get_state_store() ?: Preferences.getDefaultPolicyConfig().get_state_store()
            policyConfig
        } catch (e:Exception)
        {
            LLog.E(LLog.GetLogCategory(),
                "Exception while getting store btn permission from server: " + e)
            e.printStackTrace()
            false
        }
    }
    fun isVpnButtonEnabled():Boolean?
    {
        return try {
            val policyConfig = AppDatabase.getPolicyConfigRepository().getPolicyConfigWithID().get_ui_btn_vpn() ?: Preferences.getDefaultPolicyConfig().get_ui_btn_vpn()
            policyConfig
        } catch (e:Exception)
        {
            LLog.E(LLog.GetLogCategory(),
                "Exception while getting store btn permission from server: " + e)
            e.printStackTrace()
            false
        }
    }
    fun isDebugUIEnabled():Boolean?
    {
        return try {
            val policyConfig = AppDatabase.getPolicyConfigRepository().getPolicyConfigWithID().get_ui_btn_debug_mode() ?: Preferences.getDefaultPolicyConfig().get_ui_btn_debug_mode()
            policyConfig
        } catch (e:Exception)
        {
            LLog.E(LLog.GetLogCategory(),
                "Exception while getting debug btn permission from server: " + e)
            e.printStackTrace()
            false
        }
    }
    fun isPublicWifiEnabled():Boolean?
    {
        return try {
            val policyConfig = AppDatabase.getPolicyConfigRepository().getPolicyConfigWithID().get_ui_btn_public_wifi() ?: Preferences.getDefaultPolicyConfig().get_ui_btn_public_wifi()
            policyConfig
        } catch (e:Exception)
        {
            LLog.E(LLog.GetLogCategory(),
                "Exception while getting public wifi btn permission from server: " + e)
            e.printStackTrace()
            false
        }
    }
    fun isUninstallEnabled():Boolean?
    {
        return try {
            val policyConfig = AppDatabase.getPolicyConfigRepository().getPolicyConfigWithID().get_ui_btn_uninstall() ?: Preferences.getDefaultPolicyConfig().get_ui_btn_uninstall()
            policyConfig
        } catch (e:java.lang.Exception)
        {
            LLog.E(LLog.GetLogCategory(),
                "Exception while getting uninstall btn permission from server: " + e)
            e.printStackTrace()
            false
        }
    }

    fun  generateRandomTaskDelay(): Long{
        //Generate random number between 0 to 119
        var randomNumber = Random().nextInt(120).toLong()
        return randomNumber
    }


    // open the screen for setting a new password
  fun  gotosettings()
    {
        var uiIntent2 = Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD)
        // NEW_TASK is needed because this starts from the application context.
        uiIntent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
        )
        PelmerioApp.applicationContext().startActivity(uiIntent2)
    }
}
