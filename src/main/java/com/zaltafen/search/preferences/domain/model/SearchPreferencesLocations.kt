/*
 * Holds chosen countries, provinces and cities plus an optional radius, merged into one set.
 */
package com.zaltafen.search.preferences.domain.model

data class SearchPreferencesLocations(
    val countries: Set<SearchPreferencesLocation> = emptySet(),
    val provinces: Set<SearchPreferencesLocation> = emptySet(),
    val cities: Set<SearchPreferencesLocation> = emptySet(),
    val radius: Int? = null,
) {
    val values: Set<SearchPreferencesLocation> = countries + provinces + cities

    /**
     * Ignores radius, so a radius with no locations still counts as empty.
     */
    fun isEmpty(): Boolean = values.isEmpty()
}
