/*
 * Retrofit interface with one GET call that sends zipCode as a query parameter and returns the
 * matching cities.
 */
package com.zaltafen.city.data.api

import com.zaltafen.city.data.model.CityApiModel
import retrofit.http.GET
import retrofit.http.Query

interface FotoCasaRestApi {

    @GET("/GeoLocation/GetCitiesThatBelongToAZipCode")
    fun obtainCitiesByZipCode(@Query("zipCode") zipCode: String): List<CityApiModel>
}
