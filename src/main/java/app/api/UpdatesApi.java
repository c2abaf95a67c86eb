/*
 * Posts provider and build as form fields; the slashless path resolves relative to the base URL's
 * path.
 */
package app.api;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import app.model.UpdatesEntity;

public interface UpdatesApi {
    @POST("getupdates.php")
    @FormUrlEncoded
    Call<UpdatesEntity> getUpdates(@Field("provider") String provider, @Field("build") String build
    );
}
