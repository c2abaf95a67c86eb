/*
 * Builds a Retrofit client for KeysApi from RFitKLManager's shared instance on every call and
 * returns the first entry's value from the reply. Any missing piece (no body, no data, an empty
 * list) yields "error". A non-2xx reply has no body, so it does too. Any exception is logged and
 * also yields "error", so callers compare against that string rather than catch anything.
 */
package com.pelmerio.mdm.backoffice.workers

import com.pelmerio.mdm.backoffice.LLog
import com.pelmerio.mdm.network.RFitKLManager
import com.pelmerio.mdm.network.entities.KToken
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Fetches a key of the given type ("release", "backwards", "debug", "sectok") from the backend
 * (RFitKLManager). The literal "error" marks a failed lookup, as its callers expect.
 */
class KeysManager {

    interface KeysApi {
        @GET("/api/keys")
        suspend fun getKey(@Query("type") type: String): Response<KToken>
    }

    suspend fun getKey(type: String): String {
        return try {
            // A null retrofitInstance throws at !! and so also ends in the catch, returning
            // "error".
            val response = RFitKLManager.retrofitInstance!!.create(KeysApi::class.java).getKey(type)
            response.body()?.data?.firstOrNull()?.`val` ?: "error"
        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "Failed to get the $type key: $e")
            "error"
        }
    }
}
