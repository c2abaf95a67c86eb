/*
 * Suspend Retrofit call that form-posts a batch of events, serialized by the caller into one JSON
 * string, for a given IMEI.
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

public interface EventReportApi {

    /**
     * The body is discarded as Void, so callers rely on the status code; Connection: close
     * prevents connection reuse.
     */
    @POST("/acmefilter/api/android/report")
    @FormUrlEncoded
    @Headers("Connection: close")
    Object reportEvents(
            @Header("Authorization") String authorization,
            @Query("imei") String imei,
            @Field("events") String eventsJson,
            Continuation<? super Response<Void>> continuation
    );
}
