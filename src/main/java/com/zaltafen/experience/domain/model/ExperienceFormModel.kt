/*
 * Holds one immutable snapshot of an experience form: the values the user has picked or typed, the
 * dictionary option lists those picks are drawn from, and the visibility, alert and hiring-source
 * flags. As a data class it gets value equality and copy(), so each change produces a new
 * instance.
 */
package com.zaltafen.experience.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem
import java.time.LocalDate

/**
 * Nothing here ties a selected item to its option list or caps skills at maxSkills. Skills is a
 * Set, so repeated names collapse, and several option lists allow null entries.
 */
data class ExperienceFormModel(
    val id: String?,
    val jobTitle: String?,
    val jobTitleIds: List<String>,
    val selectedLevel: DictionaryItem?,
    val selectedCategory: DictionaryItem?,
    val selectedSubcategories: List<DictionaryItem?>,
    val selectedStaff: DictionaryItem?,
    val selectedManagerLevel: DictionaryItem?,
    val description: String?,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val currentWork: Boolean,
    val skills: Set<String>,
    val maxSkills: Int,
    val company: String?,
    val selectedCompanyIndustry: DictionaryItem?,
    val selectedSalaryPeriod: DictionaryItem?,
    val selectedSalaryMin: DictionaryItem?,
    val selectedSalaryMax: DictionaryItem?,
    val noSalary: Boolean,

    val levels: List<DictionaryItem>,
    val categories: List<DictionaryItem>,
    val subcategories: List<DictionaryItem?>,
    val staffs: List<DictionaryItem?>,
    val managerLevels: List<DictionaryItem?>,
    val industryLevels: List<DictionaryItem?>,
    val salaryPeriodLevels: List<DictionaryItem?>,
    val salaryRangeLevels: Map<DictionaryItem, List<DictionaryItem>>,

    val hideSalary: Boolean,
    val visible: Boolean,
    val createAlert: Boolean,
    val hiringSource: HiringSource?
)
