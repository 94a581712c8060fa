/*
 * Preferences are either Empty or Filled, so a when over them covers both without an else.
 */
package com.zaltafen.cv.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem

sealed interface Preferences {

    /**
     * Singleton for having no preferences at all, distinct from a Filled with null fields.
     */
    data object Empty : Preferences

    data class Filled(
        val jobTitles: List<JobTitle>,
        val location: PreferencesLocation,
        val remoteWork: List<DictionaryItem>?,
        val contractTypes: List<DictionaryItem>?,
        val workdays: List<DictionaryItem>?,
        val salary: Salary?
    ) : Preferences
}
