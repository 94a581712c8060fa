/*
 * Converts a suggestion, a CV experience or edit form data into the signup experience model, and
 * turns the model back into form data. Each conversion builds a fresh model with apply and sets
 * only the fields its source provides. Dates go from LocalDate to Date at start of day, in UTC for
 * suggestions and CV entries but in the system default zone for form data.
 */
package com.zaltafen.signup.domain.experience

import com.zaltafen.base.utils.extensions.toLocalDate
import com.zaltafen.cv.domain.model.CvExperience
import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceFormData
import com.zaltafen.signup.domain.experience.model.SignupExperiencesModel
import com.zaltafen.suggestions.domain.ExperienceSuggestion
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date

class SignUpExperienceMapper {
    fun convert(src: ExperienceSuggestion) = SignupExperiencesModel().apply {
        suggestionId = src.id
        // Midnight UTC of the given day, e.g. 2021-05-03 becomes 2021-05-03T00:00Z; a null date
        // stays null.
        startingDate = src.startingDate?.atStartOfDay()?.toInstant(ZoneOffset.UTC)?.let(Date::from)
        finishingDate = src.endingDate?.atStartOfDay()?.toInstant(ZoneOffset.UTC)?.let(Date::from)
        // Suggestions may come with the dates reversed; swap them
        if (startingDate != null && finishingDate != null && startingDate!!.after(finishingDate)) {
            // tmp keeps the old finishing date so the two assignments exchange values, e.g. start
            // 2022-01-01 and finish 2020-01-01 end up as start 2020-01-01 and finish 2022-01-01.
            finishingDate!!.let { tmp ->
                finishingDate = startingDate
                startingDate = tmp
            }
        }
        onCourse = src.isCurrent
        job = src.jobPosition
        company = src.company
        description = src.description
        // A single-element list when an ID exists, otherwise null.
        jobNormalizedIds = src.jobPositionId?.let { listOf(it) }
    }

    fun convert(src: CvExperience) = SignupExperiencesModel().apply {
        id = src.id
        startingDate = src.startingDate?.atStartOfDay()?.toInstant(ZoneOffset.UTC)?.let(Date::from)
        finishingDate = src.finishingDate?.atStartOfDay()?.toInstant(ZoneOffset.UTC)?.let(Date::from)
        // No current flag is read here; a CV entry without a finishing date is treated as ongoing.
        onCourse = src.finishingDate == null
        job = src.title
        company = src.company
        description = src.description
    }

    fun convert(
            experienceId: String?,
            suggestionId: String?,
            formData: EditSignUpExperienceFormData
    ) = SignupExperiencesModel().apply {
        id = experienceId
        this@apply.suggestionId = suggestionId
        job = formData.jobTitle
        jobNormalizedIds = formData.jobTitleIds
        skills = formData.skills
        company = formData.company
        onCourse = formData.workingCurrently
        isAlertCreationRequested = formData.createAlert
        description = formData.description
        startingDate = formData.startingDate?.atStartOfDay(ZoneId.systemDefault())?.toInstant()?.let(Date::from)
        finishingDate = formData.endingDate?.atStartOfDay(ZoneId.systemDefault())?.toInstant()?.let(Date::from)
    }

    /**
     * Nulls become an empty skill set, an empty description and false for workingCurrently, and
     * dates are turned back into LocalDate through the toLocalDate extension.
     */
    fun convert(model: SignupExperiencesModel) = with(model) {
        EditSignUpExperienceFormData(
                jobTitle = job,
                jobTitleIds = jobNormalizedIds,
                company = company,
                skills = skills ?: emptySet(),
                description = description ?: "",
                workingCurrently = onCourse ?: false,
                startingDate = startingDate?.toInstant()?.toLocalDate(),
                endingDate = finishingDate?.toInstant()?.toLocalDate(),
                createAlert = isAlertCreationRequested
        )
    }

}
