package com.selmemex.ats.communication

import com.selmemex.ats.model.Geolocation
import retrofit2.Response
import retrofit2.http.GET

/** Service for performing geolocation requests. */
internal interface GeolocationService {

    /** Performs cancellable request to the root of the
     * specified endpoint and returns response.
     * @return response containing geolocation
     */
    @GET("/")
    suspend fun retrieveGeolocation(): Response<Geolocation>
}
