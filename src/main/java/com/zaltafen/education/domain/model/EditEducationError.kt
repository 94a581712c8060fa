/*
 * Editing an education entry fails either with a wrapped throwable or with per-field validation
 * errors.
 */
package com.zaltafen.education.domain.model

sealed interface EditEducationError {
    data class Unknown(private val e: Throwable) : EditEducationError
    data class Validation(val errors: EditEducationFormErrors) : EditEducationError
}
