/*
 * Loads the competencies survey in a coroutine and moves the view from loading to either the
 * result or the no-survey state. Any exception thrown inside the try block, including by the use
 * case, also ends in the no-survey state.
 */
package com.zaltafen.competencies.ui.application

import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.competencies.domain.ObtainCompetenciesSurveyUseCase
import com.zaltafen.competencies.domain.model.CompetenciesSurveyResult

class ApplicationCompetenciesSurveyPresenter(
    view: View,
    private val obtainCompetenciesSurveyUseCase: ObtainCompetenciesSurveyUseCase
) : BasePresenter<ApplicationCompetenciesSurveyPresenter.View, Unit>(view) {

    fun onInit() {
        launch {
            try {
                view?.setupLoadingState()
                val response = obtainCompetenciesSurveyUseCase.getCompetenciesSurvey()
                // A response whose result is null shows the no-survey state.
                response.result?.let { view?.setupCompetenciesSurvey(it) } ?: view?.setupNoCompetenciesSurvey()
            } catch (e: Exception) {
                view?.setupNoCompetenciesSurvey()
            }
        }
    }

    interface View : BaseView {
        fun setupLoadingState()
        fun setupNoCompetenciesSurvey()
        fun setupCompetenciesSurvey(competenciesSurveyResult: CompetenciesSurveyResult)
    }
}
