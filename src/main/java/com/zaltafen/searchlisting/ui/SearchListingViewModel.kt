/*
 * Drives a paginated job-offer search screen, where a single state flow of search queries is the
 * only trigger for network searches. Each new query emitted into that flow is collected, searched
 * and merged with earlier pages, then mapped to screen state. User actions such as filters, order,
 * radius, keyword and load-more never search directly; they only replace or adjust the current
 * query. A first-page query clears the accumulated pages. The very first successful result is kept
 * apart as a baseline for state mapping, radius fallback and search-bar prefill.
 */
package com.zaltafen.searchlisting.ui

import androidx.lifecycle.viewModelScope

import com.zaltafen.advertising.saitama.AdvertisingProvider
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.QueryPage
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.maps.ui.events.RadiusMapShown
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.model.OfferListSectionAction
import com.zaltafen.offerlist.ui.model.removeItemByKey
import com.zaltafen.offerlist.ui.screen.OfferListDelegate
import com.zaltafen.search.domain.DefaultRadiusUseCase
import com.zaltafen.search.domain.model.SearchQuery
import com.zaltafen.searchlisting.domain.model.SearchListingResult
import com.zaltafen.searchlisting.domain.model.SearchListingSection
import com.zaltafen.searchlisting.domain.usecase.SearchListingUseCase
import com.zaltafen.searchlisting.ui.event.SearchListingFilterClicked
import com.zaltafen.searchlisting.ui.event.SearchListingLoaded
import com.zaltafen.searchlisting.ui.event.SearchListingOrderClicked
import com.zaltafen.searchlisting.ui.event.SearchListingRadiusClicked
import com.zaltafen.searchlisting.ui.event.SearchListingRadiusRequested
import com.zaltafen.searchlisting.ui.event.SearchListingRadiusShown
import com.zaltafen.searchlisting.ui.event.SearchMoreInfoClicked
import com.zaltafen.searchlisting.ui.experiment.SearchWithAiTooltipOneShot
import com.zaltafen.searchlisting.ui.mapper.SearchListingFiltersMapping
import com.zaltafen.searchlisting.ui.mapper.SearchListingParamsMapper
import com.zaltafen.searchlisting.ui.mapper.SearchListingResultMapper
import com.zaltafen.searchlisting.ui.mapper.searchListingMatchingSectionInfoAction
import com.zaltafen.searchlisting.ui.mapper.searchListingRemoveFeedbackItemAction
import com.zaltafen.searchlisting.ui.mapper.SearchListingStateMapper
import com.zaltafen.searchlisting.ui.model.SearchListingParams
import com.zaltafen.searchlisting.ui.navigation.SearchListingNavigationResult
import com.zaltafen.searchorder.domain.model.SearchResultOrderType

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

/**
 * Screen state is SearchListingState and one-off UI commands are SearchListingSideEffect, while
 * every OfferListDelegate member is forwarded to the injected offerListDelegate.
 */
class SearchListingViewModel(
    private val params: SearchListingParams,
    offerListDelegate: OfferListDelegate,
    private val searchListingUseCase: SearchListingUseCase,
    private val searchListingStateMapper: SearchListingStateMapper,
    private val searchListingResultMapper: SearchListingResultMapper,
    private val searchListingFiltersMapping: SearchListingFiltersMapping,
    private val defaultRadiusUseCase: DefaultRadiusUseCase,
    private val advertisingProvider: AdvertisingProvider,
    private val eventTracker: EventTracker,
    private val searchWithAiTooltipOneShot: SearchWithAiTooltipOneShot,
    searchListingParamsMapper: SearchListingParamsMapper,
) : BaseViewModel<
        Unit,
        SearchListingState,
        SearchListingSideEffect
    >(),
    OfferListDelegate by offerListDelegate {

    // Starts with the query mapped from the screen params, so collection searches at once. Being a
    // StateFlow, an update that yields a query equal to the current one is not emitted, so it
    // starts no search.
    private val searchQueryFlow = MutableStateFlow<SearchQuery>(searchListingParamsMapper.mapParams(params))
    // Pages merged so far for the current query, or null after a first-page reset and before any
    // result arrives.
    private var searchListingResult: SearchListingResult? = null
    // Set once, from the first successful search, and never cleared here, not even by onRetry.
    private var originalSearchListingResult: SearchListingResult? = null
    // Holds the collection of searchQueryFlow, so onRetry and onLoadMoreItems can cancel it before
    // starting a new one and avoid two collectors running.
    private var searchJob: Job? = null
    // Set by the error handler and cleared after each successful search; onLoadMoreItems reads it
    // to decide between retrying and advancing the page.
    private var lastSearchFailed = false

    override fun onInit() {
        emitSuccess(
            searchListingStateMapper.mapInitialState(params),
        )
        // Clears ad segmentation until the first search supplies a data layer.
        advertisingProvider.updateSegmentation(null)
        launchSearchFlow()
    }

    override fun onRetry() {
        // Cancelling first stops an in-flight search from emitting a stale state over the empty
        // one emitted next.
        searchJob?.cancel()
        emitSuccess(
            SearchListingState(),
        )
        launchSearchFlow()
    }

    private fun launchSearchFlow() {
        // The onError block only records the failure and turns off both loading indicators; it
        // leaves the query and the accumulated pages as they are.
        searchJob = searchQueryFlow
            .onEach(
                onError = {
                    lastSearchFailed = true
                    updateIfSuccess { state ->
                        state.copy(
                            offerListState = state.offerListState.copy(isLoadingMore = false),
                            loading = false,
                        )
                    }
                },
            ) { searchQuery ->
                val firstPage = searchQuery.page == QueryPage.FIRST_PAGE
                // A first-page query shows the full-screen loader, while any later page shows only
                // the load-more indicator at the list end.
                updateIfSuccess { state ->
                    state.copy(
                        offerListState = state.offerListState.copy(isLoadingMore = !firstPage),
                        loading = firstPage,
                    )
                }

                if (firstPage) {
                    // The accumulated pages are dropped before the merge, so a new first page is
                    // not appended to results of an earlier query; the list is also scrolled back
                    // to the top.
                    resetSearchListingResult()
                }

                // The new page is fetched by the suspending search and combined with the pages
                // already held.
                val mergedSearchResult = searchListingResultMapper.merge(
                    resultA = searchListingResult,
                    resultB = search(searchQuery),
                )

                // Tracking receives the merged result, but trackScreen only reports first-page
                // queries.
                trackScreen(searchQuery, mergedSearchResult)

                searchListingResult = mergedSearchResult
                lastSearchFailed = false
                // Ad segmentation follows the data layer of every successful search, including
                // later pages.
                advertisingProvider.updateSegmentation(mergedSearchResult.dataLayer.asMap)

                if (originalSearchListingResult == null) {
                    originalSearchListingResult = mergedSearchResult
                }

                // mapToState receives both the first-ever result and the current filtered one, so
                // the state can compare them.
                val baseResultDataLayer = originalSearchListingResult ?: mergedSearchResult
                val stateToEmit = searchListingStateMapper.mapToState(
                    originalResult = baseResultDataLayer,
                    filteredResult = mergedSearchResult,
                    searchListingParams = params,
                    searchQuery = searchQuery,
                )

                // Side effects are sent before the new state is emitted.
                stateToEmit.snackbarText?.let {
                    emitSideEffect(SearchListingSideEffect.ShowAiSnackBar(it))
                }

                if (stateToEmit.shouldShowAiTooltip) {
                    emitSideEffect(SearchListingSideEffect.ShowTooltipBox)
                }

                emitSuccess(stateToEmit)
            }
            .launchIn(viewModelScope)
    }

    private suspend fun search(searchQuery: SearchQuery): SearchListingResult {
        return searchListingUseCase.search(searchQuery)
    }

    private fun trackScreen(searchQuery: SearchQuery, result: SearchListingResult) {
        if (searchQuery.page == QueryPage.FIRST_PAGE) {
            // The radius event fires only for a positive radius; a null or zero radius sends
            // nothing.
            if (result.appliedFilters.radius != null && result.appliedFilters.radius > 0) {
                eventTracker.track(SearchListingRadiusShown())
            }

            // companiesResultsNumber counts items of the first CompaniesSection only, or 0 when
            // there is none.
            val onlyCompaniesSection = result.sections.firstOrNull { it is SearchListingSection.CompaniesSection }?.items
            eventTracker.track(
                SearchListingLoaded(
                    keyword = result.keyword,
                    resultsNumber = result.totalItems,
                    companiesResultsNumber = onlyCompaniesSection?.size ?: 0,
                    order = result.sortBy,
                    radius = result.appliedFilters.radius,
                    searchVersion = result.searchVersion,
                    location = result.location,
                    categories = result.appliedFilters.filters.firstOrNull { it.type == FilterType.Category }?.values ?: emptyList(),
                    activeExperiments = result.metadata?.activeExperiments,
                ),
            )
        }
    }

    // Receives results from the filters and order screens and turns each into a query update.
    fun onSuccessResult(navigationResult: SearchListingNavigationResult) {
        launch {
            when (val result = navigationResult) {
                is SearchListingNavigationResult.FiltersChanged -> updateQueryWithFilters(result.filters)
                is SearchListingNavigationResult.OrderChanged -> updateQueryWithOrder(result.newOrder)
            }
        }
    }

    // Builds a fresh query from the current keyword and job-title ids. Any radius in the passed
    // filters is replaced by the current result's radius, then by the baseline's, then by 0. For
    // example, with no current result and a baseline radius of 30, the query uses 30.
    internal fun updateQueryWithFilters(filters: Filters) {
        searchQueryFlow.update {
            SearchQuery.ByParams(
                searchListingResult?.keyword.orEmpty(),
                searchListingResult?.normalizedJobTitleIds.orEmpty(),
                filters = filters.copy(
                    radius = searchListingResult?.appliedFilters?.radius ?: originalSearchListingResult?.appliedFilters?.radius ?: 0,
                ),
                maxResults = 20,
                referer = if (params is SearchListingParams.BySearchWithAi) OfferReferer.SearchFilteredAi else OfferReferer.SearchNew,
            )
        }
    }

    // Keeps the rest of the query but returns to the first page, so the collector resets the
    // accumulated pages before searching.
    internal fun updateQueryWithOrder(newOrder: SearchResultOrderType) {
        searchQueryFlow.update { searchQuery ->
            searchQuery.with(page = QueryPage.FIRST_PAGE, order = newOrder)
        }
    }

    // Called only from the collector, for first-page queries.
    private fun resetSearchListingResult() {
        searchListingResult = null
        emitSideEffect(SearchListingSideEffect.ResetScrollPosition)
    }

    fun onSearchWithRadiusClicked() {
        eventTracker.track(SearchListingRadiusClicked())
    }

    // The radius is stored as the default before the query is replaced. The location filters for
    // that radius are rebuilt from the current result.
    fun onSearchWithRadiusRequested(radius: Int) {
        eventTracker.track(SearchListingRadiusRequested(radius))
        defaultRadiusUseCase.saveRadius(radius)

        searchQueryFlow.update {
            SearchQuery.ByParams(
                searchListingResult?.keyword.orEmpty(),
                searchListingResult?.normalizedJobTitleIds.orEmpty(),
                filters = searchListingFiltersMapping.mapLocationToFilters(searchListingResult, radius),
                maxResults = 20,
                referer = if (params is SearchListingParams.BySearchWithAi) OfferReferer.SearchFilteredAi else OfferReferer.SearchNew,
            )
        }
    }

    fun onMapLoaded() {
        eventTracker.track(RadiusMapShown())
    }

    fun onLoadMoreItems() {
        // Each call emits a query for the next page. The search collects it and appends the
        // results through merge. After a failed search the same query is collected again.
        if (lastSearchFailed) {
            // Relaunching re-collects the query that failed and does not advance the page, so the
            // page that failed is requested again.
            lastSearchFailed = false
            searchJob?.cancel()
            launchSearchFlow()
            return
        }
        // With no failure pending, the query moves on by one page from the current one. Because
        // the page is not the first, the collector appends the new page instead of resetting.
        searchQueryFlow.update { it.with(page = it.page + 1) }
    }

    fun onNavigateToHome() {
        emitSideEffect(SearchListingSideEffect.NavigateToHome)
    }

    fun onSearchBarRequested() {
        // Does nothing until a first search has succeeded, because the form is prefilled from the
        // baseline result and not from later filtered results.
        launch {
            originalSearchListingResult?.let { baseResult ->
                val city = baseResult.appliedFilters.filters.firstOrNull { it.type == FilterType.City }?.values
                val province = baseResult.appliedFilters.filters.firstOrNull { it.type == FilterType.Province }?.values
                val country = baseResult.appliedFilters.filters.firstOrNull { it.type == FilterType.Country }?.values
                // Only a filter with exactly one value can prefill the form, tried in the order
                // city, province, country. For example, two cities and one province yields that
                // province with "Province", while no single-valued filter yields null for both.
                val (location, locationType) = when {
                    city?.size == 1 -> city.first() to "City"
                    province?.size == 1 -> province.first() to "Province"
                    country?.size == 1 -> country.first() to "Country"
                    else -> null to null
                }
                emitSideEffect(
                    SearchListingSideEffect.NavigateToSearchForm(
                        searchFormParams =
                        SearchFormParams(
                            keyword = baseResult.keyword,
                            normalizedJobTitleIds = baseResult.normalizedJobTitleIds,
                            location,
                            locationType,
                        ),
                    ),
                )
            }
        }
    }

    fun onKeywordNormalizationUpdated(keyword: String, jobTitleNormalizedIds: List<String>) {
        // The new keyword keeps the filters currently applied, or empty filters before any result,
        // and restarts at the first page with the same page size.
        val appliedFilters = searchListingResult?.appliedFilters ?: Filters.empty
        searchQueryFlow.update { searchQuery ->
            SearchQuery.ByParams(
                keyword,
                jobTitleNormalizedIds,
                false,
                appliedFilters,
                QueryPage.FIRST_PAGE,
                searchQuery.maxResults,
                OfferReferer.SearchNew,
            )
        }
    }

    fun onFiltersRequested() {
        eventTracker.track(SearchListingFilterClicked())
        // Before the first result arrives, the filters screen opens with an empty keyword, null
        // job-title ids and empty filters.
        emitSideEffect(
            SearchListingSideEffect.ShowFilters(
                keyword = searchListingResult?.keyword.orEmpty(),
                autocompleteJobTitleIds = searchListingResult?.normalizedJobTitleIds,
                appliedFilters = searchListingResult?.appliedFilters ?: Filters.empty,
            ),
        )
    }

    fun onOrderRequested() {
        eventTracker.track(SearchListingOrderClicked())
        emitSideEffect(
            SearchListingSideEffect.ShowOrder(
                currentOrder = searchListingResult?.sortBy ?: SearchResultOrderType.None,
                availableSortingMethods = searchListingResult?.availableSortingMethods ?: emptyList(),
            ),
        )
    }

    fun onActionRequested(action: OfferListSectionAction) {
        // Actions are matched by equality against the two known action values; any other action is
        // ignored.
        if (action == searchListingMatchingSectionInfoAction) {
            emitSideEffect(SearchListingSideEffect.ShowMatchingSectionInfo)
        } else if (action == searchListingRemoveFeedbackItemAction) {
            // The feedback item is removed only from the displayed sections, so a later search can
            // bring it back through mapToState.
            updateIfSuccess { state ->
                state.copy(
                    offerListState = state.offerListState.copy(
                        sections = state.offerListState.sections.removeItemByKey(
                            "searchAiFeedbackItemKey",
                        ),
                    ),
                )
            }
        }
    }

    fun onLegalButtonClicked() {
        eventTracker.track(SearchMoreInfoClicked())
    }

    fun updateSegmentation() {
        // Passes null when no result is held, like the reset done in onInit.
        advertisingProvider.updateSegmentation(searchListingResult?.dataLayer?.asMap)
    }

    fun onAiTooltipRequested() {
        // The tooltip flag is changed only in this one-shot store; the current state is not
        // updated here.
        searchWithAiTooltipOneShot.markAsDisabled()
    }

    fun updateSections(sections: List<OfferListSection>) {
        // The shown sections are replaced only while the state is a success.
        updateIfSuccess { state ->
            state.copy(offerListState = state.offerListState.copy(sections = sections))
        }
    }
}
