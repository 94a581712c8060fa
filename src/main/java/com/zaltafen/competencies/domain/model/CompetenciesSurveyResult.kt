/*
 * Named survey result with creation and expiration dates and its competencies.
 */
package com.zaltafen.competencies.domain.model

import java.time.LocalDate

data class CompetenciesSurveyResult(
    val creationDate: LocalDate,
    val expirationDate: LocalDate,
    val name: String,
    val competencies: List<Competency>
)
