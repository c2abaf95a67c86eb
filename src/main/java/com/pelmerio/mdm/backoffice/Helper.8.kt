package com.pelmerio.mdm.backoffice

import android.os.Build
import com.pelmerio.mdm.backoffice.handlers.KManager
import com.pelmerio.mdm.backoffice.handlers.LManager
import com.pelmerio.mdm.backoffice.receivers.DevAdminReceiver
import java.util.Locale

/**
 * Routes each policy to a vendor handler: KManager when the brand or manufacturer names Samsung,
 * LManager for LG. On any other device these setters do nothing.
 */
class Helper {

    /*
     * App Management
     */

    internal fun setStatusMaxReset(userValue: Int?) {

        //Number of fail passwords to wipe data
        DevAdminReceiver.DPM.setMaximumFailedPasswordsForWipe(
            DevAdminReceiver.componentName,
            userValue!!
        )
    }


    /*
     * Manage Hotspot
     */
    fun setHotspotStatus(value: Boolean?) {
        // Matching is case-sensitive against the raw Build strings, so only values that contain
        // the lowercase name match. Samsung is tested first, so a device matching both vendors
        // takes this branch.
        if (Build.BRAND
                .contains("samsung".lowercase(Locale.getDefault())) || Build.MANUFACTURER
                .contains("samsung".lowercase(Locale.getDefault()))
        ) {
            // A new handler is built on every call, and value is passed on unchanged, null
            // included.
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
        // Only Samsung devices act on this setting. LG devices reach an empty branch and nothing
        // changes.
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
        // As with Wi-Fi, only Samsung devices act on the SD card setting.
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
        // Only Samsung devices act here. Every other device returns without any change.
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
}
