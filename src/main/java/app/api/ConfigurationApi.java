/*
 * Suspend Retrofit GET that fetches the device's policy configuration for an IMEI and a reason
 * value, converting the body to a PolicyConfig.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import app.model.PolicyConfig;

public interface ConfigurationApi {

    /**
     * Accept-Encoding: identity asks the server for an uncompressed body.
     */
    @GET("/acmefilter/api/android/get-configuration")
    @Headers("Accept-Encoding: identity")
    Object getConfiguration(
            @Header("Authorization") String authorization,
            @Query("imei") String imei,
            @Query("reason") String reason,
            Continuation<? super Response<PolicyConfig>> continuation
    );
}
