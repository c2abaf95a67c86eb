/*
 * Lazily builds and caches a single Retrofit client for the backend root in BASE_URL, using the
 * logging client and Gson converter. The getter is typed nullable, yet it always returns the built
 * instance.
 */
package com.pelmerio.mdm.network

import com.pelmerio.mdm.backoffice.workers.NetworkManager
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RFitKLManager {
    private const val BASE_URL = "https://backend.example"
    private var retrofit: Retrofit? = null

    val retrofitInstance: Retrofit?
        get() {
            if (retrofit == null) {
                retrofit = Retrofit.Builder()
                        .baseUrl(ServerUrls.of(BASE_URL))
                        .client(NetworkManager().createLoggingInterceptor())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
            }
            return retrofit
        }
}
