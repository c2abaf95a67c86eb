/*
 * Suspend Retrofit form post that registers a user by email, password and name, parsing the reply
 * as a UserResponse, with no Authorization header.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import app.data.UserResponse;

public interface UserApi {

    @POST("/api/user_api.php")
    @FormUrlEncoded
    Object registerUser(
            @Field("email") String email,
            @Field("password") String password,
            @Field("name") String name,
            Continuation<? super Response<UserResponse>> continuation
    );
}
