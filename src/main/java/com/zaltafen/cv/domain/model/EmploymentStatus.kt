/*
 * Groups whether a candidate is working with their availability to move home and to travel. Every
 * field is nullable, so any of them may be missing.
 */
package com.zaltafen.cv.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem

data class EmploymentStatus(
    val isWorking: Boolean?,
    val employmentStatus: DictionaryItem?,
    val availabilityToChangeHomeAddress: DictionaryItem?,
    val availabilityToTravel: DictionaryItem?,
)
