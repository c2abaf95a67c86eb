package com.pelmerio.mdm.backoffice

import android.os.Build
import com.pelmerio.mdm.backoffice.handlers.KManager
import com.pelmerio.mdm.backoffice.handlers.LManager
import java.util.Locale

/**
 * Routes each setting to KManager on Samsung devices or LManager on LG devices, matched on
 * Build.BRAND or Build.MANUFACTURER.
 */
class Helper {
    fun setCallStatus(value: String?) {
        val manufacturer = Build.BRAND
        val manufacturer2 = Build.MANUFACTURER

        // This is a case-sensitive substring test against lowercase text, so a field must contain
        // "samsung" in lower case to match.
        if (manufacturer.contains("samsung".toLowerCase(Locale.getDefault())) || manufacturer2.contains("samsung".toLowerCase(Locale.getDefault()))) {

            val kManager = KManager()
            // A null value throws NullPointerException here, before KManager sees it.
            kManager.manageCallMode(value!!)
        } else if (manufacturer.contains("lg".toLowerCase(Locale.getDefault())) || manufacturer2.contains("lg".toLowerCase(Locale.getDefault())) ||
                manufacturer.contains("lge".toLowerCase(Locale.getDefault())) || manufacturer2.contains("lge".toLowerCase(Locale.getDefault()))) {
        }
    }
    fun setOtaUpdateStatus(value: Boolean?) {
        val manufacturer = Build.BRAND
        val manufacturer2 = Build.MANUFACTURER

        // Samsung is tested first, so a device whose fields match both brands goes to KManager
        // only.
        if (manufacturer.contains("samsung".toLowerCase(Locale.getDefault())) || manufacturer2.contains("samsung".toLowerCase(Locale.getDefault()))) {

            val kManager = KManager()
            // The value is passed on as given, so null reaches the manager.
            kManager.manageOtaUpdate(value)
        } else if (manufacturer.contains("lg".toLowerCase(Locale.getDefault())) || manufacturer2.contains("lg".toLowerCase(Locale.getDefault())) ||
                manufacturer.contains("lge".toLowerCase(Locale.getDefault())) || manufacturer2.contains("lge".toLowerCase(Locale.getDefault()))) {

            // Reached when either field contains "lg"; the "lge" tests add no matches, since any
            // string containing "lge" contains "lg".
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
}
