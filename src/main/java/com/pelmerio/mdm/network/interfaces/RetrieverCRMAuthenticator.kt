/*
 * Posts the username parameter as the email form field, along with the password, to the relative
 * login path. It sends an XMLHttpRequest header and returns a call parsed as AuthTokenEntity.
 */
package com.pelmerio.mdm.network.interfaces

import com.pelmerio.mdm.db.entities.AuthTokenEntity
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

public interface RetrieverCRMAuthenticator {
    @POST("login")
    @Headers("X-Requested-With: XMLHttpRequest")
    @FormUrlEncoded
    fun getAuthToken(@Field("email") username: String, @Field("password") password: String): Call<AuthTokenEntity?>?
}
