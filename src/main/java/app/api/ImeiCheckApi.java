package app.api;

import mb.b_2;

import pb.f_2;
import pb.i_2;
import pb.t_2;

/**
 * Declared body type is Void, so no payload is parsed.
 */
public interface ImeiCheckApi {

    @f_2("/acmefilter/api/android/check-disableable-imei")
    b_2<Void> checkDisableableImei(
            @i_2("Authorization") String authorization,
            @t_2("imei") String imei
    );
}
