/*
 * Kotlin suspend Retrofit call that form-posts the installed and system app lists, each already
 * serialized to a JSON string, with imei and current_imei query values.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AppListApi {

    /**
     * Connection: close keeps this socket out of OkHttp's reuse pool, and with a Void body success
     * is read from the status code alone.
     */
    @POST("/acmefilter/api/android/apps")
    @FormUrlEncoded
    @Headers("Connection: close")
    Object uploadApps(
            @Header("Authorization") String authorization,
            @Query("imei") String imei,
            @Query("current_imei") String currentImei,
            @Field("apps") String appsJson,
            @Field("system_apps") String systemAppsJson,
            Continuation<? super Response<Void>> continuation
    );
}
