/*
 * Holds a CV's search preferences: job titles are required, while location, remote work, contract
 * types, workdays and salary may each be null.
 */
package com.zaltafen.search.preferences.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem

data class CvPreferences(
    val jobTitles: List<JobTitle>,
    val location: CvPreferencesLocation?,
    val remoteWork: List<DictionaryItem>?,
    val contractTypes: List<DictionaryItem>?,
    val workdays: List<DictionaryItem>?,
    val salary: Salary?
)
