/*
 * Failure results for an employment status edit: field validation errors, or any other wrapped
 * throwable.
 */
package com.zaltafen.employmentstatus.domain.model

sealed interface EditEmploymentStatusError {
    data class Unknown(private val e: Throwable) : EditEmploymentStatusError
    data class Validation(val errors: EmploymentStatusFormErrors) : EditEmploymentStatusError
}
