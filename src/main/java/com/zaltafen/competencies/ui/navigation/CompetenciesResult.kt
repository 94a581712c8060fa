/*
 * Closed set of outcomes CompetenciesContract.parseResult maps result codes into, with Canceled as
 * fallback.
 */
package com.zaltafen.competencies.ui.navigation

sealed class CompetenciesResult {
    object Canceled : CompetenciesResult()
    object RefreshReport : CompetenciesResult()
    object ShowAndRefreshReport : CompetenciesResult()
}
