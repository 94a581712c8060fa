/*
 * Holds country, province and city id lists, plus a radius that may be null.
 */
package com.zaltafen.search.preferences.domain.model

data class SaveSearchPreferencesLocations(
    val countryIds: List<Int>,
    val provinceIds: List<Int>,
    val cityIds: List<Int>,
    val radius: Int?
)
