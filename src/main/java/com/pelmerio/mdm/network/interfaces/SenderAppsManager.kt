/*
 * Suspending POST that sends the apps and system apps strings as form fields, with imei and
 * instanceID as the imei and current_imei query parameters. It also sends an Authorization header,
 * and Connection close keeps the connection from being reused.
 */
package com.pelmerio.mdm.network.interfaces

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

public interface SenderAppsManager {
    @POST("/pelmerio/api/android/apps")
    @Headers("Connection: close")
    @FormUrlEncoded
    suspend fun sendApplicationList(@Header("Authorization") credentials: String?, @Query("imei") imei: String?, @Query("current_imei") instanceID: String?, @Field("apps") apps: String?, @Field("system_apps") system_apps: String?): Response<Void>?
}
