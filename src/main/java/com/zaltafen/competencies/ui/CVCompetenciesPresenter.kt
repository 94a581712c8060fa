package com.zaltafen.competencies.ui

import com.zaltafen.base.session.Session
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.competencies.domain.ObtainCompetenciesSurveyUseCase
import com.zaltafen.competencies.domain.model.CompetenciesSurveyResult

/**
 * Shows the competencies survey item of the CV: the pending survey to start, or the result of a
 * completed one; the item is hidden when signed out or when the survey cannot be loaded.
 */
class CVCompetenciesPresenter(
    view: View,
    private val obtainCompetenciesSurveyUseCase: ObtainCompetenciesSurveyUseCase,
    private val session: Session
) : BasePresenter<CVCompetenciesPresenter.View, Unit>(view) {

    fun onRequestCompetenciesSurvey() {
        launch {
            if (!session.isLoggedIn()) {
                view?.setupErrorState()
                return@launch
            }
            try {
                val survey = obtainCompetenciesSurveyUseCase.getCompetenciesSurvey()
                survey.result?.let { view?.setupSurveyResult(it) } ?: view?.setupEmptyState(survey.url)
            } catch (e: Exception) {
                view?.setupErrorState()
            }
        }
    }

    interface View : BaseView {
        fun setupErrorState()
        fun setupEmptyState(url: String)
        fun setupSurveyResult(result: CompetenciesSurveyResult)
    }
}
