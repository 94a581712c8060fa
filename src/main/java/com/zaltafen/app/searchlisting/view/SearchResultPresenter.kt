/*
 * Runs a paged job-offer search screen. It builds a query from the navigation params, fetches
 * pages through the search use case, merges them into searchResult and pushes list models, titles,
 * filter badges and alert setup to the View. A search starts in onInit or after a filter, order,
 * alert or login change: each resets to the first page, clears searchResult, shows loading and
 * calls loadOffers. loadOffers hands each page to onPageReceived, which copies the server's echoed
 * query into queryOffer, the filter state and the order state before rendering. Scrolling calls
 * onMoreResultsRequested, which is gated by isLoading and isFinished, and favourites are changed
 * in the UI first and reverted if the call fails.
 */
package com.zaltafen.app.searchlisting.view

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.zaltafen.advertising.saitama.AdvertisingProvider
import com.zaltafen.alerts.domain.model.AlertSearchId
import com.zaltafen.alerts.ui.navigation.AlertSalaryParam
import com.zaltafen.alerts.ui.navigation.AlertSalaryRangeParam
import com.zaltafen.alerts.ui.navigation.AlertSinceDateParam
import com.zaltafen.alerts.ui.navigation.CreateAlertByJobListingParams
import com.zaltafen.app.offer.view.OfferDetailParams
import com.zaltafen.app.offer.view.OfferDetailResultParams
import com.zaltafen.app.offers.view.mapper.OfferDetailParamsMapper
import com.zaltafen.app.searchlisting.view.mapper.SearchResultsListUiModelMapper
import com.zaltafen.app.searchlisting.view.mapper.SearchResultsPageTitleMapper
import com.zaltafen.app.searchlisting.view.model.SearchResultsListUiModel
import com.zaltafen.app.searchlisting.view.navigation.FiltersNavigationMapper
import com.zaltafen.app.searchlisting.view.navigation.SearchListingParams
import com.zaltafen.app.searchlisting.view.navigation.SearchParamsAction
import com.zaltafen.app.tagging.sealed.AdImpressionCollected
import com.zaltafen.app.tagging.sealed.CompanyDetailClicked
import com.zaltafen.app.tagging.sealed.FilterClicked
import com.zaltafen.app.tagging.sealed.OfferResultListLoaded
import com.zaltafen.app.tagging.sealed.OfferResultListViewed
import com.zaltafen.app.tagging.sealed.OrderClicked
import com.zaltafen.app.tagging.sealed.getCompanyType
import com.zaltafen.app.tagging.sealed.getJobBoardType
import com.zaltafen.app.tagging.sealed.getRecommenderType
import com.zaltafen.app.tagging.sealed.getTrackingId
import com.zaltafen.app.tagging.sealed.getTrackingListType
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.PageType
import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.domain.QueryPage
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.base.session.Session
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.campaign.domain.model.CampaignLogoExtraData
import com.zaltafen.campaign.domain.usecase.TrackClickCampaignLogoUseCase
import com.zaltafen.campaign.domain.usecase.TrackShowCampaignLogoUseCase
import com.zaltafen.favourite.domain.FavoriteStateChangeException
import com.zaltafen.favourite.domain.SetOfferAsFavoriteUseCase
import com.zaltafen.favourite.domain.SetOfferAsNoFavoriteUseCase
import com.zaltafen.favourite.domain.events.AdFavourited
import com.zaltafen.favourite.domain.events.AdUnfavourited
import com.zaltafen.filters.ui.navigation.FilterParam
import com.zaltafen.filters.ui.navigation.SalaryFilterParam
import com.zaltafen.filters.ui.navigation.SinceDateParam
import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel
import com.zaltafen.offerlist.ui.model.CompanyItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListLegacyItemUiModel
import com.zaltafen.offerlist.ui.model.SingleLogoItemUiModel
import com.zaltafen.searchlisting.data.mapper.FilterSalaryPeriodApiMapper
import com.zaltafen.searchlisting.domain.model.FilterSalaryPeriod
import com.zaltafen.searchlisting.domain.model.FilterSinceDate
import com.zaltafen.searchlisting.domain.model.FilterTypeLegacy
import com.zaltafen.searchlisting.domain.model.QueryOffer
import com.zaltafen.searchlisting.domain.model.SearchCompany
import com.zaltafen.searchlisting.domain.model.SearchId
import com.zaltafen.searchlisting.domain.model.SearchResultsListSection
import com.zaltafen.searchlisting.domain.model.plus
import com.zaltafen.searchlisting.domain.model.SearchType
import com.zaltafen.searchlisting.domain.model.SelectedFacet
import com.zaltafen.searchlisting.domain.model.SelectedSalary
import com.zaltafen.searchlisting.domain.usecase.SearchOffersUseCase
import com.zaltafen.searchorder.domain.model.SearchResultOrderType
import com.zaltafen.searchorder.ui.OrderState

/**
 * Holds the state of one listing screen. The public entry points that change state or call
 * suspending code run their work inside launch, while the navigation-only handlers call the View
 * directly.
 */
class SearchResultPresenter(
    view: View,
    internal val searchParams: SearchListingParams,
    private val searchOffersUseCase: SearchOffersUseCase,
    private val searchResultsListUiModelMapper: SearchResultsListUiModelMapper,
    private val eventTracker: EventTracker,
    private val session: Session,
    private val setOfferAsFavoriteUseCase: SetOfferAsFavoriteUseCase,
    private val setOfferAsNoFavoriteUseCase: SetOfferAsNoFavoriteUseCase,
    private val offerDetailParamsMapper: OfferDetailParamsMapper,
    private val searchResultsPageTitleMapper: SearchResultsPageTitleMapper,
    private val trackShowCampaignLogoUseCase: TrackShowCampaignLogoUseCase,
    private val trackClickCampaignLogoUseCase: TrackClickCampaignLogoUseCase,
    private val salaryPeriodApiMapper: FilterSalaryPeriodApiMapper,
    private val sdrnFactory: SDRNFactory,
    private val advertisingProvider: AdvertisingProvider,
    private val filtersNavigationMapper: FiltersNavigationMapper
) : BasePresenter<View, SearchListingParams>(view) {

    /**
     * Pages merged so far. Null means no page has arrived for the current query, and updateView
     * then shows loading mode.
     */
    internal var searchResult: SearchResultsListSection? = null
        private set
    /**
     * Page most recently requested. FIRST_PAGE marks a new list, and it gates the first-page-only
     * load tracking and alert setup.
     */
    private var currentQueryPage = QueryPage.FIRST_PAGE
        private set
    /**
     * Starts from the constructor params. searchParams is a constructor property, so it is already
     * set when this initializer calls buildQueryOffer. After each page, the server's id, keyword,
     * facets, salary and since-date replace the local ones.
     */
    internal var queryOffer: QueryOffer = buildQueryOffer()
        private set

    /**
     * Data-layer map of the last page received. onStart pushes it again so the advertising
     * segmentation is restored when the screen comes back.
     */
    private var advertisingSegmentation: Map<String, String>? = null
    private val currentFiltersState = FiltersState()
    private var currentOrderState = OrderState()
    /**
     * Logos already reported as shown. It lives as long as the presenter and relies on the
     * equality of CampaignLogoUiModel to skip repeats.
     */
    private val shownCampaignLogos = mutableSetOf<CampaignLogoUiModel>()
    /**
     * Set when a page comes back with no items, which stops onMoreResultsRequested from asking for
     * more.
     */
    private var isFinished = false
    private var isLoading = false
    /**
     * True while the first page of a new list is being shown. The mapper receives it, and it is
     * cleared after the list is rendered once.
     */
    private var isNewList = false
    private var companies = listOf<SearchCompany>()
    /**
     * One-shot navigation action. setupAlert clears it the first time it handles a DeleteAlert, so
     * later reloads do not pass the searchId again.
     */
    private var action: SearchParamsAction? = searchParams.action

    fun onInit() {
        launch {
            // Start the search from a clean presenter state
            searchResult = null
            currentQueryPage = QueryPage.FIRST_PAGE
            // Seeds the filter state from the initial query so the badges reflect the incoming
            // filters before any response arrives.
            currentFiltersState.apply {
                selectedSalary = queryOffer.salaryFilter
                selectedSinceDate = queryOffer.selectedSinceDate
                selectedFacets = queryOffer.selectedFacets
            }
            currentOrderState = currentOrderState.copy(
                currentOrderType = queryOffer.order
            )
            view?.setLoadingMode()
            // A ByRecentSearchId query carries only an id, since-date, order and referrer, so its
            // title and badges wait for the first page to echo the full query.
            if (queryOffer.searchType == SearchType.ByParameters) {
                updatePageTitle()
                updateBadges()
            }
            loadOffers()
        }
    }

    /**
     * Maps each params variant to a QueryOffer. ByParameters keeps its keyword, job titles, facets
     * and salary, and its optional searchId. ByRecentSearchId keeps only the id, since-date, order
     * and referrer and leaves every other field at its default.
     */
    internal fun buildQueryOffer(searchParams: SearchListingParams = this.searchParams): QueryOffer = when (searchParams) {
        is SearchListingParams.ByParameters -> QueryOffer(
            id = searchParams.searchId?.let(::SearchId),
            keyword = searchParams.keyword,
            normalizedJobTitleIds = searchParams.jobTitleIds,
            order = searchParams.order.searchResultOrderType,
            selectedFacets = searchParams.selectedFacets.map {
                // Each map entry becomes one SelectedFacet whose key and value are copied as they
                // are, in the map's iteration order.
                SelectedFacet(it.key, it.value)
            },
            salaryFilter = searchParams.salary?.toSelectedSalary(),
            selectedSinceDate = searchParams.sinceDate.filterSinceDate,
            zonaTracy = OfferReferer.from(searchParams.referrer),
            searchType = SearchType.ByParameters
        )
        is SearchListingParams.ByRecentSearchId -> QueryOffer(
            id = SearchId(searchParams.recentSearchId),
            selectedSinceDate = searchParams.sinceDate.filterSinceDate,
            order = searchParams.order.searchResultOrderType,
            zonaTracy = OfferReferer.from(searchParams.referrer),
            searchType = SearchType.ByRecentSearchId
        )
    }

    /**
     * Reloads the current page with the current query, for example after loadOffers has shown the
     * network-error empty mode.
     */
    fun onRetryClicked() {
        launch {
            loadOffers()
        }
    }

    override fun onStart() {
        launch {
            // Restores the segmentation saved from the last loaded page. It is null before the
            // first page arrives.
            advertisingProvider.updateSegmentation(advertisingSegmentation)

            val salaryFilter = queryOffer.salaryFilter
            val period = salaryFilter?.period?.let { salaryPeriodApiMapper.mapPeriod(it) }
            // Only the Province facet feeds dimension3. For example, values ["a","b"] become "a,
            // b" through joinToString's default separator, and without a province facet it is "".
            val facet = queryOffer.selectedFacets.firstOrNull {
                it.facetKey == FilterTypeLegacy.Province.key
            }?.facetValueKeys ?: listOf()
            // With no salary filter, dimension4 is 0 and period is empty.
            eventTracker.track(
                OfferResultListViewed(
                    query = queryOffer.keyword.orEmpty(),
                    dimension3 = facet.joinToString(),
                    dimension4 = salaryFilter?.value ?: 0,
                    period = period.orEmpty(),
                    sinceDate = queryOffer.selectedSinceDate,
                    isNormalized = queryOffer.isNormalized,
                    zonaTracy = queryOffer.zonaTracy
                )
            )
        }
    }

    fun onMoreResultsRequested() {
        launch {
            // Ignores the request while a page is loading, after an empty page, or once the last
            // page is reached. For example, with totalPages 3 and page 3 already loaded, it
            // returns at once.
            if (isLoading || isFinished || currentQueryPage.page >= (searchResult?.totalPages ?: 0)) return@launch

            val previousQueryPage = currentQueryPage
            currentQueryPage += 1
            // Set before rendering so the mapper receives isLoadingAnotherPage = true and can show
            // the loading state for the next page.
            isLoading = true
            updateView()
            try {
                loadOffers()
            } catch (exception: ApiRuntimeControlledException) {
                currentQueryPage = previousQueryPage
                isLoading = false
                updateView()
                throw exception
            }
        }
    }

    fun onOfferFavoriteClicked(offerId: String) {
        launch {
            // An unknown offerId finds nothing and the click is ignored.
            val offerItem = searchResult?.findOffer(offerId)

            offerItem?.let {
                // A logged-out user is sent to login with the offer id instead of having the
                // favourite changed.
                if (session.isLoggedIn()) {
                    setOfferFavoriteStatus(it.id, !it.isFavorite)
                } else {
                    view?.openLoginForFavorite(it.id)
                }
            }
        }
    }

    fun onOfferSelected(offerId: String) {
        launch {
            searchResult?.let { existingQueryResult ->
                existingQueryResult.findPositionAndOfferById(offerId)?.let { (position, offerItem) ->
                    val offerDetailParams = offerDetailParamsMapper.toDetailParams(offerItem, position, queryOffer.isNormalized)
                    view?.showOfferDetail(offerDetailParams, position)
                    // The read mark changes only the local copy. Nothing is re-rendered here, so
                    // it shows on the next updateView, for example after onOfferDetailResult.
                    searchResult = searchResult?.updateOffer(offerId) { it.copy(isRead = true) }
                }
            }
        }
    }

    fun onCampaignLogoClicked(campaignLogoUiModel: CampaignLogoUiModel) {
        launch {
            eventTracker.track(
                CompanyDetailClicked(
                    clickType = CompanyDetailClicked.ClickType.LOGO_INTERIOR,
                    pageType = PageType.LIST
                )
            )
            // Both logo handlers send a CompanyDetailClicked event first and then share
            // onLogoClicked. They differ only in the click type and in that the single-logo item
            // wraps its ad.
            onLogoClicked(campaignLogoUiModel)
        }
    }

    fun onSingleLogoClicked(singleLogoItemUiModel: SingleLogoItemUiModel) {
        launch {
            eventTracker.track(
                CompanyDetailClicked(
                    clickType = CompanyDetailClicked.ClickType.LOGO_HOME,
                    pageType = PageType.LIST
                )
            )
            onLogoClicked(singleLogoItemUiModel.ad)
        }
    }

    private suspend fun onLogoClicked(campaignLogoUiModel: CampaignLogoUiModel) {
        val companyUrl = campaignLogoUiModel.companyUrl
        trackClickCampaignLogo(campaignLogoUiModel)
        val companyId = campaignLogoUiModel.companyId
        // A known company id opens the company profile together with its SDRN; otherwise the
        // company URL opens the microsite.
        if (companyId != null) {
            view?.openCompanyProfile(companyId, sdrnFactory.companySDRN(companyId))
        } else {
            view?.openCompanyMicrosite(companyUrl)
        }
    }

    private suspend fun trackClickCampaignLogo(campaignLogo: CampaignLogoUiModel) {
        val extraData = CampaignLogoExtraData(keywords = campaignLogo.keywords)
        // The logo's locationName is reported as the ad id and its name as the campaign id, in
        // both click and show tracking.
        trackClickCampaignLogoUseCase.trackClick(
            adId = campaignLogo.locationName,
            campaignId = campaignLogo.name,
            extraData = extraData
        )
    }

    fun onCampaignLogoItemsShown(campaignLogos: List<CampaignLogoUiModel>) {
        launch {
            campaignLogos
                .filterIsInstance<CampaignLogoUiModel>()
                .forEach { trackShowCampaignLogo(it) }
        }
    }

    private suspend fun trackShowCampaignLogo(campaignLogo: CampaignLogoUiModel) {
        // Logos already in the set are not reported again. A logo is added only after trackShow
        // returns, so if that call throws, the logo stays eligible to be reported later.
        if (shownCampaignLogos.contains(campaignLogo).not()) {
            val extraData = CampaignLogoExtraData(keywords = campaignLogo.keywords)
            trackShowCampaignLogoUseCase.trackShow(
                adId = campaignLogo.locationName,
                campaignId = campaignLogo.name,
                extraData = extraData
            )
            shownCampaignLogos.add(campaignLogo)
        }
    }

    fun onOfferDetailResult(resultData: OfferDetailResultParams) {
        launch {
            // Applies the updater built from the detail result to that one offer, re-renders, and
            // then shows the applied feedback only if the user applied.
            searchResult = searchResult?.updateOffer(
                offerId = resultData.offerId,
                offerUpdater = offerResultToOfferUpdater(resultData)
            )

            updateView()

            if (resultData.hasApplied) {
                view?.showAppliedFeedback()
            }
        }
    }

    private suspend fun loadOffers() {
        try {
            isLoading = true
            // Decided before the request, so onPageReceived and updateView know whether this page
            // starts a new list.
            isNewList = currentQueryPage == QueryPage.FIRST_PAGE
            val page = searchOffersUseCase.search(queryOffer, currentQueryPage)
            // The first page of a new list pushes its segmentation at once; every page also stores
            // it for onStart.
            if (isNewList) {
                advertisingProvider.updateSegmentation(page.offerDataLayer.asMap)
            }
            advertisingSegmentation = page.offerDataLayer.asMap
            onPageReceived(page)
        } catch (exception: ApiRuntimeControlledException) {
            // If nothing is listed yet, the failure turns into the network-error empty mode and is
            // not rethrown. If items are already shown, it is rethrown so the caller
            // (onMoreResultsRequested) can roll back its paging state.
            if (searchResult?.items.isNullOrEmpty()) {
                view?.setNetworkErrorEmptyMode()
            } else {
                throw exception
            }
        }
    }

    private suspend fun onPageReceived(currentSearchResult: SearchResultsListSection) {
        // Runs before the state updates. It reads currentQueryPage, which still holds the page
        // just fetched, to decide whether to send the first-page load event.
        trackScreen(currentSearchResult)

        isLoading = false
        isFinished = currentSearchResult.items.isEmpty()
        // Combines the new page with the pages already held through the imported plus operator.
        searchResult += currentSearchResult

        companies = currentSearchResult.companies

        // The query, filter and order state are synced before rendering so the title, badges and
        // selectors match the server's view of the search.
        updateQueryOffer(currentSearchResult)
        updateFiltersState(currentSearchResult)
        updateOrderState(currentSearchResult)

        updateView()

        // Runs last so the alert is built from the queryOffer that was just updated.
        setupAlert(currentSearchResult)
    }

    private fun updateQueryOffer(result: SearchResultsListSection) {
        // Only the server-echoed fields are replaced. Order, job-title ids, referrer and search
        // type keep their local values.
        queryOffer = queryOffer.copy(
            id = result.queryOffer.id,
            keyword = result.queryOffer.keyword,
            selectedFacets = result.queryOffer.selectedFacets,
            salaryFilter = result.queryOffer.salaryFilter,
            selectedSinceDate = result.queryOffer.selectedSinceDate
        )
    }

    private fun updateFiltersState(result: SearchResultsListSection) {
        currentFiltersState.apply {
            selectedFacets = result.queryOffer.selectedFacets
            selectedSalary = result.queryOffer.salaryFilter
            selectedSinceDate = result.queryOffer.selectedSinceDate
            // The available facets shown in the filter screen come from each page, so they follow
            // the latest response.
            availableFacets = result.facets
        }
    }

    private fun updateOrderState(section: SearchResultsListSection) {
        // The order state is replaced as a whole. Relevance is offered only when the response
        // lists it among the available sorting methods.
        currentOrderState = OrderState(
            currentOrderType = section.sortBy,
            isRelevanceAvailable = section.availableSortingMethods.contains(SearchResultOrderType.Relevance)
        )
    }

    private fun trackScreen(result: SearchResultsListSection) {
        // The load event is sent once per new list, never for later pages.
        if (currentQueryPage == QueryPage.FIRST_PAGE) {
            eventTracker.track(
                OfferResultListLoaded(
                    totalResults = result.totalResults,
                    totalCompanies = result.companies.size,
                    sortMethod = result.sortBy,
                    searchVersion = result.searchVersion,
                    activeExperiments = result.metadata?.activeExperiments
                )
            )
        }
    }

    private suspend fun setOfferFavoriteStatus(offerId: String, isFavorite: Boolean) {
        // The change is applied locally and rendered before the request, so the heart toggles at
        // once.
        updateFavoriteStatus(offerId, isFavorite)

        updateView()

        // The favourite and unfavourite events are tracked only after the use case returns without
        // throwing.
        try {
            if (isFavorite) {
                setOfferAsFavoriteUseCase.setOfferAsFavorite(offerId)
                eventTracker.track(AdFavourited())
            } else {
                setOfferAsNoFavoriteUseCase.setOfferAsNoFavorite(offerId)
                eventTracker.track(AdUnfavourited())
            }
        } catch (e: FavoriteStateChangeException) {
            updateFavoriteStatus(offerId, !isFavorite)
            view?.showFavoriteError()
            updateView()
        }
    }

    private fun updateFavoriteStatus(offerId: String, isFavorite: Boolean) {
        searchResult = searchResult?.updateOffer(offerId) { it.copy(isFavorite = isFavorite) }
    }

    internal suspend fun updateView() {
        // Title and badges are refreshed on every render, including while loading.
        updatePageTitle()
        updateBadges()

        val currentSearchResult = searchResult

        if (currentSearchResult == null) {
            view?.setLoadingMode()
        } else {
            val currentSearchResultUiModel = searchResultsListUiModelMapper.toUiModel(
                    currentSearchResult = currentSearchResult,
                    isLoadingAnotherPage = isLoading,
                    isNewList = isNewList,
                    queryPage = currentQueryPage
            )

            // Empty mode needs both no items and no companies. For example, 0 offers with 2
            // companies still renders the list.
            if (currentSearchResultUiModel.items.isEmpty() && currentSearchResult.companies.isEmpty()) {
                view?.setEmptyMode()
            } else {
                announceAccessibility(currentSearchResult)
                view?.setListMode(currentSearchResultUiModel)
                // Cleared after the first list render, so later renders of the same search, such
                // as a favourite toggle, are not treated as a new list.
                isNewList = false
            }
        }
    }

    private fun updateBadges() {
        if (currentFiltersState.isAnyFilterActive()) {
            // The badge shows the number of selected filters as counted by FiltersState.
            view?.showFiltersAppliedBadge(currentFiltersState.selectedCount())
        } else {
            view?.removeFiltersAppliedBadge()
        }
    }

    private suspend fun updatePageTitle() {
        val pageTitle = searchResultsPageTitleMapper.getPageTitle(queryOffer)
        view?.setScreenTitle(pageTitle)
    }

    private fun setupAlert(currentSearchResult: SearchResultsListSection) {
        // The alert is set up only when the first page of a search arrives.
        if (currentQueryPage != QueryPage.FIRST_PAGE) {
            return
        }

        val action = this.action
        val searchId = if (action is SearchParamsAction.DeleteAlert) {
            // A DeleteAlert action is consumed here, even if the early return below then skips the
            // alert setup.
            this.action = null

            action.searchId
        } else {
            null
        }

        // Prefers the result's idSearch, then the id in the echoed query. If neither exists, no
        // alert is set up.
        val id = currentSearchResult.idSearch?.id ?: currentSearchResult.queryOffer.id?.id ?: return

        val filters = mapAlertFilters()
        val eligibleForAutomaticAlertCreation = currentSearchResult.isEligibleForAutomaticAlertCreation
        view?.setupAlert(CreateAlertByJobListingParams(
            alertSearchId = id,
            keyword = currentSearchResult.queryOffer.keyword.orEmpty(),
            jobTitleIds = currentSearchResult.queryOffer.normalizedJobTitleIds.orEmpty(),
            filters = filters,
            salary = mapAlertSalaryParam(currentSearchResult.queryOffer),
            sinceDate = mapAlertSinceDateParam(currentSearchResult.queryOffer),
            eligibleForAutomaticAlertCreation = eligibleForAutomaticAlertCreation,
            omnidesk = currentSearchResult.queryOffer.zonaTracy?.zone,
            searchId = searchId
        ))
    }

    /**
     * Builds a map from facet key to value keys. If a facet key appears twice, the last entry
     * wins, because that is how associateBy behaves.
     */
    private fun mapAlertFilters() = queryOffer.selectedFacets.associateBy(
        { it.facetKey },
        { it.facetValueKeys }
    )

    /**
     * With no salary filter the result is null. Otherwise the period maps one-to-one to the
     * matching alert range.
     */
    private fun mapAlertSalaryParam(offer: QueryOffer) = offer.salaryFilter?.let {
        val range = when (it.period) {
            FilterSalaryPeriod.YEAR -> AlertSalaryRangeParam.YEAR
            FilterSalaryPeriod.MONTH -> AlertSalaryRangeParam.MONTH
            FilterSalaryPeriod.HOUR -> AlertSalaryRangeParam.HOUR
        }

        AlertSalaryParam(it.value, range)
    }

    /**
     * The when is exhaustive over FilterSinceDate, so adding a value there forces a new branch
     * here.
     */
    private fun mapAlertSinceDateParam(offer: QueryOffer) = when (offer.selectedSinceDate) {
        FilterSinceDate.Last15Days -> AlertSinceDateParam.Last15Days
        FilterSinceDate.Last7Days -> AlertSinceDateParam.Last7Days
        FilterSinceDate.Last24Hours -> AlertSinceDateParam.Last24Hours
        FilterSinceDate.AllResults -> AlertSinceDateParam.AllResults
    }

    private suspend fun announceAccessibility(currentSearchResult: SearchResultsListSection) {
        // The announced text is built from the total result count only.
        val accessibilityText = searchResultsListUiModelMapper.toAccessibilityTitle(currentSearchResult.totalResults)
        view?.shoutSearchResultAccessibilityEvent(accessibilityText)
    }

    fun onLoggedInFromAlert() {
        // Reloads from the first page. Because searchResult is cleared, loadOffers does not
        // rethrow API failures here, so the login notice follows once loading has finished or has
        // shown the error state.
        launch {
            currentQueryPage = QueryPage.FIRST_PAGE
            searchResult = null

            view?.setLoadingMode()

            loadOffers()
            view?.notifyCreateAlertFromLogin()
        }
    }

    /**
     * Runs without launch, because it only tracks the click and opens the selector with the
     * current order state.
     */
    fun onOrderClicked() {
        eventTracker.track(OrderClicked())
        view?.openOrderSelectorScreen(currentOrderState)
    }

    fun onFilterRequested() {
        eventTracker.track(FilterClicked())
        view?.openFiltersSelectorScreen(queryOffer.keyword.orEmpty(), currentFiltersState)
    }

    fun onOrderChanged() {
        launch {
            currentQueryPage = QueryPage.FIRST_PAGE
            // Resets the query order to None before reloading. Since updateQueryOffer does not
            // copy the order, queryOffer keeps None, while the order actually applied arrives in
            // sortBy through updateOrderState.
            queryOffer = queryOffer.copy(order = SearchResultOrderType.None)
            searchResult = null

            view?.setLoadingMode()

            loadOffers()
        }
    }

    fun onFilterParamsChanged(
        filterParamList: List<FilterParam>,
        salaryParam: SalaryFilterParam?,
        sinceDateParam: SinceDateParam
    ) {
        launch {
            // Converts the filter screen's navigation params to domain values. onFilterChanged
            // then starts its own launch.
            val selectedFacets = filtersNavigationMapper.mapFilterParamToFacets(filterParamList)
            val selectedSalary = filtersNavigationMapper.mapSalaryParamToSalary(salaryParam)
            val selectedSinceDate = filtersNavigationMapper.mapSinceDateParamToSinceDate(sinceDateParam)

            onFilterChanged(selectedFacets, selectedSalary, selectedSinceDate)
        }
    }

    fun onFilterChanged(
        selectedFacets: List<SelectedFacet>,
        selectedSalary: SelectedSalary?,
        selectedSinceDate: FilterSinceDate
    ) {
        launch {
            // A change in facets or salary counts as a new search. A change in since-date alone
            // keeps the current referrer and search type.
            val facetsOrSalaryChanged = currentFiltersState.selectedFacets != selectedFacets ||
                    currentFiltersState.selectedSalary != selectedSalary

            // If nothing changed, no reload happens.
            if (facetsOrSalaryChanged || currentFiltersState.selectedSinceDate != selectedSinceDate) {
                // For example, changing only the since-date of a ByRecentSearchId search keeps
                // that type, while adding a facet switches it to ByParameters with the SearchNew
                // referrer.
                val newReferer: OfferReferer? = if (facetsOrSalaryChanged) OfferReferer.SearchNew else queryOffer.zonaTracy
                val newSearchType: SearchType = if (facetsOrSalaryChanged) SearchType.ByParameters else queryOffer.searchType

                currentFiltersState.apply {
                    this.selectedFacets = selectedFacets
                    this.selectedSalary = selectedSalary
                    this.selectedSinceDate = selectedSinceDate
                }

                currentQueryPage = QueryPage.FIRST_PAGE
                queryOffer = queryOffer.copy(
                    selectedFacets = selectedFacets,
                    salaryFilter = selectedSalary,
                    selectedSinceDate = selectedSinceDate,
                    zonaTracy = newReferer,
                    searchType = newSearchType
                )
                searchResult = null

                view?.setLoadingMode()

                // Title and badges are refreshed from the new query before the request, so they
                // update while loading.
                updatePageTitle()
                updateBadges()
                loadOffers()
            }
        }
    }

    fun onNewSearchRequested() {
        view?.openNewSearch()
    }

    fun onImpressionsCollected(impressedItems: List<ItemImpression<OfferListLegacyItemUiModel>>) {
        // Sends one event for the whole batch, reporting each item's transformed position and its
        // tracking attributes.
        eventTracker.track(
            AdImpressionCollected(
                impressedItems.map { impression ->
                    AdImpressionCollected.Impression(
                        position = impression.transformedPosition,
                        trackingId = impression.item.getTrackingId(),
                        listType = impression.item.getTrackingListType(),
                        jobBoardType = impression.item.getJobBoardType(),
                        companyType = impression.item.getCompanyType(),
                        recommenderType = impression.item.getRecommenderType()
                    )
                }
            )
        )
    }

    fun onCompanyClicked(company: CompanyItemUiModel) {
        eventTracker.track(CompanyDetailClicked(
            clickType = CompanyDetailClicked.ClickType.SEARCH_BANNER,
            pageType = PageType.LIST
        ))
        // The company id is built from the company code inside the item's SDRN, and the same SDRN
        // is passed along.
        view?.openCompanyProfile(CompanyId.Plus(company.sdrn.companyCode), company.sdrn)
    }

    fun onHeaderActionClick() {
        view?.showOmnibusLegalNotice()
    }

    fun onAlertChangedSearch(alertSearchId: AlertSearchId) {
        launch {
            // Only the search id is replaced. Keyword, filters and order stay as they are in
            // queryOffer.
            queryOffer = queryOffer.copy(id = SearchId(alertSearchId.id))
            currentQueryPage = QueryPage.FIRST_PAGE
            searchResult = null

            view?.setLoadingMode()

            loadOffers()
        }
    }

    /**
     * The screen contract the presenter calls through the nullable view, so every call is skipped
     * when no view is attached.
     */
    interface View : BaseView {
        fun openLoginForFavorite(offerId: String)
        fun showOfferDetail(
            offerDetailParams: OfferDetailParams,
            position: Int
        )
        fun showAppliedFeedback()
        fun showFavoriteError()
        fun openOrderSelectorScreen(currentOrderState: OrderState)
        fun openFiltersSelectorScreen(query: String, currentFiltersState: FiltersState)
        fun removeFiltersAppliedBadge()
        fun showFiltersAppliedBadge(number: Int)
        fun shoutSearchResultAccessibilityEvent(accessibilityText: String)
        fun openNewSearch()
        fun setLoadingMode()
        fun setListMode(searchResult: SearchResultsListUiModel)
        fun setEmptyMode()
        fun setNetworkErrorEmptyMode()
        fun setScreenTitle(pageTitle: String)
        fun notifyCreateAlertFromLogin()
        fun setupAlert(params: CreateAlertByJobListingParams)
        fun openCompanyProfile(companyId: CompanyId, companySDRN: CompanySDRN)
        fun openCompanyMicrosite(url: String)
        fun showOmnibusLegalNotice()
    }
}
