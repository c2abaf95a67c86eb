/*
 * Suspending GET for a PolicyConfig that sends an Authorization header, plus imei and reason as
 * query parameters. Accept-Encoding identity asks the server for an uncompressed response.
 */
package com.pelmerio.mdm.network.interfaces

import app.model.PolicyConfig
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

public interface RetrieverConfigurationPolicy {
    @GET("/pelmerio/api/android/get-configuration")
    @Headers("Accept-Encoding: identity")
    suspend fun getPolicyConfig(@Header("Authorization") credentials: String, @Query("imei") imei: String, @Query("reason") reason: String): Response<PolicyConfig>
}
