/*
 * Survey URL with a nullable result; completed is private to the class.
 */
package com.zaltafen.competencies.domain.model

data class CompetenciesSurvey(
    val url: String,
    private val completed: Boolean,
    val result: CompetenciesSurveyResult?
)
