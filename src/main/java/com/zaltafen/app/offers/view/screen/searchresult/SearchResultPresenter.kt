/*
 * Drives a paged offer search result screen: onInit builds a query from the search params,
 * loadOffers fetches pages asynchronously through the search use case, and onPageReceived merges
 * each page into one accumulated section that updateView turns into view calls. The paging flags,
 * the accumulated section, the page counter and the filter and order state are shared by every
 * handler and are read on each repaint. onInit must run before onStart or any other handler,
 * because queryOffer is only assigned there. Filter and order changes clear the results, go back
 * to the first page and reload. Favorites are changed on screen first and reverted if the request
 * fails.
 */
package com.zaltafen.app.offers.view.screen.searchresult

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.zaltafen.app.R
import com.zaltafen.app.aggregatorofferdetail.view.AggregatorOfferDetailParams
import com.zaltafen.app.aggregatorofferdetail.view.AggregatorOfferDetailParamsMapper
import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.view.controller.BasePresenter
import com.zaltafen.app.base.view.controller.BaseView
import com.zaltafen.app.companies.view.CompanyItemViewModel
import com.zaltafen.app.company.description.domain.model.CompanyId
import com.zaltafen.app.favorites_online.domain.FavoriteStateChangeException
import com.zaltafen.app.favorites_online.domain.SetOfferAsFavoriteUseCase
import com.zaltafen.app.favorites_online.domain.SetOfferAsNoFavoriteUseCase
import com.zaltafen.app.offer.view.OfferDetailParams
import com.zaltafen.app.offer.view.OfferDetailResultParams
import com.zaltafen.app.offerlist.domain.model.CampaignLogoExtraData
import com.zaltafen.app.offerlist.domain.usecase.TrackClickCampaignLogoUseCase
import com.zaltafen.app.offerlist.domain.usecase.TrackShowCampaignLogoUseCase
import com.zaltafen.app.offers.domain.model.SearchResultsListSection
import com.zaltafen.app.offers.domain.model.plus
import com.zaltafen.app.offers.domain.usecase.CreateSearchAlertUseCase
import com.zaltafen.app.offers.domain.usecase.SearchOffersAlertsAction
import com.zaltafen.app.offers.domain.usecase.SearchOffersUseCase
import com.zaltafen.app.offers.view.mapper.OfferDetailParamsMapper
import com.zaltafen.app.offers.view.mapper.SearchResultsListViewModelMapper
import com.zaltafen.app.offers.view.mapper.SearchResultsPageTitleMapper
import com.zaltafen.app.offers.view.model.AggregatorOfferItemViewModel
import com.zaltafen.app.offers.view.model.CampaignLogoViewModel
import com.zaltafen.app.offers.view.model.OfferListItemViewModel
import com.zaltafen.app.offers.view.model.SearchResultsListViewModel
import com.zaltafen.app.offers.view.model.SingleLogoItemViewModel
import com.zaltafen.app.sdrn.CompanySDRN
import com.zaltafen.app.sdrn.SDRNFactory
import com.zaltafen.app.search.datasource.mapper.FilterSalaryPeriodApiMapper
import com.zaltafen.app.search.domain.model.FilterType
import com.zaltafen.app.tagging.sealed.AlertOrigin
import com.zaltafen.app.tagging.sealed.Click
import com.zaltafen.app.tagging.sealed.Event
import com.zaltafen.app.tagging.sealed.EventTracker
import com.zaltafen.app.tagging.sealed.PageType
import com.zaltafen.app.tagging.sealed.Screen
import com.zaltafen.app.tagging.sealed.getCompanyType
import com.zaltafen.app.tagging.sealed.getJobBoardType
import com.zaltafen.app.tagging.sealed.getTrackingId
import com.zaltafen.app.tagging.sealed.getTrackingListType
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.feature.alerts.domain.DeleteSearchAlertUseCase
import com.zaltafen.feature.search.domain.FilterSinceDate
import com.zaltafen.feature.search.domain.QueryOffer
import com.zaltafen.feature.search.domain.QueryPage
import com.zaltafen.feature.search.domain.SearchId
import com.zaltafen.feature.search.domain.SelectedFacet
import com.zaltafen.feature.search.domain.SelectedSalary

/**
 * The view goes to BasePresenter, and every call on it in this class goes through onView.invoke.
 */
class SearchResultPresenter(
    view: SearchResultPresenter.View,
    internal val searchParams: SearchParams,
    private val searchOffersUseCase: SearchOffersUseCase,
    private val searchResultsListViewModelMapper: SearchResultsListViewModelMapper,
    private val eventTracker: EventTracker,
    private val session: Session,
    private val setOfferAsFavoriteUseCase: SetOfferAsFavoriteUseCase,
    private val setOfferAsNoFavoriteUseCase: SetOfferAsNoFavoriteUseCase,
    private val offerDetailParamsMapper: OfferDetailParamsMapper,
    private val searchResultsPageTitleMapper: SearchResultsPageTitleMapper,
    private val trackShowCampaignLogoUseCase: TrackShowCampaignLogoUseCase,
    private val trackClickCampaignLogoUseCase: TrackClickCampaignLogoUseCase,
    private val salaryPeriodApiMapper: FilterSalaryPeriodApiMapper,
    private val createSearchAlertUseCase: CreateSearchAlertUseCase,
    private val deleteSearchAlertUseCase: DeleteSearchAlertUseCase,
    private val aggregatorOfferDetailParamsMapper: AggregatorOfferDetailParamsMapper,
    private val sdrnFactory: SDRNFactory
) : BasePresenter<SearchResultPresenter.View, SearchParams>(view) {
    /**
     * Screen operations the presenter switches between: loading, list, empty and network error
     * modes, plus navigation, badges and alert dialogs.
     */
    interface View : BaseView {
        fun setLoadingMode()
        fun setListMode(viewModel: SearchResultsListViewModel)
        fun setEmptyMode()
        fun setNetworkErrorEmptyMode()
        fun openLogin()
        fun shoutSearchResultAccessibilityEvent(title: String)
        fun openFiltersSelectorScreen(state: FiltersState, filterType: FilterType? = null)
        fun openOrderSelectorScreen(state: OrderState)
        fun removeFiltersAppliedBadge()
        fun showFiltersAppliedBadge()
        fun showFavoriteError()
        fun showAppliedFeedback()
        fun openNewSearch()
        fun showOfferDetail(offerParams: OfferDetailParams, position: Int)
        fun navigateToAggregatorOfferDetail(params: AggregatorOfferDetailParams)
        fun openCompanyMicrosite(companyUrl: String)
        fun openCompanyProfile(companyId: CompanyId, sdrn: CompanySDRN)
        fun setScreenTitle(pageTitle: String)
        fun showCreateAlert()
        fun hideCreateAlert()
        fun showAlertIsCreated()
        fun showAlertIsNotCreated(errorResId: Int)
        fun notifyAutomaticAlertCreated(keyword: String, city: String, onConfirm: () -> Unit, onDelete: () -> Unit)
        fun showAutomaticAlertConfirmation()
        fun showAutomaticAlertError()
        fun openTrainingAdUrl(url: String)
        fun openAlerts()
    }

    /**
     * Set when a page arrives with null or empty items, and from then on onMoreResultsRequested
     * does nothing.
     */
    private var isFinished = false
    /**
     * True while a page request is running. It is passed to the list mapper and stops
     * onMoreResultsRequested from starting a second request.
     */
    private var isLoading = false
    /**
     * Set when a first-page request starts and cleared after the next list paint, so only the
     * first paint after such a load gets true.
     */
    private var isNewList = false
    /**
     * Assigned in onInit. Reading it earlier, for example from onStart, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var queryOffer: QueryOffer
    /**
     * Pages merged so far. It is null before the first page and after a filter or order reset, and
     * updateView then shows loading mode.
     */
    private var searchResult: SearchResultsListSection? = null
    private var currentQueryPage = QueryPage.FIRST_PAGE
    /**
     * A val that onFilterChanged and onPageReceived change in place, so the filter screen is
     * always opened with the same object.
     */
    private val currentFiltersState = FiltersState()
    private var currentOrderState = OrderState()
    /**
     * Logos already reported as shown, matched by CampaignLogoViewModel equality. It is never
     * cleared, so each distinct logo is reported at most once for this presenter.
     */
    private val shownCampaignLogos: MutableSet<CampaignLogoViewModel> = mutableSetOf()

    /**
     * The title is set before the request starts. Loading mode is requested right after
     * loadOffers, which runs asynchronously.
     */
    fun onInit() {
        queryOffer = toQueryOffer(searchParams)
        onView.invoke { setScreenTitle(searchResultsPageTitleMapper.getPageTitle(queryOffer)) }
        loadOffers()
        onView.invoke { setLoadingMode() }
    }

    fun onRetryClicked() {
        loadOffers()
    }

    /**
     * Missing values are reported as defaults: an empty keyword, salary 0 and an empty period when
     * there is no salary filter.
     */
    override fun onStart() {
        eventTracker.track(
            Screen.OfferResultListViewed(
                queryOffer.keyword.orEmpty(),
                queryOffer.salaryFilter?.value ?: 0,
                queryOffer.salaryFilter?.period?.let(salaryPeriodApiMapper::mapPeriod).orEmpty(),
                queryOffer.selectedSinceDate,
                queryOffer.isNormalized,
                queryOffer.categoryItem?.key,
                queryOffer.zonaTracy
            )
        )
    }

    /**
     * Ignored while a request runs or after the last page. Otherwise the page number goes up by
     * one, for example from the first page to the second, before the request that uses it.
     */
    fun onMoreResultsRequested() {
        if (isLoading || isFinished)
            return

        currentQueryPage = currentQueryPage.plus(1)
        isLoading = true

        updateView() // Paint loading as "last" item.
        loadOffers()
    }

    fun onLoginButtonClicked() {
        onView.invoke { openLogin() }
    }

    /**
     * Does nothing when no results are loaded or the id is not found. Otherwise the stored flag is
     * inverted.
     */
    fun onOfferFavoriteClicked(offerId: String) {
        val offer = searchResult?.findOffer(offerId) ?: return
        setOfferFavoriteStatus(offer.id, isFavorite = !offer.isFavorite)
    }

    /**
     * The position comes from the accumulated results and goes to both the detail params and the
     * view. The offer is marked read afterwards, without a repaint, so the read state shows on the
     * next updateView.
     */
    fun onOfferSelected(offerId: String) {
        val (position, offer) = searchResult?.findPositionAndOfferById(offerId) ?: return

        val params = offerDetailParamsMapper.toDetailParamsBlocking(offer, position, queryOffer.isNormalized)
        onView.invoke { showOfferDetail(params, position) }

        searchResult = searchResult?.updateOffer(offerId) { copy(isRead = true) }
    }

    /**
     * Returns silently if the aggregator offer id is not in the loaded results.
     */
    fun onAggregatorOfferSelected(aggregatorOfferItemViewModel: AggregatorOfferItemViewModel) {
        val aggregatorOffer =
            searchResult?.findAggregatorOffer(aggregatorOfferItemViewModel.id) ?: return

        val params = aggregatorOfferDetailParamsMapper.toDetailParams(aggregatorOffer)

        onView.invoke { navigateToAggregatorOfferDetail(params) }
    }

    fun onTrainingAdClicked(url: String) {
        onView.invoke { openTrainingAdUrl(url) }
    }

    /**
     * Both logo handlers track a click with their own click type and then share onLogoClicked.
     */
    fun onCampaignLogoClicked(campaignLogoViewModel: CampaignLogoViewModel) {
        eventTracker.track(Click.CompanyDetailClicked(Click.CompanyDetailClicked.ClickType.LOGO_INTERIOR, PageType.LIST))
        onLogoClicked(campaignLogoViewModel)
    }

    fun onSingleLogoClicked(singleLogoItemViewModel: SingleLogoItemViewModel) {
        eventTracker.track(Click.CompanyDetailClicked(Click.CompanyDetailClicked.ClickType.LOGO_HOME, PageType.LIST))
        onLogoClicked(singleLogoItemViewModel.ad)
    }

    /**
     * Opens the company profile when the logo has a company id and the microsite URL otherwise.
     * The click is tracked in both cases, before navigating.
     */
    private fun onLogoClicked(model: CampaignLogoViewModel) {

        val companyUrl = model.companyUrl

        trackClickCampaignLogo(model)

        val companyId = model.companyId
        if (companyId != null) {

            onView.invoke {
                // The SDRN is built from the same company id that is passed to openCompanyProfile.
                val sdrn = sdrnFactory.companySDRN(companyId)
                openCompanyProfile(companyId, sdrn)
            }
        } else {
            onView.invoke {
                openCompanyMicrosite(companyUrl)
            }
        }
    }

    private fun trackClickCampaignLogo(model: CampaignLogoViewModel) {

        // The logo keywords are sent as segmentation data with the click.
        val extraDataTracking =
            CampaignLogoExtraData.builder()
                .apply { segmentation(model.keywords) }
                .build()

        trackClickCampaignLogoUseCase.trackClick(
            model.locationName,
            model.name,
            extraDataTracking
        )
    }

    /**
     * Called with the logos now on screen. Repeated calls with the same logos are filtered in
     * trackShowCampaignLogo.
     */
    fun onCampaignLogoItemsShown(campaignLogos: List<CampaignLogoViewModel>) {

        campaignLogos.forEach {
            trackShowCampaignLogo(it)
        }
    }

    private fun trackShowCampaignLogo(model: CampaignLogoViewModel) {

        // A logo is recorded only after its show event is sent, so later scrolls past it send
        // nothing.
        if (!shownCampaignLogos.contains(model)) {

            val extraDataTracking =
                CampaignLogoExtraData.builder()
                    .apply { segmentation(model.keywords) }
                    .build()

            trackShowCampaignLogoUseCase.trackShow(
                model.locationName,
                model.name,
                extraDataTracking
            )

            shownCampaignLogos.add(model)
        }
    }

    /**
     * Handles the result from the offer detail screen. An applied id marks that offer applied and
     * shows feedback. A favorite id copies the returned favorite flag. One repaint covers both
     * cases, and it also runs when neither is present.
     */
    fun onOfferDetailResult(resultData: OfferDetailResultParams) {
        resultData.appliedOfferId?.let {
            searchResult = searchResult?.updateOffer(it) { copy(isApplied = true) }
            onView.invoke { showAppliedFeedback() }
        }

        resultData.favoriteId?.let {
            searchResult = searchResult?.updateOffer(
                it
            ) {
                copy(isFavorite = resultData.isFavorite)
            }
        }

        updateView()
    }

    /**
     * Requests currentQueryPage for the current query. Callers set the page number and clear or
     * keep the results before calling.
     */
    private fun loadOffers() {
        fun onLoadErrorContent(error: ApiRuntimeControlledException) {
            // If some results are already shown, the failed page is given back, loading ends and
            // the error is rethrown; the current list stays untouched. The error screen is only
            // used when nothing is on screen.
            val hasAnyResult = searchResult?.items?.isNotEmpty() == true
            if (hasAnyResult) {
                // Do not disturb the user if he has access to any result.
                currentQueryPage = currentQueryPage.plus(-1)
                isLoading = false
                updateView()
                throw error
            }

            // Nothing is on screen here, so the error screen replaces the loading mode.
            // onRetryClicked then loads the same page again.
            onView.invoke { setNetworkErrorEmptyMode() }
        }

        async {
            try {
                isLoading = true
                // Computed when the request starts, so updateView knows whether this response
                // begins a new list.
                isNewList = currentQueryPage == QueryPage.FIRST_PAGE
                val page = searchOffersUseCase.search(queryOffer, currentQueryPage)
                onPageReceived(page)
            } catch (error: ApiRuntimeControlledException) {
                onLoadErrorContent(error)
            }
        }
    }

    /**
     * Tracking runs first, while currentQueryPage still names the page just received. The page is
     * then merged using the plus operator imported from the domain model, which also works on a
     * null section.
     */
    private fun onPageReceived(page: SearchResultsListSection) {
        trackScreen(page)
        isLoading = false
        isFinished = page.items.isNullOrEmpty()
        searchResult += page

        // The search id from the response is copied into the query, so later page requests and
        // alert creation use it.
        queryOffer = queryOffer.copy(
            idSearch = page.idSearch
        )
        // Facets and order options always come from the latest page received.
        currentFiltersState.availableFacets = page.facets
        currentOrderState = OrderState.build(page)

        updateView()
    }

    /**
     * Only the first page sends the loaded event, so paging further does not report the list
     * again.
     */
    private fun trackScreen(page: SearchResultsListSection) {
        if (currentQueryPage == QueryPage.FIRST_PAGE)
            eventTracker.track(
                Event.OfferResultListLoaded(
                    page.totalResults,
                    page.companies.size,
                    page.sortBy
                )
            )
    }

    /**
     * The change is shown before the request. If it fails with FavoriteStateChangeException, the
     * flag is set back to its previous value, an error is shown and the list is repainted. The
     * tracking event is only sent after the request succeeds.
     */
    private fun setOfferFavoriteStatus(offerId: String, isFavorite: Boolean) {
        updateFavoriteStatus(offerId, isFavorite)
        updateView()

        async {
            try {
                if (isFavorite) {
                    setOfferAsFavoriteUseCase.setOfferAsFavoriteBlocking(offerId)
                    eventTracker.track(Event.AdFavourited())
                } else {
                    setOfferAsNoFavoriteUseCase.setOfferAsNoFavoriteBlocking(offerId)
                    eventTracker.track(Event.AdUnfavourited())
                }
            } catch (error: FavoriteStateChangeException) {
                updateFavoriteStatus(offerId, isFavorite = !isFavorite)
                onView.invoke { showFavoriteError() }
                updateView()
            }
        }
    }

    /**
     * Does nothing when no results are loaded.
     */
    private fun updateFavoriteStatus(offerId: String, isFavorite: Boolean) {
        searchResult =
            searchResult?.updateOffer(offerId) { copy(isFavorite = isFavorite) }
    }

    /**
     * Repaints everything from the stored state. The filter badge follows the filter state. A null
     * result shows loading mode, and otherwise the list or empty mode is shown and the alert
     * action is applied.
     */
    private fun updateView() {
        if (currentFiltersState.isAnyFilterActive())
            onView.invoke { showFiltersAppliedBadge() }
        else
            onView.invoke { removeFiltersAppliedBadge() }

        val result = searchResult

        result?.apply {
            val viewModel = searchResultsListViewModelMapper.toViewModelBlocking(
                this,
                isUserLoggedIn(),
                isLoading,
                isNewList
            )
            // Empty mode needs both no list items and no companies. For example, zero offers with
            // two companies still shows the list.
            if (viewModel.items.isEmpty() && companies.isEmpty())
                onView.invoke { setEmptyMode() }
            else {
                announceAccessibility(this)
                onView.invoke { setListMode(viewModel) }
                // Cleared only after the list has been painted, so later repaints of the same list
                // get false.
                isNewList = false
            }

            // Runs on every repaint. NotifyAlertCreated is handled only once, because
            // onAutomaticAlertCreated replaces it with NoAction.
            when (alertAction) {
                SearchOffersAlertsAction.NoAction -> {
                    onView.invoke {
                        hideCreateAlert()
                    }
                }
                SearchOffersAlertsAction.AllowCreateAlert -> {
                    onView.invoke {
                        showCreateAlert()
                    }
                }
                is SearchOffersAlertsAction.NotifyAlertCreated -> {
                    onAutomaticAlertCreated(alertAction)
                }
            }

        } ?: onView.invoke { setLoadingMode() }
    }

    /**
     * The title is built from the query and the total result count and is announced on every list
     * paint.
     */
    private fun announceAccessibility(page: SearchResultsListSection) {
        val title = searchResultsListViewModelMapper.toAccessibilityTitleBlocking(queryOffer, page.totalResults)

        onView.invoke { shoutSearchResultAccessibilityEvent(title) }
    }

    private fun isUserLoggedIn(): Boolean {
        return session.isLoggedIn()
    }

    /**
     * Repaints so the mapper gets the new login state.
     */
    fun onLoggedIn() {
        updateView()
    }

    fun onOrderClicked() {
        eventTracker.track(Click.OrderClicked())
        onView.invoke { openOrderSelectorScreen(currentOrderState) }
    }

    fun onFilterRequested() {
        eventTracker.track(Click.FilterClicked())
        onView.invoke { openFiltersSelectorScreen(currentFiltersState) }
    }

    /**
     * Clears the results and goes back to the first page. queryOffer itself is not changed here.
     */
    fun onOrderChanged() {
        currentQueryPage = QueryPage.FIRST_PAGE
        searchResult = null

        onView.invoke { setLoadingMode() }

        loadOffers()
    }

    /**
     * A change identical to the current filters, compared with ==, does not start a new search.
     */
    fun onFilterChanged(selectedFacets: List<SelectedFacet>, salary: SelectedSalary?, selectedSinceDate: FilterSinceDate) {
        if (currentFiltersState.selectedFacets == selectedFacets
            && currentFiltersState.selectedSalary == salary
            && currentFiltersState.selectedSinceDate == selectedSinceDate
        )
            return

        currentFiltersState.selectedFacets = selectedFacets
        currentFiltersState.selectedSalary = salary
        currentFiltersState.selectedSinceDate = selectedSinceDate

        // Only the three filter fields change in the copy, so the search id and the other query
        // fields are kept.
        currentQueryPage = QueryPage.FIRST_PAGE
        queryOffer = queryOffer.copy(
            selectedFacets = selectedFacets,
            salaryFilter = salary,
            selectedSinceDate = selectedSinceDate
        )
        searchResult = null

        onView.invoke { setLoadingMode() }

        loadOffers()
    }

    fun onNewSearchRequested() {
        onView.invoke { openNewSearch() }
    }

    /**
     * The outcome arrives through the two callbacks: the first tracks and shows success, the
     * second shows a generic error text.
     */
    fun onCreateAlertButtonClicked() {
        createSearchAlertUseCase.createAlert(
            queryOffer,
            {
                eventTracker.track(Event.AlertCreated(AlertOrigin.SEARCH_MANUAL))
                onView.invoke {
                    showAlertIsCreated()
                }
            },
            {
                onView.invoke {
                    showAlertIsNotCreated(R.string.offer_search_create_alert_error_generic)
                }
            }
        )
    }

    /**
     * All impressions in the batch go into a single tracking event, each with its position and
     * tracking fields.
     */
    fun onImpressionsCollected(impressedItems: List<ItemImpression<OfferListItemViewModel>>) {

        fun mapToViewModelImpression(it: ItemImpression<OfferListItemViewModel>) = Event.AdImpressionCollected.Impression(
            it.transformedPosition,
            it.item.getTrackingId(),
            it.item.getTrackingListType(),
            it.item.getJobBoardType(),
            it.item.getCompanyType()
        )

        eventTracker.track(Event.AdImpressionCollected(impressedItems.map { mapToViewModelImpression(it) }))
    }

    /**
     * The action is cleared first so that later repaints do not show the notification again.
     * searchParams.province must be non-null, because the !! throws otherwise.
     */
    private fun onAutomaticAlertCreated(created: SearchOffersAlertsAction.NotifyAlertCreated) {
        searchResult = searchResult?.copy(alertAction = SearchOffersAlertsAction.NoAction)

        eventTracker.track(Event.AlertCreated(AlertOrigin.SEARCH_AUTOMATIC))

        onView.invoke {
            notifyAutomaticAlertCreated(searchParams.keyword, searchParams.province!!.value, {
                onView.invoke {
                    showAutomaticAlertConfirmation()
                }
            }, {
                // The delete callback removes the alert using the search id carried by the action.
                deleteAlert(created.searchId)
            })
        }
    }

    /**
     * Runs asynchronously. The deletion is tracked only on success, and on DeleteAlertException
     * the view shows an error.
     */
    internal fun deleteAlert(id: SearchId) {
        async {
            try {
                deleteSearchAlertUseCase.deleteAlertBlocking(id)
                eventTracker.track(Event.AlertDeleted(AlertOrigin.SEARCH_AUTOMATIC))
            } catch (ex: DeleteSearchAlertUseCase.DeleteAlertException) {
                onView.invoke {
                    showAutomaticAlertError()
                }
            }
        }
    }

    /**
     * The profile id is built from the company code in the item's SDRN, and the same SDRN is
     * passed along.
     */
    fun onCompanyClicked(company: CompanyItemViewModel) {
        eventTracker.track(Click.CompanyDetailClicked(Click.CompanyDetailClicked.ClickType.SEARCH_BANNER, PageType.LIST))

        onView.invoke {
            openCompanyProfile(CompanyId.Plus(company.sdrn.companyCode), company.sdrn)
        }
    }

    /**
     * Only navigates; nothing is tracked here.
     */
    fun onManageAlertsClicked() {
        onView.invoke { openAlerts() }
    }
}
