package com.androidfung.geoip.model;

/** Stand-in (see ServicesManager): the GeoIP answer's fields the app reads. */
public class GeoIpResponseModel {

    private String countryCode;
    private String timezone;

    public String getCountryCode() {
        return countryCode;
    }

    public String getTimezone() {
        return timezone;
    }
}
