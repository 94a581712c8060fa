/*
 * Outcome of a save: the validation errors found, or the saved entry's id.
 */
package com.zaltafen.education.domain.usecase

import com.zaltafen.education.domain.field.event.EducationValidationError

sealed class SaveEducationResult {
    class Error(val errors: List<EducationValidationError>) : SaveEducationResult()
    data class Success(val educationId: Long) : SaveEducationResult()
}
