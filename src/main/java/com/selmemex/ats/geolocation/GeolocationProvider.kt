/*
 * Fetches a geolocation from the Retrofit client's geolocation service and caches each successful
 * body in an open property, returning null whenever the call fails.
 */
package com.selmemex.ats.geolocation

import com.selmemex.ats.model.Geolocation
import com.selmemex.ats.communication.RetrofitClient
import com.selmemex.ats.util.logD
import com.selmemex.ats.util.logW

internal open class GeolocationProvider(private val retrofitClient: RetrofitClient) {

    open var lastKnownGeoLocation: Geolocation? = null

    open suspend fun getGeolocation(): Geolocation? {
        return try {
            val response = retrofitClient.geolocationService.retrieveGeolocation()
            return if (response.isSuccessful) {
                logD(this, "Response code: ${response.code()}")
                // Only successful responses overwrite the cache, so a failure keeps the previous
                // value.
                lastKnownGeoLocation = response.body()
                response.body()
            } else
                null
        } catch (e: Exception) {
            // Any thrown exception is logged and yields null instead of propagating.
            logW(this, "Failed to retrieve geolocation. $e")
            null
        }
    }
}
