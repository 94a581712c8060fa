/*
 * Fetches the cities for a zip code from the city API and maps the response into domain City
 * objects.
 */
package com.zaltafen.app.cvedit.personaldata.datasource.impl

import com.zaltafen.app.cvedit.personaldata.datasource.CityDataSource
import com.zaltafen.app.cvedit.personaldata.domain.mapper.CityMapper
import com.zaltafen.app.cvedit.personaldata.domain.model.City
import com.zaltafen.city.data.api.CityApi

import kotlinx.coroutines.runBlocking

class CityDataSourceFromApi(
        private val api: CityApi,
        private val mapper: CityMapper
) : CityDataSource {

    /**
     * runBlocking holds the calling thread until the API call and the mapping finish, so call this
     * off the main thread.
     */
    override fun obtainCitiesByZipCode(zipCode: String): List<City> = runBlocking {
        val list = api.obtainCitiesByZipCode(zipCode)
        mapper.convert(list)
    }
}
