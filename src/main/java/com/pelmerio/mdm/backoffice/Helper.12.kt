package com.pelmerio.mdm.backoffice

import android.annotation.SuppressLint
import android.media.MediaDrm
import android.os.Build
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.pelmerio.mdm.backoffice.handlers.KManager
import com.pelmerio.mdm.backoffice.workers.AppsManager
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.db.entities.ManagedActivities
import goldzweigapps.com.core.collections.isNotNullOrEmpty
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

class Helper {

    internal fun uninstallPackage(packageName: String): Boolean {
        try {
            // Only the Samsung branch acts. Other brands fall through to return false. BRAND and
            // MANUFACTURER are not lowercased, so this match is case-sensitive.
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
        // Reached when the device is not Samsung or the KManager call threw.
        return false
    }

    internal fun getOldClientPackageName(): String? {
        // The first installed package in PACKAGE_LIST order wins. The function returns null when
        // none is installed.
        for (pack in Preferences.PACKAGE_LIST) {
            val manager = AppsManager()
            if (manager.isAppInstalled(pack)) {
                return pack
            }
        }

        return null
    }

    fun setAdminRemovable(value: Boolean, packageName: String?): Boolean {
        try {
            // Same brand rule as uninstallPackage: only Samsung acts, and everything else returns
            // false.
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

    fun setAppRemovable(value: Boolean, packageName: String?) {
        try {
            // Same brand rule as uninstallPackage, but no result is reported to the caller.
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
     * 0 selects the allow list, 1 the deny list, 2 the redirect list and 3 the redirect-exception
     * list. Any other type gives a new empty list.
     */
    fun getFirewallList(type: Int): ArrayList<String> {
        return when (type) {
             0 ->  {
                AppDatabase.policyConfigRepository.getPolicyConfigWithID()
                    .get_fireallow()
             }
            1 -> {
                AppDatabase.policyConfigRepository.getPolicyConfigWithID()
                    .get_firedeny()
            }
            2 -> {
                AppDatabase.policyConfigRepository.getPolicyConfigWithID()
                    .get_fireredirect()
            }
            3 -> AppDatabase.policyConfigRepository.getPolicyConfigWithID().get_fireredirectexception()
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
        val localActivitiesList = AppDatabase.policyConfigRepository.getPolicyConfigWithID()
            .get_disable_activities_list()
        val managedActivities = AppDatabase.managedActivitiesRepository.listOfManagedActivities
        // Server entries are disabled only when nothing is tracked locally. Otherwise this pass
        // only re-enables tracked activities the server no longer lists.
        if (managedActivities.isNotEmpty()) {
            managedActivities.forEach {
                if (localActivitiesList.isNotNullOrEmpty()) {
                    // Built in the same "package|activity" form the server list uses, so
                    // contains() compares like with like.
                    val currenActivity = it.packageName + "|" + it.packageActivity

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
                            // The row is deleted only after a successful re-enable, so a failed
                            // activity stays tracked and is retried on the next call.
                            AppDatabase.managedActivitiesRepository.deleteManagedActivities(it.packageActivity)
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
                            AppDatabase.managedActivitiesRepository.deleteManagedActivities(managedActivity.packageActivity)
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
                    // Entries are stored as "package|activity"; pair[0] is the package and pair[1]
                    // the activity. An entry without "|" throws IndexOutOfBoundsException.
                    val pair = it.split("|")
                    val activity = pair[0]
                    val packageActivity = pair[1]
                    val managedActivities = ManagedActivities(packageActivity, activity)
                    // The row is recorded before the activity is disabled, and whether or not
                    // disabling succeeds.
                    AppDatabase.managedActivitiesRepository.insertManagedActivities(managedActivities)
                    // Disable the activity
                    Helper().manageActivity(activity, packageActivity, false)
                }
            } else {
                LLog.D(LLog.GetLogCategory(), "Server list is empty or null")
            }
        }
    }

    private fun getFirebaseID() {
        val instanceId = FirebaseInstanceId.getInstance()
        // The task completes asynchronously. Only failures are logged, and a successful result is
        // not read here.
        instanceId.instanceId.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                LLog.E(LLog.GetLogCategory(), "Could not get Firebase instance ID: ${task.exception}")
            }
        })
    }

    private fun getInitBuildType(): String {
        return "stable"
    }

    fun enforceDeveloperOptions(allowToggleDeveloperOptions: Int?){

    }

    object UniqueDeviceID {
        @SuppressLint("HardwareIds")
        fun getUniqueId(): String? {
            // Failure anywhere in this block returns a fixed fallback string, so this function
            // gives a hex digest or that fallback and never null.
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
                // Runs even when the MediaDrm constructor threw, so wvDrm may still be null here.
                // close() exists from API 28 (P); older releases only have release().
                if (Helper().getAndroidBuildSdk() >= Build.VERSION_CODES.P)
                    wvDrm?.close()
                else
                    wvDrm?.release()
            }
        }

        private fun ByteArray.toHexString(): String {
            // A Byte formatted with %02x is shifted into 0..255, so -1 becomes "ff". A 32-byte
            // SHA-256 digest gives 64 hex characters.
            return joinToString(separator = "", transform = { a -> String.format("%02x", a) })
        }
    }

    companion object {
        private fun getCurrentDate(): String {
            // Two-digit day followed by two-digit month, four characters, in the default time
            // zone.
            val sdf = SimpleDateFormat("ddMM")
            val c = Calendar.getInstance()
            return sdf.format(c.time)
        }

        private fun base10to36(number: Int): Char {
            if (number < 0) {
                return '0'
            }
            // 0..9 map to '0'..'9' and 10..35 map to 'A'..'Z', so 11 becomes 'B' and 35 becomes
            // 'Z'.
            return (if (number < 10) number.plus(48) else number.plus(65).minus(10)).toChar()
        }

        private fun base36to10(digitChar: Char): Int {
            // Letters are accepted in either case, so 'b' and 'B' both give 11.
            return when (digitChar) {
                in '0'..'9' -> digitChar - '0'
                in 'a'..'z' -> (digitChar + 10) - 'a'
                in 'A'..'Z' -> (digitChar + 10) - 'A'
                else -> 7
            }
        }
    }
}
