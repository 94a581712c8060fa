/*
 * Holds the formatted name and date text plus the competency rows.
 */
package com.zaltafen.competencies.ui

import com.zaltafen.competencies.domain.model.Competency

data class CompetenciesReportUiModel(
    val name: String,
    val date: String,
    val competencies: List<Competency>
)
