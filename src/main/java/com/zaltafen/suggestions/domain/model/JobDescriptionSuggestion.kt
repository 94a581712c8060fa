/*
 * Holds generated job description text together with its suggestion id.
 */
package com.zaltafen.suggestions.domain.model

data class JobDescriptionSuggestion(val id: String, val jobDescription: String)
