package com.pelmerio.mdm.backoffice

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.widget.ProgressBar
import com.pelmerio.mdm.PelmerioApp.Companion.applicationContext
import com.pelmerio.mdm.backoffice.objects.Provider
import com.pelmerio.mdm.backoffice.workers.DownManager
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.db.entities.App
import com.pelmerio.mdm.db.entities.PolicyConfig
import com.pelmerio.mdm.ui.activities.DashboardManager
import com.pelmerio.mdm.ui.activities.NoInternetPopUp
import com.pelmerio.mdm.ui.activities.NotSupportedDevice
import com.pelmerio.mdm.ui.activities.SetupManager
import com.pelmerio.mdm.ui.activities.UpdatePopUp
import com.pelmerio.mdm.ui.fragments.DashboardFragmentWebControl
import goldzweigapps.com.core.preferences.GlobalSharedPreferences

// This file holds part 10 of 12 of the Helper class. This part covers server selection,
// support contacts, package and update helpers, network checks, and the listing of installed apps.
// Members used here but declared in other parts:
//   private fun getDeviceInfo(): ModelDeviceInfo
//   suspend fun updateAppDetails(key: Int, value: Any?)
//   private fun getCurrentAppConfig(): AppConfigFromRemote?
//   internal fun setCurrentAppConfigKeyValue(key: Int?, valueHost: Any?, valuePort: Any?, valueConfigHost: Any?)
class Helper {

    /**
     * Points the app config at the servers of the given region; any other value is used as a custom server
     */
    internal fun updateCurrentServer(continent: String?) {
        // Each branch stores a region's server, port and config paths under key 0, then records
        // the region name. Every Helper().getCurrentAppConfig() call reads the config again.
        when (continent) {
            "Israel" -> {
                Helper().setCurrentAppConfigKeyValue(0,
                        Helper().getCurrentAppConfig()?.additional_srv_path_il,
                        Helper().getCurrentAppConfig()?.additional_port_path_us,
                        Helper().getCurrentAppConfig()?.additional_cfg_path_il)
                Helper().setCurrentServerCountry("Israel")
            }
            "United States" -> {
                Helper().setCurrentAppConfigKeyValue(0,
                        Helper().getCurrentAppConfig()?.additional_srv_path_us,
                        Helper().getCurrentAppConfig()?.additional_port_path_us,
                        Helper().getCurrentAppConfig()?.additional_cfg_path_us)
                Helper().setCurrentServerCountry("United States")
            }
            "Australia" -> {
                Helper().setCurrentAppConfigKeyValue(0,
                        Helper().getCurrentAppConfig()?.additional_srv_path_au,
                        Helper().getCurrentAppConfig()?.additional_port_path_au,
                        Helper().getCurrentAppConfig()?.additional_cfg_path_au)
                Helper().setCurrentServerCountry("Australia")
            }
            "Canada" -> {
                Helper().setCurrentAppConfigKeyValue(0,
                        Helper().getCurrentAppConfig()?.additional_srv_path_ca,
                        Helper().getCurrentAppConfig()?.additional_port_path_ca,
                        Helper().getCurrentAppConfig()?.additional_cfg_path_ca)
                Helper().setCurrentServerCountry("Canada")
            }
            "Europe" -> {
                Helper().setCurrentAppConfigKeyValue(0,
                        Helper().getCurrentAppConfig()?.additional_srv_path_uk,
                        Helper().getCurrentAppConfig()?.additional_port_path_uk,
                        Helper().getCurrentAppConfig()?.additional_cfg_path_uk)
                Helper().setCurrentServerCountry("Europe")
            }
            else -> {
                // Any other value, including null, is stored as the server, the port and the
                // config path alike, and the region is recorded as "Custom".
                Helper().setCurrentAppConfigKeyValue(0,continent,continent,continent)
                Helper().setCurrentServerCountry("Custom")
            }
        }
    }

    private fun setCurrentServerCountry(value: String) {
        val appSharedPreferences = GlobalSharedPreferences
        appSharedPreferences.put("CURRENT_COUNTRY", value)
        appSharedPreferences.apply()
    }

    internal fun getCurrentServerCountry() : String {
        // "Not announced" is returned until a region has been stored, so callers can tell "never
        // set" apart from "Custom".
        return GlobalSharedPreferences.getString("CURRENT_COUNTRY","Not announced")
    }

    internal fun getSupportInfo(packageName: String): Provider {
        when (packageName) {
            "com.pelmerio.mdm.jnet" -> return Provider("800-555-0101", "support@provider-one.example", "http://provider-one.example/faq")
            "com.pelmerio.mdm.bandh" -> return Provider("800-555-0102", "support@provider-two.example", "support@provider-two.example")
            "com.pelmerio.mdm.geder" -> return Provider("800-555-0102", "support@provider-three.example", "http://help.provider-three.example")
            "com.pelmerio.mdm.tandt" -> return Provider("", "", "http://provider-four.example/#who")
            "com.pelmerio.mdm.meshimer" -> return Provider("800-555-0103", "support@provider-five.example", "https://provider-five.example/mdmabout/about.html")
            else -> {
                // Requires a stored config with a non-null main_host, or the !! throws. A host
                // containing "uk-and" gets the UK phone number. Every other host gets the 800
                // number.
                return (if (getCurrentAppConfig()?.main_host?.contains("uk-and")!!)
                    Provider("0440-20-7946-0104", "support@default-provider.example", "https://default-provider.example/help-android")
                else Provider("800-555-0105", "support@default-provider.example", "https://default-provider.example/help-android"))
            }
        }
    }

    /**
     * The app's package picks the config group. Any package not listed, such as the base one,
     * falls back to "gentech_cfg".
     */
    internal fun getPackageNameGroup(): String {
        val packageName = applicationContext().getPackageName()
        if (packageName != null) {
            when (packageName) {
                "com.pelmerio.mdm.jnet" -> return "jnet_cfg"
                "com.pelmerio.mdm.bandh" -> return "bandh_cfg"
                "com.pelmerio.mdm.geder" -> return "geder_cfg"
                "com.pelmerio.mdm.tandt" -> return "talkntech_cfg"
                "com.pelmerio.mdm.meshimer" -> return "msm_cfg"
                "com.pelmerio.mdm.gtsafe" -> return "gentech_safe_cfg"
            }
        }
        return "gentech_cfg"
    }

    internal fun getCurrentPolicyConfig(): PolicyConfig {
        return AppDatabase.policyConfigRepository.policyConfigWithID
    }

    internal fun initUpdate(progressBar: ProgressBar) {
        val appUpdates = AppDatabase.appUpdatesRepository.appUpdatesList
        // The update list must hold at least one entry with a non-null main, or this throws before
        // any download starts.
        val fileName = appUpdates[0].main
        // A null or empty endpoint falls back to the built-in download URL.
        val updateResourcePath: String =
                if (AppDatabase.appConfigRepository.appConfig.update_app_endpoint != null && AppDatabase.appConfigRepository.appConfig.update_app_endpoint!!.length > 0)
                    AppDatabase.appConfigRepository.appConfig.update_app_endpoint!!
                else "https://downloads.example/dl/mdm/"
        val url = (updateResourcePath
                + applicationContext().getPackageName()
                + "/" + getAppBuildType() + "/"
                + fileName!!)

        LLog.D(LLog.GetLogCategory(), "Downloading from: $url")
        DownManager().download(url, fileName, object : DownManager.DownManagerCallback {
            override fun onProgress(progress: Int) {
                progressBar.progress = progress
            }
        })
    }

    private fun getAppBuildType(): String {
        val buildType = AppDatabase.appDetailsRepository.getAppDetails().build_type
        var channel = "stable"
        // The hash is checked first and equals() then confirms the match, so a colliding string is
        // not taken for a channel. A null or unknown build type returns the literal "stable"
        // rather than the configured stable channel. A matched type needs its configured channel
        // to be non-null.
        if (buildType != null) {
            // hash codes of "stable", "beta" and "alpha"
            when (buildType.hashCode()) {
                -892499141 -> if (buildType.equals("stable")) channel = AppDatabase.appConfigRepository.appConfig.update_app_channel_stable!!
                3020272 -> if (buildType.equals("beta")) channel = AppDatabase.appConfigRepository.appConfig.update_app_channel_beta!!
                92909918 -> if (buildType.equals("alpha")) channel = AppDatabase.appConfigRepository.appConfig.update_app_channel_alpha!!
            }
        }
        return channel
    }

    internal fun downloadUpdate() {
        val updatePopUpIntent = Intent(applicationContext(), UpdatePopUp::class.java)
        // The application context has no task of its own, so NEW_TASK is required. CLEAR_TASK also
        // drops the activities already in that task, which the goTo* launchers below keep.
        updatePopUpIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        applicationContext().startActivity(updatePopUpIntent)
    }

    /**
     * The stored policy value wins. The default is used only when it is null and must itself be
     * non-null.
     */
    fun getWhatsAppImagesStatus():Int{
        return AppDatabase.policyConfigRepository.policyConfigWithID._whatsappimages
                ?: Preferences.defaultPolicyConfig._whatsappimages!!

    }

    fun getWhatsAppVideoStatus():Int{
        return AppDatabase.policyConfigRepository.policyConfigWithID._whatsappvideos
                ?: Preferences.defaultPolicyConfig._whatsappvideos!!
    }

    fun getWhatsAppStatusStatus():Int{
        return AppDatabase.policyConfigRepository.policyConfigWithID._whatsappstatus
                ?: Preferences.defaultPolicyConfig._whatsappstatus!!
    }

    suspend fun updateDeviceInfo() {
        // Key 6 holds the device info as a string.
        updateAppDetails(6, Helper().getDeviceInfo().toString())
    }

    /**
     * Check if there is any connectivity
     */
    internal fun checkNetworkState(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23 only an active network with Wi-Fi or cellular transport counts, so an
        // Ethernet-only link returns false. Older versions rely on NetworkInfo.isConnected. No
        // active network gives false on both paths.
        return if (Build.VERSION.SDK_INT >= 23) {
            (manager.getActiveNetwork()?.let{manager.getNetworkCapabilities(it)?.let { capabilities -> capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)}} ?: false)
        } else (manager.getActiveNetworkInfo()?.isConnected ?: false)
    }

    internal fun goToNotSupported() {
        val notSupportedIntent = Intent(applicationContext(), NotSupportedDevice::class.java)
        notSupportedIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        applicationContext().startActivity(notSupportedIntent)
    }

    internal fun goToNoInternet() {
        val noInternetIntent = Intent(applicationContext(), NoInternetPopUp::class.java)
        noInternetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        applicationContext().startActivity(noInternetIntent)
    }

    internal fun goToUpdatePopUp() {
        val updatePopUpIntent = Intent(applicationContext(), UpdatePopUp::class.java)
        updatePopUpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        applicationContext().startActivity(updatePopUpIntent)
    }

    internal fun goToDashboard() {
        val dashboardIntent = Intent(applicationContext(), DashboardManager::class.java)
        dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        applicationContext().startActivity(dashboardIntent)
    }

    internal fun goToSetupProcess() {
        val setupIntent = Intent(applicationContext(), SetupManager::class.java)
        setupIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        applicationContext().startActivity(setupIntent)
    }

    internal fun goToWebAccountControl() {
        val webAccountControlIntent = Intent(applicationContext(), DashboardFragmentWebControl::class.java)
        webAccountControlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        applicationContext().startActivity(webAccountControlIntent)
    }

    internal fun getApps(type: Int): List<App> {
        //type 0 hidden , type 1 viewable , any other type system
        val viewable = ArrayList<App>()
        val system = ArrayList<App>()
        val hidden = ArrayList<App>()
        val packageManager = applicationContext().getPackageManager()
        val allInstalledPackages = packageManager!!.getInstalledApplications(PackageManager.GET_META_DATA)
        for (p in allInstalledPackages) {
            // Infix "and" binds tighter than "!=", so this reads as (flags and FLAG_SYSTEM) != 0.
            val isSystem = p.flags and ApplicationInfo.FLAG_SYSTEM != 0
            if (isSystem) {
                val application = App(p.packageName, true, packageManager.getApplicationLabel(p).toString(), packageManager.getPackageInfo(p.packageName, 0).versionName, 0)
                system.add(application)
                // A system app with a launcher entry is added to both the system list and the
                // viewable list.
                if (packageManager.getLaunchIntentForPackage(p.packageName) != null) {
                    val runnable = App(p.packageName, true, packageManager.getApplicationLabel(p).toString(), packageManager.getPackageInfo(p.packageName, 0).versionName, 0)
                    viewable.add(runnable)
                }
            } else if (!isSystem) {
                // Non-system apps are the only ones created with 1 as the last argument. System
                // apps always get 0.
                val hiddenApp = App(p.packageName, true, packageManager.getApplicationLabel(p).toString(), packageManager.getPackageInfo(p.packageName, 0).versionName, 1)
                hidden.add(hiddenApp)
            }
        }

        // 0 returns the non-system list, 1 the launchable system apps, and any other value all
        // system apps.
        if (type == 0) return hidden
        return if (type == 1) viewable else system
    }
}
