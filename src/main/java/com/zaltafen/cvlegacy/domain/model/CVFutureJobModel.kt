package com.zaltafen.cvlegacy.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem

/**
 * Every field has a default, so a partially filled future-job section can be built; the private
 * fields are readable only through copy, equality and toString.
 */
data class CVFutureJobModel(
    val trabajando: Boolean? = null,
    val employmentStatus: DictionaryItem = DictionaryItem.EMPTY,
    private val preferredPosition: String? = null,
    private val contractTypes: List<String>? = null,
    val workDay: String? = null,
    val availabilityToChangeHomeAddress: DictionaryItem = DictionaryItem.EMPTY,
    val availabilityToTravel: DictionaryItem = DictionaryItem.EMPTY,
    private val preferredDestinations: List<DictionaryItem> = emptyList(),
    private val salaryPeriod: String? = null,
    private val salaryMin: String? = null,
    private val preferredSalary: String? = null,
    val yearsOfExperience: DictionaryItem? = null,
)
