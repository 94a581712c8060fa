/*
 * Holds a suggested work experience whose only non-null fields are id and jobPosition. As a data
 * class, its equality and copy cover all eight fields.
 */
package com.zaltafen.suggestions.domain

import java.time.LocalDate

data class ExperienceSuggestion(
    override val id: String,
    val jobPosition: String,
    val company: String?,
    val description: String?,
    val startingDate: LocalDate?,
    val endingDate: LocalDate?,
    val isCurrent: Boolean?,
    val jobPositionId: String?
) : Suggestion(id)
