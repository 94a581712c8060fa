/*
 * Loads the user's CV visits page by page through GetCvSeenUseCase and drives a view through its
 * list, loading, empty, error and not-logged modes. Each loaded CvSeenPage is appended to
 * cvSeenList, and its counts are stored. updateView then picks the view mode from the list and the
 * isLoading flag, mapping the list to UI models when it has entries. onShowMore advances the page
 * before loading and steps it back unless onCvSeenLoaded set lastLoadSucceeded, so the page number
 * only moves on a successful load. Company clicks are tracked, then opened by SDRN when present or
 * else by website URL.
 */
package com.zaltafen.app.cvseen

import com.zaltafen.app.cvseen.view.mapper.CvSeenUiModelMapper
import com.zaltafen.app.cvseen.view.model.CvSeenItemCompany
import com.zaltafen.app.cvseen.view.model.CvSeenItemUiModel
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.PageType
import com.zaltafen.base.company.CompanyDetailClicked
import com.zaltafen.base.datasource.api.exceptions.ApiDeprecatedAppVersionException
import com.zaltafen.base.datasource.api.exceptions.ApiInvalidTokenException
import com.zaltafen.base.datasource.api.exceptions.ApiUnauthorizedException
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.base.session.Session
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.cvseen.domain.GetCvSeenUseCase
import com.zaltafen.cvseen.domain.model.CvSeen
import com.zaltafen.cvseen.domain.model.CvSeenPage
import com.zaltafen.cvseen.events.MyCvVisitsListItemClicked
import com.zaltafen.cvseen.events.MyCvVisitsListViewed
import kotlin.coroutines.cancellation.CancellationException

class CvSeenPresenter(
    view: View,
    private val getCvSeenUseCase: GetCvSeenUseCase,
    private val cvSeenUiModelMapper: CvSeenUiModelMapper,
    private val session: Session,
    private val eventTracker: EventTracker
) : BasePresenter<CvSeenPresenter.View, Unit>(view) {

    interface View : BaseView {
        open fun startLoginView()
        open fun startUpdateCvActivity()
        open fun openCompanyDescription(companySDRN: CompanySDRN)
        open fun openCompanyUrl(url: String)
        open fun hideLoadingIndicator()
        open fun setEmptyMode()
        open fun setNotLoggedMode()
        open fun setErrorMode()
        open fun setListMode()
        open fun showLoadingIndicator()
        open fun setCvSeenList(cvSeenListView: List<CvSeenItemUiModel>)
        open fun notifyError(exception: Exception)
    }

    companion object {
        private const val PAGE_SIZE = 20
    }

    /**
     * True only while a request is pending; updateView reads it to show the spinner on an empty
     * list or pass it to the mapper.
     */
    private var isLoading = false

    /**
     * newItems and totalItems hold the counts from the most recently loaded page, not running
     * sums.
     */
    private var newItems = 0
    private var totalItems = 0
    private var cvSeenList = mutableListOf<CvSeen>()
    /**
     * One-based page index sent with PAGE_SIZE; only onShowMore changes it.
     */
    private var page: Int = 1
    private var keywords: List<String> = emptyList()
    /**
     * Set only by onCvSeenLoaded and read by onShowMore to decide whether to undo its page
     * increment.
     */
    private var lastLoadSucceeded = false

    fun onInit() {
        launch {
            loadCompanies()
        }
    }

    fun onCompaniesRequested() {
        launch {
            loadCompanies()
        }
    }

    fun onLoginSucceed() {
        launch {
            loadCompanies()
        }
    }

    private suspend fun loadCompanies() {
        // When logged out, no request is made, and the page and the held visits stay as they are.
        if (session.isLoggedIn()) {
            isLoading = true
            // With no visits held yet this shows the loading indicator; otherwise it redraws the
            // list with isLoading set to true.
            updateView()
            try {
                // Any failure other than cancellation is reported through onError.
                val loaded = getCvSeenUseCase.getCompaniesVisits(page, PAGE_SIZE)
                onCvSeenLoaded(loaded)
            } catch (exception: CancellationException) {
                // Cancellation is rethrown so the coroutine stops, instead of being turned into an
                // error mode by onError.
                throw exception
            } catch (exception: Exception) {
                onError(exception)
                // A lost session or a deprecated app version still goes on to BasePresenter, which
                // opens the login or the deprecated-app screen.
                if (exception is ApiUnauthorizedException || exception is ApiInvalidTokenException ||
                    exception is ApiDeprecatedAppVersionException) throw exception
            }
        } else {
            view?.hideLoadingIndicator()
            view?.setNotLoggedMode()
        }
    }

    override fun onStart() {
        eventTracker.track(MyCvVisitsListViewed())
    }

    fun onCompanySelected(cvSeenItemCompany: CvSeenItemCompany) {
        eventTracker.track(MyCvVisitsListItemClicked())
        eventTracker.track(CompanyDetailClicked(CompanyDetailClicked.ClickType.MYCV_VISITS, PageType.LIST_COMPANY))
        val companySDRN = cvSeenItemCompany.sdrn
        if (companySDRN != null) {
            view?.openCompanyDescription(companySDRN)
        } else {
            // Throws IllegalStateException when the item has neither an SDRN nor a URL.
            val websiteUrl = checkNotNull(cvSeenItemCompany.url) { "Can't open company from CvSeen" }
            view?.openCompanyUrl(websiteUrl)
        }
    }

    fun onShowMore() {
        launch {
            // The page advances before the request and is rolled back if it is not loaded, so a
            // failed "show more" requests the same page on the next attempt.
            lastLoadSucceeded = false
            page++
            loadCompanies()
            if (!lastLoadSucceeded) {
                page--
            }
        }
    }

    private suspend fun onCvSeenLoaded(newCvSeenPage: CvSeenPage) {
        isLoading = false
        lastLoadSucceeded = true
        keywords = newCvSeenPage.keywords
        newItems = newCvSeenPage.shownVisitsCount
        totalItems = newCvSeenPage.total

        view?.hideLoadingIndicator()
        // Pages are appended and never replaced, so the list grows toward totalItems.
        cvSeenList.addAll(newCvSeenPage.visits)

        updateView()
    }

    private suspend fun updateView() {
        if (cvSeenList.isNotEmpty()) {
            // All visits are loaded once the list holds the reported total
            val isComplete = totalItems <= cvSeenList.size
            // For example, a total of 45 with shownVisitsCount 20 gives remains 25.
            val remains = totalItems - newItems
            view?.setCvSeenList(
                    cvSeenUiModelMapper.toUiModel(
                            cvSeenList, newItems, remains, keywords, isComplete, isLoading)
            )
            view?.setListMode()
        } else if (isLoading) {
            view?.showLoadingIndicator()
        } else {
            view?.setEmptyMode()
        }
    }

    fun onLoginClick() {
        view?.startLoginView()
    }

    fun onUpdateCvClick() {
        view?.startUpdateCvActivity()
    }

    private suspend fun onError(exception: Exception) {
        isLoading = false
        view?.hideLoadingIndicator()
        // With nothing loaded, the whole screen switches to error mode. Otherwise the held visits
        // stay on screen, the error is reported, and the list is redrawn with isLoading now false.
        if (cvSeenList.isEmpty()) {
            view?.setErrorMode()
        } else {
            view?.notifyError(exception)
            updateView()
        }
    }
}
