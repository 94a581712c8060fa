/*
 * Converts between the edit form's state and the experience domain models: form data becomes an
 * ExperienceFormModel, and a loaded Experience becomes form data for prefilling. The two
 * directions are not exact inverses, since several slots are filled with fixed values or empty
 * collections instead of being carried across.
 */
package com.zaltafen.experience.domain

import com.zaltafen.base.utils.extensions.toLocalDate
import com.zaltafen.experience.domain.model.EditExperienceFormData
import com.zaltafen.experience.domain.model.Experience
import com.zaltafen.experience.domain.model.ExperienceFormModel
import com.zaltafen.experience.domain.model.ExperienceSalary

class EditExperienceFormDataMapper {
    /**
     * Arguments are positional, so their order must match the ExperienceFormModel constructor. A
     * fixed 100, seven empty lists, one empty map and false fill slots the form does not supply.
     * The Long id becomes a string or null, and visibility is the negation of hideExperience.
     */
    fun convert(formData: EditExperienceFormData): ExperienceFormModel {
        return ExperienceFormModel(
            formData.experienceId?.toString(),
            formData.jobTitle,
            formData.jobTitleIds,
            formData.level,
            formData.category,
            formData.subCategories,
            formData.staff,
            formData.managerLevel,
            formData.description,
            formData.startingDate,
            formData.endingDate,
            formData.workingCurrently,
            formData.skills,
            100,
            formData.company,
            formData.industry,
            formData.salary.period,
            formData.salary.min,
            formData.salary.max,
            formData.salary.withoutSalary,
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyMap(),
            formData.hideSalary,
            !formData.hideExperience,
            false,
            formData.hiringSource
        )
    }

    /**
     * The string id goes through toLong, which throws on non-numeric text. Null job, description
     * and company become empty strings, and expertise is deduplicated by toSet. withoutSalary is
     * true exactly when salaryPeriod is null, and hideExperience is true unless visible is true,
     * so a null visible counts as hidden.
     */
    fun convert(experience: Experience): EditExperienceFormData {
        return EditExperienceFormData(
            experience.id?.toLong(),
            null,
            experience.job ?: "",
            emptyList(),
            experience.professionalLevel,
            experience.reportingTo,
            experience.category,
            experience.subcategories,
            experience.staff,
            experience.expertise?.toSet() ?: emptySet(),
            experience.description ?: "",
            experience.company ?: "",
            experience.industry,
            experience.isCurrentlyWorking ?: false,
            experience.startingDate?.toInstant()?.toLocalDate(),
            experience.finishingDate?.toInstant()?.toLocalDate(),
            ExperienceSalary(
                withoutSalary = experience.salaryPeriod == null,
                period = experience.salaryPeriod,
                min = experience.salaryMin,
                max = experience.salaryMax
            ),
            experience.hideSalary ?: false,
            experience.visible != true,
            hiringSource = experience.hiringSource
        )
    }
}
