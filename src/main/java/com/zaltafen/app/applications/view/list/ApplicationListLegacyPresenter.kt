/*
 * Drives a paged list of the user's job applications, showing either only visible or only hidden
 * ones depending on params, with a block of recommended offers added to the first visible page.
 * Work runs in coroutines started with launch; loadApplications appends each fetched page to
 * items, and every later change (recommendation edits, a pending hide or show, a removal)
 * re-renders through onItemsLoaded. That method filters out pending ids, maps applications and
 * recommendations to UI models and pushes them to the view. The presenter's fields hold all shared
 * state and are read on every re-render. onResume resets paging; onLoadMoreRequested then
 * continues from the page that the last successful response reported.
 */
package com.zaltafen.app.applications.view.list

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.google.android.gms.common.api.ApiException
import com.zaltafen.app.applications.domain.model.Application
import com.zaltafen.app.applications.domain.model.ApplicationsPage
import com.zaltafen.app.applications.domain.model.ApplicationsVisibility
import com.zaltafen.app.applications.domain.usecase.ObtainApplicationsLegacyUseCase
import com.zaltafen.app.applications.domain.usecase.SetApplicationVisibilityLegacyUseCase
import com.zaltafen.app.offers.view.mapper.OfferDetailLegacyParamsMapper
import com.zaltafen.app.tagging.sealed.getCompanyType
import com.zaltafen.app.tagging.sealed.getJobBoardType
import com.zaltafen.app.tagging.sealed.getRecommenderType
import com.zaltafen.app.tagging.sealed.getTrackingId
import com.zaltafen.applications.domain.offer.ApplicationSearchOffersParams
import com.zaltafen.applications.domain.offer.ObtainSearchParamsByApplicationOfferUseCase
import com.zaltafen.applications.domain.offer.SearchParamsFiltersConfiguration
import com.zaltafen.applications.ui.ApplicationHideClicked
import com.zaltafen.applications.ui.ApplicationShowClicked
import com.zaltafen.applications.ui.MyApplicationListRecommendedOffersClicked
import com.zaltafen.applications.ui.MyApplicationsListLoaded
import com.zaltafen.applications.ui.MyApplicationsListViewed
import com.zaltafen.applications.ui.MyApplicationsViewMoreOffersClicked
import com.zaltafen.applications.ui.navigation.ApplicationDetailLegacyParams
import com.zaltafen.applications.ui.navigation.ApplicationDetailParamsPreview
import com.zaltafen.applications.ui.navigation.ApplicationListVisibilityParam
import com.zaltafen.base.analytics.EventTracker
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
import com.zaltafen.offer.navigation.OfferDetailParams
import com.zaltafen.offer.ui.model.OfferDetailResultParams
import com.zaltafen.offerlist.domain.OfferListItem
import com.zaltafen.offerlist.ui.events.AdImpressionCollected
import com.zaltafen.offerlist.ui.events.ListType
import com.zaltafen.offerlist.ui.model.OfferItemUiModel
import com.zaltafen.recommendations.domain.ObtainRecommendationsUseCase
import com.zaltafen.recommendations.domain.RecommendedOffersZone
import timber.log.Timber

/**
 * The view goes to BasePresenter, which exposes it as the nullable view property used below;
 * params fixes the visibility mode for the presenter's whole life.
 */
class ApplicationListLegacyPresenter internal constructor(
    view: View,
    private val params: ApplicationListVisibilityParam,
    private val session: Session,
    private val eventTracker: EventTracker,
    private val obtainApplicationsLegacyUseCase: ObtainApplicationsLegacyUseCase,
    private val obtainRecommendationsUseCase: ObtainRecommendationsUseCase,
    private val setApplicationVisibilityLegacyUseCase: SetApplicationVisibilityLegacyUseCase,
    private val setOfferAsFavoriteUseCase: SetOfferAsFavoriteUseCase,
    private val setOfferAsNoFavoriteUseCase: SetOfferAsNoFavoriteUseCase,
    private val obtainSearchParamsByApplicationOfferUseCase: ObtainSearchParamsByApplicationOfferUseCase,
    private val applicationsLegacyPageViewMapper: ApplicationsLegacyPageViewMapper,
    private val offerDetailLegacyParamsMapper: OfferDetailLegacyParamsMapper
) : BasePresenter<ApplicationListLegacyPresenter.View, ApplicationListVisibilityParam>(view) {

    /**
     * Guards loadApplications against overlapping loads; it is cleared on both success and failure
     * so later loads can run.
     */
    private var isLoading: Boolean = false
    /**
     * Holds the page reported by the last successful response, not the page requested; load more
     * asks for the one after it.
     */
    private var currentPage: QueryPage = QueryPage.FIRST_PAGE
    /**
     * Starts false, so onLoadMoreRequested does nothing until a loaded page reports more results.
     */
    private var hasMore = false

    /**
     * Every loaded page appended in order; this is the source list that each re-render filters and
     * maps.
     */
    internal var items: List<Application> = emptyList()
    /**
     * Null until a first visible page loads. While it is null, the offer handlers' map calls keep
     * it null and change nothing, and the mapper receives an empty list instead.
     */
    internal var recommendations: List<OfferListItem.OfferItem>? = null

    // Ids hidden from the list while their visibility change is pending
    private val removedItems = mutableSetOf<String>()

    /**
     * The viewed event is tracked on every resume. Logged-out users get the not-logged state and
     * nothing loads; otherwise paging restarts at page one with items cleared, so the reload
     * replaces the list instead of appending to it.
     */
    override fun onResume() {
        launch {
            eventTracker.track(MyApplicationsListViewed())

            if (!session.isLoggedIn()) {
                view?.hideEmptyState()
                view?.showNotLoggedEmptyState()
                return@launch
            }

            currentPage = QueryPage.FIRST_PAGE
            items = emptyList()
            loadApplications()
        }
    }

    /**
     * Defaults to currentPage, which is what the retry handler relies on by calling it with no
     * argument.
     */
    private suspend fun loadApplications(page: QueryPage = currentPage) {
        // A request that arrives while another load is running is dropped, not queued.
        if (isLoading) return
        isLoading = true

        showLoading(page)

        // Recommendations are fetched only after a successful first page in visible mode and are
        // awaited before rendering, so the first render already includes them. Example: page 1
        // visible succeeds and recommendations are set; page 2 leaves the existing recommendations
        // in place.
        val applicationsPage =
            if (shouldLoadRecommendations(page.page)) {
                loadApplicationsPage(page)
                    .also { either ->
                        if (either is Either.Right) {
                            recommendations = loadRecommendations()
                        }
                    }
            } else {
                loadApplicationsPage(page)
            }

        // On failure items stay untouched, so pages already shown remain on screen.
        when (applicationsPage) {
            is Either.Left -> {
                onLoadError()
                isLoading = false
            }
            is Either.Right -> {
                // Order matters: items must be updated before onItemsLoaded renders them, and the
                // spinner is hidden only once the rows are shown.
                updateDataFromApplicationsPage(applicationsPage.right)
                onItemsLoaded(items)
                updateLoadings(page)
                isLoading = false
            }
        }
    }

    /**
     * Picks which indicator to hide the same way showLoading picked which one to show.
     */
    private fun updateLoadings(page: QueryPage) {
        if (page == QueryPage.FIRST_PAGE) {
            view?.hideLoading()
        } else {
            view?.hideLoadingMore()
        }
    }

    private fun updateDataFromApplicationsPage(applicationsPage: ApplicationsPage) {
        hasMore = applicationsPage.hasMore
        currentPage = applicationsPage.currentPage
        // Appends without removing duplicates.
        items = items.plus(applicationsPage.applications)
    }

    /**
     * A failed recommendations call becomes an empty list, so the applications page still renders
     * without the block.
     */
    private suspend fun loadRecommendations(): List<OfferListItem.OfferItem> {
        return when (
            val offerListPage = obtainRecommendationsUseCase.obtainRecommendations(
                RecommendedOffersZone.ApplicationList
            )
        ) {
            is Either.Left -> emptyList()
            is Either.Right -> offerListPage.right.offers
        }
    }

    /**
     * Turns exceptions thrown by the use case into Left, so loadApplications branches on the
     * result instead of catching.
     */
    private suspend fun loadApplicationsPage(page: QueryPage): Either<Throwable, ApplicationsPage> {
        return try {
            Either.Right(
                obtainApplicationsLegacyUseCase.obtainApplications(
                    page,
                    getLoadVisibility()
                )
            )
        } catch (exception: Throwable) {
            Either.Left(exception)
        }
    }

    /**
     * The parameter shadows the currentPage field and compares the raw page number with 1.
     */
    private fun shouldLoadRecommendations(currentPage: Int): Boolean {
        return currentPage == 1 && params.visibilityStatus == ApplicationListVisibilityParam.Status.VISIBLE
    }

    private fun showLoading(page: QueryPage) {
        view?.hideEmptyState()

        if (page == QueryPage.FIRST_PAGE) view?.showLoading()
        else view?.showLoadingMore()
    }

    /**
     * Both indicators are hidden because either may be showing. The full-screen error appears only
     * when nothing has loaded yet; otherwise the inline error keeps the existing rows.
     */
    private fun onLoadError() {
        view?.hideLoading()
        view?.hideLoadingMore()
        if (items.isEmpty()) view?.showEmptyLoadingError()
        else view?.showLoadingError()
    }

    /**
     * The single render path that every state change calls. Ids in removedItems are filtered out
     * first, so an application whose hide or show is pending disappears at once. Because
     * trackLoaded runs here, the loaded event is also sent on every re-render, such as after a
     * favourite toggle.
     */
    internal suspend fun onItemsLoaded(applications: List<Application>) {
        val itemsToShow = applications.filterNot { it.applicationId in removedItems }
        val uiModels = applicationsLegacyPageViewMapper.map(
            applications = itemsToShow,
            recommendations = recommendations ?: emptyList(),
            visibility = getLoadVisibility()
        )

        view?.hideEmptyState()

        // The empty state appears only when the mapper returns no models at all, and its kind
        // follows the visibility mode.
        if (uiModels.isEmpty()) view?.showEmpty(getEmptyState())
        else view?.showItems(uiModels)

        trackLoaded(uiModels)
    }

    private fun trackLoaded(uiModels: List<ApplicationListItemUiModel>) {
        // Counts the offers in the first Recommendations model, or 0 when there is none; a block
        // of 5 offers reports 5.
        val visibleOffersSize = uiModels.filterIsInstance<ApplicationListItemUiModel.Recommendations>()
            .firstOrNull()
            ?.offers
            ?.size ?: 0

        val visibility = when (params.visibilityStatus) {
            ApplicationListVisibilityParam.Status.HIDDEN -> "hidden"
            ApplicationListVisibilityParam.Status.VISIBLE -> "visible"
        }

        eventTracker.track(
            MyApplicationsListLoaded(
                recommendations = visibleOffersSize,
                visibilityStatus = visibility
            )
        )
    }

    private fun getEmptyState(): ApplicationsEmptyState {
        return when (getLoadVisibility()) {
            ApplicationsVisibility.ONLY_HIDDEN -> ApplicationsEmptyState.HIDDEN_APPLICATIONS
            ApplicationsVisibility.ONLY_VISIBLE -> ApplicationsEmptyState.VISIBLE_APPLICATIONS
        }
    }

    /**
     * Opens the detail directly with no coroutine and no tracking, carrying preview fields taken
     * from the row.
     */
    fun onApplicationClick(application: ApplicationListItemUiModel.Application) {
        val params = ApplicationDetailLegacyParams(
            id = application.id,
            preview = ApplicationDetailParamsPreview(
                offerId = application.offerId,
                title = application.title,
                company = application.company,
                companyLogo = application.companyLogo
            )
        )

        view?.openApplicationDetail(params)
    }

    /**
     * Makes a hidden application visible. The list holds one visibility at a time, so the row
     * leaves this list once the change succeeds.
     */
    fun onApplicationShowClick(application: ApplicationListItemUiModel.Application) {
        launch {
            eventTracker.track(
                ApplicationShowClicked()
            )

            changeVisibilityStatus(application, ApplicationsVisibility.ONLY_VISIBLE)
        }
    }

    /**
     * Mirror of the show handler: the row is hidden and leaves the visible list.
     */
    fun onApplicationHideClick(application: ApplicationListItemUiModel.Application) {
        launch {
            eventTracker.track(
                ApplicationHideClicked()
            )

            changeVisibilityStatus(application, ApplicationsVisibility.ONLY_HIDDEN)
        }
    }

    fun onOpenOfferSearchClick(uiModel: ApplicationListItemUiModel.Application) {
        launch {
            eventTracker.track(MyApplicationsViewMoreOffersClicked())

            // Only province and salary are used to build the search; the two referers tag the
            // request and the resulting search.
            val configuration = SearchParamsFiltersConfiguration(
                province = true,
                city = false,
                studies = false,
                telework = false,
                salary = true,
                fakeOfferReferer = OfferReferer.ApplicationListSimilarOffersFakeOfferRequest,
                searchReferer = OfferReferer.ApplicationListSimilarOffers
            )

            when (val searchParams = obtainSearchParamsByApplicationOfferUseCase.obtainParams(uiModel.offerId, configuration)) {
                is Either.Left -> view?.showOfferSearchError()
                is Either.Right -> view?.openOfferSearch(searchParams.right)
            }
        }
    }

    /**
     * Marks the matching recommendation as read. Tracking and navigation run inside map, so they
     * happen only for the id that matches. The list is re-rendered even when recommendations is
     * null.
     */
    fun onOfferSelected(offerId: String) {
        launch {
            recommendations = recommendations?.map {
                if (it.id != offerId) it
                else {
                    eventTracker.track(MyApplicationListRecommendedOffersClicked())

                    val params = OfferDetailParams.WithId(it.id, it.metadata.referer, it.metadata.recommender)
                    view?.showOfferDetail(params)
                    it.copy(metadata = it.metadata.copy(isRead = true))
                }
            }

            onItemsLoaded(items)
        }
    }

    /**
     * Toggles from the current flag: isFavorite false calls setOfferAsFavorite, tracks
     * AdFavourited and returns a copy with true. An ApiException keeps that item unchanged; other
     * exceptions are not caught here.
     */
    fun onOfferFavoriteSelected(offerId: String) {
        launch {
            recommendations = recommendations?.map {
                if (it.id != offerId) it
                else try {
                    val addedToFavorites = !it.isFavorite
                    if (addedToFavorites) {
                        setOfferAsFavoriteUseCase.setOfferAsFavorite(it.id)
                        eventTracker.track(AdFavourited())
                    } else {
                        setOfferAsNoFavoriteUseCase.setOfferAsNoFavorite(it.id)
                        eventTracker.track(AdUnfavourited())
                    }

                    it.copy(isFavorite = !it.isFavorite)
                } catch (e: ApiException) {
                    Timber.e(e)
                    it
                }
            }

            onItemsLoaded(items)
        }
    }

    /**
     * The applied and favourite updates are independent and may both touch the same offer. Applied
     * feedback is shown even when recommendations is null. The favourite state is taken from
     * result.isFavorite rather than toggled.
     */
    fun onOfferDetailResult(result: OfferDetailResultParams) {
        launch {
            result.appliedOfferId?.let { appliedOfferId ->
                view?.showAppliedFeedback()

                recommendations = recommendations?.map {
                    if (it.id != appliedOfferId) it
                    else it.copy(metadata = it.metadata.copy(hasApplied = true))
                }
            }

            result.favoriteId?.let { favoriteId ->
                recommendations = recommendations?.map {
                    if (it.id != favoriteId) it
                    else it.copy(isFavorite = result.isFavorite)
                }
            }

            onItemsLoaded(items)
        }
    }

    /**
     * Optimistic change: the row is hidden as pending, the use case runs, then the row is removed
     * from items for good. Any Exception, including one thrown while rendering, restores the row.
     * Each step re-renders.
     */
    private suspend fun changeVisibilityStatus(
        application: ApplicationListItemUiModel.Application,
        status: ApplicationsVisibility
    ) {
        try {
            markAsRemoval(application)

            setApplicationVisibilityLegacyUseCase.setVisibility(application.id, status)

            commitApplicationRemoval(application)
        } catch (exception: Exception) {
            rollbackApplicationRemoved(application)
        }
    }

    /**
     * Adding the id makes the next render skip the row while the request is still running.
     */
    private suspend fun markAsRemoval(application: ApplicationListItemUiModel.Application) {
        removedItems.add(application.id)

        onItemsLoaded(items)
    }

    /**
     * Once the id leaves the pending set, the row stays gone only because
     * removeApplicationFromList drops it from items.
     */
    private suspend fun commitApplicationRemoval(application: ApplicationListItemUiModel.Application) {
        removedItems.remove(application.id)

        removeApplicationFromList(application.id)
    }

    /**
     * With the id no longer pending and items unchanged, the row reappears where it was.
     */
    private suspend fun rollbackApplicationRemoved(application: ApplicationListItemUiModel.Application) {
        removedItems.remove(application.id)

        onItemsLoaded(items)
    }

    /**
     * Matches applicationId against the same id stored in removedItems by the visibility handlers.
     */
    private suspend fun removeApplicationFromList(id: String) {
        items = items.filterNot {
            it.applicationId == id
        }
        onItemsLoaded(items)
    }

    /**
     * The hasMore check happens inside the coroutine; rapid scroll requests are also stopped by
     * the isLoading guard.
     */
    fun onLoadMoreRequested() {
        launch {
            if (hasMore) {
                // Example: the last response reported page 2, so this requests
                // currentPage.plus(1).
                loadApplications(currentPage.plus(1))
            }
        }
    }

    /**
     * Maps the screen param to the domain filter used by the request, the mapper and the empty
     * state.
     */
    private fun getLoadVisibility(): ApplicationsVisibility {
        return when (params.visibilityStatus) {
            ApplicationListVisibilityParam.Status.VISIBLE -> ApplicationsVisibility.ONLY_VISIBLE
            ApplicationListVisibilityParam.Status.HIDDEN -> ApplicationsVisibility.ONLY_HIDDEN
        }
    }

    /**
     * Screen contract; the presenter calls it only through the nullable view property, so calls
     * made after the view is gone have no effect.
     */
    interface View : BaseView {
        fun showLoading()

        fun showLoadingMore()

        fun showLoadingError()

        fun showEmpty(emptyState: ApplicationsEmptyState)

        fun showEmptyLoadingError()

        fun showItems(items: List<ApplicationListItemUiModel>)

        fun hideLoading()

        fun hideLoadingMore()

        fun hideEmptyState()

        fun openApplicationDetail(applicationDetailLegacyParams: ApplicationDetailLegacyParams)

        fun showAppliedFeedback()

        fun showNotLoggedEmptyState()

        fun openLogin()

        fun showOfferDetail(offerDetailParams: OfferDetailParams)

        fun openOfferSearch(params: ApplicationSearchOffersParams)

        fun showOfferSearchError()
    }

    fun onLoginRequested() {
        view?.openLogin()
    }

    /**
     * Retries with the default page, which is currentPage.
     */
    fun onEmptyErrorRetryClick() {
        launch {
            loadApplications()
        }
    }

    /**
     * Builds one tracking record per impression with the list type fixed; offerOrigin is null when
     * the item has no referer.
     */
    fun onImpressionsCollected(impressedItems: List<ItemImpression<OfferItemUiModel>>) {
        eventTracker.track(
            AdImpressionCollected(
                impressions = impressedItems.map {
                    AdImpressionCollected.Impression(
                        position = it.transformedPosition,
                        adId = it.item.getTrackingId(),
                        listType = ListType.MY_ZALTAFEN,
                        jobBoard = it.item.getJobBoardType(),
                        company = it.item.getCompanyType(),
                        recommender = it.item.getRecommenderType(),
                        offerOrigin = it.item.referer?.zone
                    )
                }
            )
        )
    }
}
