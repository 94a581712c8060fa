/*
 * Holds preferences as plain Int ids rather than DictionaryItem lists, and only locations and
 * jobTitles are non-null.
 */
package com.zaltafen.search.preferences.domain.model

data class SaveSearchPreferencesV3(
    val salary: Salary?,
    val remoteWorkIds: List<Int>?,
    val locations: SaveSearchPreferencesLocations,
    val contractTypeIds: List<Int>?,
    val workdayIds: List<Int>?,
    val jobTitles: List<JobTitle>
)
