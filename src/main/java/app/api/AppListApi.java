package app.api;

import mb.t_2;

import pb.c_2;
import pb.e_2;
import pb.i_2;
import pb.k_2;
import pb.o_2;

public interface AppListApi {

    /**
     * Connection close stops reuse of this connection; both app lists travel as JSON strings.
     */
    @o_2("/acmefilter/api/android/apps")
    @e_2
    @k_2("Connection: close")
    Object uploadApps(
            @i_2("Authorization") String authorization,
            @pb.t_2("imei") String imei,
            @pb.t_2("current_imei") String currentImei,
            @c_2("apps") String appsJson,
            @c_2("system_apps") String systemAppsJson,
            t9.d_2<? super t_2<Void>> continuation
    );
}
