/*
 * Keeps the preferences form's current values; each field defaults to empty or null, so a blank
 * form needs no arguments and copy() changes one field.
 */
package com.zaltafen.search.preferences.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem

data class SearchPreferencesFormData(

    val jobPositions: Set<JobTitle> = setOf(),
    val provinces: Set<DictionaryItem> = setOf(),
    val locations: SearchPreferencesLocations = SearchPreferencesLocations(),
    val remoteWorks: List<DictionaryItem> = emptyList(),
    val contractTypes: List<DictionaryItem> = emptyList(),
    val workdays: List<DictionaryItem> = emptyList(),
    val salary: Salary? = null
)
