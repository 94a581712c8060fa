/*
 * Converts between form data and EducationModel in both directions, with the selected
 * AvailableCourse deciding which fields carry over. toEducationModel keeps only the specialty
 * variant and the dates the course format uses. It turns each LocalDate into a Date at midnight in
 * the system default zone. toFormData rebuilds the specialty only when it fits the course kind,
 * and turns null flags into false and a null institution into an empty string.
 */
package com.zaltafen.education.domain

import com.zaltafen.base.utils.extensions.toLocalDate
import com.zaltafen.education.domain.model.EditEducationFormData
import com.zaltafen.education.domain.model.EducationModel
import com.zaltafen.education.domain.model.EducationSpecialtyValue
import com.zaltafen.education.domain.usecase.AvailableCourse
import com.zaltafen.education.domain.usecase.EducationDateFormat
import java.time.ZoneId
import java.util.Date

class EducationMapper {

    /**
     * Course and courseDegree are filled only from a Dictionary specialty, and courseName only
     * from a Text specialty, so at most one kind reaches the model and the other stays null.
     */
    fun toEducationModel(
        educationId: Long?,
        formData: EditEducationFormData,
        availableCourse: AvailableCourse?
    ): EducationModel = EducationModel(
        id = educationId,
        educationLevel = formData.level,
        course = (formData.specialty as? EducationSpecialtyValue.Dictionary)?.course,
        courseName = (formData.specialty as? EducationSpecialtyValue.Text)?.value,
        courseDegree = (formData.specialty as? EducationSpecialtyValue.Dictionary)?.degree,
        startingDate = formData.startingDate
            ?.takeIf { availableCourse?.educationDateFormat is EducationDateFormat.DateRange }
            ?.let { localDate ->
                Date(
                    localDate
                        .atStartOfDay(ZoneId.systemDefault())
                        .toInstant()
                        .toEpochMilli()
                )
            },
        finishingDate = formData.endingDate
            ?.takeIf {
                // The ending date is kept when not studying currently, and always under
                // ObtainedDate. For example, a DateRange entry with studyingCurrently true gives a
                // null finishingDate and stillEnrolled true.
                !formData.studyingCurrently ||
                    availableCourse?.educationDateFormat is EducationDateFormat.ObtainedDate
            }
            ?.let { localDate ->
                Date(
                    localDate
                        .atStartOfDay(ZoneId.systemDefault())
                        .toInstant()
                        .toEpochMilli()
                )
            },
        stillEnrolled = formData.studyingCurrently
            .takeIf { availableCourse?.educationDateFormat is EducationDateFormat.DateRange },
        institutionName = formData.trainingCenter,
        hideEducation = formData.hide
    )

    fun toFormData(
        educationModel: EducationModel,
        availableCourse: AvailableCourse?
    ): EditEducationFormData = EditEducationFormData(
        level = educationModel.educationLevel,
        specialty = when (availableCourse) {
            is AvailableCourse.DictionaryCourse -> educationModel
                .course
                ?.let {
                    // A Dictionary specialty needs a stored course, so a null course gives a null
                    // specialty even when courseDegree is set.
                    EducationSpecialtyValue.Dictionary(
                        course = it,
                        degree = educationModel.courseDegree
                    )
                }
            is AvailableCourse.TextCourse -> educationModel.courseName?.let {
                EducationSpecialtyValue.Text(it)
            }
            is AvailableCourse.NoCourse,
            null -> null
        },
        studyingCurrently = educationModel.stillEnrolled ?: false,
        startingDate = educationModel.startingDate
            ?.toInstant()
            ?.toLocalDate(),
        endingDate = educationModel.finishingDate
            ?.toInstant()
            ?.toLocalDate(),
        trainingCenter = educationModel.institutionName ?: "",
        hide = educationModel.hideEducation ?: false
    )

}
