/*
 * Same fields as CvPreferences, except locations use SearchPreferencesLocations and can never be
 * null.
 */
package com.zaltafen.search.preferences.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem

data class CvPreferencesV2(
    val jobTitles: List<JobTitle>,
    val locations: SearchPreferencesLocations,
    val remoteWork: List<DictionaryItem>?,
    val contractTypes: List<DictionaryItem>?,
    val workdays: List<DictionaryItem>?,
    val salary: Salary?
)
