/*
 * Serves the domain city lookup by calling the city API and keeping only each city's name.
 */
package com.zaltafen.city.data

import com.zaltafen.city.data.api.CityApi
import com.zaltafen.city.domain.CityDataSource

class CityDataSourceImpl(
    private val cityApi: CityApi
) : CityDataSource {

    /**
     * Order and duplicates from the API response are kept.
     */
    override suspend fun obtainCitiesByZipCode(zipCode: String): List<String> =
        cityApi.obtainCitiesByZipCode(zipCode).map { it.name }
}
