/*
 * Suspend Retrofit form post that creates a group from an email, a password and a group name,
 * parsing the reply as a GroupResponse, with no Authorization header.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import app.model.GroupResponse;

public interface GroupApi {
    @POST("/api/group_api.php")
    @FormUrlEncoded
    Object createGroup(
            @Field("email") String email,
            @Field("password") String password,
            @Field("group_name") String groupName,
            Continuation<? super Response<GroupResponse>> continuation
    );
}
