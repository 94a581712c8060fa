/*
 * Groups location values into countries, provinces, cities and unknownCities lists, with an
 * integer radius.
 */
package com.zaltafen.search.domain.model

data class SearchResultLocation(
    val countries: List<SearchResultLocationValue>,
    val provinces: List<SearchResultLocationValue>,
    val cities: List<SearchResultLocationValue>,
    val unknownCities: List<SearchResultLocationValue>,
    val radius: Int
)
