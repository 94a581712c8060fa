/*
 * Converts sign-up experiences between the API response, the domain model and the API request,
 * using one date format for both parsing and formatting so that the text sent and the text read
 * match.
 */
package com.zaltafen.signup.data.experience.mapper

import com.zaltafen.base.date.CustomDateFormat
import com.zaltafen.signup.data.experience.model.SignUpExperienceApiModel
import com.zaltafen.signup.data.experience.model.SignUpExperienceApiRequestModel
import com.zaltafen.signup.data.experience.model.SignUpExperienceSkillApiModel
import com.zaltafen.signup.domain.experience.model.SignupExperiencesModel

import java.text.ParseException

class SignUpExperienceDataMapper(
    private val simpleDateFormat: CustomDateFormat
) {

    fun convert(src: SignUpExperienceApiModel): SignupExperiencesModel =
        SignupExperiencesModel().apply {
            company = src.company
            id = src.id
            job = src.job
            onCourse = src.onCourse.toBoolean()
            description = src.description
            // A null or blank date string leaves the field at the model's default; a non-blank
            // string that fails to parse aborts the whole conversion with RuntimeException.
            if (!src.startingDate.isNullOrBlank()) {
                try {
                    startingDate = simpleDateFormat.parse(src.startingDate)
                } catch (e: ParseException) {
                    throw RuntimeException("Error parsing signup personal data birthday from API", e)
                }
            }
            if (!src.finishingDate.isNullOrBlank()) {
                try {
                    finishingDate = simpleDateFormat.parse(src.finishingDate)
                } catch (e: ParseException) {
                    throw RuntimeException("Error parsing signup personal data birthday from API", e)
                }
            }
        }

    fun convert(src: SignupExperiencesModel): SignUpExperienceApiRequestModel {
        return SignUpExperienceApiRequestModel(
            src.id,
            src.company,
            src.job,
            src.startingDate?.let { date -> simpleDateFormat.format(date) },
            src.finishingDate?.let { date -> simpleDateFormat.format(date) },
            // Without an explicit value, an experience with no finishing date is ongoing
            (src.onCourse ?: (src.finishingDate == null)).toString(),
            src.description,
            src.skills?.takeIf { it.isNotEmpty() }?.map {
                SignUpExperienceSkillApiModel(it)
            } as ArrayList<SignUpExperienceSkillApiModel>?
        )
    }
}
