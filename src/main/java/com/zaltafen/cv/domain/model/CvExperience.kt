/*
 * Holds one work-experience entry of a CV as an immutable data class. Dictionary-coded values such
 * as category, industry, level and salary bounds are stored as DictionaryItem.
 */
package com.zaltafen.cv.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem
import java.time.LocalDate

/**
 * staff, reportingTo and hiringSource are private, so other code cannot read them, but they still
 * take part in equals, hashCode, toString and copy.
 */
data class CvExperience(
    val id: String,
    val title: String?,
    val company: String?,
    val description: String?,
    val startingDate: LocalDate?,
    val finishingDate: LocalDate?,
    val isHidden: Boolean,
    val isCurrentlyWorking: Boolean?,
    val category: DictionaryItem?,
    val subcategories: List<DictionaryItem>,
    val industry: DictionaryItem?,
    val professionalLevel: DictionaryItem?,
    private val staff: DictionaryItem?,
    val salaryMin: DictionaryItem?,
    val salaryMax: DictionaryItem?,
    val salaryPeriod: DictionaryItem?,
    val hideSalary: Boolean?,
    private val reportingTo: DictionaryItem?,
    val expertise: List<String>,
    private val hiringSource: String?,
    val isLastExperience: Boolean
)
