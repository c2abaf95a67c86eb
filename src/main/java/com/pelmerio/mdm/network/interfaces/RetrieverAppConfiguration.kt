/*
 * Suspending POST that sends email, password and group name as form fields. The leading slash
 * makes the path replace any path in the base URL.
 */
package com.pelmerio.mdm.network.interfaces

import com.pelmerio.mdm.db.entities.AppConfig
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

public interface RetrieverAppConfiguration {
    @POST("/api/group_api.php")
    @FormUrlEncoded
    suspend fun getAppConfig(@Field("email") email: String, @Field("password") password: String, @Field("group_name") name: String): Response<AppConfig>
}
