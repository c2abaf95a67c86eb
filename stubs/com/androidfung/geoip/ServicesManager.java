package com.androidfung.geoip;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for the GeoIP library (com.androidfung.geoip), which Maven Central does not serve: a
 * Retrofit client for the web service that tells the device's country and time zone. The service's
 * address comes from the system property geoip.url (default http://ip-api.com/).
 */
public final class ServicesManager {

    private static GeoIpService service;

    private ServicesManager() {
    }

    public static synchronized GeoIpService getGeoIpService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(System.getProperty("geoip.url", "http://ip-api.com/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(GeoIpService.class);
        }
        return service;
    }
}
