/*
 * Presenter for a screen that lists the signed-in user's job applications, either the visible or
 * the hidden set as chosen by params, together with recommended offers. onResume resets paging and
 * calls loadApplications, which fetches a page, appends it to items, keeps any recommendations and
 * re-renders through onItemsLoaded. Every later change (hiding, showing, favouriting, reading or
 * applying) updates items, removedItems or recommendations and then calls onItemsLoaded again, so
 * the view always shows the full current state. Work runs in coroutines started with launch, and
 * all of them share these mutable fields.
 */
package com.zaltafen.app.applications.view.list

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.google.android.gms.common.api.ApiException
import com.zaltafen.app.applications.domain.SearchJobCertificateEvent
import com.zaltafen.app.applications.domain.experiment.ApplicationListShowOfferSearchButtonFeatureFlag
import com.zaltafen.app.applications.domain.experiment.MyApplicationsViewMoreOffersClicked
import com.zaltafen.app.applications.domain.model.Application
import com.zaltafen.app.applications.domain.model.ApplicationId
import com.zaltafen.app.applications.domain.model.ApplicationsPage
import com.zaltafen.app.applications.domain.model.ApplicationsVisibility
import com.zaltafen.app.applications.domain.model.SearchParamsFiltersConfiguration
import com.zaltafen.app.applications.domain.usecase.ObtainApplicationsUseCase
import com.zaltafen.app.applications.domain.usecase.ObtainSearchParamsByApplicationOfferUseCase
import com.zaltafen.app.applications.domain.usecase.SetApplicationVisibilityUseCase
import com.zaltafen.app.applications.view.detail.ApplicationDetailParams
import com.zaltafen.app.applications.view.detail.ApplicationDetailParamsPreview
import com.zaltafen.app.offers.view.mapper.OfferDetailParamsMapper
import com.zaltafen.app.tagging.sealed.ApplicationHideClicked
import com.zaltafen.app.tagging.sealed.ApplicationShowClicked
import com.zaltafen.app.tagging.sealed.MyApplicationsListLoaded
import com.zaltafen.app.tagging.sealed.getCompanyType
import com.zaltafen.app.tagging.sealed.getJobBoardType
import com.zaltafen.app.tagging.sealed.getRecommenderType
import com.zaltafen.app.tagging.sealed.getTrackingId
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Spain
import com.zaltafen.base.domain.Either
import com.zaltafen.base.domain.QueryPage
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.session.Session
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.favourite.domain.SetOfferAsFavoriteUseCase
import com.zaltafen.favourite.domain.SetOfferAsNoFavoriteUseCase
import com.zaltafen.favourite.domain.events.AdFavourited
import com.zaltafen.favourite.domain.events.AdUnfavourited
import com.zaltafen.offer.ui.model.OfferDetailParams
import com.zaltafen.offer.ui.model.OfferDetailResultParams
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.offerlist.ui.events.AdImpressionCollected
import com.zaltafen.offerlist.ui.events.ListType
import com.zaltafen.offerlist.ui.model.OfferItemUiModel
import com.zaltafen.searchlisting.ui.model.SearchListingParams
import timber.log.Timber

class ApplicationListPresenter(
    view: View,
    private val params: ApplicationListParams,
    private val session: Session,
    private val eventTracker: EventTracker,
    private val obtainApplicationsUseCase: ObtainApplicationsUseCase,
    private val setApplicationVisibilityUseCase: SetApplicationVisibilityUseCase,
    private val setOfferAsFavoriteUseCase: SetOfferAsFavoriteUseCase,
    private val setOfferAsNoFavoriteUseCase: SetOfferAsNoFavoriteUseCase,
    private val obtainSearchParamsByApplicationOfferUseCase: ObtainSearchParamsByApplicationOfferUseCase,
    private val applicationListShowOfferSearchButtonFeatureFlag: ApplicationListShowOfferSearchButtonFeatureFlag,
    private val applicationsPageViewMapper: ApplicationsPageViewMapper,
    private val offerDetailParamsMapper: OfferDetailParamsMapper,
    private val countryDataSource: CountryDataSource
) : BasePresenter<ApplicationListPresenter.View, ApplicationListParams>(view) {

    /**
     * Stops a second load from starting while one is running; a request made during a load is
     * dropped, not queued, and finally always clears the flag.
     */
    private var isLoading = false
    /**
     * Copied from the last page received; onLoadMoreRequested fetches nothing while it is false.
     */
    private var hasMore = false
    /**
     * Last page the use case reported; the next page to load is this value plus one.
     */
    private var currentPage: QueryPage = QueryPage.FIRST_PAGE
    /**
     * Ids hidden optimistically while a visibility change is in flight; onItemsLoaded filters them
     * out, but they stay in items until the request succeeds.
     */
    private val removedItems: MutableSet<ApplicationId> = mutableSetOf()
    /**
     * Applications from every page loaded so far, in arrival order.
     */
    private var items: List<Application> = emptyList()
    /**
     * Stays null until a page brings a non-empty list; while it is null, the offer handlers' map
     * calls leave it null and change nothing.
     */
    private var recommendations: List<OffersListLegacyItem.OfferItem>? = null

    /**
     * Runs on every resume, so the list is reloaded from the first page each time. A user who is
     * not logged in gets the login empty state and nothing is fetched.
     */
    override fun onResume() {
        launch {
            if (!session.isLoggedIn()) {
                view?.hideEmptyState()
                view?.showNotLoggedEmptyState()
                return@launch
            }
            // Both resets must happen before the load, because loadApplications appends to items
            // and reads currentPage as its default page.
            currentPage = QueryPage.FIRST_PAGE
            items = emptyList()
            checkOptions()
            loadApplications()
        }
    }

    private fun checkOptions() {
        view?.updateOptions(
            showHiddenApplications = params.visibilityStatus == ApplicationListParams.Status.VISIBLE,
            showDownloadSearchJobCertificate = countryDataSource.requireCountrySelected() is Spain
        )
    }

    /**
     * With the default argument, a retry reloads the page last reported, which is still FIRST_PAGE
     * if the first load failed.
     */
    private suspend fun loadApplications(page: QueryPage = currentPage) {
        if (isLoading) {
            return
        }
        isLoading = true
        showLoading(page)
        try {
            // Tracking, state update, render and hiding the spinner run in this order; an
            // exception at any step skips the rest and goes to onLoadError.
            val applicationsPage = obtainApplicationsUseCase.obtainApplications(page, loadVisibility)
            trackLoaded(applicationsPage)
            updateDataFromApplicationsPage(applicationsPage)
            onItemsLoaded(items)
            updateLoadings(page)
        } catch (e: Exception) {
            // onLoadError hides both indicators because updateLoadings was never reached.
            onLoadError()
        } finally {
            isLoading = false
        }
    }

    private fun trackLoaded(applicationsPage: ApplicationsPage) {
        // Counts the page's recommendations, not its applications.
        val totalItems = applicationsPage.recommendations.size
        val status = when (params.visibilityStatus) {
            ApplicationListParams.Status.VISIBLE -> "visible"
            ApplicationListParams.Status.HIDDEN -> "hidden"
        }
        eventTracker.track(MyApplicationsListLoaded(totalItems, status))
    }

    private fun showLoading(page: QueryPage) {
        view?.hideEmptyState()
        // The first page uses the full-screen spinner, and later pages use the load-more
        // indicator.
        if (page == QueryPage.FIRST_PAGE) {
            view?.showLoading()
        } else {
            view?.showLoadingMore()
        }
    }

    private fun onLoadError() {
        view?.hideLoading()
        view?.hideLoadingMore()
        // With nothing loaded, the empty-screen error (retried through onEmptyErrorRetryClick) is
        // shown; otherwise the loaded rows stay and a lighter error is shown.
        if (items.isEmpty()) {
            view?.showEmptyLoadingError()
        } else {
            view?.showLoadingError()
        }
    }

    private fun updateDataFromApplicationsPage(applicationsPage: ApplicationsPage) {
        hasMore = applicationsPage.hasMore
        currentPage = applicationsPage.currentPage
        // Example: 10 items from page 1 plus 5 from page 2 give 15 items, and currentPage becomes
        // page 2.
        items = items + applicationsPage.applications
        // A later page with no recommendations keeps the earlier list instead of clearing it.
        if (applicationsPage.recommendations.isNotEmpty()) recommendations =
            applicationsPage.recommendations
    }

    private fun updateLoadings(page: QueryPage) {
        if (page == QueryPage.FIRST_PAGE) {
            view?.hideLoading()
        } else {
            view?.hideLoadingMore()
        }
    }

    private suspend fun onItemsLoaded(applications: List<Application>) {
        // Rows pending a visibility change are hidden here without being dropped from items, so a
        // rollback can show them again.
        val listToShow = applications.filter { it.applicationId !in removedItems }
        val applicationsPage = applicationsPageViewMapper.map(
            listToShow, recommendations.orEmpty(), loadVisibility
        )
        view?.hideEmptyState()
        // The empty check is made on the mapper's output, after recommendations have been merged
        // in.
        if (applicationsPage.isEmpty()) view?.showEmpty(emptyState)
        else view?.showItems(applicationsPage)
    }

    /**
     * Picks the empty-state message that matches the list being shown.
     */
    private val emptyState: ApplicationsEmptyState
        get() = when (loadVisibility) {
            ApplicationsVisibility.ONLY_VISIBLE -> ApplicationsEmptyState.VISIBLE_APPLICATIONS
            ApplicationsVisibility.ONLY_HIDDEN -> ApplicationsEmptyState.HIDDEN_APPLICATIONS
        }

    fun onShowHiddenApplicationsClicked() {
        view?.openHiddenApplications()
    }

    /**
     * Detail params carry the application id plus a preview of offer id, title, company and logo
     * taken from the row.
     */
    fun onApplicationClick(UiModel: ApplicationListItemUiModel.Application) {
        val applicationDetailParams = ApplicationDetailParams(
            UiModel.id,
            ApplicationDetailParamsPreview(
                UiModel.offerId,
                UiModel.title,
                UiModel.company,
                UiModel.companyLogo
            )
        )
        view?.openApplicationDetail(applicationDetailParams)
    }

    /**
     * Used from the hidden list to make an application visible again; the opposite handler below
     * hides one.
     */
    fun onApplicationShowClick(UiModel: ApplicationListItemUiModel.Application) {
        launch {
            eventTracker.track(ApplicationShowClicked())
            changeVisibilityStatus(UiModel, ApplicationsVisibility.ONLY_VISIBLE)
        }
    }

    fun onApplicationHideClick(UiModel: ApplicationListItemUiModel.Application) {
        launch {
            eventTracker.track(ApplicationHideClicked())
            changeVisibilityStatus(UiModel, ApplicationsVisibility.ONLY_HIDDEN)
        }
    }

    /**
     * The filters come from the feature flag's fields, with the two referers below. A Left result
     * shows an error, and a Right result is mapped into listing params and opened.
     */
    fun onOpenOfferSearchClick(uiModel: ApplicationListItemUiModel.Application) {
        launch {
            eventTracker.track(MyApplicationsViewMoreOffersClicked())
            val searchParamsFiltersConfiguration = SearchParamsFiltersConfiguration(
                applicationListShowOfferSearchButtonFeatureFlag.provinceFilter,
                applicationListShowOfferSearchButtonFeatureFlag.cityFilter,
                applicationListShowOfferSearchButtonFeatureFlag.studyFilter,
                applicationListShowOfferSearchButtonFeatureFlag.teleworkingFilter,
                applicationListShowOfferSearchButtonFeatureFlag.salaryFilter,
                applicationListShowOfferSearchButtonFeatureFlag.variantName,
                OfferRefererForOffer,
                OfferRefererForSearch
            )
            when (val result = obtainSearchParamsByApplicationOfferUseCase.obtainParams(
                uiModel.offerId,
                searchParamsFiltersConfiguration
            )) {
                is Either.Left -> view?.showOfferSearchError()
                is Either.Right -> {
                    val searchListingParams =
                        applicationsPageViewMapper.mapSearchQueryToParams(result.right)
                    view?.openOfferSearch(searchListingParams)
                }
            }
        }
    }

    fun onOfferSelected(offerId: String) {
        launch {
            // The detail screen is opened from inside the map, and the matched offer is marked as
            // read in the same pass.
            recommendations = recommendations?.map { item ->
                if (item.id == offerId) {
                    val offerDetailParams =
                        offerDetailParamsMapper.toDetailParams(item)
                    view?.showOfferDetail(offerDetailParams)
                    item.copy(isRead = true)
                } else item
            }
            onItemsLoaded(items)
        }
    }

    fun onOfferFavoriteSelected(offerId: String) {
        launch {
            // The flag is flipped only after the favourite request returns. An ApiException is
            // logged and leaves the item unchanged, but other exceptions are not caught here.
            recommendations = recommendations?.map { item ->
                if (item.id == offerId) {
                    try {
                        if (!item.isFavorite) {
                            setOfferAsFavoriteUseCase.setOfferAsFavorite(item.id)
                            eventTracker.track(AdFavourited())
                        } else {
                            setOfferAsNoFavoriteUseCase.setOfferAsNoFavorite(item.id)
                            eventTracker.track(AdUnfavourited())
                        }
                        item.copy(isFavorite = !item.isFavorite)
                    } catch (e: ApiException) {
                        Timber.e(e)
                        item
                    }
                } else item
            }
            onItemsLoaded(items)
        }
    }

    fun onOfferDetailResult(result: OfferDetailResultParams) {
        launch {
            // One result can carry both an applied offer and a favourite change; each one that is
            // present is applied before the single re-render.
            result.appliedOfferId?.let { appliedOfferId ->
                view?.showAppliedFeedback()
                recommendations = recommendations?.map { item ->
                    if (item.id == appliedOfferId) {
                        item.copy(isApplied = true)
                    } else {
                        item
                    }
                }
            }
            result.favoriteId?.let { favoriteId ->
                recommendations = recommendations?.map { item ->
                    if (item.id == favoriteId) {
                        // Sets the favourite state to the value reported by the detail screen
                        // instead of toggling it.
                        item.copy(isFavorite = result.isFavorite)
                    } else {
                        item
                    }
                }
            }
            onItemsLoaded(items)
        }
    }

    /**
     * Optimistic change: the row disappears at once, then the request runs. On success it is
     * removed from items for good; on any exception it reappears. Example: hiding application A
     * removes A from view, and if setVisibility throws, A is shown again in its old position.
     */
    private suspend fun changeVisibilityStatus(
        application: ApplicationListItemUiModel.Application,
        status: ApplicationsVisibility
    ) {
        try {
            markAsRemoval(application)
            setApplicationVisibilityUseCase.setVisibility(application.id, status)
            commitApplicationRemoval(application)
        } catch (ex: Exception) {
            rollbackApplicationRemoved(application)
        }
    }

    private suspend fun markAsRemoval(application: ApplicationListItemUiModel.Application) {
        // Adding the id and re-rendering before the request makes the row vanish right away.
        removedItems.add(application.id)
        onItemsLoaded(items)
    }

    private suspend fun commitApplicationRemoval(application: ApplicationListItemUiModel.Application) {
        // The id is removed from the set only because removeApplicationFromList now drops it from
        // items.
        removedItems.remove(application.id)
        removeApplicationFromList(application.id)
    }

    private suspend fun rollbackApplicationRemoved(application: ApplicationListItemUiModel.Application) {
        // Removing the id from the set is enough to bring the row back, since items was never
        // changed.
        removedItems.remove(application.id)
        onItemsLoaded(items)
    }

    private suspend fun removeApplicationFromList(id: ApplicationId) {
        // Keeps every application except the one with this id; other rows keep their order.
        items = items.filter { it.applicationId != id }
        onItemsLoaded(items)
    }

    fun onLoadMoreRequested() {
        launch {
            // Example: with currentPage at page 2 and hasMore true, this requests page 3. The
            // isLoading guard drops repeated requests while it loads.
            if (hasMore) {
                loadApplications(page = currentPage + 1)
            }
        }
    }

    /**
     * Maps the screen's status to the filter sent to the use case and the mapper.
     */
    private val loadVisibility: ApplicationsVisibility
        get() = when (params.visibilityStatus) {
            ApplicationListParams.Status.VISIBLE -> ApplicationsVisibility.ONLY_VISIBLE
            ApplicationListParams.Status.HIDDEN -> ApplicationsVisibility.ONLY_HIDDEN
        }

    fun onLoginRequested() {
        view?.openLogin()
    }

    fun onEmptyErrorRetryClick() {
        // Reloads the current page without resetting items.
        launch {
            loadApplications()
        }
    }

    /**
     * The positions come from each impression's transformedPosition, and every impression is
     * tagged with the MY_ZALTAFEN list type.
     */
    fun onImpressionsCollected(impressedItems: List<ItemImpression<OfferItemUiModel>>) {
        // The zone is null when the item has no referer.
        val impressions = impressedItems.map { impression ->
            AdImpressionCollected.Impression(
                impression.transformedPosition,
                impression.item.getTrackingId(),
                ListType.MY_ZALTAFEN,
                impression.item.getJobBoardType(),
                impression.item.getCompanyType(),
                impression.item.getRecommenderType(),
                impression.item.referer?.zone
            )
        }
        // The whole batch is sent as one event.
        eventTracker.track(AdImpressionCollected(impressions))
    }

    fun onDownloadSearchJobCertificate() {
        // When the selected country has no certificate URL, nothing is tracked or opened.
        countryDataSource.requireCountrySelected().searchJobCertificateUrl?.let { url ->
            eventTracker.track(SearchJobCertificateEvent())
            view?.openUrl(url)
        }
    }

    /**
     * Actions the presenter asks the screen to perform; the presenter calls each one through the
     * nullable view, so calls made with no view attached have no effect.
     */
    interface View : BaseView {
        fun showEmpty(emptyState: ApplicationsEmptyState)
        fun showNotLoggedEmptyState()
        fun showLoading()
        fun hideLoading()
        fun hideEmptyState()
        fun showItems(items: List<ApplicationListItemUiModel>)
        fun showLoadingMore()
        fun hideLoadingMore()
        fun showLoadingError()
        fun showEmptyLoadingError()
        fun openLogin()
        fun openApplicationDetail(applicationDetailParams: ApplicationDetailParams)
        fun updateOptions(
            showHiddenApplications: Boolean,
            showDownloadSearchJobCertificate: Boolean
        )

        fun openHiddenApplications()
        fun showOfferSearchError()
        fun openOfferSearch(listingParams: SearchListingParams.ByParameters)
        fun showOfferDetail(offerDetailParams: OfferDetailParams)
        fun openUrl(url: String)
        fun showAppliedFeedback()
    }

    companion object {
        /**
         * Custom referers placed in the search filter configuration: one for opening offers and
         * one for the search started from this list.
         */
        private val OfferRefererForOffer = OfferReferer.Custom("offer-myapplications-list")
        private val OfferRefererForSearch = OfferReferer.Custom("search-myapplications-list")
    }
}
