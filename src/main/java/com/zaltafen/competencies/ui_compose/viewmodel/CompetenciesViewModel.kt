/*
 * Loads the competencies survey and turns it into a screen state, an error or navigation events
 * through BaseViewModel's emit helpers. onInit and onRetry both launch the same load, and the
 * navigation callbacks forward their events as side effects.
 */
package com.zaltafen.competencies.ui_compose.viewmodel

import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.date.formatDate
import com.zaltafen.base.session.Session
import com.zaltafen.competencies.domain.ObtainCompetenciesSurveyUseCase
import com.zaltafen.competencies.ui_compose.state.CompetenciesError
import com.zaltafen.competencies.ui_compose.state.CompetenciesSideEffect
import com.zaltafen.competencies.ui_compose.state.CompetenciesState

import timber.log.Timber

class CompetenciesViewModel(
    private val obtainCompetenciesSurveyUseCase: ObtainCompetenciesSurveyUseCase,
    private val session: Session
) : BaseViewModel<CompetenciesError, CompetenciesState, CompetenciesSideEffect>() {

    override fun onInit() {
        launch {
            loadCompetencies()
        }
    }

    override fun onRetry() {
        launch {
            loadCompetencies()
        }
    }

    private suspend fun loadCompetencies() {
        // When the session is logged out, nothing is emitted: no state and no error.
        if (session.isLoggedIn().not()) return

        try {
            val survey = obtainCompetenciesSurveyUseCase.getCompetenciesSurvey()
            val result = survey.result
            // A non-null result selects Survey with its formatted expiration date. A null result
            // falls back to Pending with the survey URL.
            if (result != null) {
                emitSuccess(CompetenciesState.Survey(result.expirationDate.formatDate()))
            } else {
                emitSuccess(CompetenciesState.Pending(survey.url))
            }
        } catch (exception: Exception) {
            Timber.d(exception, "Error trying to get Cv Competencies")
            emitError(CompetenciesError.LoadingError)
        }
    }

    fun onNavigateToSurveyRequested(url: String) {
        emitSideEffect(CompetenciesSideEffect.NavigateToSurveyRequested(url))
    }

    fun onNavigateToSurveyDone() {
        emitSideEffect(CompetenciesSideEffect.NavigateToSurveyDone)
    }
}
