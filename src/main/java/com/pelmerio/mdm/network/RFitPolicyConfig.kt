package com.pelmerio.mdm.network

import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.workers.NetworkManager
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RFitPolicyConfig {
    private var retrofit: Retrofit? = null

    // Rebuilt on every access so that changes to the configured server and port take effect
    val retrofitInstance: Retrofit?
        get() {
            retrofit = Retrofit.Builder()
                    .baseUrl("http://" + Helper().getConfigServer() + ":" + Helper().getConfigPort())
                    .client(NetworkManager().createLoggingInterceptor())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            // The field is overwritten on each read, so it always holds the newest client.
            return retrofit
        }
}
