/*
 * Drives the CV-visits screen: on start it shows loading, fetches page one and publishes either
 * the mapped state or the empty state. Load-more requests fetch the next page and merge it into
 * the kept page before remapping. Clicks record analytics and emit navigation side effects.
 */
package com.zaltafen.cvseen.ui

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.PageType
import com.zaltafen.base.company.CompanyDetailClicked
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.cvseen.domain.GetCvSeenUseCase
import com.zaltafen.cvseen.domain.model.CvSeenPage
import com.zaltafen.cvseen.events.MyCvVisitsListItemClicked

class QmvViewModel(
    private val getCvSeenUseCase: GetCvSeenUseCase,
    private val mapper: QmvUiMapper,
    private val eventTracker: EventTracker
) : BaseViewModel<Unit, QmvState, QmvSideEffect>() {
    /**
     * Accumulated result across all fetched pages; null until the first load finishes.
     */
    private var cvSeenPage: CvSeenPage? = null
    private var currentPage = 1

    override fun onInit() {
        launch {
            emitSuccess(QmvState.Loading)
            loadPages(currentPage)
        }
    }

    private suspend fun loadPages(page: Int) {
        val newItems = getCvSeenUseCase.getCompaniesVisits(page)
        // Merging appends visits and deduplicates keywords but keeps the first page's total and
        // shownVisitsCount, so the mapper still splits new from old by the first page.
        cvSeenPage = cvSeenPage?.let { previousPage ->
            previousPage.copy(
                visits = previousPage.visits + newItems.visits,
                keywords = previousPage.keywords.plus(newItems.keywords).distinct()
            )
        } ?: newItems
        if (cvSeenPage!!.visits.isNotEmpty()) {
            emitSuccess(mapper.map(cvSeenPage!!))
        } else {
            emitSuccess(QmvState.Empty)
        }
    }

    override fun onRetry() {
        onInit()
    }

    override fun onLoggedIn() {
        onInit()
    }

    fun onEmptyRetryClick() {
        launch {
            emitSideEffect(
                QmvSideEffect.Navigation.Cv
            )
        }
    }

    /**
     * The page counter advances before fetching, so the first request loads page 2.
     */
    fun onLoadMoreRequest() {
        launch {
            ++currentPage
            loadPages(currentPage)
        }
    }

    fun onCompanyClicked(company: CvSeenItemCompany) {
        launch {
            eventTracker.track(MyCvVisitsListItemClicked())
            eventTracker.track(CompanyDetailClicked(CompanyDetailClicked.ClickType.MYCV_VISITS, PageType.LIST_COMPANY))
            emitSideEffect(QmvSideEffect.Navigation.Company(company))
        }
    }
}
