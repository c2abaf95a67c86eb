/*
 * GET that checks an imei, sending an Authorization header. The body is typed Void, so only the
 * response status carries the answer.
 */
package com.pelmerio.mdm.network.interfaces

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

public interface RetrieverUninstallPolicy {
    @GET("/pelmerio/api/android/check-disableable-imei")
    fun getPolicyUninstall(@Header("Authorization") credentials: String, @Query("imei") imei: String): Call<Void?>
}
