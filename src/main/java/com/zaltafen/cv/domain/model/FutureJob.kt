/*
 * Holds a CV's employment status and job preferences, mixing dictionary-backed choices with
 * free-text fields.
 */
package com.zaltafen.cv.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem

/**
 * Private fields are hidden from callers, yet as a data class their values still count in equals,
 * hashCode, toString and copy.
 */
data class FutureJob(
    val isWorking: Boolean,
    val employmentStatus: DictionaryItem,
    val preferredPosition: String?,
    private val contractTypes: List<String>,
    private val workDay: String?,
    val availabilityToMove: DictionaryItem,
    val availabilityToTravel: DictionaryItem,
    val preferredDestinations: List<DictionaryItem>,
    private val salaryPeriod: String?,
    private val salaryMin: String?,
    private val preferredSalary: String?,
    private val yearsOfExperience: DictionaryItem?,
)
