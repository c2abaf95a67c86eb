/*
 * Caches one Retrofit client for the login API, built on first read with the logging client and
 * Gson. The base URL ends in a slash, as Retrofit requires when a base URL has a path.
 */
package com.pelmerio.mdm.network

import com.pelmerio.mdm.backoffice.workers.NetworkManager
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RFitMasterAccount {
    private var retrofit: Retrofit? = null

    val retrofitInstance: Retrofit?
        get() {
            if (retrofit == null) {
                retrofit = Retrofit.Builder()
                        .baseUrl(ServerUrls.of("http://login.example/api/login/"))
                        .client(NetworkManager().createLoggingInterceptor())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
            }
            return retrofit
        }
}
