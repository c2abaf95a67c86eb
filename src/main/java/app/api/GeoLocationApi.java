/*
 * Suspend Retrofit GET asking the base-URL service for a JSON location record limited to the
 * listed fields.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;

import app.data.GeoLocation;

public interface GeoLocationApi {

    @GET("/json?fields=status,message,continent,continentCode,country,countryCode,city")
    Object lookupLocation(Continuation<? super Response<GeoLocation>> continuation);
}
