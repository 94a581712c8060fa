/*
 * Drives a screen for reporting a company review. On init it shows the review mapped from the
 * params, then loads the report reasons into shared state that later selections are matched
 * against. A selection whose id matches a loaded reason is sent through the report use case.
 * Success is tracked and closes the view with success, an already-reported result shows an error,
 * and an unknown id shows the no-reason error. Reasons must finish loading in onInit before any
 * selection can match.
 */
package com.zaltafen.app.company.description.view.rating.report

import com.zaltafen.app.company.description.domain.model.ReportResult
import com.zaltafen.app.company.description.domain.usecase.ObtainRatingReportReasonsUseCase
import com.zaltafen.app.company.description.domain.usecase.ReportReviewUseCase
import com.zaltafen.app.company.description.view.rating.CompanyRatingItemUiModel
import com.zaltafen.app.company.description.view.rating.CompanyRatingsMapper
import com.zaltafen.app.tagging.sealed.ReviewReportSent
import com.zaltafen.app.tagging.sealed.ReviewReportViewed
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.dictionary.domain.DictionaryItem

class CompanyReviewReportPresenter(
    view: View,
    private val reviewReportParams: ReviewReportParams,
    private val ratingMapper: CompanyRatingsMapper,
    private val obtainReviewReasonsUseCase: ObtainRatingReportReasonsUseCase,
    private val reportReviewUseCase: ReportReviewUseCase,
    private val eventTracker: EventTracker
) : BasePresenter<CompanyReviewReportPresenter.View, ReviewReportParams>(view) {

    interface View : BaseView {
        fun showErrorNoReasonSelected()
        fun showErrorAlreadyReported()
        fun showReview(review: CompanyRatingItemUiModel)
        fun showReasons(reasons: List<DictionaryItem>)
        fun showLoading()
        fun hideLoading()
        fun close(success: Boolean, message: String? = null)
    }

    /**
     * Stays empty until onInit's load completes, so a selection made earlier fails the lookup and
     * shows the no-reason error.
     */
    private var reasons: List<DictionaryItem> = emptyList()

    fun onInit() {
        launch {
            view?.showLoading()
            view?.showReview(ratingMapper.toUiModel(reviewReportParams))
            reasons = obtainReviewReasonsUseCase.getReasonsList()
            view?.showReasons(reasons)
            view?.hideLoading()
        }
    }

    override fun onStart() {
        launch {
            eventTracker.track(ReviewReportViewed())
        }
    }

    fun onReasonSelected(reasonId: String, reasonText: String?) {
        launch {
            // Matches on key: for example, reasonId "x" with no reason keyed "x" gives null, so
            // the elvis branch shows the no-reason error instead of reporting.
            reasons.firstOrNull { it.key == reasonId }?.let { reason ->
                reportReview(reason, reasonText)
            } ?: view?.showErrorNoReasonSelected()
        }
    }

    private suspend fun reportReview(reason: DictionaryItem, reasonText: String?) {
        when (reportReviewUseCase.reportReview(reviewReportParams.review, reason, reasonText)) {
            // The sent event is tracked only here, so an already-reported attempt records no event
            // and leaves the view open.
            ReportResult.Success -> {
                trackReviewReported(reason, reasonText)
                view?.close(true)
            }
            ReportResult.AlreadyReported -> view?.showErrorAlreadyReported()
        }
    }

    private fun trackReviewReported(reason: DictionaryItem, reasonText: String?) {
        // The event carries the reason's id, while the lookup in onReasonSelected matched the
        // reason by its key.
        eventTracker.track(ReviewReportSent(reviewReportParams.review, reason.id, reasonText))
    }

    fun onSaveWithNoReasonSelected() {
        view?.showErrorNoReasonSelected()
    }
}
