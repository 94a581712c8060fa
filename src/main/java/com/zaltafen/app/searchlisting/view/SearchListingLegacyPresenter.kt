/*
 * Runs the legacy job-search results screen: the presenter turns the screen's params into a
 * QueryOffer, asks SearchOffersLegacyUseCase for one page at a time and pushes the combined
 * results to a View as loading, empty, error or list modes. Each page the server returns is echoed
 * back into queryOffer, the filter state and the order state, so later requests, badges, title and
 * the alert setup follow what the server actually applied. Filter, order, alert and login events
 * reset the page to the first, clear searchResult and reload. Favourites, the read flag and the
 * applied flag are changed on the held result and redrawn, and analytics and campaign-logo
 * tracking go through EventTracker and the logo use cases.
 */
package com.zaltafen.app.searchlisting.view

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.zaltafen.advertising.saitama.AdvertisingProvider
import com.zaltafen.alerts.ui.navigation.CreateAlertByJobListingParams
import com.zaltafen.app.aggregatorofferdetail.view.AggregatorOfferDetailParams
import com.zaltafen.app.aggregatorofferdetail.view.AggregatorOfferDetailParamsMapper
import com.zaltafen.app.offers.view.mapper.OfferDetailLegacyParamsMapper
import com.zaltafen.app.searchlisting.view.mapper.SearchResultsListUiModelMapper
import com.zaltafen.app.searchlisting.view.mapper.SearchResultsPageTitleMapper
import com.zaltafen.app.searchlisting.view.model.SearchResultsListUiModel
import com.zaltafen.app.searchlisting.view.navigation.FiltersNavigationMapper
import com.zaltafen.app.tagging.sealed.FilterClicked
import com.zaltafen.app.tagging.sealed.OrderClicked
import com.zaltafen.app.tagging.sealed.getCompanyType
import com.zaltafen.app.tagging.sealed.getJobBoardType
import com.zaltafen.app.tagging.sealed.getRecommenderType
import com.zaltafen.app.tagging.sealed.getReferer
import com.zaltafen.app.tagging.sealed.getTrackingId
import com.zaltafen.app.tagging.sealed.getTrackingListType
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.PageType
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
import com.zaltafen.company.domain.model.Company
import com.zaltafen.favourite.domain.FavoriteStateChangeException
import com.zaltafen.favourite.domain.SetOfferAsFavoriteUseCase
import com.zaltafen.favourite.domain.SetOfferAsNoFavoriteUseCase
import com.zaltafen.favourite.domain.events.AdFavourited
import com.zaltafen.favourite.domain.events.AdUnfavourited
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.FilterTypeLegacy
import com.zaltafen.filters.domain.model.toFilterType
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.filters.ui.navigation.FilterParam
import com.zaltafen.filters.ui.navigation.SalaryFilterParam
import com.zaltafen.offer.navigation.OfferDetailParams
import com.zaltafen.offer.navigation.OfferDetailResultParams
import com.zaltafen.offerlist.ui.events.AdImpressionCollected
import com.zaltafen.offerlist.ui.events.CompanyDetailClicked
import com.zaltafen.offerlist.ui.model.AggregatorOfferItemUiModel
import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel
import com.zaltafen.offerlist.ui.model.OfferItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListLegacyItemUiModel
import com.zaltafen.offerlist.ui.model.SingleLogoItemUiModel
import com.zaltafen.search.domain.model.SearchId
import com.zaltafen.searchlisting.data.mapper.FilterSalaryPeriodApiMapper
import com.zaltafen.searchlisting.domain.model.QueryOffer
import com.zaltafen.searchlisting.domain.model.SearchResultsListSectionLegacy
import com.zaltafen.searchlisting.domain.model.plus
import com.zaltafen.searchlisting.domain.model.SearchType
import com.zaltafen.searchlisting.domain.model.SelectedFacet
import com.zaltafen.searchlisting.domain.model.SelectedSalary
import com.zaltafen.searchlisting.domain.usecase.SearchOffersLegacyUseCase
import com.zaltafen.searchlisting.ui.event.SearchBackHomeClicked
import com.zaltafen.searchlisting.ui.event.SearchListingLoaded
import com.zaltafen.searchlisting.ui.event.SearchListingViewed
import com.zaltafen.searchlisting.ui.event.SearchMoreInfoClicked
import com.zaltafen.searchlisting.ui.model.FiltersState
import com.zaltafen.searchlisting.ui.model.SearchListingParams
import com.zaltafen.searchlisting.ui.model.SearchParamsAction
import com.zaltafen.searchorder.domain.model.SearchResultOrderType
import com.zaltafen.searchorder.ui.OrderState

/**
 * Holds all listing state in plain fields and mutates it only inside launch blocks or from
 * synchronous view callbacks. The field initializers below run in order, so buildQueryOffer can
 * use filtersNavigationMapper, a constructor property that is set before them.
 */
class SearchListingLegacyPresenter internal constructor(
    view: View,
    internal val searchParams: SearchListingParams,
    private val searchOffersUseCase: SearchOffersLegacyUseCase,
    private val searchResultsListUiModelMapper: SearchResultsListUiModelMapper,
    private val eventTracker: EventTracker,
    private val session: Session,
    private val setOfferAsFavoriteUseCase: SetOfferAsFavoriteUseCase,
    private val setOfferAsNoFavoriteUseCase: SetOfferAsNoFavoriteUseCase,
    private val offerDetailLegacyParamsMapper: OfferDetailLegacyParamsMapper,
    private val searchResultsPageTitleMapper: SearchResultsPageTitleMapper,
    private val trackShowCampaignLogoUseCase: TrackShowCampaignLogoUseCase,
    private val trackClickCampaignLogoUseCase: TrackClickCampaignLogoUseCase,
    private val salaryPeriodApiMapper: FilterSalaryPeriodApiMapper,
    private val sdrnFactory: SDRNFactory,
    private val advertisingProvider: AdvertisingProvider,
    internal val filtersNavigationMapper: FiltersNavigationMapper,
    private val aggregatorOfferDetailParamsMapper: AggregatorOfferDetailParamsMapper
) : BasePresenter<SearchListingLegacyPresenter.View, SearchListingParams>(view) {

    /**
     * Null until the first page arrives; onStart hands the last stored value back to the
     * advertising provider when the screen becomes visible again.
     */
    private var advertisingSegmentation: Map<String, String>? = null

    /**
     * Set when a page comes back with no items, after which onMoreResultsRequested stops asking
     * for more.
     */
    private var isFinished = false
    private var isLoading = false
    /**
     * True while a first-page response is being drawn; passed to the UI mapper and cleared once a
     * non-empty list has been shown.
     */
    private var isNewList = false
    private var currentQueryPage: QueryPage = QueryPage.FIRST_PAGE
    /**
     * A single mutable instance for the presenter's lifetime; the same object is handed to the
     * filters screen, so its fields are updated in place rather than replaced.
     */
    private val currentFiltersState: FiltersState = FiltersState()
    private var currentOrderState: OrderState = OrderState()
    /**
     * Remembers logos already reported as shown, compared by equality; nothing in this class
     * clears it, so a logo is tracked at most once per presenter.
     */
    private val shownCampaignLogos: MutableSet<CampaignLogoUiModel> = mutableSetOf()
    /**
     * Pending one-shot action from the params; setupAlert consumes a DeleteAlert and sets this
     * back to null.
     */
    private var action: SearchParamsAction? = searchParams.action
    internal var queryOffer: QueryOffer = buildQueryOffer()
    /**
     * Accumulated result of every page loaded since the last reset; null means nothing is loaded
     * yet, and updateView shows loading mode in that case.
     */
    internal var searchResult: SearchResultsListSectionLegacy? = null
    private var companies: List<Company> = emptyList()

    /**
     * Restores the filter and order state from queryOffer before the first load. Only a
     * ByParameters search already knows its keyword and facets, so only then are title and badges
     * drawn before the request; for id-based searches they wait for the server echo.
     */
    fun onInit() {
        launch {
            searchResult = null
            currentQueryPage = QueryPage.FIRST_PAGE
            currentFiltersState.selectedSalary = queryOffer.salaryFilter
            currentFiltersState.selectedSinceDate = queryOffer.selectedSinceDate
            currentFiltersState.selectedFacets = queryOffer.selectedFacets
            currentOrderState = currentOrderState.copy(selectedOrder = queryOffer.order)
            view?.setLoadingMode()
            if(queryOffer.searchType == SearchType.ByParameters){
                updatePageTitle()
                updateBadges()
            }
            loadOffers()
        }
    }

    /**
     * ByRecentSearchId and ByAlertId carry only id, order and referrer, and the rest comes from the
     * server echo in updateQueryOffer. An AI prompt is searched as the keyword.
     */
    internal fun buildQueryOffer(params: SearchListingParams = searchParams): QueryOffer = when (params) {
        is SearchListingParams.ByAlertId -> QueryOffer(
            id = SearchId(params.alertId),
            order = params.order.searchResultOrderType,
            zonaTracy = OfferReferer.from(params.referrer),
            searchType = SearchType.ByRecentSearchId,
            selectedSinceDate = params.sinceDate
        )
        is SearchListingParams.BySearchWithAi -> QueryOffer(
            keyword = params.prompt,
            order = params.order.searchResultOrderType,
            zonaTracy = OfferReferer.from(params.referrer),
            searchType = SearchType.ByParameters,
            selectedSinceDate = params.sinceDate
        )
        is SearchListingParams.ByParameters -> {
            // Facets are keyed by the mapper's key for each filter type, and the salary is carried
            // only when the params contain one.
            QueryOffer(
                keyword = params.filters.keyword,
                normalizedJobTitleIds = params.filters.autocompleteJobTitleIds,
                order = params.order.searchResultOrderType,
                selectedFacets = params.filters.filters.map { SelectedFacet(
                    filtersNavigationMapper.mapFilterTypeToKey(it.type),
                    it.values
                ) },
                zonaTracy = OfferReferer.from(params.referrer),
                salaryFilter = params.filters.salary?.let{ SelectedSalary(it.value, it.range) },
                searchType = SearchType.ByParameters,
                selectedSinceDate = params.sinceDate
            )
        }
        is SearchListingParams.ByRecentSearchId -> {
            QueryOffer(
                id = SearchId(params.recentSearchId),
                order = params.order.searchResultOrderType,
                zonaTracy = OfferReferer.from(params.referrer),
                searchType = SearchType.ByRecentSearchId,
                selectedSinceDate = params.sinceDate
            )
        }
    }

    /**
     * Retries from whatever page currentQueryPage holds; after an initial failure that is still
     * the first page.
     */
    fun onRetryClicked() {
        launch {
            loadOffers()
        }
    }

    /**
     * Runs on every start, so the screen-viewed event and advertising segmentation are re-sent
     * each time the screen returns to the foreground.
     */
    override fun onStart() {
        launch {
            advertisingProvider.updateSegmentation(advertisingSegmentation)
            eventTracker.track(SearchListingViewed(queryOffer.isNormalized, queryOffer.keyword.orEmpty(), PageType.LIST.id))
        }
    }

    /**
     * Guards against a second request while one is in flight, after the last empty page and past
     * the known total. Example: with totalPages 3 and the current page at 3, nothing happens; at
     * page 2 the page is moved on and loaded. Before any result, totalPages counts as 0, so no
     * request is made.
     */
    fun onMoreResultsRequested() {
        launch {
            if (isLoading || isFinished) {
                return@launch
            }

            if (currentQueryPage.page >= (searchResult?.totalPages ?: 0)) {
                return@launch
            }

            // The page is advanced before loading; updateView runs with isLoading true so the list
            // can show its loading footer. A failed page is given back before its error goes on.
            val previousQueryPage = currentQueryPage
            currentQueryPage = currentQueryPage.plus(1)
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

    /**
     * Unknown ids are ignored. A logged-in user toggles the current flag; otherwise the login
     * screen is opened with the offer id so the favourite can be retried afterwards.
     */
    fun onOfferFavoriteClicked(offerId: String) {
        launch {
            val offer = searchResult?.findOffer(offerId) ?: return@launch
            if (session.isLoggedIn()) {
                setOfferFavoriteStatus(offer.id, !offer.isFavorite)
            } else {
                view?.openLoginForFavorite(offer.id)
            }
        }
    }

    /**
     * The offer is marked read in the held result after navigation, but the list is not redrawn
     * here; the next updateView shows the read state.
     */
    fun onOfferSelected(offerId: String) {
        launch {
            val (position, offer) = searchResult?.findPositionAndOfferById(offerId) ?: return@launch
            val offerDetailParams = offerDetailLegacyParamsMapper.toDetailParams(offer, queryOffer.isNormalized)
            view?.showOfferDetail(offerDetailParams, position)
            searchResult = searchResult?.updateOffer(offerId) { it.copy(isRead = true) }
        }
    }

    /**
     * Aggregator offers are looked up separately from the site's own offers and open their own
     * detail screen.
     */
    fun onAggregatorOfferSelected(aggregatorOffer: AggregatorOfferItemUiModel) {
        launch {
            val offer = searchResult?.findAggregatorOffer(aggregatorOffer.id) ?: return@launch
            view?.navigateToAggregatorOfferDetail(aggregatorOfferDetailParamsMapper.toDetailParams(offer))
        }
    }

    /**
     * Both logo entry points record which kind of logo was clicked before sharing the same click
     * tracking and navigation.
     */
    fun onCampaignLogoClicked(campaignLogoUiModel: CampaignLogoUiModel) {
        launch {
            eventTracker.track(
                CompanyDetailClicked(
                    CompanyDetailClicked.ClickType.LOGO_INTERIOR,
                    PageType.LIST
                )
            )

            onLogoClicked(campaignLogoUiModel)
        }
    }

    fun onSingleLogoClicked(singleLogoItemUiModel: SingleLogoItemUiModel) {
        launch {
            eventTracker.track(
                CompanyDetailClicked(
                    CompanyDetailClicked.ClickType.LOGO_HOME,
                    PageType.LIST
                )
            )
            onLogoClicked(singleLogoItemUiModel.ad)
        }
    }

    /**
     * The click is tracked before navigating. A logo with a company id opens the in-app company
     * profile through its SDRN; one without it falls back to the external company URL.
     */
    private suspend fun onLogoClicked(campaignLogoUiModel: CampaignLogoUiModel) {
        val url = campaignLogoUiModel.companyUrl
        trackClickCampaignLogo(campaignLogoUiModel)
        val companyId = campaignLogoUiModel.companyId
        if (companyId != null) {
            view?.openCompanyProfile(sdrnFactory.companySDRN(companyId))
        } else {
            view?.openCompanyUrl(url)
        }
    }

    private suspend fun trackClickCampaignLogo(campaignLogo: CampaignLogoUiModel) {
        val extraData = CampaignLogoExtraData(
            segmentation = campaignLogo.keywords,
        )
        trackClickCampaignLogoUseCase.trackClick(
            location = campaignLogo.locationName,
            name = campaignLogo.name,
            campaignLogoExtraData = extraData
        )
    }

    /**
     * Called with every logo the view reports as visible; duplicates are filtered in
     * trackShowCampaignLogo, so repeated scrolling does not re-send them.
     */
    fun onCampaignLogoItemsShown(campaignLogos: List<CampaignLogoUiModel>) {
        launch {
            campaignLogos.forEach {
                trackShowCampaignLogo(it)
            }
        }
    }

    /**
     * The logo is added to the shown set only after trackShow returns, so if that call throws, the
     * logo is tried again the next time it appears.
     */
    private suspend fun trackShowCampaignLogo(campaignLogo: CampaignLogoUiModel) {
        if (!shownCampaignLogos.contains(campaignLogo)) {
            val extraData = CampaignLogoExtraData(
                segmentation = campaignLogo.keywords
            )

            trackShowCampaignLogoUseCase.trackShow(
                location = campaignLogo.locationName,
                name = campaignLogo.name,
                campaignLogoExtraData = extraData
            )
            shownCampaignLogos.add(campaignLogo)
        }
    }

    fun onOfferDetailResult(resultData: OfferDetailResultParams) {
        launch {
            // The detail screen reports the offer it applied to and the one whose favourite it
            // changed (it saved that change itself); the list copy takes both.
            val appliedOfferId = resultData.appliedOfferId
            if (appliedOfferId != null) {
                searchResult = searchResult?.updateOffer(appliedOfferId) { it.copy(hasApplied = true) }
                view?.showAppliedFeedback()
            }
            val favoriteId = resultData.favoriteId
            if (favoriteId != null) {
                searchResult = searchResult?.updateOffer(favoriteId) { it.copy(isFavorite = resultData.isFavorite) }
            }
            // Redraws even when the result reported neither an applied nor a favourite change.
            updateView()
        }
    }

    /**
     * Sets isLoading and resets it only on success; on ApiRuntimeControlledException isLoading
     * stays true here, and onMoreResultsRequested resets it when it passes the error on.
     */
    private suspend fun loadOffers() {
        try {
            isLoading = true
            isNewList = currentQueryPage == QueryPage.FIRST_PAGE
            val searchPageResult = searchOffersUseCase.search(queryOffer, currentQueryPage)
            if (isNewList) {
                advertisingProvider.updateSegmentation(searchPageResult.offerDataLayer.asMap)
            }
            advertisingSegmentation = searchPageResult.offerDataLayer.asMap
            onPageReceived(searchPageResult)
        } catch (e: ApiRuntimeControlledException) {
            val currentResult = searchResult
            if (currentResult?.items?.isNotEmpty() == true) {
                // Results are already shown, so the error is passed on instead of showing the error screen
                throw e
            }

            view?.setNetworkErrorEmptyMode()
        }
    }

    /**
     * Tracking runs first, while currentQueryPage still tells whether this is the first page. The
     * new page is joined onto searchResult with the imported plus operator, then the server's
     * echoed query replaces local query, filter and order state before the view and the alert are
     * set up.
     */
    private suspend fun onPageReceived(searchPageResult: SearchResultsListSectionLegacy) {
        trackScreen(searchPageResult)
        isLoading = false
        // A page with no items marks the list as finished even if totalPages suggests more.
        isFinished = searchPageResult.items.isEmpty()
        searchResult = searchResult + searchPageResult
        companies = searchPageResult.companies
        updateQueryOffer(searchPageResult)
        updateFiltersState(searchPageResult)
        updateOrderState(searchPageResult)
        updateView()
        setupAlert(searchPageResult)
    }

    /**
     * Builds the prefill for a new search form from the current query; the province is the first
     * value of the first province facet, or null if there is none.
     */
    fun getSearchFormParams(): SearchFormParams {
        val provinceId = queryOffer.selectedFacets.firstOrNull {
            it.facetKey == FilterTypeLegacy.Province.key
        }?.facetValueKeys ?: emptyList()

        return SearchFormParams(queryOffer.keyword, queryOffer.normalizedJobTitleIds, provinceId.firstOrNull())
    }

    /**
     * Takes the server's view of id, keyword, facets, salary and date; order, referrer, search
     * type and normalized job title ids are kept from the local query.
     */
    private fun updateQueryOffer(result: SearchResultsListSectionLegacy) {
        queryOffer = queryOffer.copy(
            id = result.queryOffer.id,
            keyword = result.queryOffer.keyword,
            selectedFacets = result.queryOffer.selectedFacets,
            salaryFilter = result.queryOffer.salaryFilter,
            selectedSinceDate = result.queryOffer.selectedSinceDate

        )
    }

    /**
     * Also stores the facets the server offers, which the filters screen reads from the shared
     * state object.
     */
    private fun updateFiltersState(result: SearchResultsListSectionLegacy) {
        currentFiltersState.selectedFacets = result.queryOffer.selectedFacets
        currentFiltersState.selectedSalary = result.queryOffer.salaryFilter
        currentFiltersState.selectedSinceDate = result.queryOffer.selectedSinceDate
        currentFiltersState.availableFacets = result.facets
    }

    /**
     * Relevance is offered as an option only when the server lists it among the available sorting
     * methods.
     */
    private fun updateOrderState(searchResultsListSection: SearchResultsListSectionLegacy) {
        currentOrderState = OrderState(
            searchResultsListSection.sortBy,
            searchResultsListSection.availableSortingMethods.contains(SearchResultOrderType.Relevance)
        )
    }

    /**
     * Only the first page produces a listing-loaded event; later pages of the same search are not
     * tracked here. Categories are the values of the first category facet, or an empty list.
     */
    private fun trackScreen(result: SearchResultsListSectionLegacy) {
        if (currentQueryPage == QueryPage.FIRST_PAGE) {
            val event = SearchListingLoaded(
                keyword = result.queryOffer.keyword.orEmpty(),
                resultsNumber = result.totalResults,
                companiesResultsNumber = result.companies.size,
                order = result.sortBy,
                radius = null,
                searchVersion = result.searchVersion,
                location = null,
                categories = result.queryOffer.selectedFacets.firstOrNull { it.facetKey == FilterTypeLegacy.Category.key }?.facetValueKeys.orEmpty(),
                activeExperiments = result.metadata?.activeExperiments
            )
            eventTracker.track(event)
        }
    }

    /**
     * Optimistic update: the flag is changed and drawn at once, then persisted. If the use case
     * throws FavoriteStateChangeException the flag is flipped back, an error is shown and the list
     * redrawn; the favourite event is tracked only on success.
     */
    private suspend fun setOfferFavoriteStatus(offerId: String, isFavorite: Boolean) {
        updateFavoriteStatus(offerId, isFavorite)
        updateView()

        try {
            if (isFavorite) {
                setOfferAsFavoriteUseCase.setOfferAsFavorite(offerId)
                eventTracker.track(AdFavourited())
            } else {
                setOfferAsNoFavoriteUseCase.setOfferAsNoFavorite(offerId)
                eventTracker.track(AdUnfavourited())
            }
        } catch (e: FavoriteStateChangeException) {
            // Rollback
            updateFavoriteStatus(offerId, !isFavorite)
            view?.showFavoriteError()
            updateView()
        }
    }

    /**
     * Offers not present in the held result leave it unchanged; a null searchResult stays null.
     */
    private fun updateFavoriteStatus(offerId: String, isFavorite: Boolean) {
        val updatedResults = searchResult?.updateOffer(offerId) { it.copy(isFavorite = isFavorite) }
        searchResult = updatedResults
    }

    /**
     * Title and badges are refreshed on every redraw. Example: no offer items and no companies
     * gives empty mode; no items but one or more companies still gives list mode, so company rows
     * can be shown alone.
     */
    private suspend fun updateView() {
        updatePageTitle()
        updateBadges()
        val currentSearchResult = searchResult ?: run {
            view?.setLoadingMode()
            return
        }
        val searchResultUiModel =
            searchResultsListUiModelMapper.toUiModel(currentSearchResult, isLoading, isNewList, currentQueryPage)
        if (searchResultUiModel.items.isEmpty() && currentSearchResult.companies.isEmpty()) {
            view?.setEmptyMode()
        } else {
            announceAccessibility(currentSearchResult)
            view?.setListMode(searchResultUiModel)
            // After the first list render, later redraws tell the mapper that this is no longer a
            // new list.
            isNewList = false
        }
    }

    /**
     * The badge shows the number of selected filters from the shared filter state, or is removed
     * when none are active.
     */
    private fun updateBadges() {
        if (currentFiltersState.isAnyFilterActive()) {
            val selectedFiltersCount = currentFiltersState.selectedCount()
            view?.showFiltersAppliedBadge(selectedFiltersCount)
        } else {
            view?.removeFiltersAppliedBadge()
        }
    }

    private suspend fun updatePageTitle() {
        val pageTitle = searchResultsPageTitleMapper.getPageTitle(queryOffer)
        view?.setScreenTitle(pageTitle)
    }

    /**
     * Runs only for first pages. A pending DeleteAlert id is read once and cleared, so a later
     * reload from the first page sends null for it. Keyword and job title ids come from the server
     * echo, while filters come from queryOffer, which updateQueryOffer has just refreshed.
     */
    private fun setupAlert(currentSearchResult: SearchResultsListSectionLegacy) {
        if (currentQueryPage != QueryPage.FIRST_PAGE) {
            return
        }
        val deleteAlertId: Long? = when(val value = action) {
            is SearchParamsAction.DeleteAlert -> value.alertId.also { action = null }
            else -> null
        }
        val createAlertParams = CreateAlertByJobListingParams(
            jobTitle = currentSearchResult.queryOffer.keyword.orEmpty(),
            jobTitleIds = currentSearchResult.queryOffer.normalizedJobTitleIds.orEmpty(),
            filters = mapAlertFiltersParams(),
            salary = mapAlertSalaryParam(currentSearchResult.queryOffer),
            isEligibleForAutomaticAlertCreation = currentSearchResult.isEligibleForAutomaticAlertCreation,
            deleteAlertAction = deleteAlertId
        )
        view?.setupAlert(createAlertParams)
    }

    /**
     * Empty value strings are dropped from each facet. If two facets share a key, or two keys map
     * to the same FilterType, associate and mapKeys keep the last one. Example: a facet whose
     * values are "28" and "" becomes a single "28".
     */
    private fun mapAlertFiltersParams(): Map<FilterType, List<String>> = queryOffer.selectedFacets.associate { facet ->
        facet.facetKey to facet.facetValueKeys.filter { it.isNotEmpty() }
    }.mapKeys { (facetKey, _) -> facetKey.toFilterType() }

    /**
     * Salary period from the query is passed as the alert's range; no salary filter gives null.
     */
    private fun mapAlertSalaryParam(offer: QueryOffer): SalaryFilterParam? {
        return offer.salaryFilter?.let { SalaryFilterParam(value = it.value, range = it.period) }
    }

    /**
     * Announces the total result count for accessibility services on each list render.
     */
    private suspend fun announceAccessibility(currentSearchResult: SearchResultsListSectionLegacy) {
        val accessibilityTitle = searchResultsListUiModelMapper.toAccessibilityTitle(currentSearchResult.totalResults)
        view?.shoutSearchResultAccessibilityEvent(accessibilityTitle)
    }

    /**
     * The alert is reported created only after the list has been reloaded from the first page.
     */
    fun onLoggedInFromAlert() {
        // Clearing searchResult first means a failing request shows the network error screen in
        // loadOffers instead of passing the exception on.
        launch {
            currentQueryPage = QueryPage.FIRST_PAGE
            searchResult = null
            view?.setLoadingMode()
            loadOffers()
            view?.notifyCreateAlertFromLogin()
        }
    }

    /**
     * Opens the order picker with the last order state derived from the server.
     */
    fun onOrderClicked() {
        eventTracker.track(OrderClicked())
        view?.openOrderSelectorScreen(currentOrderState)
    }

    fun onFilterRequested() {
        eventTracker.track(FilterClicked())
        view?.openFiltersSelectorScreen(
            query = queryOffer.keyword.orEmpty(),
            autocompleteJobTitleIds = queryOffer.normalizedJobTitleIds,
            currentFiltersState = currentFiltersState
        )
    }

    /**
     * The query's order is set to None and the list reloads from the first page with no previous
     * results.
     */
    fun onOrderChanged() {
        launch {
            currentQueryPage = QueryPage.FIRST_PAGE
            queryOffer = queryOffer.copy(order = SearchResultOrderType.None)
            searchResult = null

            view?.setLoadingMode()
            loadOffers()
        }
    }

    /**
     * Converts the filter screen's navigation params into domain facets and salary, then applies
     * them through onFilterChanged.
     */
    fun onFilterParamsChanged(
        filterParamList: List<FilterParam>,
        salaryParam: SalaryFilterParam?,
        sinceDateFilter: SinceDateFilter,
    ) {
        launch {
            val filters= filtersNavigationMapper.mapFilterParamToFacets(filterParamList)
            val salary = filtersNavigationMapper.mapSalaryParamToSalary(salaryParam)
            onFilterChanged(filters, salary, sinceDateFilter)
        }
    }

    /**
     * Nothing reloads if facets, salary and date all equal the current state. Example: only the
     * publication date changed, so the referrer and search type are kept; any facet or salary
     * change turns the search into a new ByParameters search with the SearchNew referrer.
     */
    fun onFilterChanged(
        selectedFacets: List<SelectedFacet>,
        selectedSalary: SelectedSalary?,
        selectedSinceDate: SinceDateFilter
    ) {
        launch {
            val filterHasChanged = !(currentFiltersState.selectedFacets == selectedFacets && currentFiltersState.selectedSalary == selectedSalary)
            val publicationDateHasChanged = currentFiltersState.selectedSinceDate != selectedSinceDate
            if(!filterHasChanged && !publicationDateHasChanged){
                return@launch
            }
            // A changed facet or salary means an id-based search no longer matches, so the query
            // becomes parameter-based.
            val referer = if (filterHasChanged) OfferReferer.SearchNew else queryOffer.zonaTracy
            val searchType = if (filterHasChanged) SearchType.ByParameters else queryOffer.searchType
            currentFiltersState.selectedFacets = selectedFacets
            currentFiltersState.selectedSalary = selectedSalary
            currentFiltersState.selectedSinceDate = selectedSinceDate
            currentQueryPage = QueryPage.FIRST_PAGE
            queryOffer = queryOffer.copy(
                selectedFacets = selectedFacets,
                salaryFilter = selectedSalary,
                zonaTracy = referer,
                searchType = searchType,
                selectedSinceDate = selectedSinceDate
            )
            searchResult = null

            view?.setLoadingMode()
            updatePageTitle()
            updateBadges()
            loadOffers()
        }
    }

    /**
     * Navigation only; no state is changed or tracked.
     */
    fun onNewSearchRequested(){
        view?.openNewSearch()
    }

    /**
     * An event is sent even when no item passes the filter, carrying an empty impression list.
     */
    fun onImpressionsCollected(impressedItems: List<ItemImpression<OfferListLegacyItemUiModel>>) {
        // Only the site's own offers are reported; the rows of other job boards carry no tracking data.
        val impressions = impressedItems.filter { it.item is OfferItemUiModel }.map {
            AdImpressionCollected.Impression(
                position = it.transformedPosition,
                adId = it.item.getTrackingId(),
                listType = it.item.getTrackingListType(),
                jobBoard = it.item.getJobBoardType(),
                company = it.item.getCompanyType(),
                recommender = it.item.getRecommenderType(),
                offerOrigin = it.item.getReferer()
            )
        }
        eventTracker.track(AdImpressionCollected(impressions))
    }

    fun onHeaderActionClick() {
        eventTracker.track(SearchMoreInfoClicked())
        view?.showOmnibusLegalNotice()
    }

    /**
     * Builds a parameter-based query from the alert's title, job title ids, filters and salary and
     * drops the search id, so the search is no longer tied to a stored search.
     */
    fun onAlertChangedSearch(alertParams: CreateAlertByJobListingParams) {
        launch {
            // Date and order stay those of the current search; the alert changes title and filters.
            val updatedQueryOffer = queryOffer.copy(
                id = null,
                keyword = alertParams.jobTitle,
                normalizedJobTitleIds = alertParams.jobTitleIds,
                selectedFacets = alertParams.filters.map { (type, values) ->
                    SelectedFacet(filtersNavigationMapper.mapFilterTypeToKey(type), values)
                },
                salaryFilter = filtersNavigationMapper.mapSalaryParamToSalary(alertParams.salary),
                selectedSinceDate = queryOffer.selectedSinceDate,
                zonaTracy = OfferReferer.SearchNew,
                searchType = SearchType.ByParameters
            )
            // Data-class equality over the whole query; if the alert produced the same query,
            // nothing reloads and any pending delete action is left as it was.
            val changed = queryOffer != updatedQueryOffer
            if (changed) {
                queryOffer = updatedQueryOffer
                currentQueryPage = QueryPage.FIRST_PAGE
                currentFiltersState.selectedFacets = queryOffer.selectedFacets
                currentFiltersState.selectedSalary = queryOffer.salaryFilter
                currentFiltersState.selectedSinceDate = queryOffer.selectedSinceDate
                currentOrderState = currentOrderState.copy(selectedOrder = queryOffer.order)
                // The alert's delete request becomes the new one-shot action, picked up by
                // setupAlert on the first page of the reload.
                action = alertParams.deleteAlertAction?.let(SearchParamsAction::DeleteAlert)
                searchResult = null
                view?.setLoadingMode()
                updatePageTitle()
                loadOffers()
            }
        }
    }

    fun onBackClicked() {
        eventTracker.track(SearchBackHomeClicked())
        view?.openHome()
    }

    /**
     * Prefill values for a new search form, produced by getSearchFormParams.
     */
    data class SearchFormParams(
        val keyword: String?,
        val normalizedJobTitleIds: List<String>?,
        val provinceId: String?
    )

    /**
     * Screen contract the presenter drives; every call is made through the nullable view
     * reference, so calls made after the view is gone are skipped.
     */
    interface View : BaseView {
        fun setLoadingMode()
        fun setEmptyMode()
        fun setNetworkErrorEmptyMode()
        fun setListMode(searchResult: SearchResultsListUiModel)
        fun openHome()
        fun openOrderSelectorScreen(currentOrderState: OrderState)
        fun openFiltersSelectorScreen(
            query: String,
            autocompleteJobTitleIds: List<String>?,
            currentFiltersState: FiltersState
        )

        fun showFiltersAppliedBadge(number: Int)
        fun removeFiltersAppliedBadge()
        fun openLoginForFavorite(offerId: String)
        fun showOfferDetail(offerDetailParams: OfferDetailParams, position: Int)
        fun navigateToAggregatorOfferDetail(params: AggregatorOfferDetailParams)
        fun openCompanyUrl(url: String)
        fun showAppliedFeedback()
        fun setScreenTitle(pageTitle: String)
        fun shoutSearchResultAccessibilityEvent(accessibilityText: String)
        fun setupAlert(params: CreateAlertByJobListingParams)
        fun openCompanyProfile(companySDRN: CompanySDRN)
        fun showFavoriteError()
        fun notifyCreateAlertFromLogin()
        fun openNewSearch()
        fun showOmnibusLegalNotice()
    }
}
