/*
 * Salary section of the experience form, combining the visibility flags, a period with its
 * choices, and minimum and maximum ranges.
 */
package com.zaltafen.app.cvedit.experience.view.model

import com.zaltafen.feature.dictionary.domain.DictionaryItem

/**
 * The period is non-null, while each of the three errors may be null.
 */
data class EditCvExperienceFormSalary(
        val show: Boolean,
        val showNotSalary: Boolean,
        val notSalary: Boolean,
        val period: String,
        val min: EditCvExperienceFormSalaryRange,
        val max: EditCvExperienceFormSalaryRange,
        val salaryPeriodLevels: List<DictionaryItem>,
        val salaryPeriodError: String?,
        val salaryMinError: String?,
        val salaryMaxError: String?
)
