/*
 * Names the two ways a job description suggestion fails: a wrapped throwable, or no job position.
 */
package com.zaltafen.suggestions.domain.model

sealed interface JobDescriptionSuggestionError {
    data class Generic(val cause: Throwable): JobDescriptionSuggestionError
    object MissingJobPosition: JobDescriptionSuggestionError
}
