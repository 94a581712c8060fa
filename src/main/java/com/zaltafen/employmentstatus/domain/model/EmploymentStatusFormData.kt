/*
 * Holds the employment status form's answers; every field is nullable and defaults to null, so an
 * instance can be built with no arguments.
 */
package com.zaltafen.employmentstatus.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem

data class EmploymentStatusFormData(
    val isWorking: Boolean? = null,
    val employmentStatus: DictionaryItem? = null,
    val availabilityToChangeHomeAddress: DictionaryItem? = null,
    val availabilityToTravel: DictionaryItem? = null
)
