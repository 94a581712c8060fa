/*
 * One-off navigation events that the view model emits and the screen maps to caller callbacks.
 */
package com.zaltafen.competencies.ui_compose.acceptrequest

sealed interface CompetenciesAcceptRequestSideEffect {
    object NavigateToCompetenciesSurvey : CompetenciesAcceptRequestSideEffect
    data class NavigateToApplicationDetail(val applicationId: String) : CompetenciesAcceptRequestSideEffect
    object Close : CompetenciesAcceptRequestSideEffect
}
