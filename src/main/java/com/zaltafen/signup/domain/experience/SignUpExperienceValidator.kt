/*
 * Validates edit form data field by field, delegating each rule to an
 * EditSignUpExperienceFormField entry and gathering the four results into one errors object.
 */
package com.zaltafen.signup.domain.experience

import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceFormData
import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceFormErrors
import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceFormField

class SignUpExperienceValidator {
    fun validate(formData: EditSignUpExperienceFormData): EditSignUpExperienceFormErrors {
        return EditSignUpExperienceFormErrors(
                jobTitle = EditSignUpExperienceFormField.JobTitle.validate(formData.jobTitle),
                company = EditSignUpExperienceFormField.Company.validate(formData.company),
                startingDate = EditSignUpExperienceFormField.StartingDate.validate(formData.startingDate),
                endingDate = EditSignUpExperienceFormField.EndingDate(
                        startingDate = formData.startingDate,
                        onCourse = formData.workingCurrently
                ).validate(formData.endingDate)
        )
    }
}
