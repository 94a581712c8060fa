/*
 * Checks an education entry against the shape of its available course and collects every missing
 * or inconsistent field, rather than stopping at the first. The kind of course decides whether a
 * free-text course name or a dictionary course is required. The course's date format decides which
 * dates are required.
 */
package com.zaltafen.education.domain.field

import com.zaltafen.education.domain.field.event.EducationValidationError
import com.zaltafen.education.domain.model.EducationModel
import com.zaltafen.education.domain.usecase.AvailableCourse
import com.zaltafen.education.domain.usecase.EducationDateFormat

@Deprecated("")
class EducationValidator {

    /**
     * Each check runs on its own, so one entry can yield several errors. For example, a date-range
     * course with a course filled in but no level, no dates and stillEnrolled unset gives the
     * level, starting date and end date errors.
     */
    fun validate(educationModel: EducationModel, availableCourse: AvailableCourse): List<EducationValidationError> {
        val validationResult = mutableListOf<EducationValidationError>()

        // An entry whose id matches the noEducation entry skips every check and returns an empty
        // list.
        if (educationModel.id == EducationModel.noEducation.id) return validationResult

        if (educationModel.educationLevel == null) {
            validationResult.add(EducationValidationError.MissingMandatoryFieldEducationLevel)
        }

        if (availableCourse is AvailableCourse.TextCourse &&
            educationModel.courseName.isNullOrBlank()) {
            validationResult.add(EducationValidationError.MissingMandatoryFieldCourse)
        }

        if (availableCourse is AvailableCourse.DictionaryCourse && educationModel.course == null) {
            validationResult.add(EducationValidationError.MissingMandatoryFieldCourse)
        }

        if (availableCourse.educationDateFormat is EducationDateFormat.DateRange) {
            if (educationModel.startingDate == null) {
                validationResult.add(EducationValidationError.MissingMandatoryFieldStartingDate)
            }

            // A missing end date is accepted only when stillEnrolled is exactly true, so null
            // counts the same as false.
            if (educationModel.finishingDate == null && educationModel.stillEnrolled != true) {
                validationResult.add(EducationValidationError.MissingMandatoryFieldEndDate)
            }

            // The dates are compared only when both are set, so a missing starting date never also
            // raises this error.
            if (educationModel.finishingDate != null && educationModel.startingDate?.after(educationModel.finishingDate) == true) {
                validationResult.add(EducationValidationError.StartingDateIsAfterEndDate)
            }
        }

        // With an obtained-date course, only the finishing date is required and the starting date
        // is never checked.
        if (availableCourse.educationDateFormat is EducationDateFormat.ObtainedDate &&
            educationModel.finishingDate == null) {
            validationResult.add(EducationValidationError.MissingMandatoryFieldEndDate)
        }

        return validationResult
    }
}
