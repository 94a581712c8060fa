/*
 * Checks job positions and provinces in sign-up form data, collecting both results into one errors
 * object.
 */
package com.zaltafen.signup.domain.preferences

import com.zaltafen.signup.domain.preferences.model.SignUpPreferencesFormData
import com.zaltafen.signup.domain.preferences.model.SignUpPreferencesFormErrors
import com.zaltafen.signup.domain.preferences.model.SignUpPreferencesFormField

class SignUpPreferencesValidator {

    /**
     * Both fields are validated on every call, so the result reports all field errors at once
     * rather than stopping at the first.
     */
    fun validate(formData: SignUpPreferencesFormData): SignUpPreferencesFormErrors = SignUpPreferencesFormErrors(
        jobTitles = SignUpPreferencesFormField.JobTitles.validate(formData.jobPositions),
        provinces = SignUpPreferencesFormField.Provinces.validate(formData.provinces)
    )
}
