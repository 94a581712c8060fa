/*
 * Declares the Retrofit endpoint that fetches cities for a zip code.
 */
package com.zaltafen.city.data.api

import com.zaltafen.city.data.model.CityApiModel
import retrofit2.http.GET
import retrofit2.http.Query

interface CityRestApi {

    /**
     * The leading slash resolves the path from the base URL's host root.
     */
    @GET("/1/city")
    suspend fun obtainCitiesByZipCode(@Query("zipCode") zipCode: String): List<CityApiModel>

}
