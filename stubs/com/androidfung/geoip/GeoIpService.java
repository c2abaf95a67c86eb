package com.androidfung.geoip;

import com.androidfung.geoip.model.GeoIpResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;

/** Stand-in (see ServicesManager): the lookup of the calling device's own address. */
public interface GeoIpService {

    @GET("json")
    Call<GeoIpResponseModel> getGeoIp();
}
