/*
 * Runs a survey screen. On init it shows loading, takes the survey URL from the params or, if
 * there is none, fetches it through the use case, and then asks the view to load it or shows the
 * error mode. While the survey page runs, the view reports its loading, ready, error and status
 * changes back through the `on*` callbacks. The last reported status is kept so that `onClose` can
 * choose how to leave. Start and finish events go to the tracker.
 */
package com.zaltafen.competencies.ui

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.competencies.domain.ObtainCompetenciesSurveyUseCase
import com.zaltafen.competencies.events.CompetenciesSurveyFinished
import com.zaltafen.competencies.events.CompetenciesSurveyStarted
import com.zaltafen.competencies.ui.navigation.CompetenciesParams
import kotlin.coroutines.cancellation.CancellationException

internal class CompetenciesPresenter(
    view: CompetenciesPresenter.View,
    private val params: CompetenciesParams,
    private val obtainCompetenciesSurveyUseCase: ObtainCompetenciesSurveyUseCase,
    private val eventTracker: EventTracker,
) : BasePresenter<CompetenciesPresenter.View, CompetenciesParams>(view) {

    interface View : BaseView {
        fun showLoadingMode()
        fun loadSurvey(surveyUrl: String)
        fun showSurveyMode()
        fun showErrorMode()
        fun showCloseDialog()
        fun showReport()
        fun refreshAndClose()
        fun close()
    }

    /**
     * Stays null until the first `onStatusChanged`, so a close before any status falls through to
     * a plain `close`.
     */
    private var currentStatus: CompetenciesStatus? = null

    fun onInit() {
        launch {
            view?.showLoadingMode()
            val surveyUrl = try {
                // The params URL wins, and the use case is only called when the params carry none.
                params.surveyUrl ?: obtainCompetenciesSurveyUseCase.getCompetenciesSurvey().url
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine ends as cancelled instead of being
                // shown as an error.
                throw e
            } catch (e: Exception) {
                // On any other failure the launch returns without calling `loadSurvey`, leaving
                // the view in error mode.
                view?.showErrorMode()
                return@launch
            }
            view?.loadSurvey(surveyUrl)
        }
    }

    override fun onStart() {
        eventTracker.track(CompetenciesSurveyStarted)
    }

    fun onLoading() {
        view?.showLoadingMode()
    }

    fun onSurveyReady() {
        view?.showSurveyMode()
    }

    fun onError() {
        view?.showErrorMode()
    }

    fun onStatusChanged(status: CompetenciesStatus) {
        // Every status is stored, including ones that neither branch below reacts to.
        currentStatus = status
        if (status == CompetenciesStatus.Report) {
            view?.showReport()
        } else if (status == CompetenciesStatus.Finish) {
            eventTracker.track(CompetenciesSurveyFinished)
        }
    }

    fun onClose() {
        // For example, Questions asks for confirmation, Finish refreshes and closes, and Report,
        // any other status or null closes directly.
        when (currentStatus) {
            CompetenciesStatus.Questions -> view?.showCloseDialog()
            CompetenciesStatus.Finish -> view?.refreshAndClose()
            else -> view?.close()
        }
    }
}
