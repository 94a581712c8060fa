/*
 * Drives the company reviews tab: it shows a reviews-count header taken from the company profile,
 * then fetches ratings page by page and appends each page's mapped items to one accumulated list,
 * which is handed to the view whole. The current page, total pages, loading flag and items are
 * shared state, and onInit, onErrorRetryClick and loadMoreRatings all reach it through
 * loadRatings. A failed request puts back the items shown before it and steps the page back so it
 * can be retried. Review reports and the legal notice are passed straight to the view.
 */
package com.zaltafen.app.company.description.view.rating

import com.zaltafen.app.company.description.domain.usecase.ObtainCompanyProfileUseCase
import com.zaltafen.app.company.description.domain.usecase.ObtainCompanyRatingsUseCase
import com.zaltafen.app.company.description.view.CompanyProfileTabsParams
import com.zaltafen.app.company.description.view.rating.report.ReviewReportParams
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.base.ui.widget.header.SectionHeaderItemUiModel

class CompanyProfileReviewsPresenter(
    view: View,
    private val params: CompanyProfileTabsParams,
    private val obtainCompanyProfileUseCase: ObtainCompanyProfileUseCase,
    private val obtainCompanyRatingsUseCase: ObtainCompanyRatingsUseCase,
    private val mapper: CompanyRatingsMapper
) :
    BasePresenter<CompanyProfileReviewsPresenter.View, CompanyProfileTabsParams>(view) {

    /**
     * One-based page number; after each successful fetch it is overwritten with the page the
     * server reports.
     */
    private var currentPage: Int = 1
    /**
     * Stays zero until a page loads, so loadMoreRatings does nothing before the first success.
     */
    private var totalPages = 0
    private var isLoading: Boolean = false
    /**
     * Grows across pages, and onInit redisplays it without fetching again when it is not empty.
     */
    private var items: List<CompanyRatingItemUiModel> = emptyList()

    interface View : BaseView {
        fun showReviewsTitle(reviewsTitle: SectionHeaderItemUiModel)
        fun hideReviewsTitle()
        fun showReviewsList(
            items: List<CompanyRatingItemUiModel>
        )

        fun showErrorState()
        fun hideErrorState()
        fun showLoading()
        fun hideLoading()
        fun openReviewReport(params: ReviewReportParams)
        fun showOmnibusLegalNotice()
    }

    fun onInit() {
        launch {
            setupReviewsNumber()
            if (items.isNotEmpty()) {
                view?.showReviewsList(items)
            } else {
                loadRatings()
            }
        }
    }

    private suspend fun setupReviewsNumber() {
        val rating = obtainCompanyProfileUseCase.obtainProfile(params.sdrn)?.rating
        // The header is hidden both when no profile or rating comes back and when the count is
        // zero.
        if (rating != null && rating.totalReviews > 0) {
            view?.showReviewsTitle(mapper.mapReviewsNumber(rating))
        } else {
            view?.hideReviewsTitle()
        }
    }

    fun onErrorRetryClick() {
        launch {
            loadRatings()
        }
    }

    private suspend fun loadRatings() {
        isLoading = true
        view?.showLoading()
        view?.hideErrorState()

        // Items already shown before this page request
        val localErrorView = items
        try {
            val reviewPage = obtainCompanyRatingsUseCase.obtainRatings(params.id, currentPage)

            totalPages = reviewPage.totalPages
            currentPage = reviewPage.currentPage

            items = (localErrorView + mapper.toUiModels(
                reviewPage.reviews,
                params
            ))
        } catch (e: ApiRuntimeControlledException) {
            // Only stepped back when earlier pages are on screen, so a failed first page keeps
            // currentPage at 1 and a retry asks for page 1 again.
            if (localErrorView.isNotEmpty()) {
                currentPage -= 1
            }
            onError()
            items = localErrorView
        }

        isLoading = false
        view?.showReviewsList(items)
        view?.hideLoading()
    }

    companion object

    fun loadMoreRatings() {
        launch {
            // With currentPage 2 and totalPages 3, 3 > 3 is false and page 3 is fetched, but at
            // page 3, 4 > 3 stops paging.
            if (currentPage + 1 > totalPages) {
                return@launch
            }
            // Keeps a second scroll from starting a request while one is still running.
            if (isLoading) {
                return@launch
            }
            // Advanced before the request. After a failure it is moved back, so the next scroll
            // asks for this same page.
            currentPage += 1

            loadRatings()
        }
    }

    fun onReviewReportRequest(review: CompanyRatingItemUiModel) {
        launch {
            view?.openReviewReport(
                params = ReviewReportParams(
                    review.id,
                    review.rating,
                    review.title,
                    review.description
                )
            )
        }
    }

    /**
     * The error placeholder appears only when nothing is listed, and otherwise the loaded reviews
     * stay visible.
     */
    fun onError() {
        launch {
            view?.hideLoading()
            if (items.isEmpty()) {
                view?.showErrorState()
            }
        }
    }

    fun onInfoClick() {
        view?.showOmnibusLegalNotice()
    }
}
