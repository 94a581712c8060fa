/*
 * Navigation events: a request carrying the survey URL, and a signal that navigation finished.
 */
package com.zaltafen.competencies.ui_compose.state

sealed class CompetenciesSideEffect {
    data class NavigateToSurveyRequested(val url: String) : CompetenciesSideEffect()
    object NavigateToSurveyDone : CompetenciesSideEffect()
}
