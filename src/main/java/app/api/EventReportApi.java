package app.api;

import mb.t_2;

import pb.c_2;
import pb.e_2;
import pb.i_2;
import pb.k_2;
import pb.o_2;

public interface EventReportApi {

    /**
     * Events are sent as one JSON string; the connection is not reused.
     */
    @o_2("/acmefilter/api/android/report")
    @e_2
    @k_2("Connection: close")
    Object reportEvents(
            @i_2("Authorization") String authorization,
            @pb.t_2("imei") String imei,
            @c_2("events") String eventsJson,
            t9.d_2<? super t_2<Void>> continuation
    );
}
