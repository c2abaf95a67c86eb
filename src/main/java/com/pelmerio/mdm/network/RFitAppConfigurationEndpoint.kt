/*
 * Builds one Retrofit client on first access and caches it for every later read. The client uses
 * the fixed app-configuration base URL, passed through ServerUrls.of, along with the
 * NetworkManager logging client and Gson conversion.
 */
package com.pelmerio.mdm.network

import com.pelmerio.mdm.backoffice.workers.NetworkManager
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RFitAppConfigurationEndpoint {
    private var retrofit: Retrofit? = null

    val retrofitInstance: Retrofit
        get() {
            if (retrofit == null) {
                retrofit = Retrofit.Builder()
                        .baseUrl(ServerUrls.of("https://backend.example/dl/mdm/"))
                        .client(NetworkManager().createLoggingInterceptor())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
            }
            // The branch above has just assigned the field whenever it was null, so the assertion
            // holds on this path.
            return retrofit!!
        }
}
