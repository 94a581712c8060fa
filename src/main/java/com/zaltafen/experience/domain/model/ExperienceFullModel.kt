/*
 * Holds an experience in typed form: dates as java.util.Date, coded values such as category,
 * industry, level, staff and salary bounds as DictionaryItem, and the hiring source as
 * HiringSource.
 */
package com.zaltafen.experience.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem
import java.util.Date

/**
 * Subcategories is the only non-nullable property, so any code that builds this model must pass a
 * list, which may be empty, even when the source has none.
 */
data class ExperienceFullModel(
    val id: String?,
    val job: String?,
    val company: String?,
    val description: String?,
    val startingDate: Date?,
    val finishingDate: Date?,
    val isCurrentlyWorking: Boolean?,
    val category: DictionaryItem?,
    val subcategories: List<DictionaryItem>,
    val industry: DictionaryItem?,
    val professionalLevel: DictionaryItem?,
    val staff: DictionaryItem?,
    val salaryMin: DictionaryItem?,
    val salaryMax: DictionaryItem?,
    val salaryPeriod: DictionaryItem?,
    val hideSalary: Boolean?,
    val visible: Boolean?,
    val reportingTo: DictionaryItem?,
    val expertise: List<String>?,
    val hiringSource: HiringSource?
)
