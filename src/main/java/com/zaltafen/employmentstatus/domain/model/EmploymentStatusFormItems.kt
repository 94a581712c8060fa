/*
 * Holds the dictionary options offered for the form's three choice fields; each set defaults to
 * empty.
 */
package com.zaltafen.employmentstatus.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem

data class EmploymentStatusFormItems(
    val employmentStatus: Set<DictionaryItem> = setOf(),
    val availabilityToChangeHomeAddress: Set<DictionaryItem> = setOf(),
    val availabilityToTravel: Set<DictionaryItem> = setOf()
)
