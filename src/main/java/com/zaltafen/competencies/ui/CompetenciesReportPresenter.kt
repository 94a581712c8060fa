/*
 * Loads the saved competencies survey, maps it to a display model and shows it, and deletes the
 * report when asked. Each action runs inside the presenter's launch scope. The view is reached
 * only through its nullable reference, so a detached view is skipped.
 */
package com.zaltafen.competencies.ui

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.competencies.domain.DeleteCompetenciesSurveyReportUseCase
import com.zaltafen.competencies.domain.ObtainCompetenciesSurveyUseCase
import com.zaltafen.competencies.events.CompetenciesSurveyReportDeleted
import com.zaltafen.competencies.events.CompetenciesSurveyReportViewed

class CompetenciesReportPresenter(
    view: View,
    private val obtainCompetenciesSurveyUseCase: ObtainCompetenciesSurveyUseCase,
    private val deleteCompetenciesSurveyReportUseCase: DeleteCompetenciesSurveyReportUseCase,
    private val uiModelMapper: CompetenciesReportUiModelMapper,
    private val eventTracker: EventTracker
) : BasePresenter<CompetenciesReportPresenter.View, Unit>(view) {

    interface View : BaseView {
        fun showLoadingState()
        fun showErrorState()
        fun showReport(result: CompetenciesReportUiModel)
        fun closeWithSuccess()
    }

    fun onInit() {
        obtainCompetenciesSurveyResult()
    }

    override fun onStart() {
        eventTracker.track(CompetenciesSurveyReportViewed)
    }

    fun obtainCompetenciesSurveyResult() {
        launch {
            try {
                view?.showLoadingState()
                // When the use case returns a null result, no report is shown and the loading
                // state stays on screen. An exception thrown by the call or by the mapper switches
                // the view to the error state.
                obtainCompetenciesSurveyUseCase.getCompetenciesSurvey().result
                    ?.let { result -> view?.showReport(uiModelMapper.toUiModel(result)) }
            } catch (e: Exception) {
                view?.showErrorState()
            }
        }
    }

    fun onDeleteReport() {
        launch {
            deleteCompetenciesSurveyReportUseCase.deleteCompetenciesSurveyReport()
            // The deletion is tracked and the screen closed only after the delete call returns
            // without throwing.
            eventTracker.track(CompetenciesSurveyReportDeleted)
            view?.closeWithSuccess()
        }
    }
}
