package app.api;

import mb.t_2;

import pb.f_2;
import pb.i_2;
import pb.k_2;

import app.model.PolicyConfig;

public interface ConfigurationApi {

    /**
     * Accept-Encoding identity asks for an uncompressed body; imei and reason go in the query.
     */
    @f_2("/acmefilter/api/android/get-configuration")
    @k_2("Accept-Encoding: identity")
    Object getConfiguration(
            @i_2("Authorization") String authorization,
            @pb.t_2("imei") String imei,
            @pb.t_2("reason") String reason,
            t9.d_2<? super t_2<PolicyConfig>> continuation
    );
}
