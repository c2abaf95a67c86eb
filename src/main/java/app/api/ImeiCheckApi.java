/*
 * Retrofit Call with a Void body, so the outcome of the IMEI check is carried only by the HTTP
 * status.
 */
package app.api;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ImeiCheckApi {

    @GET("/acmefilter/api/android/check-disableable-imei")
    Call<Void> checkDisableableImei(
            @Header("Authorization") String authorization,
            @Query("imei") String imei
    );
}
