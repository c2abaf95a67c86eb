/*
 * Suspending POST of the deviceDetails string as the events form field to the report path. It
 * sends imei as a query parameter with an Authorization header, and Connection close asks for the
 * connection to be closed afterwards.
 */
package com.pelmerio.mdm.network.interfaces

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

public interface SenderKeysManager {
    @POST("/pelmerio/api/android/report")
    @Headers("Connection: close")
    @FormUrlEncoded
    suspend fun sendAppDetails(@Header("Authorization") credentials: String?, @Query("imei") imei: String?, @Field("events") deviceDetails: String?): Response<Void>?
}
