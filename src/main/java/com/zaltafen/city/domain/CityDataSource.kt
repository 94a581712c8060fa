/*
 * Domain contract for looking up the city names matching a zip code.
 */
package com.zaltafen.city.domain

interface CityDataSource {

    suspend fun obtainCitiesByZipCode(zipCode: String): List<String>

}
