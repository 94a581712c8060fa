/*
 * Closed set of outcomes that CompetenciesReportContract.parseResult returns, with Cancelled as
 * fallback.
 */
package com.zaltafen.competencies.ui.navigation

sealed class CompetenciesReportResult {

    object Cancelled : CompetenciesReportResult()

    object Deleted : CompetenciesReportResult()
}
