package com.pelmerio.mdm.backoffice

import android.os.Build
import com.pelmerio.mdm.backoffice.handlers.KManager
import com.pelmerio.mdm.backoffice.handlers.LManager
import java.util.Locale

// Routes settings changes to the KManager or LManager handler, depending on the
// device brand and manufacturer.
class Helper {
  /**
   * Samsung is tested first, so a device whose brand or manufacturer matches both lists goes to
   * KManager. A device matching neither list gets no change. The value, null included, is passed
   * on unchanged.
   */
  internal fun allowFactoryReset(value: Boolean?) {
    if (Build.BRAND.contains("samsung".lowercase(Locale.getDefault())) || Build.MANUFACTURER.contains(
        "samsung".lowercase(Locale.getDefault())
      )
    ) {
      // A new handler is built on every call, so no handler state carries over between calls.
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
      // The LG handler takes the same value through its own method name.
      val kManager = LManager()
      kManager.setStatusFactoryReset(value)
    }
  }

  /**
   * Same routing as allowFactoryReset: Samsung first, then LG, else no change.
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
   * Returns the handler's result on Samsung devices. Every other device gets false.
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
    // LG devices and unmatched devices both end here, so false does not tell them apart.
    return false
  }

  /**
   * Only Samsung devices get the value applied.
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
}
