package com.zaltafen.cvlegacy.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem

/**
 * Every field has a default, so a partially filled future-job section can be built.
 */
data class CVFutureJobModel(
    val trabajando: Boolean? = null,
    val employmentStatus: DictionaryItem = DictionaryItem.EMPTY,
    val preferredPosition: String? = null,
    val contractTypes: List<String>? = null,
    val workDay: String? = null,
    val availabilityToChangeHomeAddress: DictionaryItem = DictionaryItem.EMPTY,
    val availabilityToTravel: DictionaryItem = DictionaryItem.EMPTY,
    val preferredDestinations: List<DictionaryItem> = emptyList(),
    val salaryPeriod: String? = null,
    val salaryMin: String? = null,
    val preferredSalary: String? = null,
    val yearsOfExperience: DictionaryItem? = null,
)
