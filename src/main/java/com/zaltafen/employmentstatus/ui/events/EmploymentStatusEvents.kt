/*
 * Turns an edit-employment-status failure into a tracking FormError under a fixed form name, with
 * a short text describing what went wrong.
 */
package com.zaltafen.employmentstatus.ui.events

import com.zaltafen.employmentstatus.domain.model.EditEmploymentStatusError
import com.zaltafen.tracking.FormError

fun EditEmploymentStatusFormError(error: EditEmploymentStatusError) =
    FormError("edit_employment_status_form", error.formatEditEmploymentStatusError())

/**
 * Unknown maps to "generic", while Validation lists the fields whose error values are non-empty,
 * in a fixed order.
 */
private fun EditEmploymentStatusError.formatEditEmploymentStatusError(): String =
    when(this) {
        is EditEmploymentStatusError.Unknown -> "generic"
        is EditEmploymentStatusError.Validation ->
            this.errors.let {
                val fields = mutableSetOf<String>()
                if (it.employmentStatus.isNotEmpty()) fields += "employmentStatus"
                if (it.availabilityToChangeHomeAddress.isNotEmpty()) fields += "availabilityToChangeHomeAddress"
                if (it.availabilityToTravel.isNotEmpty()) fields += "availabilityToTravel"
                // For example, errors only on employmentStatus and availabilityToTravel give
                // "employmentStatus, availabilityToTravel", and no field errors give an empty
                // string.
                fields.joinToString(", ")
            }
    }
