/*
 * Converts a sign-up experience between the domain model and the UI item in both directions,
 * copying each field across by hand. Dates pass between java.util.Date and LocalDate through the
 * device's default time zone. A round trip therefore keeps the calendar day but loses the time of
 * day.
 */
package com.zaltafen.signup.ui.experience.mapper

import com.zaltafen.signup.domain.experience.model.SignupExperiencesModel
import com.zaltafen.signup.ui.experience.model.SignUpExperienceItem
import java.time.ZoneId
import java.util.Date

class SignUpExperienceViewMapper {

    /**
     * Null start or finish dates stay null, and null skills become an empty list. Each Date is
     * read as a day in the default zone, so a moment at 23:30 UTC shows as the following day on a
     * device set to UTC+2.
     */
    fun convert(signUpExperienceModel: SignupExperiencesModel): SignUpExperienceItem.SignUpExperience =
        SignUpExperienceItem.SignUpExperience(
            experienceId = signUpExperienceModel.id,
            suggestionId = signUpExperienceModel.suggestionId,
            jobTitle = signUpExperienceModel.job,
            jobTitleId = signUpExperienceModel.jobNormalizedIds,
            company = signUpExperienceModel.company,
            skills = signUpExperienceModel.skills.orEmpty(),
            description = signUpExperienceModel.description,
            startingDate = signUpExperienceModel.startingDate?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate(),
            endingDate = signUpExperienceModel.finishingDate?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate(),
            createAlert = signUpExperienceModel.isAlertCreationRequested,
            isCurrent = signUpExperienceModel.onCourse
        )

    /**
     * Skills are not written back, so the returned model keeps whatever skills its constructor
     * sets. Each date becomes midnight at the start of that day in the default zone, and a null
     * date stays null.
     */
    fun convert(item: SignUpExperienceItem.SignUpExperience): SignupExperiencesModel =
        SignupExperiencesModel().apply {
            id = item.experienceId
            suggestionId = item.suggestionId
            job = item.jobTitle
            jobNormalizedIds = item.jobTitleId
            company = item.company
            onCourse = item.isCurrent
            isAlertCreationRequested = item.createAlert
            description = item.description
            startingDate = item.startingDate?.atStartOfDay(ZoneId.systemDefault())?.toInstant()?.let { Date.from(it) }
            finishingDate = item.endingDate?.atStartOfDay(ZoneId.systemDefault())?.toInstant()?.let { Date.from(it) }
        }
}
