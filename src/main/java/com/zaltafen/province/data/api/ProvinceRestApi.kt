/*
 * Declares a blocking Retrofit endpoint that fetches provinces, sending the country and zip code
 * as query parameters.
 */
package com.zaltafen.province.data.api

import com.zaltafen.province.data.model.ProvinceListApiModel
import retrofit.http.GET
import retrofit.http.Query

interface ProvinceRestApi {

    @GET("/1/province")
    fun provinces(@Query("country") countryId: Int, @Query("zipcode") zipCode: String): ProvinceListApiModel
}
