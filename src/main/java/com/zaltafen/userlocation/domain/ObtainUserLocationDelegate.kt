/*
 * Turns a country id and zip code into the province and city lists for a user's location. The
 * input is first classed as no country, country only, or country plus a zip code that matches that
 * country's regex. Provinces are then fetched, falling back from zip-code lookup to country
 * lookup. Cities are fetched only for zip-code requests in countries that auto-complete cities.
 * Failed lookups become empty lists rather than errors.
 */
package com.zaltafen.userlocation.domain

import com.zaltafen.base.country.Country
import com.zaltafen.base.validator.PatternValidator
import com.zaltafen.city.domain.ObtainCitiesByZipCodeUseCase
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.province.domain.ObtainProvincesByCountryUseCase
import com.zaltafen.province.domain.ObtainProvincesByZipCodeUseCase
import com.zaltafen.userlocation.domain.model.UserLocation
import com.zaltafen.userlocation.domain.model.UserLocationInput
import com.zaltafen.userlocation.domain.model.UserLocationRequest

internal class ObtainUserLocationDelegate(
    private val obtainProvincesByCountryUseCase: ObtainProvincesByCountryUseCase,
    private val obtainProvincesByZipCodeUseCase: ObtainProvincesByZipCodeUseCase,
    private val obtainCitiesByZipCodeUseCase: ObtainCitiesByZipCodeUseCase
) {

    suspend fun obtainUserLocation(
        input: UserLocationInput
    ): UserLocation {
        val locationRequest = mapToLocationRequest(input)
        val provinces = obtainProvinces(locationRequest)
        val cities = obtainCities(locationRequest)
        return UserLocation(provinces, cities)
    }

    /**
     * A known country whose zipCodeRegex accepts the zip gives ByZipCode; an unknown country id or
     * a non-matching zip still gives ByCountry.
     */
    private fun mapToLocationRequest(input: UserLocationInput): UserLocationRequest = when (input.countryId) {
        null -> UserLocationRequest.None
        else -> Country.values().firstOrNull { it.id == input.countryId }
            .takeIf { it != null && PatternValidator(it.zipCodeRegex).isValid(input.zipCode) }
            ?.let { UserLocationRequest.ByZipCode(input.countryId, input.zipCode) }
            ?: UserLocationRequest.ByCountry(input.countryId)
    }

    /**
     * If the zip-code lookup fails, this recurses once as ByCountry, and a failure there yields an
     * empty list.
     */
    private suspend fun obtainProvinces(locationRequest: UserLocationRequest): List<DictionaryItem> = when (locationRequest) {
        is UserLocationRequest.None -> emptyList()
        is UserLocationRequest.ByCountry -> obtainProvincesByCountryUseCase.obtainProvinces(locationRequest.countryId)
            .toRightValueOrNull()
            ?: emptyList()
        is UserLocationRequest.ByZipCode -> obtainProvincesByZipCodeUseCase.obtainProvinces(locationRequest.countryId, locationRequest.zipCode)
            .toRightValueOrNull()
            ?: obtainProvinces(UserLocationRequest.ByCountry(locationRequest.countryId))
    }

    /**
     * None, ByCountry, a missing or non-auto-completing country, and a failed lookup all end as an
     * empty list through the trailing elvis.
     */
    private suspend fun obtainCities(locationRequest: UserLocationRequest): List<String> = when (locationRequest) {
        is UserLocationRequest.None,
        is UserLocationRequest.ByCountry -> null

        is UserLocationRequest.ByZipCode -> locationRequest.takeIf {
            Country.values().firstOrNull { it.id == locationRequest.countryId }
                ?.autoCompleteCityByZipCode == true
        }
            ?.let {
                obtainCitiesByZipCodeUseCase.obtainCities(locationRequest.zipCode)
                    .toRightValueOrNull()
            }
    } ?: emptyList()
}
