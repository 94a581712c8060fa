/*
 * Fixes geolocation in test mode: getGeolocation returns lastKnownGeoLocation without a network
 * request, starting at Geolocation("US", "") and following any later reassignment.
 */
package com.selmemex.ats.testmode

import com.selmemex.ats.communication.RetrofitClient
import com.selmemex.ats.geolocation.GeolocationProvider
import com.selmemex.ats.model.Geolocation

internal class TestModeGeolocationProvider(retrofitClient: RetrofitClient) : GeolocationProvider(retrofitClient) {
    override var lastKnownGeoLocation: Geolocation? = Geolocation("US", "")

    override suspend fun getGeolocation(): Geolocation? {
        return lastKnownGeoLocation
    }
}
