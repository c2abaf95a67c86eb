/*
 * Lazily builds one Retrofit client whose base URL is the update endpoint stored in the app
 * configuration row. Because the client is cached, a later change to that stored endpoint is not
 * picked up. A null endpoint makes the first read throw.
 */
package com.pelmerio.mdm.network

import com.pelmerio.mdm.backoffice.workers.NetworkManager
import com.pelmerio.mdm.db.AppDatabase
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RFitUpdatesEndpoint {
    private var retrofit: Retrofit? = null

    val retrofitInstance: Retrofit?
        get() {
            if (retrofit == null) {
                retrofit = Retrofit.Builder()
                        .baseUrl(AppDatabase.getConfigDao().appConfig.update_app_endpoint!!)
                        .client(NetworkManager().createLoggingInterceptor())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
            }
            return retrofit
        }
}
