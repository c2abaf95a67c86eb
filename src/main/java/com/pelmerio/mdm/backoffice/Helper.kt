package com.pelmerio.mdm.backoffice

import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import com.androidfung.geoip.ServicesManager
import com.androidfung.geoip.model.GeoIpResponseModel
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.db.entities.App
import com.pelmerio.mdm.db.entities.ModelDeviceInfo
import com.pelmerio.mdm.network.RFitPolicyConfig
import com.pelmerio.mdm.network.interfaces.SenderAppsManager
import goldzweigapps.com.core.preferences.GlobalSharedPreferences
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

class Helper {
    private var appListPackageName = ""

    private fun localDate(): String {
        // Uses the default locale and time zone, producing 8 digits, an underscore, then 6 digits.
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
        val date = Date()
        return dateFormat.format(date)
    }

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

    private val deviceInfo: ModelDeviceInfo
        get() = ModelDeviceInfo(
            PelmerioApp.applicationContext().packageName,
            Build.BRAND,
            Build.DEVICE,
            Build.MANUFACTURER,
            Build.MODEL,
            Build.PRODUCT,
            Build.VERSION.SDK_INT,
            Build.FINGERPRINT,
            localDate()
        )

    /**
     * The getter checks only that the key exists, so any stored value, false included, reads back
     * as true until the key is removed. The same holds for the two flags below.
     */
    internal var setupComplete: Boolean
        get() = GlobalSharedPreferences.contains("SETUP_COMPLETE")
        set(setupComplete) {
            GlobalSharedPreferences.put(
                "SETUP_COMPLETE",
                setupComplete
            )
            GlobalSharedPreferences.apply()
        }

    internal var showedCredentials: Boolean
        get() = GlobalSharedPreferences.contains("INITIAL_CREDENTIALS_DISPLAY")
        set(setupComplete) {
            GlobalSharedPreferences.put(
                "INITIAL_CREDENTIALS_DISPLAY",
                setupComplete
            )
            GlobalSharedPreferences.apply()
        }

    internal var filteringCredentialsRegistered: Boolean
        get() = GlobalSharedPreferences.contains("CREDENTIALS_REGISTERED")
        set(credentialsRegistered) {
            GlobalSharedPreferences.put(
                "CREDENTIALS_REGISTERED",
                credentialsRegistered
            )
            GlobalSharedPreferences.apply()
        }

    internal var location: String
        get() = GlobalSharedPreferences.getString(
            "DEVICE_LOCATION",
            "America"
        )
        set(location) {
            GlobalSharedPreferences.put("DEVICE_LOCATION", location)
            GlobalSharedPreferences.apply()
        }

    internal var countryCode: String
        get() = GlobalSharedPreferences.getString(
            "COUNTRY_CODE",
            "US"
        )
        set(countryCode) {
            GlobalSharedPreferences.put("COUNTRY_CODE", countryCode)
            GlobalSharedPreferences.apply()
        }

    var appMode: String
        get() = GlobalSharedPreferences.getString(
            "APP_MODE",
            "uninstall"
        )
        set(mode) {
            GlobalSharedPreferences.put("APP_MODE", mode)
            GlobalSharedPreferences.apply()
        }

    private suspend fun sendAppsToServer(): Boolean {
        try {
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
            val request = RFitPolicyConfig.getRetrofitInstance()?.create(SenderAppsManager::class.java)
            if (request != null) {
                try {
                    // The same instance ID fills both ID parameters. Any missing repository,
                    // details or ID throws here and returns false.
                    response = request.sendApplicationList(connAuth, AppDatabase.appDetailsRepository!!.appDetails!!.instanceID!!, AppDatabase.appDetailsRepository!!.appDetails!!.instanceID!!, uAppRequests, sAppRequests)
                } catch (e: Exception) {
                    LLog.E(LLog.GetLogCategory(), "Exception while sending apps!")
                    return false
                }
            }
            // With no Retrofit instance, response is still null here. The !! then throws, the
            // catch below handles it, and the method returns false.
            try {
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


    internal fun setTempValue(key: String, value: String) {
        GlobalSharedPreferences.put(key, value)
        GlobalSharedPreferences.apply()
    }

    internal fun getTempValue(key: String): String? {
        // A missing key reads as "error", never null.
        return GlobalSharedPreferences.getString(key, "error")
    }

    internal fun remTempValue(key: String) {
        GlobalSharedPreferences.remove(key)
        GlobalSharedPreferences.apply()
    }

    internal fun getIsUserAllowedToLogin(): Boolean {
        // Reads false until a value has been stored.
        return GlobalSharedPreferences.getBoolean("DUPLICATE_IMEI", false)
    }

    internal fun setIsUserAllowedToLogin(allow: Boolean) {
        GlobalSharedPreferences.put("DUPLICATE_IMEI", allow)
        GlobalSharedPreferences.apply()
    }

    /**
     * 48 random bits in hex without leading zeros, so the result is at most 12 characters and may
     * be shorter.
     */
    fun generateAppInstanceID(): String {
        val random = SecureRandom()
        return BigInteger(48, random).toString(16)

    }

    /**
     * An instance ID of 8 or more characters is cut to its first 8, unless it is "Unknown", which
     * is used whole. Shorter IDs are also used whole.
     */
    fun genUK(): String {
        var u = AppDatabase.getAppInstanceID()!!

        if(u.length >= 8) {
            if(u != "Unknown"){
                u = u.substring(0, 8)
            }
        }

        return generateCode(8, 10, u, currentDate)
    }

    fun genPK(): String {
        var u = UniqueDeviceID.uniqueId!!

        if(u.length >= 8) {
            u = u.substring(0, 8)
        }

        var v = AppDatabase.getAppInstanceID()!!
        if(v.length >= 4) {
            v = v.substring(0, 4)
        }

        // The four-slot code comes from at most 8 characters of the device ID followed by at most
        // 4 of the instance ID.
        var y = generateCode(4, 10, u, v)

        // Keeps at most four characters, whatever generateCode returned.
        if (y.length >= 4) {
            y = y.substring(0, 4)
        }
        return y
    }

    /**
     * The argument is a format pattern, not a number. The value is 0 to 99999, so "%05d" always
     * yields five digits.
     */
    private fun genRandomKey(length: String): String {
        val random = SecureRandom()
        val number = random.nextInt(100000)
        return String.format(length, number)
    }


    /**
     * Folds baseCode + seed into length slots by XOR (character i goes to slot i % length), and k
     * is the XOR of every character. Length must be at least 2, or the % (length - 1) below
     * divides by zero.
     */
    private fun generateCode(length: Int, alphabet: Int, baseCode: String, seed: String): String {
        var k = 0
        val sB = StringBuilder()
        val aB = baseCode + seed
        val arr = IntArray(length)

        /* initialize all to zero*/for (i in 0 until length) arr[i] = 0
        var pos = 0

        /* move through input string and generate key string*/for (i in 0 until aB.length) {
            val curr = base36to10(aB[i])
            arr[pos] = arr[pos] xor curr
            pos++
            pos %= length
            k = k xor curr
        }

        /* generate alphanumeric key*/for (i in 0 until length) sB.append(base10to36((arr[i] * arr[i % (length - 1) + 1] + arr[(i + 1) % (length - 1) + 1] + k) % alphabet))
        return sB.toString()
    }

    internal val versionCode: Long
        get() {
            try {
                // longVersionCode exists only from API 28. Older releases widen the int
                // versionCode.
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
            // Reached only when the package lookup fails.
            return 0
        }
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
    internal val connAuth: String
        get() {
            // Basic auth over "username:password" without line breaks, e.g. "u:p" becomes "Basic
            // dTpw". Throws if there is no filtering user.
            val credentials =
                AppDatabase.usersRepository!!.filteringUser!!.username + ":" + AppDatabase.usersRepository!!.filteringUser!!.password
            val info = Base64.encode(credentials.toByteArray(), Base64.NO_WRAP)
            return "Basic " + String(info)
        }

    private fun getJsonSystemApps(sAppRequests: ArrayList<String>): String {
        val jArray = JSONArray()
        for (i in sAppRequests) {
            run {
                if (appListPackageName != i) {
                    jArray.put(i)
                }
            }
        }
        // Produces {"values":[...]}, leaving out any entry equal to appListPackageName.
        return "{\"values\":$jArray}"
    }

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
        var result = ""
        val ipApiService = ServicesManager.getGeoIpService()
        ipApiService.getGeoIp().enqueue(object : Callback<GeoIpResponseModel> {
            override fun onResponse(call: Call<GeoIpResponseModel>, response: Response<GeoIpResponseModel>) {
                // A missing body or country code also leaves the result empty.
                result = response.body()?.countryCode ?: ""
            }

            override fun onFailure(call: Call<GeoIpResponseModel>, t: Throwable) {
            }
        })
        // The callback runs on its own. If nothing arrives within 1000 ms, or the call fails, the
        // result is still "".
        delay(1000L)
        return result
    }

}
