package app.api;

import mb.t_2;

import pb.c_2;
import pb.e_2;
import pb.o_2;

import app.model.GroupResponse;

/**
 * Sends credentials and the group name as form fields; returns through continuation.
 */
public interface GroupApi {
    @o_2("/api/group_api.php")
    @e_2
    Object createGroup(
            @c_2("email") String email,
            @c_2("password") String password,
            @c_2("group_name") String groupName,
            t9.d_2<? super t_2<GroupResponse>> continuation
    );
}
