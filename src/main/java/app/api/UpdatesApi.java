package app.api;

import mb.b_2;

import pb.c_2;
import pb.e_2;
import pb.o_2;

import app.model.UpdatesEntity;

/**
 * Both values are sent as form fields named provider and build.
 */
public interface UpdatesApi {
    @o_2("getupdates.php")
    @e_2
    b_2<UpdatesEntity> getUpdates(@c_2("provider") String provider, @c_2("build") String build
    );
}
