/*
 * Builds the set of errors for each field of the edit-experience form by passing each value to
 * that field's own validate function and collecting the results into one EditExperienceFormErrors.
 * The selected level decides, through ExperienceRules, whether manager level and staff are checked
 * at all. Ending date and maximum salary get extra checks that compare two fields. An empty set
 * for a field means that field passed.
 */
package com.zaltafen.experience.domain

import com.zaltafen.experience.domain.model.EditExperienceFormData
import com.zaltafen.experience.domain.model.EditExperienceFormErrors
import com.zaltafen.experience.domain.model.EditExperienceFormField.Category
import com.zaltafen.experience.domain.model.EditExperienceFormField.Company
import com.zaltafen.experience.domain.model.EditExperienceFormField.EndingDate
import com.zaltafen.experience.domain.model.EditExperienceFormField.JobTitle
import com.zaltafen.experience.domain.model.EditExperienceFormField.Level
import com.zaltafen.experience.domain.model.EditExperienceFormField.ManagerLevel
import com.zaltafen.experience.domain.model.EditExperienceFormField.SalaryMax
import com.zaltafen.experience.domain.model.EditExperienceFormField.Staff
import com.zaltafen.experience.domain.model.EditExperienceFormField.StartingDate
import com.zaltafen.experience.domain.model.EditExperienceFormField.SubCategory

class ExperienceValidator(private val experienceRules: ExperienceRules) {

    fun validate(formData: EditExperienceFormData): EditExperienceFormErrors {
        // For managerLevel and staff, takeIf { it } turns a false rule result into null, so the
        // field gets an empty set, just as it does when no level is selected. A true result runs
        // the field's validate.
        return EditExperienceFormErrors(
            jobTitle = JobTitle.validate(formData.jobTitle),
            level = Level.validate(formData.level),
            managerLevel = formData.level
                ?.let { experienceRules.isManagerLevelMandatory(it) }
                ?.takeIf { it }
                ?.let { ManagerLevel.validate(formData.managerLevel) }
                ?: emptySet(),
            category = Category.validate(formData.category),
            subCategory = SubCategory.validate(formData.subCategories),
            staff = formData.level?.let { experienceRules.isStaffMandatory(it) }
                ?.takeIf { it }
                ?.let { Staff.validate(formData.staff) }
                ?: emptySet(),
            company = Company.validate(formData.company),
            startingDate = StartingDate.validate(formData.startingDate),
            endingDate = validateEndingDate(formData),
            salaryMax = validateSalaryMax(formData)
        )
    }

    /**
     * None of these checks run while the user is still working there, so a current job has no
     * ending-date errors. Otherwise the field's own rules run, then the order check.
     */
    private fun validateEndingDate(formData: EditExperienceFormData): Set<EndingDate.Error> {
        val errors = mutableSetOf<EndingDate.Error>()
        if (!formData.workingCurrently) {
            errors.addAll(EndingDate.validate(formData.endingDate))
            val startingDate = formData.startingDate
            val endingDate = formData.endingDate
            // The order check needs both dates, so a missing date is reported only by
            // EndingDate.validate. For example, a start of 2021-05-01 and an end of 2021-04-30
            // adds BeforeStartingDate. Equal dates pass.
            if (startingDate != null && endingDate != null && endingDate.isBefore(startingDate)) {
                errors.add(EndingDate.Error.BeforeStartingDate)
            }
        }
        return errors
    }

    private fun validateSalaryMax(formData: EditExperienceFormData): Set<SalaryMax.Error> {
        val errors = mutableSetOf<SalaryMax.Error>()
        // Max salary is checked if the level makes salary mandatory, or if the user has not chosen
        // to leave the salary out. A form marked withoutSalary whose level doesn't require a
        // salary returns no errors.
        if ((formData.level != null && experienceRules.isSalaryMandatory(formData.level)) ||
            !formData.salary.withoutSalary) {
            errors.addAll(SalaryMax.validate(formData.salary.max))
            val salaryMax = formData.salary.max
            val salaryMin = formData.salary.min
            // For example, a min of 40000 and a max of 30000 adds LowerThanMin. Equal values pass,
            // and so does any pair where one side is missing.
            if (salaryMax != null && salaryMin != null && salaryMin.salaryValue > salaryMax.salaryValue) {
                errors.add(SalaryMax.Error.LowerThanMin)
            }
        }
        return errors
    }

}
