package app.api;

import mb.t_2;

import pb.c_2;
import pb.e_2;
import pb.o_2;

import app.data.UserResponse;

/**
 * Registration sends email, password and name as form fields.
 */
public interface UserApi {

    @o_2("/api/user_api.php")
    @e_2
    Object registerUser(
            @c_2("email") String email,
            @c_2("password") String password,
            @c_2("name") String name,
            t9.d_2<? super t_2<UserResponse>> continuation
    );
}
