package app.api;

import mb.t_2;

import pb.f_2;

import app.data.GeoLocation;

public interface GeoLocationApi {

    /**
     * Only the listed fields are requested from the lookup service.
     */
    @f_2("/json?fields=status,message,continent,continentCode,country,countryCode,city")
    Object lookupLocation(t9.d_2<? super t_2<GeoLocation>> continuation);
}
