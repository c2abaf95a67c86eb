/*
 * Handles a Retrofit GeoIP lookup. A parsed body supplies the timezone and the country code. Both
 * are written into the caller's shared ObjectRef and into Helper's location and countryCode. A
 * missing body or a failed call stores fixed US defaults instead.
 */
package com.pelmerio.mdm.backoffice

import android.widget.Toast
import com.androidfung.geoip.model.GeoIpResponseModel
import com.pelmerio.mdm.PelmerioApp
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PositioningCallback(
    private val location: Ref.ObjectRef<String>,
) : Callback<GeoIpResponseModel> {

    override fun onResponse(call: Call<GeoIpResponseModel>, response: Response<GeoIpResponseModel>) {
        // A null body, as with an HTTP error status, falls back to the fixed defaults.
        val body = response.body()
        if (body == null) {
            useDefaults()
            return
        }
        val countryCode = body.countryCode
        val timezone = body.timezone
        LLog.E(LLog.GetLogCategory(), "CC: $countryCode")
        LLog.E(LLog.GetLogCategory(), "TZ: $timezone")
        // Only a parsed body updates the caller's ref; the defaults path leaves it unchanged.
        location.element = timezone
        if (Helper().location != timezone) Helper().location = timezone
        if (Helper().countryCode != countryCode) Helper().countryCode = countryCode
    }

    override fun onFailure(call: Call<GeoIpResponseModel>, t: Throwable) {
        Toast.makeText(PelmerioApp.applicationContext(), t.toString(), Toast.LENGTH_SHORT).show()
        useDefaults()
    }

    private fun useDefaults() {
        Helper().location = "America"
        Helper().countryCode = "US"
    }
}
