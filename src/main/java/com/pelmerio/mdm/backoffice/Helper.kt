/*
 * Gathers the app's device-management glue: flags and settings kept in GlobalSharedPreferences,
 * the single app-details record and the remote config read through AppDatabase, the instance ID
 * and the keys derived from it, and the launching of screens, uploads, updates and background
 * coroutines. Most device-policy methods pick a handler by testing Build.BRAND and
 * Build.MANUFACTURER for the keywords "samsung", "lg" and "lge": KManager for the first and
 * LManager for the others, with GManager or nothing at all for unmatched devices. Instances hold
 * no mutable state besides appListPackageName, so the class freely creates new Helper() objects,
 * and all shared state lives in preferences and the database. Some steps depend on order:
 * storeKeys stores the instance ID before genUK and genPK read it back, and captiveCheck clears
 * the proxy before it tests the network.
 */
package com.pelmerio.mdm.backoffice

import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import com.androidfung.geoip.ServicesManager
import com.androidfung.geoip.model.GeoIpResponseModel
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.network.ServerUrls
import app.backoffice.LocaleSwitcher
import com.pelmerio.mdm.db.AppDatabase
import app.model.AppInfo as App
import app.model.ModelDeviceInfo
import com.pelmerio.mdm.network.RFitPolicyConfig
import com.pelmerio.mdm.network.interfaces.SenderAppsManager
import app.prefs.GlobalPreferences.instance as GlobalSharedPreferences
import java.math.BigInteger
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.delay
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.pelmerio.mdm.backoffice.handlers.KManager
import com.pelmerio.mdm.backoffice.handlers.LManager
import com.pelmerio.mdm.backoffice.receivers.DevAdminReceiver
import com.pelmerio.mdm.backoffice.services.Core
import app.backoffice.workers.CredentialsManager
import app.model.AppConfigFromRemote
import app.model.UserDetailsEntity
import com.pelmerio.mdm.db.repository.AppConfigRepository
import com.pd.chocobar.ChocoBar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.pelmerio.mdm.backoffice.workers.KeysManager
import com.samsung.android.knox.license.EnterpriseLicenseManager
import com.samsung.android.knox.license.KnoxEnterpriseLicenseManager
import java.io.File
import java.nio.charset.StandardCharsets
import android.content.ComponentName
import com.pelmerio.mdm.backoffice.handlers.GManager
import com.pelmerio.mdm.backoffice.workers.CertificateManager
import com.pelmerio.mdm.backoffice.workers.NetworkManager
import com.pelmerio.mdm.ui.activities.Splash
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import android.app.PendingIntent
import android.content.Context
import android.telephony.TelephonyManager
import android.app.AlarmManager
import android.os.SystemClock
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.pelmerio.mdm.backoffice.objects.StopReport
import com.pelmerio.mdm.backoffice.services.Rescue
import app.model.ManagedApp
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import com.samsung.android.knox.EnterpriseDeviceManager
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.ProgressBar
import com.pelmerio.mdm.PelmerioApp.Companion.applicationContext
import com.pelmerio.mdm.backoffice.objects.Provider
import com.pelmerio.mdm.backoffice.workers.DownManager
import app.model.PolicyConfig
import com.pelmerio.mdm.ui.activities.DashboardManager
import com.pelmerio.mdm.ui.activities.NoInternetPopUp
import com.pelmerio.mdm.ui.activities.NotSupportedDevice
import com.pelmerio.mdm.ui.activities.SetupManager
import com.pelmerio.mdm.ui.activities.UpdatePopUp
import com.pelmerio.mdm.ui.fragments.DashboardFragmentWebControl
import android.app.admin.DevicePolicyManager
import java.util.Random
import kotlin.text.Charsets
import android.annotation.SuppressLint
import android.media.MediaDrm
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.pelmerio.mdm.backoffice.workers.AppsManager
import app.model.ManagedActivities
import java.security.MessageDigest
import java.util.Calendar
import java.util.UUID

class Helper {
    /**
     * Package name that getJsonUserApps and getJsonSystemApps leave out of the lists they build;
     * no method of this class assigns it after construction.
     */
    private var appListPackageName = ""

    /**
     * Timestamp in the default time zone, formatted yyyyMMdd_HHmmss: eight date digits, an
     * underscore and six time digits. deviceInfo uses it as its last field, so the stored snapshot
     * records when it was taken.
     */
    private fun localDate(): String {
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
        val date = Date()
        return dateFormat.format(date)
    }

    /**
     * Writes four numbered Build values between two divider lines at debug level under the default
     * log category; it reads only Build constants and changes nothing.
     */
    internal fun logDevice() {
        LLog.D(LLog.GetLogCategory(), "<------------------------------------------------->")
        LLog.D(
            LLog.GetLogCategory(),
            "1. Android SDK version: " + Build.VERSION.SDK_INT
        )
        LLog.D(
            LLog.GetLogCategory(),
            "2. Android version: " + Build.VERSION.RELEASE
        )
        LLog.D(
            LLog.GetLogCategory(),
            "3. Phone brand: " + Build.BRAND
        )
        LLog.D(
            LLog.GetLogCategory(),
            "4. Phone manufacturer: " + Build.MANUFACTURER
        )
        LLog.D(LLog.GetLogCategory(), "<------------------------------------------------->")
    }

    /**
     * Built anew on every read from Build constants, the package name, the network operator name
     * and localDate, so two reads a second apart differ in the timestamp. storeKeys and
     * updateDeviceInfo store its toString() under app-details key 6.
     */
    val deviceInfo: ModelDeviceInfo
        get() = ModelDeviceInfo(
            PelmerioApp.applicationContext().packageName,
            Build.BRAND,
            Build.DEVICE,
            Build.MANUFACTURER,
            Build.MODEL,
            Build.PRODUCT,
            Build.VERSION.SDK_INT,
            Build.FINGERPRINT,
            (PelmerioApp.applicationContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName,
            localDate()
        )

    /**
     * Backed by the SETUP_COMPLETE preference: reads false until the first write, and each
     * assignment puts the value and then calls apply on GlobalSharedPreferences.
     */
    internal var setupComplete: Boolean
        get() = GlobalSharedPreferences.getBoolean("SETUP_COMPLETE", false)
        set(setupComplete) {
            GlobalSharedPreferences.put(
                "SETUP_COMPLETE",
                setupComplete
            )
            GlobalSharedPreferences.apply()
        }

    /**
     * Stored under INITIAL_CREDENTIALS_DISPLAY with the same false-until-written rule; the
     * setter's parameter is named setupComplete but writes only this key.
     */
    internal var showedCredentials: Boolean
        get() = GlobalSharedPreferences.getBoolean("INITIAL_CREDENTIALS_DISPLAY", false)
        set(setupComplete) {
            GlobalSharedPreferences.put(
                "INITIAL_CREDENTIALS_DISPLAY",
                setupComplete
            )
            GlobalSharedPreferences.apply()
        }

    /**
     * Stored under CREDENTIALS_REGISTERED; reads false until something assigns it.
     */
    var filteringCredentialsRegistered: Boolean
        get() = GlobalSharedPreferences.getBoolean("CREDENTIALS_REGISTERED", false)
        set(credentialsRegistered) {
            GlobalSharedPreferences.put(
                "CREDENTIALS_REGISTERED",
                credentialsRegistered
            )
            GlobalSharedPreferences.apply()
        }

    /**
     * Returns "America" while DEVICE_LOCATION has never been written.
     */
    internal var location: String
        get() = GlobalSharedPreferences.getString(
            "DEVICE_LOCATION",
            "America"
        )
        set(location) {
            GlobalSharedPreferences.put("DEVICE_LOCATION", location)
            GlobalSharedPreferences.apply()
        }

    /**
     * Returns "US" until COUNTRY_CODE is written.
     */
    internal var countryCode: String
        get() = GlobalSharedPreferences.getString(
            "COUNTRY_CODE",
            "US"
        )
        set(countryCode) {
            GlobalSharedPreferences.put("COUNTRY_CODE", countryCode)
            GlobalSharedPreferences.apply()
        }

    /**
     * Returns "uninstall" while APP_MODE is absent, so a fresh install reads that mode until a
     * caller sets another.
     */
    var appMode: String
        get() = GlobalSharedPreferences.getString(
            "APP_MODE",
            "uninstall"
        )
        set(mode) {
            GlobalSharedPreferences.put("APP_MODE", mode)
            GlobalSharedPreferences.apply()
        }

    /**
     * Sends the package names of installed apps to the server and returns true only when the
     * response is successful. Every failure path, from building the lists to reading the response,
     * logs and returns false rather than throwing.
     */
    internal suspend fun sendAppsToServer(): Boolean {
        try {
            // getApps(0) gives the non-system apps and getApps(1) the system apps that have a
            // launch intent; only the package names go into the request.
            val uApps: List<App> = Helper().getApps(0)
            val sApps: List<App> = Helper().getApps(1)
            val sentA = ArrayList<String>()
            val sentB = ArrayList<String>()
            for (a in uApps){
                sentA.add(a.packageName)
            }
            for (b in sApps){
                sentB.add(b.packageName)
            }
            val uAppRequests = getJsonUserApps(sentA)
            val sAppRequests = getJsonSystemApps(sentB)
            var isSent = false
            var response: Response<*>? = null
            // When retrofitInstance is null no request is sent and response stays null; the
            // response check below then ends in its catch and the method returns false.
            val request = RFitPolicyConfig.retrofitInstance?.create(SenderAppsManager::class.java)
            if (request != null) {
                try {
                    // The app instance ID fills both the second and third arguments and connAuth
                    // supplies the Basic header; a null along the deviceRuleDao chain or a network
                    // error lands in this catch and returns false at once.
                    response = request.sendApplicationList(connAuth, AppDatabase.deviceRuleDao!!.appDetails!!.instanceID!!, AppDatabase.deviceRuleDao!!.appDetails!!.instanceID!!, uAppRequests, sAppRequests)
                } catch (e: Exception) {
                    LLog.E(LLog.GetLogCategory(), "Exception while sending apps!")
                    return false
                }
            }
            try {
                // A non-2xx response logs its status code and leaves isSent false.
                if (response!!.isSuccessful()) {
                    isSent = true
                    LLog.D(LLog.GetLogCategory(), "Apps sent!")
                } else LLog.E(LLog.GetLogCategory(), "Error: " + response.code())
            } catch (e: Exception) {
                isSent = false
                LLog.E(LLog.GetLogCategory(), "Error: " + e.message)
                e.printStackTrace()
            }
            return isSent
        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "Exception: $e")
        }
        return false
    }


    /**
     * Plain string store used for keys such as "kl" and "kcl"; getTempValue answers "error" for a
     * key never set, and activateKnox treats that text as a missing key.
     */
    internal fun setTempValue(key: String, value: String) {
        GlobalSharedPreferences.put(key, value)
        GlobalSharedPreferences.apply()
    }

    internal fun getTempValue(key: String): String {
        return GlobalSharedPreferences.getString(key, "error")
    }

    /**
     * After removal, getTempValue for the same key returns "error" again.
     */
    internal fun remTempValue(key: String) {
        GlobalSharedPreferences.remove(key)
        GlobalSharedPreferences.apply()
    }

    /**
     * Reads the DUPLICATE_IMEI preference, which setIsUserAllowedToLogin writes; false until a
     * value is stored.
     */
    fun getIsUserAllowedToLogin(): Boolean {
        return GlobalSharedPreferences.getBoolean("DUPLICATE_IMEI", false)
    }

    internal fun setIsUserAllowedToLogin(allow: Boolean) {
        GlobalSharedPreferences.put("DUPLICATE_IMEI", allow)
        GlobalSharedPreferences.apply()
    }

    /**
     * Draws a uniformly random 48-bit number and renders it in lowercase hex without leading
     * zeros, so the result has at most 12 characters and fewer when the top bits are zero; the
     * value 255 would give "ff". storeKeys stores it as the instance ID (key 1), which genUK and
     * genPK then read.
     */
    fun generateAppInstanceID(): String {
        val random = SecureRandom()
        return BigInteger(48, random).toString(16)

    }

    /**
     * Derives an 8-digit code from the stored instance ID and the current day and month. An ID of
     * eight or more characters is cut to its first eight, a shorter one is used whole, and a null
     * ID throws at !!. Because the seed is getCurrentDate (ddMM), the same ID yields a different
     * code on another day.
     */
    fun genUK(): String {
        var u = AppDatabase.deviceRuleDao.appDetails.instanceID!!

        if(u.length >= 8) {
            if(u != "Unknown"){
                u = u.substring(0, 8)
            }
        }

        return generateCode(8, 10, u, getCurrentDate())
    }

    /**
     * Derives a 4-digit code from the first eight characters of the hashed device ID and the first
     * four of the instance ID. UniqueDeviceID falls back to a fixed text when the DRM query fails,
     * so on such devices only the instance-ID part varies. generateCode(4, ...) already returns
     * exactly four characters.
     */
    fun genPK(): String {
        var u = UniqueDeviceID.getUniqueId()!!

        if(u.length >= 8) {
            u = u.substring(0, 8)
        }

        var v = AppDatabase.deviceRuleDao.appDetails.instanceID!!
        if(v.length >= 4) {
            v = v.substring(0, 4)
        }

        var y = generateCode(4, 10, u, v)

        if (y.length >= 4) {
            y = y.substring(0, 4)
        }
        return y
    }

    /**
     * The parameter is a format pattern, not a length: the number is drawn from 0 to 99999 and
     * formatted by it. With "%06d", 4213 becomes "004213"; with "%04d", 4213 stays "4213" and
     * 56789 gives the five digits "56789".
     */
    private fun genRandomKey(length: String): String {
        val random = SecureRandom()
        val number = random.nextInt(100000)
        return String.format(length, number)
    }


    /**
     * Folds baseCode + seed into length numbers and maps each through a mixing formula to one
     * digit of the given base; the same inputs always give the same output. Worked example with
     * length 4, alphabet 10, baseCode "a1b2", seed "c3": the values 10,1,11,2,12,3 are XORed
     * cyclically into arr = [6,2,11,2] and k = 13; then position 0 gives (6*2+11+13)%10 = 6,
     * position 1 (2*11+2+13)%10 = 7, position 2 (11*2+2+13)%10 = 7, position 3 (2*2+11+13)%10 = 8,
     * so the code is "6778".
     */
    private fun generateCode(length: Int, alphabet: Int, baseCode: String, seed: String): String {
        var k = 0
        val sB = StringBuilder()
        val aB = baseCode + seed
        val arr = IntArray(length)

        /* initialize all to zero*/for (i in 0 until length) arr[i] = 0
        // pos cycles through 0..length-1, so character j lands in arr[j % length], while k
        // collects the XOR of every character value.
        var pos = 0

        /* move through input string and generate key string*/for (i in 0 until aB.length) {
            val curr = base36to10(aB[i])
            arr[pos] = arr[pos] xor curr
            pos++
            pos %= length
            k = k xor curr
        }

        /* generate alphanumeric key*/for (i in 0 until length) sB.append(base10to36((arr[i] * arr[i % (length - 1) + 1] + arr[(i + 1) % (length - 1) + 1] + k) % alphabet))
        // The second and third terms index modulo length - 1 plus one, so they never read arr[0],
        // and length must be at least 2 or the modulo divides by zero. Each arr entry is below 64,
        // so the sums stay non-negative and small; with alphabet 10 every output character is a
        // digit.
        return sB.toString()
    }

    /**
     * Uses longVersionCode from API 28 (P) on and the int versionCode before; both read this app's
     * own package info, and a NameNotFoundException yields 0.
     */
    internal val versionCode: Long
        get() {
            try {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val pInfo = PelmerioApp.applicationContext().packageManager.getPackageInfo(
                        PelmerioApp.applicationContext().packageName,
                        0
                    )
                    pInfo.longVersionCode
                } else {
                    val pInfo = PelmerioApp.applicationContext().packageManager.getPackageInfo(
                        PelmerioApp.applicationContext().packageName,
                        0
                    )
                    pInfo.versionCode.toLong()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return 0
        }
    /**
     * "NA" replaces the name when the package info cannot be read.
     */
    val versionName: String
        get() {
            try {
                return PelmerioApp.applicationContext().packageManager.getPackageInfo(
                    PelmerioApp.applicationContext().packageName,
                    0
                ).versionName
            } catch (ignored: PackageManager.NameNotFoundException) {
            }
            return "NA"
        }
    /**
     * Builds an HTTP Basic header from the filtering user's username and password joined by a
     * colon, Base64-encoded without line breaks: "user" and "pass" give "Basic dXNlcjpwYXNz". A
     * missing repository or user throws NullPointerException through the !! operators.
     */
    val connAuth: String
        get() {
            val credentials =
                AppDatabase.usersRepository!!.filteringUser!!.username + ":" + AppDatabase.usersRepository!!.filteringUser!!.password
            val info = Base64.encode(credentials.toByteArray(), Base64.NO_WRAP)
            return "Basic " + String(info)
        }

    /**
     * Wraps the names as {"values":[...]}, skipping any entry equal to appListPackageName;
     * ["a.b","c.d"] gives {"values":["a.b","c.d"]} and an empty list gives {"values":[]}.
     */
    private fun getJsonSystemApps(sAppRequests: ArrayList<String>): String {
        val jArray = JSONArray()
        for (i in sAppRequests) {
            run {
                if (appListPackageName != i) {
                    jArray.put(i)
                }
            }
        }
        return "{\"values\":$jArray}"
    }

    /**
     * Same format and filtering as getJsonSystemApps, applied to the user-app list.
     */
    private fun getJsonUserApps(uAppRequests: ArrayList<String>): String {
        val jArray = JSONArray()
        for (i in uAppRequests) {
            run {
                if (appListPackageName != i) {
                    jArray.put(i)
                }
            }
        }
        return "{\"values\":$jArray}"
    }

    // Starts the lookup and returns whatever arrived after one second
    internal suspend fun getPositioning(): String {
        // A failed call or a response without a body leaves result empty, and a reply that arrives
        // after the one-second delay also returns empty, since the value is read only once.
        var result = ""
        val ipApiService = ServicesManager.getGeoIpService()
        ipApiService.getGeoIp().enqueue(object : Callback<GeoIpResponseModel> {
            override fun onResponse(call: Call<GeoIpResponseModel>, response: Response<GeoIpResponseModel>) {
                result = response.body()?.countryCode ?: ""
            }

            override fun onFailure(call: Call<GeoIpResponseModel>, t: Throwable) {
            }
        })
        delay(1000L)
        return result
    }


	// key selects which AppDetails field receives the value
	suspend fun updateAppDetails(key: Int, value: Any?) {
		// Reads the stored record, changes only the field picked by key, then writes the whole
		// record back. An unlisted key rewrites it unchanged. Key 0 needs a Long, key 11 (the VPN
		// kept on at boot) a Boolean and every other
		// key needs a String; a null or wrongly typed value throws before anything is written.
		val retrievedAppDetails = AppDatabase.deviceRuleDao.appDetails

		// Key numbers as storeKeys uses them: 0 version code, 1 instance ID, 3 uKey, 4 pKey, 5
		// dKey, 6 device info, 7 build type, 9 android ID, 10 sKey; setFirebaseIDToDB uses 2.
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
			11 -> retrievedAppDetails.vpnAlwaysOn = value as Boolean
		}
		AppDatabase.deviceRuleDao.insertDetails(retrievedAppDetails)
	}

	/**
	 * Posts a notification on a channel whose id and name are both action. From Android O the
	 * channel is created first, because a notification on a missing channel is not shown;
	 * recreating an existing channel does not change its importance. A later call with the same id
	 * replaces the earlier notification.
	 */
	fun notificationHelper(
			action: String,
			importance: Int,
			title: String,
			content: String,
			smallIcon: Int,
			id: Int
	) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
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
		notificationManagerCompat.notify(id, builder.build())
	}

	/**
	 * Returns the stored filtering username, or "filtering_user" when there is no user, the name
	 * is null or the lookup throws; sendLogs and sendStopReport build their upload names from it.
	 */
	fun getFilteringUsername():String{
		return try{
			AppDatabase.usersRepository.filteringUser.username.let {
				it ?:throw NullPointerException()
			}
		}catch(e:Exception){
			"filtering_user"
		}
	}
	/**
	 * Same fallback rule as getFilteringUsername, with "filtering_password".
	 */
	fun getFilteringPassword():String{
		return try{
			AppDatabase.usersRepository.filteringUser.password.let {
				it ?:throw NullPointerException()
			}
		}catch(e:Exception){
			"filtering_password"
		}
	}
	/**
	 * Delegates to a new Core instance; sendStopReport passes the result as the upload password.
	 */
	fun getStopReportPswd():String{
		return Core().getStopReportPswd()
	}

	/**
	 * May return null when no config has been stored; callers here handle that with ?. or !!.
	 */
	private fun getCurrentAppConfig():AppConfigFromRemote?{
		return AppDatabase.configRepository.appConfig
	}

	/**
	 * Writes through a fresh AppConfigRepository over the database's configDao rather than through
	 * AppDatabase.configRepository, which getCurrentAppConfig reads from.
	 */
	private fun setCurrentAppConfig(appConfig:AppConfigFromRemote){
		val dao = AppDatabase.Companion.getInstance(PelmerioApp.applicationContext()).configDao()
		val tmpRepo = AppConfigRepository(dao)
		tmpRepo.insertRepo(appConfig)
	}

	/**
	 * Releases device-admin rights and then asks the user to uninstall the app. Vendor handlers
	 * run first to lift their own restrictions; an exception anywhere in that block is logged and
	 * the uninstall prompt is still shown.
	 */
	fun uninstallMain(){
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
			// The platform refuses to uninstall an app while it is an active device admin, so the
			// admin is removed before selfUninstall runs.
			DevAdminReceiver.devicePolicyManager.removeActiveAdmin(DevAdminReceiver.adminComponent)
			LLog.D(LLog.GetLogCategory(), "Admin permission removed!")
		}catch(e:Exception){
			LLog.E(LLog.GetLogCategory(), "Error while removing admin $e")
		}
		selfUninstall()
	}

	private fun selfUninstall(){
		try{
			// ACTION_UNINSTALL_PACKAGE with a package: URI opens the system uninstall prompt for
			// this app; NEW_TASK is needed because the start comes from the application context,
			// not an activity.
			val intent = Intent(Intent.ACTION_UNINSTALL_PACKAGE)
			intent.data = Uri.parse("package:${PelmerioApp.applicationContext().packageName}")
			intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
			PelmerioApp.applicationContext().startActivity(intent)
		}catch(e:Exception){
			LLog.E(LLog.GetLogCategory(), "Exception caught!")
			e.printStackTrace()
		}
	}

	/**
	 * From Android O a background app must use startForegroundService, after which the Core
	 * service has to call startForeground within a few seconds or the system stops it; earlier
	 * versions use a plain startService.
	 */
	fun activateCore(){
		val intent = Intent(PelmerioApp.applicationContext(), Core::class.java)
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			PelmerioApp.applicationContext().startForegroundService(intent)
		} else {
			PelmerioApp.applicationContext().startService(intent)
		}
	}
	/**
	 * The result comes back through CredentialsCheckCallback; only a synchronous exception is
	 * answered here, with a false result on ReturnCredentialsResult or, when onlyCheck is true, on
	 * ReturnVerifyCredentialsResult.
	 */
	fun checkCredentials(uname:String, passwd:String, onlyCheck: Boolean){
		try {
			CredentialsManager().credentialsTester(uname,passwd, CredentialsCheckCallback(onlyCheck))
		}catch(e:Exception){
			LLog.E(LLog.GetLogCategory(), "Error while checking credentials!")
			e.printStackTrace()
			if (!onlyCheck) RxBus.publish(RxEvent.ReturnCredentialsResult(false)) else RxBus.publish(RxEvent.ReturnVerifyCredentialsResult(false))
		}
	}
	/**
	 * Replaces dKey with a new six-character code from genRandomKey("%06d"). The record is read on
	 * the calling thread but written in a GlobalScope coroutine, so the method returns before the
	 * write and getDebugCode may still see the old value for a moment.
	 */
	internal fun refreshDk(){
		val tmpDkey = Helper().genRandomKey("%06d")
		val retrievedAppDetails = AppDatabase.deviceRuleDao.appDetails
		retrievedAppDetails.dKey = tmpDkey
		GlobalScope.launch(Dispatchers.Default) {
			AppDatabase.deviceRuleDao.insertDetails(retrievedAppDetails)
		}
	}
	/**
	 * Same as refreshDk for sKey, with a "%04d" code of four or five digits.
	 */
	fun refreshSk(){
		val tmpSkey = Helper().genRandomKey("%04d")
		val retrievedAppDetails = AppDatabase.deviceRuleDao.appDetails
		retrievedAppDetails.sKey = tmpSkey
		GlobalScope.launch(Dispatchers.Default) {
			AppDatabase.deviceRuleDao.insertDetails(retrievedAppDetails)
		}
	}

	/**
	 * Only key 0 changes anything: each non-null value replaces main_host, main_port or
	 * main_cfg_path, and null values leave the field as stored. Any other key rewrites the config
	 * unchanged. With no stored config, currentAppConfig!! throws NullPointerException before
	 * anything is written, and a non-String value throws ClassCastException.
	 */
	internal fun setCurrentAppConfigKeyValue(key: Int?, hostValue: Any?, portValue: Any?, configValue: Any?) {
		var currentAppConfig = this.getCurrentAppConfig()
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
		this.setCurrentAppConfig(currentAppConfig!!)
	}

	/**
	 * Null when no config is stored or main_host is not set.
	 */
	fun getProxyServer():String?{
		var currentAppConfig = this.getCurrentAppConfig()
		return currentAppConfig?.main_host
	}
	/**
	 * Parses main_port; a missing config, a null port or a non-numeric text gives 5000, so "8080"
	 * yields 8080 and "abc" yields 5000.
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

	/**
	 * Takes the first config row; an empty list throws IndexOutOfBoundsException and a null
	 * main_cfg_path throws NullPointerException, neither caught here. Surrounding spaces are
	 * trimmed, so " host " becomes "host".
	 */
	fun getConfigServer():String{
		val tmpAppConfig = AppDatabase.configRepository.getAppConfigList().get(0)
		tmpAppConfig.main_cfg_path.let {
			it ?: throw NullPointerException()
			return it.trim()
		}
	}

	/**
	 * Same first-row rule; main_cfg_port is parsed untrimmed, so a value with spaces or letters
	 * throws NumberFormatException.
	 */
	fun getConfigPort(): Int {
		val tmpAppConfig = AppDatabase.configRepository.getAppConfigList().get(0)
		tmpAppConfig.main_cfg_port.let {
			it ?: throw NullPointerException()
			return it.toInt()
		}
	}

	/**
	 * A null t_encrypt throws NullPointerException instead of returning a default.
	 */
	fun getUserEncrypted():Boolean{
		val tmpAppConfig = AppDatabase.configRepository.getAppConfigList()[0]
		tmpAppConfig.t_encrypt.let {
			it?:throw NullPointerException()
			return it
		}
	}

	/**
	 * Returns s_key of the first config row; a null value throws NullPointerException.
	 */
	fun getUserEncryptkey():String{
		val tmpAppConfig = AppDatabase.configRepository.getAppConfigList().get(0)
		tmpAppConfig.s_key.let {
			it ?: throw NullPointerException()
			return it
		}
	}

	/**
	 * Stores a UserDetailsEntity with 2 as its first field and the given username and password.
	 */
	fun storeFilteringCredentials(username: String, password: String){
		val filteringUser = UserDetailsEntity(2, username, password)
		AppDatabase.usersRepository.addUser(filteringUser)
	}
	/**
	 * Asks the matching vendor handler whether its API permission is granted; devices that match
	 * no keyword report true.
	 */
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
			true
		}
	}
	/**
	 * Returns the dKey stored by storeKeys or refreshDk; null when neither has run.
	 */
	fun getDebugCode():String?{
		return AppDatabase.deviceRuleDao.appDetails.dKey
	}

	/**
	 * FILTERING_TEMP_DISABLE is read back by getProxyDisabledTemporary.
	 */
	fun setProxyDisabledTemporary(value: Boolean){
		GlobalSharedPreferences.put("FILTERING_TEMP_DISABLE", value)
		GlobalSharedPreferences.apply()
	}

	/**
	 * True when the temporary flag is set; otherwise the policy's _global_proxy_off, or the
	 * default policy's value when that is null. For example, flag false, policy null and default
	 * true gives true. The result can be null when both policy values are null, and armProxy
	 * treats null like false.
	 */
	fun getProxyDisabledTemporary():Boolean?{
		val tmpValue = GlobalSharedPreferences.getBoolean("FILTERING_TEMP_DISABLE",false)
		val tmpGlobalProxyOff = AppDatabase.configRepositoryOne.policyConfigWithID._global_proxy_off
			?: Preferences.getDefaultPolicyConfig()._global_proxy_off
		LLog.D(LLog.GetLogCategory(), "TempFilteringDisable: $tmpValue, GlobalProxyOff: $tmpGlobalProxyOff")
		return if(tmpValue){
			tmpValue
		}else{
			tmpGlobalProxyOff
		}
	}

	/**
	 * Falls back to the default policy when the stored policy has no allow_change_credentials;
	 * null only when both are null.
	 */
	fun isChangeCredentialsAllowed():Boolean?{
		val tmpPolConfig = AppDatabase.configRepositoryOne.policyConfigWithID.allow_change_credentials
			?: Preferences.getDefaultPolicyConfig().allow_change_credentials
		return tmpPolConfig
	}
	/**
	 * backgroundColor and textColor are color resource ids resolved through ContextCompat;
	 * duration is handed to ChocoBar unchanged.
	 */
	fun showSnackBar(activity: Activity,msg: String, duration: Int,backgroundColor: Int, textColor: Int){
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



    /**
     * Activates the Knox license with either the key saved under "kl" (stored = true) or a fresh
     * "release" key from KeysManager. The method does not wait for or check the activation
     * outcome; it only logs an exception thrown by activateLicense.
     */
    suspend fun activateKnox(stored: Boolean) {
        val key =  if (stored){
            Helper().getTempValue("kl")
        }else {
            KeysManager().getKey("release")
        }

        // "error" is what getTempValue returns for a missing key, so a stored activation with
        // nothing saved reports failure on the main thread instead of calling the license manager.
        if (key == "error"){
            GlobalScope.launch(Dispatchers.Main) {
                publishKnoxActivationFailure()
            }
        }else{
            // Saving the key lets a later call with stored = true reuse it without asking
            // KeysManager.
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

    /**
     * Counterpart for EnterpriseLicenseManager using the "kcl" key; whatever its source returned
     * is saved under "kcl" and then passed to activateLicense, and an exception is only logged.
     */
    suspend fun activateBackwardsCompatibleKnox(stored: Boolean) {
        val key = if(stored){
            Helper().getTempValue("kcl")
        }
        else{
            KeysManager().getKey("backwards")
        }

        Helper().setTempValue("kcl", key)
        val enterpriseMDMKeyManager = EnterpriseLicenseManager.getInstance(PelmerioApp.applicationContext())
        try {
            enterpriseMDMKeyManager.activateLicense(key)
        }catch (e : Exception){
            LLog.E(LLog.GetLogCategory(), "Error while activating knox backwards compatible license")
            e.printStackTrace()
        }

    }

    /**
     * Deactivates the license with the "debug" key from KeysManager; failures are only logged.
     */
    suspend fun deactivateKnox() {
        val key = KeysManager().getKey("debug")
        val mEnterpriseLicenseManager = KnoxEnterpriseLicenseManager.getInstance(PelmerioApp.applicationContext())
        try {

            mEnterpriseLicenseManager.deActivateLicense(key)
        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "Error while deactivating knox license")
            e.printStackTrace()
        }
    }

    /**
     * Wipes only on devices that match a vendor keyword; on others the call does nothing.
     */
    fun wipeDevice() {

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
     * Decodes the DEVICE_ADMIN_TOKEN preference from Base64; when the key is absent the default
     * text is decoded instead, and isDevTokenPrefsStored tells whether a stored token exists.
     */
    internal fun getDevTokenPrefs(): ByteArray {
        val deviceToken = GlobalSharedPreferences.getString("DEVICE_ADMIN_TOKEN", "Pelmerio")
        return Base64.decode(deviceToken.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)

    }

    internal fun isDevTokenPrefsStored(): Boolean{
        return GlobalSharedPreferences.contains("DEVICE_ADMIN_TOKEN")
    }

    /**
     * Compares the server's main APK name with the local version code and returns true only when
     * the server number is larger. Failing to read either side returns false.
     */
    fun isUpdateNeeded(): Boolean {
        val ver : Long

        // get the current local version
        try {
            ver = versionCode
        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "Cannot get local app version")
            return false
        }

        // get the server version
        val serverVer: String = try {
            // Takes the part of the first setup row's main file name before its last dot:
            // "105.apk" gives "105", which beats a local 104. A name without a dot makes substring
            // throw, and so does an empty table, both falling to "0"; "mdm-105.apk" gives
            // "mdm-105", which toLongOrNull turns into 0, so no upgrade is reported.
            PelmerioApp.getDb()?.setupDao()?.getAll()!![0].getMain()!!.substring(0, PelmerioApp.getDb()?.setupDao()?.getAll()!![0].getMain()!!.lastIndexOf('.'))
        } catch (e: Exception) {
            "0"
        }
        // A server value of "." is treated as no main APK on the server and only logged.
        var isUpgrade = false

        // compare versions
        if (serverVer != ".") {
            // The server version is read as a number and compared with the local version code.
            isUpgrade = if ((serverVer.toLongOrNull() ?: 0L) > ver) {
                LLog.D(LLog.GetLogCategory(), "Upgrade found! Srv: $serverVer; Local: $ver")
                true
            } else {
                LLog.D(LLog.GetLogCategory(), "Downgrade found or same version on server! Srv: $serverVer; Local: $ver")
                false
            }
        } else {
            LLog.E(LLog.GetLogCategory(), "No main app apk preset on server")
        }

        return isUpgrade
    }

    /**
     * Opens the system installer for the APK and returns false in both branches, so the result
     * does not tell whether installation happened.
     */
    internal fun nonSDKinstallApk(file: File): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {

            file.setReadable(true, false)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
            PelmerioApp.applicationContext().getApplicationContext().startActivity(intent)

        } else {
            // From API 24 a file URI may not leave the app: the installer reads the file through
            // the app's FileProvider, with a read grant.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(FileProvider.getUriForFile(PelmerioApp.applicationContext(), PelmerioApp.applicationContext().packageName + ".fileprovider", file),  "application/vnd.android.package-archive")
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
            PelmerioApp.applicationContext().startActivity(intent)
        }

        return false
    }

    /**
     * NEED_RESTART flag, read back by getNeedsMDMRestart as false until set.
     */
    internal fun setNeedsMDMRestart(value: Boolean){
        GlobalSharedPreferences.put("NEED_RESTART", value)
        GlobalSharedPreferences.apply()
    }

    internal fun getNeedsMDMRestart(): Boolean{
        return GlobalSharedPreferences.getBoolean("NEED_RESTART", false)
    }

    /**
     * LOCATION_POS holds a list position; getLocationPos reads 0 when it was never set.
     */
    fun setLocationPos(pos : Int){
        GlobalSharedPreferences.put("LOCATION_POS", pos)
        GlobalSharedPreferences.apply()
    }

    fun getLocationPos(): Int?{
        return GlobalSharedPreferences.getInt("LOCATION_POS", 0)
    }
    /**
     * Stores the value under the literal preference key "default".
     */
    fun setUsedServer(value : String){
        GlobalSharedPreferences.put("default", value)
        GlobalSharedPreferences.apply()

    }

    // log settings
    internal fun isDebugLogLevelOn(): Boolean {
        // Applies the policy's _debug_log, or the default policy's, as the file log level and
        // returns true unless it is Off. A missing value, a name that is not an LLog.Level
        // constant, or a database error is logged and returns false, leaving the previous level in
        // place.
        var status = false
        try {
            val policyConfig = AppDatabase.getAppDao().policyConfigWithID
            val info: String? = policyConfig._debug_log ?: Preferences.getDefaultPolicyConfig()._debug_log
            LLog.setLogLevelToFile(LLog.Level.valueOf(info!!))
            if (LLog.getLogLevelToFile() != LLog.Level.Off)
                status = true
        } catch (e: Exception){
            LLog.E(LLog.GetLogCategory(), "Exception while getting log setting from server: $e")
            e.printStackTrace()
        }
        return status
    }

    /**
     * A null _groupmesearch throws at !! and is caught, so missing policy data reads as false.
     */
    internal fun getGroupMeSearchStatus(): Boolean{
        var status = false
        try {
            status = AppDatabase.getAppDao().policyConfigWithID._groupmesearch!!

        }catch (e : Exception){
            LLog.E(LLog.GetLogCategory(),"Exception while getting GroupMe setting from server: $e")
            e.printStackTrace()
        }
        return status
    }

    /**
     * Sets the wallpaper through the matching vendor handler; other devices are left unchanged.
     */
    internal fun setWall(){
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




    /// ICON ///////////////////////////////////////////////////////////////////////////////////////////////////////////

    internal fun setIconState(value: Boolean?)
    {
        // Enables or disables the Splash activity component; DONT_KILL_APP keeps the running
        // process alive through the change, and a null value throws at value!!.
        val name = ComponentName(PelmerioApp.applicationContext(), Splash::class.java)
        if (value!!)
            PelmerioApp.applicationContext().packageManager.setComponentEnabledSetting(name, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)

        else
            if(!value)
                PelmerioApp.applicationContext().packageManager.setComponentEnabledSetting(name, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)

    }

    /// Captive network ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Wrapper for captive network testing.
     */
    internal fun captiveCheck(): Job
    {
        // the test runs on the default dispatcher; the follow-up work is posted to the main thread
        return GlobalScope.launch {

            // Runs on GlobalScope's default dispatcher and returns its Job; the outcome is
            // reported through the publishWifiResult methods, each posted to the main thread.
            LLog.D(LLog.GetLogCategory(),"Captive network controller: testing connection ...")

            var isWalledGardenConnection = false

            try {
                // The proxy is cleared before the test and set again only in the not-captive
                // branch; after a captive result or an exception it stays cleared.
                clearProxy()

                startTimer()

                isWalledGardenConnection = NetworkManager().isWalledGardenConnection()

                if (!isWalledGardenConnection) {
                    LLog.I(LLog.GetLogCategory(),"Captive network controller: not captive network")
                    GlobalScope.launch(Dispatchers.Main) {
                        publishWifiResultFalse()
                    }
                    // This runs right after the main-thread post without waiting for that event,
                    // so the two may run in either order.
                    setProxy(false,0)
                }
                else {
                    LLog.I(LLog.GetLogCategory(),"Captive network controller: captive network")
                    GlobalScope.launch(Dispatchers.Main) {
                        publishWifiResultTrue()
                    }
                }
            } catch (e: Exception) {
                LLog.E(LLog.GetLogCategory(),"Captive network controller: test failed: "+e)
                e.printStackTrace()
                GlobalScope.launch(Dispatchers.Main) {
                    publishWifiResultFalseRetry()
                }
            }
        }
    }


    /**
     * Reads captive_check_timeout from the config, null when no config or value exists, and hands
     * it to the one-argument startTimer on a new IO coroutine, so this call returns at once.
     */
    private fun startTimer(){
        val timeout: String? = Helper().getCurrentAppConfig()?.captive_check_timeout
        CoroutineScope(Dispatchers.IO).launch { startTimer(timeout) }
    }

    /// PROXY //////////////////////////////////////////////////////////////////////////////////////////////////////////

    internal fun setProxy(forceStatus: Boolean, value: Int)
    {
        // "samsung"-matched devices pass forceStatus and value to KManager; "lg" or "lge" devices
        // ignore both and call LManager().setProxy(); other devices return without change.
        val manufacturer = android.os.Build.MANUFACTURER
        val brand = android.os.Build.BRAND

        if (!brand.contains("samsung".toLowerCase(Locale.getDefault())) && !manufacturer.contains("samsung".toLowerCase(Locale.getDefault())))
            if (!brand.contains("lg".toLowerCase(Locale.getDefault())) && !manufacturer.contains("lg".toLowerCase(Locale.getDefault())))
                if (!brand.contains("lge".toLowerCase(Locale.getDefault())) && !manufacturer.contains("lge".toLowerCase(Locale.getDefault())))
                    return
                else
                    LManager().setProxy()
            else
                LManager().setProxy()
        else
            KManager().setProxy(forceStatus, value)
    }

    /**
     * Same routing as setProxy, calling disableProxy on the chosen handler; unmatched devices do
     * nothing.
     */
    fun clearProxy()
    {
        val manufacturer = android.os.Build.MANUFACTURER
        val brand = android.os.Build.BRAND

        if (!brand.contains("samsung".toLowerCase(Locale.getDefault())) && !manufacturer.contains("samsung".toLowerCase(Locale.getDefault())))
            if (!brand.contains("lg".toLowerCase(Locale.getDefault())) && !manufacturer.contains("lg".toLowerCase(Locale.getDefault())))
                if (!brand.contains("lge".toLowerCase(Locale.getDefault())) && !manufacturer.contains("lge".toLowerCase(Locale.getDefault())))
                    return
                else
                    LManager().disableProxy()
            else
                LManager().disableProxy()
        else
            KManager().disableProxy()
    }


    /// CERTIFICATE ////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Wrapper for checking the certificate path; the callback installs the certificate.
     */
    internal fun fetchAndInstallCertificate()
    {
        // The callback downloads the certificate named in the update info, then installs it.
        CertificateManager().checkCertificatePath(SslCertificateDownloadCallback())
    }

    /**
     * Choose the appropriate handler for installing the certificate depending on the device brand / manufacturer.
     */
    internal fun installCertificate(path: File) {
        // Unlike setProxy, devices that match no keyword are not skipped: GManager installs the
        // certificate there.
        val manufacturer = android.os.Build.MANUFACTURER
        val brand = android.os.Build.BRAND

        if (!brand.contains("samsung".toLowerCase(Locale.getDefault())) && !manufacturer.contains("samsung".toLowerCase(Locale.getDefault())))
            if (!brand.contains("lg".toLowerCase(Locale.getDefault())) && !manufacturer.contains("lg".toLowerCase(Locale.getDefault())))
                if (!brand.contains("lge".toLowerCase(Locale.getDefault())) && !manufacturer.contains("lge".toLowerCase(Locale.getDefault())))
                    GManager().installCertificate(path)
                else
                    LManager().installCertificate(path)
            else
                LManager().installCertificate(path)
        else
            KManager().installCertificate(path)
    }


    /// LOGS ///////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Send the current and the old log file to the logging server.
     */
    fun sendLogs(): Job
    {
        // Uploads the current and previous log files in a GlobalScope coroutine and returns its
        // Job; the outcome goes to SendLogsCallback.
        return GlobalScope.launch {

            val timeNow = Date(System.currentTimeMillis())
            val formatter = SimpleDateFormat("yyyyMMddHHmmss")
            formatter.timeZone = TimeZone.getDefault()

            // The upload name is "log_", the filtering username, an underscore and a
            // yyyyMMddHHmmss local timestamp, ending in ".log"; the username falls back to
            // "filtering_user" when unset.
            UploadManager().uploadFileToServer(LLog.GetLogFile(), LLog.GetOldLogFile(), ServerUrls.of("https://logs-upload.example/log_upload.php"), getFilteringUsername(), getFilteringPassword(), "log_" + getFilteringUsername() + "_"+formatter.format(timeNow) + ".log", SendLogsCallback())
        }
    }


    /**
     * Writes a JSON stop report to stopReport.log in the cache directory on an IO coroutine and
     * uploads it with the password from getStopReportPswd; StopReportCallback receives the file.
     */
    fun sendStopReport(reason: String): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val file = File(PelmerioApp.applicationContext().cacheDir, "stopReport.log")
            if (!file.exists()) {
                // A failure to create the file is only logged, and the method carries on to write
                // and upload.
                try {
                    file.createNewFile()
                } catch (e: Exception) {
                    LLog.E(LLog.GetLogCategory("Logging"), "Failed to create the log file(" + file + "): " + e)
                }
            }
            val gson = Gson()
            val stopReportBinding = StopReport(
                    Helper().getFilteringUsername(),
                    reason,
                    PelmerioApp.applicationContext().packageName,
                    Build.BRAND,
                    Build.DEVICE,
                    Build.MODEL,
                    Build.PRODUCT,
                    Build.VERSION.SDK_INT.toString(),
                    Build.FINGERPRINT,
                    Build.HARDWARE
            )
            val object_ = gson.toJson(stopReportBinding)
            // writeText replaces any earlier content, so the file holds only the latest report.
            file.writeText(object_)
            UploadManager().uploadFileToServer(file, null, ServerUrls.of("https://logs.example/log_email.php"),
                getFilteringUsername(), getStopReportPswd(), "stopReport_${getFilteringUsername()}.log",
                StopReportCallback(file))
        }
    }

    /**
     * Requests the Firebase ID, tags Crashlytics with the filtering username or "notAnnounced",
     * then runs PolicyUpdate with this Helper and the given reason.
     */
    fun updateAndApplyPolicy(reason: String) {
        Helper().getFirebaseID()

        FirebaseCrashlytics.getInstance().setUserId(AppDatabase.usersRepository.filteringUser.username
                ?: "notAnnounced")
        // runBlocking blocks the calling thread until PolicyUpdate.run and any child coroutines
        // launched in the scope it is given have finished.
        runBlocking { PolicyUpdate(this@Helper, reason).run(this) }
    }

    /**
     * Both branches use the same pattern in the default locale: abbreviated month, day, year,
     * 24-hour time and the AM/PM marker.
     */
    fun getCurrentDateAndTime(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
             LocalDateTime.now().format(DateTimeFormatter.ofPattern("MMM dd yyyy HH:mm a"))
        } else {
            val date = Date()
            val chosenDateFormat = SimpleDateFormat("MMM dd yyyy HH:mm a")
            chosenDateFormat.format(date)
        }
    }

    /*
     * Method used to schedule a Rescue service activation
     * */
    fun activateRescueMode() {
        // Schedules the Rescue service to start about two seconds later, waking the device if it
        // sleeps.
        val rescueIntent = Intent(PelmerioApp.applicationContext(), Rescue::class.java)
        rescueIntent.setPackage(PelmerioApp.applicationContext().packageName)
        rescueIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 1 with an equal intent makes repeated calls reuse the same PendingIntent,
        // and AlarmManager.set replaces the pending alarm for it instead of adding another;
        // FLAG_IMMUTABLE is required for PendingIntents from Android 12 on.
        val pendingIntent = PendingIntent.getService(PelmerioApp.applicationContext(), 1, rescueIntent, PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = PelmerioApp.applicationContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // ELAPSED_REALTIME_WAKEUP counts time since boot including sleep; from API 19, set is
        // inexact, so the system may deliver it somewhat later.
        alarmManager[AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 2000] = pendingIntent
    }

    /**
     * Copies a wallpaper image from the assets into a hidden folder under the app's external files
     * directory and returns its path, or "error" on IOException. The asset and folder names depend
     * on the package name, compared without case.
     */
    internal fun copyFileAssets(): String {
        val assetManager = PelmerioApp.applicationContext().assets
        val filename = if (PelmerioApp.applicationContext().packageName.equals("com.talkandtech", ignoreCase = true)) ("ttlock.jpg") else ("mkdwall.jpg")
        return try {
            val `in` = assetManager.open(filename)
            val filenameSend = if (PelmerioApp.applicationContext().packageName.equals("com.talkandtech", ignoreCase = true)) ("/.TTalk/") else ("/.MKad/")
            val parentFile = File(PelmerioApp.applicationContext().getExternalFilesDir(null)?.path.toString() + File.separator + filenameSend)
                    // mkdirs creates the whole folder chain when missing and does nothing when it
                    // already exists.
                    parentFile.mkdirs()
            val out = FileOutputStream(PelmerioApp.applicationContext().getExternalFilesDir(null)?.path.toString() + File.separator + filenameSend + File.separator + filename)
            copyFile(`in`, out)
            `in`.close()
            out.flush()
            out.close()
            PelmerioApp.applicationContext().getExternalFilesDir(null)?.path.toString() + File.separator  + filenameSend + File.separator + filename
        } catch (e: IOException) {
            // The message names both candidate assets, whichever one failed.
            LLog.E(LLog.GetLogCategory(), "Failed to copy asset file: " + "ttlock.jpg" + "mkdwall.jpg" + ": " + e)
            "error"
        }
    }

    /**
     * Copies in 1 KB chunks until read returns -1; both streams stay open and the caller closes
     * them.
     */
    @Throws(IOException::class)
    private fun copyFile(`in`: InputStream, out: OutputStream) {
        val buffer = ByteArray(1024)
        var read = `in`.read(buffer)
        while (read != -1) {
            out.write(buffer, 0, read)
            read = `in`.read(buffer)
        }
    }

    /**
     * Only the "samsung"-matched branch acts; "lg"/"lge" and other devices leave package status
     * unchanged.
     */
    internal fun managePackageStatus(appList: List<ManagedApp>) {
        if (Build.BRAND.contains("samsung".lowercase(Locale.getDefault())) ||
            Build.MANUFACTURER.contains("samsung".lowercase(Locale.getDefault()))
        ) { // Is Knox
             KManager().managePackageStatus(appList)
        } else if (Build.BRAND.contains("lg".lowercase(Locale.getDefault())) ||
            Build.MANUFACTURER.contains("lg".lowercase(Locale.getDefault())) ||
            Build.BRAND.contains("lge".lowercase(Locale.getDefault())) ||
            Build.MANUFACTURER.contains("lge".lowercase(Locale.getDefault()))
        ) { // Is LG
        }
    }

    /**
     * The status reaches KManager only on "samsung"-matched devices, where a null value throws at
     * !!; other devices ignore it.
     */
    internal fun setStatusGroupMeSearch(status: Boolean?) {
        if (Build.BRAND.contains("samsung".lowercase(Locale.getDefault())) ||
            Build.MANUFACTURER.contains("samsung".lowercase(Locale.getDefault()))) { // Is Knox
            KManager().manageGroupMeSearch(status!!)
        } else if (Build.BRAND.contains("lg".lowercase(Locale.getDefault())) ||
            Build.MANUFACTURER.contains("lg".lowercase(Locale.getDefault())) ||
            Build.BRAND.contains("lge".lowercase(Locale.getDefault())) ||
            Build.MANUFACTURER.contains("lge".lowercase(Locale.getDefault()))
        ) { // Is LG
        }
    }

    /**
     * Both handlers receive the nullable status unchanged; unmatched devices do nothing.
     */
    internal fun setStatusSafeMode(status: Boolean?) {
        if (Build.BRAND.contains("samsung".lowercase(Locale.getDefault())) ||
            Build.MANUFACTURER.contains("samsung".lowercase(Locale.getDefault()))
        ) { // Is Knox
            KManager().allowSafeMode(status)
        } else if (Build.BRAND.contains("lg".lowercase(Locale.getDefault())) ||
            Build.MANUFACTURER.contains("lg".lowercase(Locale.getDefault())) ||
            Build.BRAND.contains("lge".lowercase(Locale.getDefault())) ||
            Build.MANUFACTURER.contains("lge".lowercase(Locale.getDefault()))
        ) { // Is LG
            LManager().setStatusSafeMode(status)
        }
    }


    // Routes settings changes to the KManager or LManager handler, depending on the
    // device brand and manufacturer.
  internal fun allowFactoryReset(value: Boolean?) {
    // A null value is passed on as is; the handler method differs by vendor, allowFactoryReset on
    // KManager and setStatusFactoryReset on LManager.
    if (Build.BRAND.contains("samsung".lowercase(Locale.getDefault())) || Build.MANUFACTURER.contains(
        "samsung".lowercase(Locale.getDefault())
      )
    ) {
      val kManager = KManager()
      kManager.allowFactoryReset(value)
    } else if (Build.BRAND.contains("lg".lowercase(Locale.getDefault())) || Build.MANUFACTURER.contains(
        "lg".lowercase(
          Locale.getDefault()
        )
      ) || Build.BRAND.contains("lge".lowercase(Locale.getDefault())) || Build.MANUFACTURER.contains(
        "lge".lowercase(
          Locale.getDefault()
        )
      )
    ) {
      val kManager = LManager()
      kManager.setStatusFactoryReset(value)
    }
  }

  /**
   * Routes the ADB setting the same way; the LG checks lowercase without a locale, which leaves
   * the same keywords.
   */
  internal fun setStatusAdb(value: Boolean?) {
    if (Build.BRAND.contains("samsung".lowercase(Locale.getDefault())) || Build.MANUFACTURER.contains(
        "samsung".lowercase(Locale.getDefault())
      )
    ) {
      val kManager = KManager()
      kManager.setStatusAdb(value)
    } else if (Build.BRAND.contains("lg".lowercase()) || Build.MANUFACTURER.contains("lg".lowercase()) || Build.BRAND.contains(
        "lge".lowercase()
      ) || Build.MANUFACTURER.contains("lge".lowercase())
    ) {
      val kManager = LManager()
      kManager.setStatusAdb(value)
    }
  }

  /**
   * Passes the value to setStatusDeviceAdmin of the matching handler; uninstallMain calls the
   * handlers directly with true before removing the admin.
   */
  internal fun setStatusDeviceAdminToggle(value: Boolean?) {
    if (Build.BRAND.contains("samsung".lowercase(Locale.getDefault())) || Build.MANUFACTURER.contains(
        "samsung".lowercase(Locale.getDefault())
      )
    ) {
      val kManager = KManager()
      kManager.setStatusDeviceAdmin(value)
    } else if (Build.BRAND.contains("lg".lowercase(Locale.getDefault())) || Build.MANUFACTURER.contains(
        "lg".lowercase(
          Locale.getDefault()
        )
      ) || Build.BRAND.contains("lge".lowercase(Locale.getDefault())) || Build.MANUFACTURER.contains(
        "lge".lowercase(
          Locale.getDefault()
        )
      )
    ) {
      val kManager = LManager()
      kManager.setStatusDeviceAdmin(value)
    }
  }

  /**
   * Enables (status true) or disables a component of another package through KManager and returns
   * its result; every other device returns false, so manageDisableActivitiesList keeps its records
   * there.
   */
  private fun manageActivity(
    packageName: String,
    packageActivity: String,
    status: Boolean
  ): Boolean {
    if (Build.BRAND.contains("samsung".lowercase(Locale.getDefault())) || Build.MANUFACTURER.contains(
        "samsung".lowercase(Locale.getDefault())
      )
    ) {
      val kManager = KManager()
      return kManager.changeAppComponentState(
        packageName,
        packageActivity,
        status
      )
    } else if (Build.BRAND.contains("lg".lowercase(Locale.getDefault())) || Build.MANUFACTURER.contains(
        "lg".lowercase(
          Locale.getDefault()
        )
      ) || Build.BRAND.contains(
        "lge".lowercase(Locale.getDefault())
      ) || Build.MANUFACTURER.contains("lge".lowercase(Locale.getDefault()))
    ) {
    }
    return false
  }

  /**
   * Only KManager handles this setting; other devices do nothing.
   */
  internal fun setStatusGoogleWipe(value: Boolean?) {
    if (Build.BRAND.contains("samsung".lowercase(Locale.getDefault())) || Build.MANUFACTURER.contains(
        "samsung".lowercase(Locale.getDefault())
      )
    ) {
      val kManager = KManager()
      kManager.setStatusGoogleWipe(value)
    } else if (Build.BRAND.contains("lg".lowercase(Locale.getDefault())) || Build.MANUFACTURER.contains(
        "lg".lowercase(
          Locale.getDefault()
        )
      ) || Build.BRAND.contains("lge".lowercase(Locale.getDefault())) || Build.MANUFACTURER.contains(
        "lge".lowercase(
          Locale.getDefault()
        )
      )
    ) {
    }
  }

    /**
     * Routes device-policy calls to KManager on Samsung devices and to LManager on LG devices. Each
     * `when` takes the first matching branch, so the Samsung checks win over the LG checks.
     */
    // These keywords are already lowercase, so lowercasing them leaves them unchanged. Build.BRAND
    // and Build.MANUFACTURER are not lowercased, so each match is case-sensitive against the
    // reported value.
    private val samsungKeyword = "samsung"
    private val lgKeyword      = "lg"
    private val lgeKeyword     = "lge"

    /**
     * The when takes the first true condition, checking BRAND before MANUFACTURER for each
     * keyword; devices matching none are left alone.
     */
    internal fun setStatusUnknownSources(value: Boolean?) 
    {
        when {
            Build.BRAND.contains(samsungKeyword.toLowerCase(Locale.getDefault())) -> KManager().setStatusUnknownSources(value)
            Build.MANUFACTURER.contains(samsungKeyword.toLowerCase(Locale.getDefault())) -> KManager().setStatusUnknownSources(value)

            Build.BRAND.contains(lgKeyword.toLowerCase(Locale.getDefault())) -> LManager().setStatusUnknownSources(value)
            Build.MANUFACTURER.contains(lgKeyword.toLowerCase(Locale.getDefault())) -> LManager().setStatusUnknownSources(value)
            Build.BRAND.contains(lgeKeyword.toLowerCase(Locale.getDefault())) -> LManager().setStatusUnknownSources(value)
            Build.MANUFACTURER.contains(lgeKeyword.toLowerCase(Locale.getDefault())) -> LManager().setStatusUnknownSources(value)
        }
    }

    /**
     * Adds this app to the force-stop blacklist and the battery-optimization whitelist on
     * "samsung"-matched devices whose EnterpriseDeviceManager API level is at least 20; lower
     * levels and LG-matched devices do nothing.
     */
    internal fun setUnmonitoredStatus() 
    {
        when {
            Build.BRAND.contains(samsungKeyword.toLowerCase(Locale.getDefault())) -> {

                if (EnterpriseDeviceManager.getAPILevel() >= 20) {
                    KManager().addSelfToForceStopBlackList()
                    KManager().addSelfToBatteryOptimizationWhiteList()
                }
            }

            Build.MANUFACTURER.contains(samsungKeyword.toLowerCase(Locale.getDefault())) -> {

                if (EnterpriseDeviceManager.getAPILevel() >= 20) {
                    KManager().addSelfToForceStopBlackList()
                    KManager().addSelfToBatteryOptimizationWhiteList()
                }
            }

            Build.BRAND.contains(lgKeyword.toLowerCase(Locale.getDefault())) -> {}

            Build.MANUFACTURER.contains(lgKeyword.toLowerCase(Locale.getDefault())) -> {}

            Build.BRAND.contains(lgeKeyword.toLowerCase(Locale.getDefault())) -> {}

            Build.MANUFACTURER.contains(lgeKeyword.toLowerCase(Locale.getDefault())) -> {}
        }
    }

    /**
     * Same routing as setStatusUnknownSources, for the multi-user setting.
     */
    internal fun setStatusMultiuser(value: Boolean?) 
    {
        when {
            Build.BRAND.contains(samsungKeyword.toLowerCase(Locale.getDefault())) -> KManager().setStatusMultiuser(value)
            Build.MANUFACTURER.contains(samsungKeyword.toLowerCase(Locale.getDefault())) -> KManager().setStatusMultiuser(value)

            Build.BRAND.contains(lgKeyword.toLowerCase(Locale.getDefault())) -> LManager().setStatusMultiuser(value)
            Build.MANUFACTURER.contains(lgKeyword.toLowerCase(Locale.getDefault())) -> LManager().setStatusMultiuser(value)
            Build.BRAND.contains(lgeKeyword.toLowerCase(Locale.getDefault())) -> LManager().setStatusMultiuser(value)
            Build.MANUFACTURER.contains(lgeKeyword.toLowerCase(Locale.getDefault())) -> LManager().setStatusMultiuser(value)
        }
    }

    /**
     * KManager takes allowClearData and LManager setStatusClearData, both with the nullable value
     * unchanged.
     */
    internal fun allowClearData(value: Boolean?) 
    {
        when {
            Build.BRAND.contains(samsungKeyword.toLowerCase(Locale.getDefault())) -> KManager().allowClearData(value)
            Build.MANUFACTURER.contains(samsungKeyword.toLowerCase(Locale.getDefault())) -> KManager().allowClearData(value)

            Build.BRAND.contains(lgKeyword.toLowerCase(Locale.getDefault())) -> LManager().setStatusClearData(value)
            Build.MANUFACTURER.contains(lgKeyword.toLowerCase(Locale.getDefault())) -> LManager().setStatusClearData(value)
            Build.BRAND.contains(lgeKeyword.toLowerCase(Locale.getDefault())) -> LManager().setStatusClearData(value)
            Build.MANUFACTURER.contains(lgeKeyword.toLowerCase(Locale.getDefault())) -> LManager().setStatusClearData(value)
        }
    }

    /**
     * Only "samsung"-matched devices get KManager().enforceInstallApps(); every other branch is
     * empty.
     */
    internal fun enforceInstallApps()
    {
        if (Build.BRAND.contains(samsungKeyword.toLowerCase(Locale.getDefault())))
            KManager().enforceInstallApps()
        else if (Build.MANUFACTURER.contains(samsungKeyword.toLowerCase(Locale.getDefault())))
            KManager().enforceInstallApps()

        else if (Build.BRAND.contains(lgKeyword.toLowerCase(Locale.getDefault()))) {}
        else if (Build.MANUFACTURER.contains(lgKeyword.toLowerCase(Locale.getDefault()))) {}

        else if (Build.BRAND.contains(lgeKeyword.toLowerCase(Locale.getDefault()))) {}
        else if (Build.MANUFACTURER.contains(lgeKeyword.toLowerCase(Locale.getDefault()))) {}
        else {}
    }


    /*
     * App Management
     */

    internal fun setStatusMaxReset(userValue: Int?) {

        //Number of fail passwords to wipe data
        DevAdminReceiver.devicePolicyManager.setMaximumFailedPasswordsForWipe(
            DevAdminReceiver.adminComponent,
            userValue!!
        )
    }


    /*
     * Manage Hotspot
     */
    fun setHotspotStatus(value: Boolean?) {
        // Passes the nullable value to manageHotspot on KManager or LManager; unmatched devices do
        // nothing.
        if (Build.BRAND
                .contains("samsung".lowercase(Locale.getDefault())) || Build.MANUFACTURER
                .contains("samsung".lowercase(Locale.getDefault()))
        ) {
            val sMgmt = KManager()
            sMgmt.manageHotspot(value)
        } else if (Build.BRAND
                .contains("lg".lowercase(Locale.getDefault())) || Build.MANUFACTURER
                .contains("lg".lowercase(Locale.getDefault())) || Build.BRAND
                .contains("lge".lowercase(Locale.getDefault())) || Build.MANUFACTURER
                .contains("lge".lowercase(Locale.getDefault()))
        ) {
            val sMgmt = LManager()
            sMgmt.manageHotspot(value)
        }
    }


    /*
      Manage Task Manager
     */
    fun setTaskManagerStatus(value: Boolean?) {
        // Same routing as setHotspotStatus, for the task manager setting.
        if (Build.BRAND
                .contains("samsung".lowercase(Locale.getDefault())) || Build.MANUFACTURER
                .contains("samsung".lowercase(Locale.getDefault()))
        ) {
            val sMgmt = KManager()
            sMgmt.manageTaskManager(value)
        } else if (Build.BRAND
                .contains("lg".lowercase(Locale.getDefault())) || Build.MANUFACTURER
                .contains("lg".lowercase(Locale.getDefault())) || Build.BRAND
                .contains("lge".lowercase(Locale.getDefault())) || Build.MANUFACTURER
                .contains("lge".lowercase(Locale.getDefault()))
        ) {
            val sMgmt = LManager()
            sMgmt.manageTaskManager(value)
        }
    }


    /*
         Manage WifI
        */
    fun setWifiStatus(value: Boolean?) {
        // Only KManager applies the Wi-Fi setting.
        if (Build.BRAND
                .contains("samsung".lowercase(Locale.getDefault())) || Build.MANUFACTURER
                .contains("samsung".lowercase(Locale.getDefault()))
        ) {
            val sMgmt = KManager()
            sMgmt.manageWifi(value)
        } else if (Build.BRAND
                .contains("lg".lowercase(Locale.getDefault())) || Build.MANUFACTURER
                .contains("lg".lowercase(Locale.getDefault())) || Build.BRAND
                .contains("lge".lowercase(Locale.getDefault())) || Build.MANUFACTURER
                .contains("lge".lowercase(Locale.getDefault()))
        ) {
            // No LG handling for Wi-Fi
        }
    }

    /*
      Manage SD Card
   */
    fun setSDCardStatus(value: Boolean?) {
        // Only KManager applies the SD-card setting.
        if (Build.BRAND
                .contains("samsung".lowercase(Locale.getDefault())) || Build.MANUFACTURER
                .contains("samsung".lowercase(Locale.getDefault()))
        ) {
            val sMgmt = KManager()
            sMgmt.manageSDCard(value)
        } else if (Build.BRAND
                .contains("lg".lowercase(Locale.getDefault())) || Build.MANUFACTURER
                .contains("lg".lowercase(Locale.getDefault())) || Build.BRAND
                .contains("lge".lowercase(Locale.getDefault())) || Build.MANUFACTURER
                .contains("lge".lowercase(Locale.getDefault()))
        ) {
            // No LG handling for the SD card
        }
    }

    // Disable app execution
    internal fun disableAppExecution() {
        // Only KManager is asked to disable app execution.
        if (Build.BRAND
                .contains("samsung".lowercase(Locale.getDefault())) || Build.MANUFACTURER
                .contains("samsung".lowercase(Locale.getDefault()))
        ) {
            val km = KManager()
            km.disableAppExecution()
        } else if (Build.BRAND
                .contains("lg".lowercase(Locale.getDefault())) || Build.MANUFACTURER
                .contains("lg".lowercase(Locale.getDefault())) || Build.BRAND
                .contains("lge".lowercase(Locale.getDefault())) || Build.MANUFACTURER
                .contains("lge".lowercase(Locale.getDefault()))
        ) {
            // No LG handling for app execution
        }
    }

    /**
     * On "samsung"-matched devices a null value throws at value!!; other devices ignore the value.
     */
    fun setCallStatus(value: String?) {
        val manufacturer = Build.BRAND
        val manufacturer2 = Build.MANUFACTURER

        if (manufacturer.contains("samsung".toLowerCase(Locale.getDefault())) || manufacturer2.contains("samsung".toLowerCase(Locale.getDefault()))) {

            val kManager = KManager()
            kManager.manageCallMode(value!!)
        } else if (manufacturer.contains("lg".toLowerCase(Locale.getDefault())) || manufacturer2.contains("lg".toLowerCase(Locale.getDefault())) ||
                manufacturer.contains("lge".toLowerCase(Locale.getDefault())) || manufacturer2.contains("lge".toLowerCase(Locale.getDefault()))) {
        }
    }
    /**
     * Both handlers receive manageOtaUpdate with the nullable value.
     */
    fun setOtaUpdateStatus(value: Boolean?) {
        val manufacturer = Build.BRAND
        val manufacturer2 = Build.MANUFACTURER

        if (manufacturer.contains("samsung".toLowerCase(Locale.getDefault())) || manufacturer2.contains("samsung".toLowerCase(Locale.getDefault()))) {

            val kManager = KManager()
            kManager.manageOtaUpdate(value)
        } else if (manufacturer.contains("lg".toLowerCase(Locale.getDefault())) || manufacturer2.contains("lg".toLowerCase(Locale.getDefault())) ||
                manufacturer.contains("lge".toLowerCase(Locale.getDefault())) || manufacturer2.contains("lge".toLowerCase(Locale.getDefault()))) {

            val lManager = LManager()
            lManager.manageOtaUpdate(value)
        }
    }

    // Checks the brand but does not hand the value to any manager.
    fun setOtaUpdateApkStatus(value: Boolean?) {
        val manufacturer = Build.BRAND
        val manufacturer2 = Build.MANUFACTURER

        if (manufacturer.contains("samsung".toLowerCase(Locale.getDefault())) || manufacturer2.contains("samsung".toLowerCase(Locale.getDefault()))) {
        } else if (manufacturer.contains("lg".toLowerCase(Locale.getDefault())) || manufacturer2.contains("lg".toLowerCase(Locale.getDefault())) ||
                manufacturer.contains("lge".toLowerCase(Locale.getDefault())) || manufacturer2.contains("lge".toLowerCase(Locale.getDefault()))) {
        }
    }

    /**
     * Only KManager applies this preview setting; manageWhatsappStatusPreview below follows the
     * same routing.
     */
    fun manageWhatsappVideoPreview(value: Boolean?){
        val manufacturer = Build.BRAND
        val manufacturer2 = Build.MANUFACTURER

        if (manufacturer.contains("samsung".toLowerCase(Locale.getDefault())) || manufacturer2.contains("samsung".toLowerCase(Locale.getDefault()))) {
            val kManager = KManager()
            kManager.manageWhatsappVideoPreview(value)
        } else if(manufacturer.contains("lg".toLowerCase(Locale.getDefault()))||manufacturer2.contains("lg".toLowerCase(Locale.getDefault()))||
                manufacturer.contains("lge".toLowerCase(Locale.getDefault()))||manufacturer2.contains("lge".toLowerCase(Locale.getDefault()))){}
    }
    fun manageWhatsappStatusPreview(value: Boolean?){
        val manufacturer = Build.BRAND
        val manufacturer2 = Build.MANUFACTURER
        if (manufacturer.contains("samsung".toLowerCase(Locale.getDefault())) || manufacturer2.contains("samsung".toLowerCase(Locale.getDefault()))) {
            val kManager = KManager()
            kManager.manageWhatsappStatusPreview(value)
        } else if(manufacturer.contains("lg".toLowerCase(Locale.getDefault()))||manufacturer2.contains("lg".toLowerCase(Locale.getDefault()))||
                manufacturer.contains("lge".toLowerCase(Locale.getDefault()))||manufacturer2.contains("lge".toLowerCase(Locale.getDefault()))){}
    }

    // The members below cover server selection,
    // support contacts, package and update helpers, network checks, and the listing of installed apps.
    // Members used below but declared elsewhere in this class:
    //   private val deviceInfo: ModelDeviceInfo
    //   suspend fun updateAppDetails(key: Int, value: Any?)
    //   private fun getCurrentAppConfig(): AppConfigFromRemote?
    //   internal fun setCurrentAppConfigKeyValue(key: Int?, valueHost: Any?, valuePort: Any?, valueConfigHost: Any?)

    /**
     * Points the app config at the servers of the given region; any other value is used as a custom server
     */
    internal fun updateCurrentServer(continent: String?) {
        // Copies the chosen region's additional server, port and config fields into main_host,
        // main_port and main_cfg_path, then records the region label; a null additional field
        // keeps the previous main value. Any other text, including null, fills all three fields
        // with that same text and records "Custom"; with null, every field is skipped and only the
        // label changes. Each Helper() call reads the config from the database again.
        when (continent) {
            "Israel" -> {
                Helper().setCurrentAppConfigKeyValue(0,
                        Helper().getCurrentAppConfig()?.additional_srv_path_il,
                        Helper().getCurrentAppConfig()?.additional_port_path_il,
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

    /**
     * CURRENT_COUNTRY holds the label set by updateCurrentServer; "Not announced" until the first
     * call.
     */
    internal fun getCurrentServerCountry() : String {
        return GlobalSharedPreferences.getString("CURRENT_COUNTRY","Not announced")
    }

    /**
     * Known package names map to fixed support contacts; every other package picks one of two
     * default contacts by whether main_host contains "uk-and". A missing config or main_host makes
     * the !! throw NullPointerException.
     */
    fun getSupportInfo(packageName: String): Provider {
        when (packageName) {
            "com.pelmerio.mdm.jnet" -> return Provider("800-555-0101", "support@provider-one.example", "http://provider-one.example/faq")
            "com.pelmerio.mdm.bandh" -> return Provider("800-555-0102", "support@provider-two.example", "support@provider-two.example")
            "com.pelmerio.mdm.geder" -> return Provider("800-555-0102", "support@provider-three.example", "http://help.provider-three.example")
            "com.pelmerio.mdm.tandt" -> return Provider("", "", "http://provider-four.example/#who")
            "com.pelmerio.mdm.meshimer" -> return Provider("800-555-0103", "support@provider-five.example", "https://provider-five.example/mdmabout/about.html")
            else -> {
                return (if (getCurrentAppConfig()?.main_host?.contains("uk-and")!!)
                    Provider("0440-20-7946-0104", "support@default-provider.example", "https://default-provider.example/help-android")
                else Provider("800-555-0105", "support@default-provider.example", "https://default-provider.example/help-android"))
            }
        }
    }

    /**
     * Maps this app's package name to a config group name; unlisted packages get the default group
     * returned at the end.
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

    /**
     * Returns the policy record as stored, without the default-policy fallback that the per-field
     * getters apply.
     */
    internal fun getCurrentPolicyConfig(): PolicyConfig {
        return AppDatabase.configRepositoryOne.policyConfigWithID
    }

    /**
     * Builds the update URL from the configured update_app_endpoint, or the built-in base when it
     * is null or empty, then the package name, a slash, the build channel, a slash and the file
     * name. The endpoint is joined without a separator, so it has to end with a slash. An empty
     * updates list throws at [0] and a null file name at fileName!!; progress goes to
     * UpdateProgressCallback.
     */
    fun initUpdate(progressBar: ProgressBar) {
        val appUpdates = AppDatabase.updatesRepository.appUpdatesList
        val fileName = appUpdates[0].main
        val updateResourcePath: String =
                if (AppDatabase.configRepository.appConfig.update_app_endpoint != null && AppDatabase.configRepository.appConfig.update_app_endpoint!!.length > 0)
                    AppDatabase.configRepository.appConfig.update_app_endpoint!!
                else ServerUrls.of("https://downloads.example/dl/mdm/")
        val url = (updateResourcePath
                + applicationContext().getPackageName()
                + "/" + getAppBuildType() + "/"
                + fileName!!)

        LLog.D(LLog.GetLogCategory(), "Downloading from: $url")
        DownManager().download(url, fileName, UpdateProgressCallback(progressBar))
    }

    fun getAppBuildType(): String {
        // Maps the stored build type to the channel configured for it; the hash code selects the
        // case and equals confirms it, since different texts can share a hash. A null or unknown
        // type returns the literal "stable", not the configured stable channel, and a matching
        // type whose configured channel is null throws at !!.
        val buildType = AppDatabase.deviceRuleDao.appDetails.build_type
        var channel = "stable"
        if (buildType != null) {
            // hash codes of "stable", "beta" and "alpha"
            when (buildType.hashCode()) {
                -892499141 -> if (buildType.equals("stable")) channel = AppDatabase.configRepository.appConfig.update_app_channel_stable!!
                3020272 -> if (buildType.equals("beta")) channel = AppDatabase.configRepository.appConfig.update_app_channel_beta!!
                92909918 -> if (buildType.equals("alpha")) channel = AppDatabase.configRepository.appConfig.update_app_channel_alpha!!
            }
        }
        return channel
    }

    /**
     * Opens UpdatePopUp in a new task and clears that task first; goToUpdatePopUp opens the same
     * screen without CLEAR_TASK.
     */
    internal fun downloadUpdate() {
        val updatePopUpIntent = Intent(applicationContext(), UpdatePopUp::class.java)
        updatePopUpIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        applicationContext().startActivity(updatePopUpIntent)
    }

    /**
     * These three getters return the stored policy value or the default policy's; when both are
     * null the !! throws NullPointerException.
     */
    fun getWhatsAppImagesStatus():Int{
        return AppDatabase.configRepositoryOne.policyConfigWithID._whatsappimages
                ?: Preferences.defaultPolicyConfig._whatsappimages!!

    }

    fun getWhatsAppVideoStatus():Int{
        return AppDatabase.configRepositoryOne.policyConfigWithID._whatsappvideos
                ?: Preferences.defaultPolicyConfig._whatsappvideos!!
    }

    fun getWhatsAppStatusStatus():Int{
        return AppDatabase.configRepositoryOne.policyConfigWithID._whatsappstatus
                ?: Preferences.defaultPolicyConfig._whatsappstatus!!
    }

    /**
     * Refreshes key 6 with a new device snapshot, including a new localDate timestamp.
     */
    suspend fun updateDeviceInfo() {
        updateAppDetails(6, Helper().deviceInfo.toString())
    }

    /**
     * Check if there is any connectivity
     */
    internal fun checkNetworkState(context: Context): Boolean {
        // From Android M, reports true only when the active network has a Wi-Fi or cellular
        // transport, so a network with only another transport, such as Ethernet, counts as
        // offline. Earlier versions use NetworkInfo.isConnected. No active network gives false on
        // both paths.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (manager.getActiveNetwork()?.let{manager.getNetworkCapabilities(it)?.let { capabilities -> capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)}} ?: false)
        } else (manager.getActiveNetworkInfo()?.isConnected ?: false)
    }

    /**
     * Each goTo method starts its activity with FLAG_ACTIVITY_NEW_TASK, which the platform
     * requires when starting from the application context rather than an activity.
     */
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

    /**
     * Walks every installed application once, sorts it into three lists and returns the one
     * selected by type. A system app always goes into the system list and, when it has a launch
     * intent, also into the viewable list; a non-system app goes only into the hidden list, with 1
     * instead of 0 as the last App field. getPackageInfo throws NameNotFoundException if a package
     * disappears during the walk, and nothing here catches it.
     */
    internal fun getApps(type: Int): List<App> {
        //type 0 hidden , type 1 viewable , any other type system
        val viewable = ArrayList<App>()
        val system = ArrayList<App>()
        val hidden = ArrayList<App>()
        val packageManager = applicationContext().getPackageManager()
        val allInstalledPackages = packageManager!!.getInstalledApplications(PackageManager.GET_META_DATA)
        for (p in allInstalledPackages) {
            val isSystem = p.flags and ApplicationInfo.FLAG_SYSTEM != 0
            if (isSystem) {
                val application = App(p.packageName, true, packageManager.getApplicationLabel(p).toString(), packageManager.getPackageInfo(p.packageName, 0).versionName, 0)
                system.add(application)
                if (packageManager.getLaunchIntentForPackage(p.packageName) != null) {
                    val runnable = App(p.packageName, true, packageManager.getApplicationLabel(p).toString(), packageManager.getPackageInfo(p.packageName, 0).versionName, 0)
                    viewable.add(runnable)
                }
            } else if (!isSystem) {
                val hiddenApp = App(p.packageName, true, packageManager.getApplicationLabel(p).toString(), packageManager.getPackageInfo(p.packageName, 0).versionName, 1)
                hidden.add(hiddenApp)
            }
        }

        if (type == 0) return hidden
        return if (type == 1) viewable else system
    }


    /**
     * Generates the default keys and stores them together with the
     * version code, device info, build type and unique device ID
     */
    suspend fun storeKeys()
    {
        // Writes the initial app-details fields one by one, each updateAppDetails call reading and
        // rewriting the whole record. The instance ID (key 1) is stored before genUK and genPK run
        // because both read it back from the database. dKey gets six characters and sKey four or
        // five from genRandomKey, the build type is "stable", and key 9 gets the hashed device ID.
        val device_info = Helper().deviceInfo
        val versionCode = Helper().versionCode
        updateAppDetails(0,versionCode)
        updateAppDetails(1,generateAppInstanceID())
        updateAppDetails(3,genUK())
        updateAppDetails(4,genPK())
        updateAppDetails(5,genRandomKey("%06d"))
        updateAppDetails(10,genRandomKey("%04d"))
        updateAppDetails(6,"$device_info")
        updateAppDetails(7,getInitBuildType() as String)
        updateAppDetails(9, UniqueDeviceID.getUniqueId()!!)
        LLog.D(LLog.GetLogCategory(), "Init - default keys stored!")
    }


    /**
     * The ACTION_SENDTO mailto: selector limits the chooser to email apps while the ACTION_SEND
     * intent carries recipient, subject and body; NEW_TASK is needed because the start comes from
     * the application context.
     */
    internal fun sendEmail(email: String, subject: String, message: String) {
        /*ACTION_SEND action to launch an email client installed on your Android device.*/
        val selectorIntent = Intent(Intent.ACTION_SENDTO)
        selectorIntent.data = Uri.parse("mailto:")
        val mIntent = Intent(Intent.ACTION_SEND)
        mIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        mIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        mIntent.putExtra(Intent.EXTRA_TEXT, message)
        mIntent.selector = selectorIntent
        val chooserIntent = Intent.createChooser(mIntent, "Please Choose Email Client...")
        chooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        PelmerioApp.applicationContext().startActivity(chooserIntent)
    }

    /**
     * APPMANAGER_VISIBLE_APPS, read back as 0 until set.
     */
    fun setAppsManagerVisibleApps(value: Int) {
        GlobalSharedPreferences.put("APPMANAGER_VISIBLE_APPS",value)
        GlobalSharedPreferences.apply()
    }

    fun getAppsManagerVisibleApps(): Int {
        return GlobalSharedPreferences.getInt("APPMANAGER_VISIBLE_APPS",0)
    }

    // Language codes, as ApplicationSettings stores them: 0 system, 1 en, 2 iw, 3 fr
    fun setLanguageSelected(value: Int) {
        GlobalSharedPreferences.put("LANGUAGE_SELECTED", value)
        GlobalSharedPreferences.apply()
    }

    fun getLanguageSelected(): Int {
        return GlobalSharedPreferences.getInt("LANGUAGE_SELECTED", 0)
    }

    /**
     * Applies the selected language to the activity; the system language (0) leaves it unchanged.
     */
    fun applyAppLanguage(activity: Activity) {
        when (getLanguageSelected()) {
            1 -> LocaleSwitcher.applyLocale("en", activity)
            2 -> LocaleSwitcher.applyLocale("iw", activity)
            3 -> LocaleSwitcher.applyLocale("fr", activity)
        }
    }

    /**
     * The policy server's address (main_cfg_path:main_cfg_port), which the dashboard opens.
     */
    fun getServerUrl(): String {
        return "http://" + getConfigServer() + ":" + getConfigPort()
    }

    /**
     * Sets the device proxy again (presence worker), unless filtering is paused.
     */
    fun armProxy() {
        // getProxyDisabledTemporary may return null; only an explicit true skips the proxy, so
        // null and false both set it.
        if (getProxyDisabledTemporary() != true) {
            setProxy(false, 0)
        }
    }

    /**
     * APPMANAGER_ORDER_BY and APPMANAGER_ORDER_BY_DISPLAY below both read back as 0 until set.
     */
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
        // SEC_SETUP_COMPLETE, read back by getSecuritySetupStatus as false until set.
        GlobalSharedPreferences.put("SEC_SETUP_COMPLETE",value)
        GlobalSharedPreferences.apply()
    }

    internal fun  getSecuritySetupStatus():Boolean
    {
        return GlobalSharedPreferences.getBoolean("SEC_SETUP_COMPLETE",false)
    }

    /**
     * UTF-8 bytes of the text, so a character such as "é" yields two bytes.
     */
    internal fun convertToByteArray(value: String): ByteArray {
        return value.toByteArray(Charsets.UTF_8)
    }

    /**
     * Applies or clears restrictions on a GlobalScope coroutine and returns at once. For value =
     * true the ReturnMinimiseApp event is published right away, so listeners may act before
     * setRestrictions has finished.
     */
    fun setRules(value: Boolean) {
        GlobalScope.launch(Dispatchers.Default) {
            if (value) {
                PelmerioApp.setRestrictions()
            }
            else
                PelmerioApp.clearRestrictions()

        }
        if (value)
        {
            RxBus.publish(RxEvent.ReturnMinimiseApp(true))
        }


    }

    // It set the flag of PIN removal
    fun setNeedPinRemove(value:Boolean)
    {
        // PIN_REMOVAL_NEEDED, read back by getNeedPinRemove as false until set.
        GlobalSharedPreferences.put("PIN_REMOVAL_NEEDED",value)
        GlobalSharedPreferences.apply()
    }

    // get PIN removal flag
    fun getNeedPinRemove():Boolean
    {
        return GlobalSharedPreferences.getBoolean("PIN_REMOVAL_NEEDED",false)
    }

    /**
     * Platform API level of the running device; UniqueDeviceID uses it to choose between close and
     * release.
     */
    fun  getAndroidBuildSdk():Int{
        return android.os.Build.VERSION.SDK_INT
    }
    /**
     * Asks KManager for its SDK version on "samsung"-matched devices; other devices return 0.
     */
    fun getSDKVersion():Int{
        var sdkVersion: Int = 0
        if (android.os.Build.BRAND.contains("samsung".toLowerCase(Locale.getDefault())) ||
            android.os.Build.MANUFACTURER.contains("samsung".toLowerCase(Locale.getDefault())))
            sdkVersion = KManager().logSDKVersion()

        return  sdkVersion
    }

    // Stores the Firebase ID in the app details
    internal fun setFirebaseIDToDB(value: String): Job {
        // Stores the Firebase ID as app-details key 2 on a Default coroutine; if the database is
        // not ready the error is logged and the value is not kept.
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
        // Starts Splash in a new task from the application context.
        var uiIntent2 = Intent(PelmerioApp.applicationContext(), Splash::class.java)
        uiIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        PelmerioApp.applicationContext().startActivity(uiIntent2)
    }

    // getter/setter for appmanager
    fun getAppsManagerShowSystemBackground(): Boolean {
        // SHOW_HIDDEN_SERVICES, read back as false until set.
        return GlobalSharedPreferences.getBoolean("SHOW_HIDDEN_SERVICES", false)
    }

    fun setAppsManagerShowSystemBackground(checked: Boolean) {
        GlobalSharedPreferences.put("SHOW_HIDDEN_SERVICES", checked)
        GlobalSharedPreferences.apply()
    }

    /**
     * Applies the same log-level rule as isDebugLogLevelOn without returning a result; a missing
     * or invalid level is logged and the previous level stays.
     */
    internal fun setFilteringLogLevel(){
        try{
            val debugLog = AppDatabase.getAppDao().policyConfigWithID._debug_log
                ?: Preferences.getDefaultPolicyConfig()._debug_log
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

    /**
     * Only "samsung"-matched devices open Wi-Fi settings, through KManager.
     */
    fun startWifiSettings(){
        if (android.os.Build.BRAND.contains("samsung".toLowerCase(Locale.getDefault())) ||
            android.os.Build.MANUFACTURER.contains("samsung".toLowerCase(Locale.getDefault()))) {
            KManager().startWifiSettings()
        }
    }
    /**
     * Returns the stored _vpn_function_mode or the default policy's value as text; when both are
     * null the result is the text "null".
     */
    fun getVpnFunctionType(): String{
        val policyConfig = AppDatabase.getAppDao().policyConfigWithID
       return policyConfig._vpn_function_mode?:Preferences.getDefaultPolicyConfig()._vpn_function_mode.toString()

    }
    /**
     * True only for one fixed package name, compared exactly.
     */
    fun isSafeApp(): Boolean {
        val appId = PelmerioApp.applicationContext().packageName
        return appId == "com.pelmerio.mdm.gtsafe"
    }
    fun isStoreEnabled():Boolean?
    {

        // This getter and the four below share a rule: the stored policy value, else the default
        // policy's, which can still be null; an exception while reading is logged and gives false.
        return try {
            val policyConfig = AppDatabase.getAppDao().policyConfigWithID._state_store ?: Preferences.getDefaultPolicyConfig()._state_store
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
            val policyConfig = AppDatabase.getAppDao().policyConfigWithID._ui_btn_vpn ?: Preferences.getDefaultPolicyConfig()._ui_btn_vpn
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
            val policyConfig = AppDatabase.getAppDao().policyConfigWithID._ui_btn_debug_mode ?: Preferences.getDefaultPolicyConfig()._ui_btn_debug_mode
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
            val policyConfig = AppDatabase.getAppDao().policyConfigWithID._ui_btn_public_wifi ?: Preferences.getDefaultPolicyConfig()._ui_btn_public_wifi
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
            val policyConfig = AppDatabase.getAppDao().policyConfigWithID._ui_btn_uninstall ?: Preferences.getDefaultPolicyConfig()._ui_btn_uninstall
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
        // ACTION_SET_NEW_PASSWORD opens the system screen for choosing a new screen lock; NEW_TASK
        // is needed from the application context.
        var uiIntent2 = Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD)
        uiIntent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
        )
        PelmerioApp.applicationContext().startActivity(uiIntent2)
    }


    /**
     * Returns KManager's result on "samsung"-matched devices and false everywhere else, including
     * when the handler throws.
     */
    internal fun uninstallPackage(packageName: String): Boolean {
        try {
            if (Build.BRAND.contains("samsung".toLowerCase()) || Build.MANUFACTURER.contains("samsung".toLowerCase())) {
                return KManager().uninstallPackage(packageName)
            } else if (Build.BRAND.contains("lg".toLowerCase(Locale.getDefault())) || Build.MANUFACTURER.contains(
                    "lg".toLowerCase(
                        Locale.getDefault()
                    )
                )
            ) {
                // LG devices are not handled
            } else if (Build.BRAND.contains("lge".toLowerCase(Locale.getDefault())) || Build.MANUFACTURER.contains(
                    "lge".toLowerCase(
                        Locale.getDefault()
                    )
                )
            ) {
                // LG devices are not handled
            }
        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "Error while uninstalling app: $e")
        }
        return false
    }

    /**
     * Returns the first package of Preferences.PACKAGE_LIST that is installed, in list order, or
     * null when none is.
     */
    internal fun getOldClientPackageName(): String? {
        for (pack in Preferences.PACKAGE_LIST) {
            val manager = AppsManager()
            if (manager.isAppInstalled(pack)) {
                return pack
            }
        }

        return null
    }

    /**
     * Same routing and false fallback as uninstallPackage, for the admin-removable setting.
     */
    fun setAdminRemovable(value: Boolean, packageName: String?): Boolean {
        try {
            if (Build.BRAND.contains("samsung".toLowerCase()) || Build.MANUFACTURER.contains("samsung".toLowerCase())) {
                return KManager().setAdminRemovable(value, packageName)
            } else if (Build.BRAND.contains("lg".toLowerCase(Locale.getDefault())) || Build.MANUFACTURER.contains(
                    "lg".toLowerCase(
                        Locale.getDefault()
                    )
                )
            ) {
                // LG devices are not handled
            } else if (Build.BRAND.contains("lge".toLowerCase(Locale.getDefault())) || Build.MANUFACTURER.contains(
                    "lge".toLowerCase(
                        Locale.getDefault()
                    )
                )
            ) {
                // LG devices are not handled
            }
        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "Error while uninstalling app: $e")
        }
        return false
    }

    /**
     * Same routing as setAdminRemovable for app removability, with no result returned.
     */
    fun setAppRemovable(value: Boolean, packageName: String?) {
        try {
            if (Build.BRAND.contains("samsung".toLowerCase()) || Build.MANUFACTURER.contains("samsung".toLowerCase())) {
                KManager().setAppRemovable(value, packageName)
            } else if (Build.BRAND.contains("lg".toLowerCase(Locale.getDefault())) || Build.MANUFACTURER.contains(
                    "lg".toLowerCase(
                        Locale.getDefault()
                    )
                )
            ) {
                // LG devices are not handled
            } else if (Build.BRAND.contains("lge".toLowerCase(Locale.getDefault())) || Build.MANUFACTURER.contains(
                    "lge".toLowerCase(
                        Locale.getDefault()
                    )
                )
            ) {
                // LG devices are not handled
            }
        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "Error while uninstalling app: $e")
        }
    }

    /**
     * type 0 gives _fireallow, 1 _firedeny, 2 _fireredirect and 3 _fireredirectexception; any
     * other number gives a new empty list.
     */
    fun getFirewallList(type: Int): ArrayList<String> {
        return when (type) {
             0 ->  {
                AppDatabase.configRepositoryOne.policyConfigWithID
                    ._fireallow
             }
            1 -> {
                AppDatabase.configRepositoryOne.policyConfigWithID
                    ._firedeny
            }
            2 -> {
                AppDatabase.configRepositoryOne.policyConfigWithID
                    ._fireredirect
            }
            3 -> AppDatabase.configRepositoryOne.policyConfigWithID._fireredirectexception
            else -> {
                ArrayList()
            }
        }

    }


    /**
     * Read the list of activities from the data base.
     * If the activity is in the list then leave it.
     * If we find activity that are not in the list enable it.
     *
     */

    fun manageDisableActivitiesList() {
        // Compares the activities this app disabled earlier (managed records) with the server's
        // _disable_activities_list, whose entries read "package|activity". When records exist,
        // each one missing from a non-empty server list is re-enabled and its record deleted on
        // success, and a null or empty server list re-enables every record. When no records exist,
        // each server entry is recorded and disabled. Where manageActivity returns false, records
        // are kept.
        val localActivitiesList = AppDatabase.configRepositoryOne.policyConfigWithID
            ._disable_activities_list
        val managedActivities = AppDatabase.managedActivityRepository.listOfManagedActivities
        if (managedActivities.isNotEmpty()) {
            managedActivities.forEach {
                if (localActivitiesList.isNotNullOrEmpty()) {
                    val currenActivity = it.packageName + "|" + it.packageActivity

                    // Matching uses the whole "package|activity" text exactly, so an entry that
                    // differs only in case counts as missing.
                    if (localActivitiesList!!.contains(currenActivity)) {
                        LLog.D(
                            LLog.GetLogCategory(),
                            "App $currenActivity in local list and app list. Ignoring"
                        )
                    } else {
                        LLog.D(
                            LLog.GetLogCategory(),
                            "App $currenActivity in local but not in server. Reviving activity!"
                        )
                        val status = Helper().manageActivity(it.packageName, it.packageActivity, true)
                        if (status) {
                            AppDatabase.managedActivityRepository.deleteManagedActivities(it.packageActivity)
                        } else {
                            LLog.E(
                                LLog.GetLogCategory(),
                                "Could not revive activity: $currenActivity"
                            )
                        }
                    }
                } else {
                    managedActivities.forEach { managedActivity ->
                        val status = Helper().manageActivity(
                            managedActivity.packageName,
                            managedActivity.packageActivity,
                            true
                        )
                        if (status) {
                            AppDatabase.managedActivityRepository.deleteManagedActivities(managedActivity.packageActivity)
                        } else {
                            LLog.E(
                                LLog.GetLogCategory(),
                                "Could not revive activity: ${managedActivity.packageActivity}"
                            )
                        }
                    }
                    if (managedActivities.isEmpty()) {
                        LLog.D(LLog.GetLogCategory(), "Local activity list cleared")
                    }
                }
            }
        } else {
            if (localActivitiesList.isNotNullOrEmpty()) {
                localActivitiesList!!.forEach {
                    // pair[0] is passed as the package and pair[1] as the activity; an entry
                    // without "|" throws IndexOutOfBoundsException at pair[1]. The record is
                    // inserted before the disable call and stays even if that call fails.
                    val pair = it.split("|")
                    val activity = pair[0]
                    val packageActivity = pair[1]
                    val managedActivities = ManagedActivities(packageActivity, activity)
                    AppDatabase.managedActivityRepository.insertManagedActivities(managedActivities)
                    // Disable the activity
                    Helper().manageActivity(activity, packageActivity, false)
                }
            } else {
                LLog.D(LLog.GetLogCategory(), "Server list is empty or null")
            }
        }
    }

    /**
     * Requests the Firebase instance ID asynchronously; only a failure is logged, and the ID
     * itself is not stored here.
     */
    private fun getFirebaseID() {
        val instanceId = FirebaseInstanceId.getInstance()
        instanceId.instanceId.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                LLog.E(LLog.GetLogCategory(), "Could not get Firebase instance ID: ${task.exception}")
            }
        })
    }

    /**
     * Build type recorded by storeKeys; getAppBuildType maps it to an update channel.
     */
    private fun getInitBuildType(): String {
        return "stable"
    }

    fun enforceDeveloperOptions(allowToggleDeveloperOptions: Int?){

    }

    object UniqueDeviceID {
        /**
         * Reads the DRM device-unique ID for the scheme given by WIDEVINE_UUID and returns its
         * SHA-256 hash as 64 lowercase hex characters. Any failure, such as an unsupported scheme,
         * returns the fixed text "123456789" instead.
         */
        @SuppressLint("HardwareIds")
        fun getUniqueId(): String? {
            val WIDEVINE_UUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
            var wvDrm: MediaDrm? = null
            return try {
                wvDrm = MediaDrm(WIDEVINE_UUID)
                wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID).let { array ->
                    val hashedDeviceId = MessageDigest.getInstance("SHA-256").let { mDigest ->
                        mDigest.update(array)
                        mDigest.digest()
                    }
                    hashedDeviceId.toHexString()
                }
            } catch (e: Exception) {
                "123456789"
            } finally {
                // Runs after both success and failure; MediaDrm.close exists from API 28 (P) and
                // release is used before. wvDrm stays null when the constructor threw, so nothing
                // is freed then.
                if (Helper().getAndroidBuildSdk() >= Build.VERSION_CODES.P)
                    wvDrm?.close()
                else
                    wvDrm?.release()
            }
        }

        /**
         * Formats each byte as two lowercase hex digits; Java's formatter treats a negative Byte
         * as unsigned, so -1 gives "ff" and 10 gives "0a".
         */
        private fun ByteArray.toHexString(): String {
            return joinToString(separator = "", transform = { a -> String.format("%02x", a) })
        }
    }

    companion object {
        /**
         * Layout of the device-API setup step: 1, the Knox permission layout, on Samsung devices;
         * 2, the compatibility layout, elsewhere.
         */
        @JvmStatic
        fun layoutVariant(): Int {
            // Unlike the instance methods, this check ignores case.
            return if (Build.BRAND.contains("samsung", true) || Build.MANUFACTURER.contains("samsung", true)) 1 else 2
        }

        // Setup wizard
        /**
         * How many of the leading setup steps are done, in order: privacy consent, device admin,
         * device API. Read from the stored setup settings.
         */
        @JvmStatic
        fun getSetupStatus(): Int {
            // Counts only the leading true values: privacy true, admin false and API true give 1,
            // and a null counts as not done.
            val settings = AppDatabase.getUpdateDao().settings
            return listOf(settings.privacyPolicy, settings.deviceAdmin, settings.internalApi).takeWhile { it == true }.size
        }

        /**
         * Day then month as four digits in the default time zone; genUK uses it as the seed for
         * generateCode.
         */
        private fun getCurrentDate(): String {
            val sdf = SimpleDateFormat("ddMM")
            val c = Calendar.getInstance()
            return sdf.format(c.time)
        }

        /**
         * Maps 0..9 to '0'..'9' and 10 upward to 'A' onward, so 10 gives 'A' and 35 gives 'Z'; a
         * negative number gives '0'.
         */
        private fun base10to36(number: Int): Char {
            if (number < 0) {
                return '0'
            }
            return (if (number < 10) number.plus(48) else number.plus(65).minus(10)).toChar()
        }

        /**
         * Reads a digit or letter as base 36 ignoring case: '7' is 7, 'a' and 'A' are 10, 'z' is
         * 35; any other character, such as '-' or '_', also counts as 7.
         */
        private fun base36to10(digitChar: Char): Int {
            return when (digitChar) {
                in '0'..'9' -> digitChar - '0'
                in 'a'..'z' -> (digitChar + 10) - 'a'
                in 'A'..'Z' -> (digitChar + 10) - 'A'
                else -> 7
            }
        }
    }
}
