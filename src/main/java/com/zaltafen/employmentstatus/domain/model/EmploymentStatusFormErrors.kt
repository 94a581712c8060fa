/*
 * Collects validation errors for each employment status form field as a set of that field's Error
 * type, so a field can carry several errors. Every set defaults to empty, so a no-argument
 * instance means no errors.
 */
package com.zaltafen.employmentstatus.domain.model

import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormField.AvailabilityToChangeHomeAddress
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormField.AvailabilityToTravel
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormField.EmploymentStatus
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormField.WorkingCurrently

data class EmploymentStatusFormErrors(
    val workingCurrently: Set<WorkingCurrently.Error> = setOf(),
    val employmentStatus: Set<EmploymentStatus.Error> = setOf(),
    val availabilityToChangeHomeAddress: Set<AvailabilityToChangeHomeAddress.Error> = setOf(),
    val availabilityToTravel: Set<AvailabilityToTravel.Error> = setOf(),
) {
    /**
     * Recomputed on every read; true if any one of the four sets is non-empty, e.g. a single error
     * in availabilityToTravel alone gives true.
     */
    val hasErrors: Boolean
        get() = workingCurrently.isNotEmpty() ||
            employmentStatus.isNotEmpty() ||
            availabilityToChangeHomeAddress.isNotEmpty() ||
            availabilityToTravel.isNotEmpty()
}
