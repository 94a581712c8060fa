/*
 * Holds the whole state of a work-experience form: the current entries and selections next to the
 * dictionary option lists they are picked from, so one value carries everything needed to show and
 * edit the form.
 */
package com.zaltafen.app.cvedit.experience.domain.model

import com.zaltafen.feature.dictionary.domain.DictionaryItem
import java.time.LocalDate

/**
 * All fields are vals, so an edit produces a new instance through the generated copy, and equality
 * compares every field, including the lists. Salary range options are kept in a map keyed by a
 * nullable item, so a null key can hold its own list.
 */
data class CvExperienceFormModel(
    val id: String?,
    val jobTitle: String?,
    val selectedLevel: DictionaryItem?,
    val selectedCategory: DictionaryItem?,
    val selectedSubcategories: List<DictionaryItem>,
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
    val subcategories: List<DictionaryItem>,
    val staffs: List<DictionaryItem>,
    val managerLevels: List<DictionaryItem>,
    val industryLevels: List<DictionaryItem>,
    val salaryPeriodLevels: List<DictionaryItem>,
    val salaryRangeLevels: Map<DictionaryItem?, List<DictionaryItem?>>,
    val hideSalary: Boolean,
    val visible: Boolean
)
