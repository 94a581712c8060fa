/*
 * Checks an education form against the selected course's shape and collects per-field errors into
 * one EditEducationFormErrors. Level is always checked. The text or dictionary course field is
 * checked only for the matching AvailableCourse kind. The dates are checked only for the matching
 * date format. A field the course does not use therefore adds no errors.
 */
package com.zaltafen.education.domain

import com.zaltafen.education.domain.model.EditEducationFormData
import com.zaltafen.education.domain.model.EditEducationFormErrors
import com.zaltafen.education.domain.model.EditEducationFormField
import com.zaltafen.education.domain.model.EducationSpecialtyValue
import com.zaltafen.education.domain.usecase.AvailableCourse
import com.zaltafen.education.domain.usecase.EducationDateFormat

class EditEducationValidator {

    fun validate(formData: EditEducationFormData, availableCourse: AvailableCourse?): EditEducationFormErrors {

        val levelField = EditEducationFormField.Level.validate(formData.level)

        // Each field is validated first and then discarded by takeIf when it does not apply.
        // orEmpty turns that null into no errors, so for a TextCourse the course errors stay empty
        // even if specialty is a Dictionary.
        val courseNameField = EditEducationFormField.CourseName
            .validate((formData.specialty as? EducationSpecialtyValue.Text)?.value.orEmpty())
            .takeIf { availableCourse is AvailableCourse.TextCourse }
            .orEmpty()

        val courseField = EditEducationFormField.Course
            .validate((formData.specialty as? EducationSpecialtyValue.Dictionary)?.course)
            .takeIf { availableCourse is AvailableCourse.DictionaryCourse }
            .orEmpty()

        val startingDateField = EditEducationFormField.StartingDate
            .validate(formData.startingDate)
            .takeIf { availableCourse?.educationDateFormat is EducationDateFormat.DateRange }
            .orEmpty()
        val endingDateField = EditEducationFormField.EndingDate
            .validate(formData.endingDate)
            .takeIf {
                // Ending date applies always under ObtainedDate and under DateRange only while not
                // studying currently. A null course or any other format skips it.
                when (availableCourse?.educationDateFormat) {
                    is EducationDateFormat.DateRange -> !formData.studyingCurrently
                    is EducationDateFormat.ObtainedDate -> true
                    else -> false
                }
            }
            .orEmpty()

        return EditEducationFormErrors (
            level = levelField,
            startingDate = startingDateField,
            endingDate = endingDateField,
            courseName = courseNameField,
            course = courseField,
            // Training center is not validated
            trainingCenter = emptySet(),
        )

    }
}
