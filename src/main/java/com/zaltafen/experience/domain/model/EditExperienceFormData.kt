/*
 * Holds the editable state of an experience form, with defaults that describe an empty new entry.
 */
package com.zaltafen.experience.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem
import java.time.LocalDate

/**
 * Every field has a default, so EditExperienceFormData() is a blank form with a null experienceId,
 * empty text and lists, no dates, and createAlert already true; copy() can change single fields.
 */
data class EditExperienceFormData(
    val experienceId: Long? = null,
    val suggestionId: String? = null,
    val jobTitle: String = "",
    val jobTitleIds: List<String> = listOf(),
    val level: DictionaryItem? = null,
    val managerLevel: DictionaryItem? = null,
    val category: DictionaryItem? = null,
    val subCategories: List<DictionaryItem> = listOf(),
    val staff: DictionaryItem? = null,
    val skills: Set<String> = setOf(),
    val description: String = "",
    val company: String = "",
    val industry: DictionaryItem? = null,
    val workingCurrently: Boolean = false,
    val startingDate: LocalDate? = null,
    val endingDate: LocalDate? = null,
    val salary: ExperienceSalary = ExperienceSalary(),
    val hideSalary: Boolean = false,
    val hideExperience: Boolean = false,
    val createAlert: Boolean = true,
    val hiringSource: HiringSource? = null
)
