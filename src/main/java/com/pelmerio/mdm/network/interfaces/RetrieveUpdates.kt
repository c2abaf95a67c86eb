/*
 * Retrofit interface that posts provider and build as form fields to getupdates.php, resolved
 * relative to the base URL, and yields an UpdatesEntity call.
 */
package com.pelmerio.mdm.network.interfaces

import app.model.UpdatesEntity
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

public interface RetrieveUpdates {
    @POST("getupdates.php")
    @FormUrlEncoded
    fun findUpdates(@Field("provider") provider: String, @Field("build") buildType: String): Call<UpdatesEntity>
}
