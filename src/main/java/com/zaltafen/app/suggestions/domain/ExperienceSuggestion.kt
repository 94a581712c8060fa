/*
 * Holds one suggested work experience; description, both dates and the current-job flag may be
 * null.
 */
package com.zaltafen.app.suggestions.domain

import java.time.LocalDate

class ExperienceSuggestion(
    val id: String,
    val jobPosition: String,
    val company: String,
    val description: String?,
    val startingDate: LocalDate?,
    val endingDate: LocalDate?,
    val isCurrent: Boolean?,
)
