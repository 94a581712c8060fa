/*
 * Converts education entries between the sign-up form model and the CV, suggestion and stored
 * education models. A CV entry keeps its id as educationId and a suggestion keeps its id as
 * suggestionId, with the other id set to null, so each SignUpEducation shows which source it came
 * from. toEducationModel carries educationId back and leaves suggestionId out.
 */
package com.zaltafen.signup.domain.education.mapper

import com.zaltafen.cv.domain.model.Education
import com.zaltafen.education.domain.model.EducationModel
import com.zaltafen.signup.domain.education.model.SignUpEducation
import com.zaltafen.suggestions.domain.EducationSuggestion
import java.time.ZoneId
import java.util.Date

fun SignUpEducation.toEducationModel(): EducationModel {
    return EducationModel(
        id = educationId,
        educationLevel = educationLevel,
        course = course,
        courseName = courseName,
        courseDegree = degree,
        startingDate = startingDate?.let { Date.from(it.atStartOfDay(ZoneId.systemDefault()).toInstant()) },
        finishingDate = endingDate?.let { Date.from(it.atStartOfDay(ZoneId.systemDefault()).toInstant()) },
        stillEnrolled = stillEnrolled,
        institutionName = institutionName
    )
}

fun Education.toSignUpEducation() = SignUpEducation(
    educationId = id,
    suggestionId = null,
    educationLevel = educationLevel,
    course = course,
    courseName = courseName,
    degree = degree,
    institutionName = institutionName,
    startingDate = startingDate,
    endingDate = finishingDate,
    stillEnrolled = stillEnrolled
)

fun EducationSuggestion.toSignUpEducation() = SignUpEducation(
    educationId = null,
    suggestionId = id,
    educationLevel = educationLevel,
    course = course,
    courseName = courseName,
    degree = degree,
    institutionName = institutionName,
    startingDate = startingDate,
    endingDate = endingDate,
    stillEnrolled = stillEnrolled
)
