package com.pelmerio.mdm.backoffice

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Base64
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.handlers.KManager
import com.pelmerio.mdm.backoffice.handlers.LManager
import com.pelmerio.mdm.backoffice.workers.KeysManager
import com.pelmerio.mdm.db.AppDatabase
import com.samsung.android.knox.license.EnterpriseLicenseManager
import com.samsung.android.knox.license.KnoxEnterpriseLicenseManager
import goldzweigapps.com.core.preferences.GlobalSharedPreferences
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class Helper {

    suspend fun activateKnox(stored: Boolean) {
        val key =  if (stored){
            Helper().getTempValue("kl")
        }else {
            KeysManager().getKey("release")
        }

        // The literal "error" marks a failed key lookup. The failure handler is posted to the main
        // thread instead of running in this coroutine.
        if (key == "error"){
            GlobalScope.launch(Dispatchers.Main) {
                activateKnoxFailure()
            }
        }else{
            // The key is cached under "kl" before activation so a later call with stored=true can
            // reuse it. It stays cached even if activation then throws.
            Helper().setTempValue("kl", key)
            val mEnterpriseLicenseManager = KnoxEnterpriseLicenseManager.getInstance(PelmerioApp.applicationContext())
            try {

                mEnterpriseLicenseManager.activateLicense(key)
            } catch (e: Exception) {
                LLog.E(LLog.GetLogCategory(), "Error while activating knox license")
                e.printStackTrace()
            }
        }


    }

    suspend fun activateBackwardsCompatibleKnox(stored: Boolean) {
        val key = if(stored){
            Helper().getTempValue("kcl")
        }
        else{
            KeysManager().getKey("backwards")
        }

        // Unlike activateKnox, there is no "error" check here. Whatever key comes back is cached
        // under "kcl" and passed on.
        Helper().setTempValue("kcl", key)
        val enterpriseMDMKeyManager = EnterpriseLicenseManager.getInstance(PelmerioApp.applicationContext())
        try {
            enterpriseMDMKeyManager.activateLicense(key)
        }catch (e : Exception){
            LLog.E(LLog.GetLogCategory(), "Error while activating knox backwards compatible license")
            e.printStackTrace()
        }

    }

    suspend fun deactivateKnox() {
        // Deactivation uses the "debug" key, not the "release" key used for activation.
        val key = KeysManager().getKey("debug")
        val mEnterpriseLicenseManager = KnoxEnterpriseLicenseManager.getInstance(PelmerioApp.applicationContext())
        try {

            mEnterpriseLicenseManager.deActivateLicense(key)
        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "Error while deactivating knox license")
            e.printStackTrace()
        }
    }

    fun wipeDevice() {

        // Samsung is checked first. A device matching neither vendor is left untouched.
        if (Build.BRAND.contains("samsung".toLowerCase()) ||
            Build.MANUFACTURER.contains( "samsung".toLowerCase())) {
            KManager().wipeDevice()
        }else if  (Build.BRAND.contains("lg".toLowerCase()) ||
            Build.MANUFACTURER.contains( "lg".toLowerCase()) ||
                Build.BRAND.contains("lge".toLowerCase()) ||
                Build.MANUFACTURER.contains( "lge".toLowerCase())) {
            LManager().wipeDevice()
        }

    }

    /**
     * When no token is stored, the default string is Base64-decoded instead. isDevTokenPrefsStored
     * tells the two cases apart.
     */
    internal fun getDevTokenPrefs(): ByteArray {
        val deviceToken = GlobalSharedPreferences.getString("DEVICE_ADMIN_TOKEN", "Pelmerio")
        return Base64.decode(deviceToken.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)

    }

    internal fun isDevTokenPrefsStored(): Boolean{
        return GlobalSharedPreferences.contains("DEVICE_ADMIN_TOKEN")
    }

    fun isUpdateNeeded(): Boolean {
        val ver : Long

        // get the current local version
        try {
            // If the local version can't be read, report no update instead of failing.
            ver = getVersionCode()
        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "Cannot get local app version")
            return false
        }

        // get the server version
        val serverVer: String = try {
            // Server version is the first stored entry's main version with its last '.' and
            // everything after it dropped, so "1.2.3" becomes "1.2". A null, an empty list or a
            // value without a '.' falls back to "0".
            PelmerioApp.getDb()?.appUpdates()?.getVersionsStored()!![0].getMain()!!.substring(0, PelmerioApp.getDb()?.appUpdates()?.getVersionsStored()!![0].getMain()!!.lastIndexOf('.'))
        } catch (e: Exception) {
            "0"
        }
        var isUpgrade = false

        // compare versions
        if (serverVer != ".") {
            // The versions are compared as strings, character by character, not as numbers.
            isUpgrade = if (serverVer.compareTo(ver.toString()) > 0) {
                LLog.D(LLog.GetLogCategory(), "Upgrade found! Srv: $serverVer; Local: $ver")
                true
            } else {
                if (serverVer.compareTo(ver.toString()) <= 0) {
                    LLog.D(LLog.GetLogCategory(), "Downgrade found or same version on server! Srv: $serverVer; Local: $ver")
                }

                false
            }
        } else {
            LLog.E(LLog.GetLogCategory(), "No main app apk preset on server")
        }

        return isUpgrade
    }

    internal fun nonSDKinstallApk(file: File): Boolean {
        // Below API 24 the file is made world-readable so the installer can open it through a file
        // URI.
        if (Build.VERSION.SDK_INT < 24) {

            file.setReadable(true, false)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
            PelmerioApp.applicationContext().getApplicationContext().startActivity(intent)

        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.fromFile(file),  "application/vnd.android.package-archive")
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            PelmerioApp.applicationContext().startActivity(intent)
        }

        // Always returns false, whichever branch ran.
        return false
    }

    internal fun setNeedsMDMRestart(value: Boolean){
        GlobalSharedPreferences.put("NEED_RESTART", value)
        GlobalSharedPreferences.apply()
    }

    internal fun getNeedsMDMRestart(): Boolean{
        return GlobalSharedPreferences.getBoolean("NEED_RESTART", false)
    }

    fun setLocationPos(pos : Int){
        GlobalSharedPreferences.put("LOCATION_POS", pos)
        GlobalSharedPreferences.apply()
    }

    /**
     * Never null despite the nullable type. Returns 0 when unset.
     */
    fun getLocationPos(): Int?{
        return GlobalSharedPreferences.getInt("LOCATION_POS", 0)
    }
    fun setUsedServer(value : String){
        GlobalSharedPreferences.put("default", value)
        GlobalSharedPreferences.apply()

    }

    // log settings
    internal fun isDebugLogLevelOn(): Boolean {
        var status = false
        try {
            val policyConfig = AppDatabase.getPolicyConfigRepository().policyConfigWithID
            // The stored policy value wins, and the default config is used only when it is null.
            // The name must match an LLog.Level constant, or valueOf throws and the result stays
            // false.
            val info: String? = policyConfig.get_debug_log() ?: Preferences.getDefaultPolicyConfig().get_debug_log()
            LLog.setLogLevelToFile(LLog.Level.valueOf(info!!))
            if (LLog.getLogLevelToFile() != LLog.Level.Off)
                status = true
        } catch (e: Exception){
            LLog.E(LLog.GetLogCategory(), "Exception while getting log setting from server: $e")
            e.printStackTrace()
        }
        return status
    }

    internal fun getGroupMeSearchStatus(): Boolean{
        var status = false
        try {
            // A null setting or any lookup failure yields false.
            status = AppDatabase.getPolicyConfigRepository().policyConfigWithID.get_groupmesearch()!!

        }catch (e : Exception){
            LLog.E(LLog.GetLogCategory(),"Exception while getting GroupMe setting from server: $e")
            e.printStackTrace()
        }
        return status
    }

    internal fun setWall(){
        // Same vendor matching as wipeDevice, but lowercased with the default locale.
        if (Build.BRAND.contains("samsung".toLowerCase(Locale.getDefault())) ||
            Build.MANUFACTURER.contains( "samsung".toLowerCase(Locale.getDefault()))) {
            KManager().setWallpaper()
        }else if  (Build.BRAND.contains("lg".toLowerCase(Locale.getDefault())) ||
            Build.MANUFACTURER.contains( "lg".toLowerCase(Locale.getDefault())) ||
            Build.BRAND.contains("lge".toLowerCase(Locale.getDefault())) ||
            Build.MANUFACTURER.contains( "lge".toLowerCase(Locale.getDefault()))) {
            LManager().setWallpaper()
        }
    }


}
