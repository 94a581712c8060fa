/*
 * Checks a CV experience form and returns every validation error found, rather than stopping at
 * the first. validateExperience joins per-section lists in a fixed order: job title, level,
 * category, company, then dates. The level section fans out to manager level, staff and salary
 * checks, and CvExperienceRules decides for the chosen level which of these apply. Each helper
 * builds its own fresh list, so sections share no state. An empty result means the form passed.
 */
package com.zaltafen.app.cvedit.experience.domain.usecase

import com.zaltafen.app.cvedit.experience.domain.model.CvExperienceFormModel
import com.zaltafen.app.cvedit.experience.domain.usecase.CvExperienceFieldId.*
import com.zaltafen.app.cvedit.experience.domain.usecase.EditCvExperienceError.Companion.invalidEndDate
import com.zaltafen.app.cvedit.experience.domain.usecase.EditCvExperienceError.Companion.invalidSalaryMax
import com.zaltafen.app.cvedit.experience.domain.usecase.EditCvExperienceError.Companion.mandatoryField
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.feature.dictionary.domain.DictionaryItem

class ValidateCvEditExperienceUseCase(
        private val rules: CvExperienceRules
) {
    /**
     * The whole chain runs inside useCase, and + builds a new list, so errors appear in the order
     * the sections are listed here.
     */
    suspend fun validateExperience(model: CvExperienceFormModel): List<EditCvExperienceError> = useCase {
        validateJobTitle(model) +
                validateLevel(model) +
                validateCategory(model) +
                validateCompany(model) +
                validateDates(model)
    }

    private fun validateJobTitle(model: CvExperienceFormModel) = mutableListOf<EditCvExperienceError>().also { errors ->
        if (model.jobTitle.isNullOrBlank()) errors.add(mandatoryField(JobTitle))
    }

    private fun validateLevel(model: CvExperienceFormModel) = mutableListOf<EditCvExperienceError>().also { errors ->
        model.selectedLevel?.let {
            errors.addAll(validateSelectedLevelItems(it, model))
        } ?: errors.add(mandatoryField(Level))
    }

    private fun validateCategory(model: CvExperienceFormModel) = mutableListOf<EditCvExperienceError>().also { errors ->
        when {
            model.selectedCategory == null -> errors.add(mandatoryField(Category))
            model.selectedSubcategories.isEmpty() -> errors.add(mandatoryField(SubCategories))
        }
    }

    private fun validateCompany(model: CvExperienceFormModel) = mutableListOf<EditCvExperienceError>().also { errors ->
        if (model.company.isNullOrBlank()) errors.add(mandatoryField(Company))
    }

    private fun validateSelectedLevelItems(selectedLevel: DictionaryItem, model: CvExperienceFormModel) =
            mutableListOf<EditCvExperienceError>().also { errors ->
                with(rules) {
                    if (isManagerLevelMandatory(selectedLevel) && model.selectedManagerLevel == null) {
                        errors.add(mandatoryField(ManagerLevel))
                    }
                    if (isStaffMandatory(selectedLevel) && model.selectedStaff == null) {
                        errors.add(mandatoryField(StaffLevel))
                    }
                }
                errors.addAll(validateSalary(selectedLevel, model))
            }

    private fun validateSalary(selectedLevel: DictionaryItem, model: CvExperienceFormModel) =
            mutableListOf<EditCvExperienceError>().also { errors ->
                with(rules) {
                    // When the level makes salary mandatory, a missing period is reported alone,
                    // and the min and max values are not checked until a period is set.
                    if (isSalaryMandatory(selectedLevel)) {
                        if (model.selectedSalaryPeriod == null) {
                            errors.add(mandatoryField(SalaryPeriod))
                        } else {
                            errors.addAll(validateSalaryValues(model))
                        }
                    }
                }
            }

    private fun validateSalaryValues(model: CvExperienceFormModel) = mutableListOf<EditCvExperienceError>().also { errors ->
        val minValue = model.selectedSalaryMin
        val maxValue = model.selectedSalaryMax
        if (minValue == null) errors.add(mandatoryField(SalaryMin))
        if (maxValue == null) errors.add(mandatoryField(SalaryMax))
        // Each missing bound gets its own error, and the range check needs both. For example, min
        // 5000 with max 3000 gives MAX_IS_LOWER_THAN_MIN, while equal values pass.
        if (minValue != null && maxValue != null) {
            if (minValue.getSalaryValue() > maxValue.getSalaryValue()) {
                errors.add(invalidSalaryMax(RangeErrorReason.MAX_IS_LOWER_THAN_MIN))
            }
        }
    }

    private fun validateDates(model: CvExperienceFormModel): List<EditCvExperienceError> {
        val errors = mutableListOf<EditCvExperienceError>()
        val startDate = model.startDate
        val endDate = model.endDate
        if (startDate == null) errors.add(mandatoryField(StartDate))
        // A current job may leave the end date empty.
        if (!model.currentWork && endDate == null) errors.add(mandatoryField(EndDate))
        // The order check still runs for a current job if an end date is set. An end date one day
        // before the start is rejected, but equal dates pass because isBefore is strict.
        if (startDate != null && endDate != null && endDate.isBefore(startDate)) {
            errors.add(invalidEndDate(RangeErrorReason.MAX_IS_LOWER_THAN_MIN))
        }
        return errors
    }
}
