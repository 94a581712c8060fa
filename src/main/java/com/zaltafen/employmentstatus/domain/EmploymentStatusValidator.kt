/*
 * Builds a form errors object by running each form field's validate function on the matching value
 * from the form data, four in all; the edit use case checks its hasErrors flag before saving.
 */
package com.zaltafen.employmentstatus.domain

import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormData
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormErrors
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormField

class EmploymentStatusValidator {

    /**
     * Each field is checked on its own, so every field's outcome is collected in one pass instead
     * of stopping at the first failure.
     */
    fun validate(employmentStatus: EmploymentStatusFormData) = EmploymentStatusFormErrors(
        workingCurrently = EmploymentStatusFormField.WorkingCurrently.validate(
            employmentStatus.isWorking
        ),
        employmentStatus = EmploymentStatusFormField.EmploymentStatus.validate(
            employmentStatus.employmentStatus
        ),
        availabilityToChangeHomeAddress = EmploymentStatusFormField.AvailabilityToChangeHomeAddress.validate(
            employmentStatus.availabilityToChangeHomeAddress
        ),
        availabilityToTravel = EmploymentStatusFormField.AvailabilityToTravel.validate(
            employmentStatus.availabilityToTravel
        ),
    )
}
