/*
 * Sends the search listing screen to the home, filters and sort order screens through activity
 * result launchers, and passes successful filter and order results back as events on a shared
 * flow. All three launchers are registered while the instance is being built, so it has to be
 * created before the activity reaches STARTED, as the activity result API requires. Cancelled
 * results and anything the home screen returns are ignored. Offer list and alert navigation calls
 * are forwarded to the injected delegates through Kotlin interface delegation.
 */
package com.zaltafen.app.searchlisting.view.navigation

import androidx.activity.result.launch
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zaltafen.alerts.ui.listing.AlertListingNavigationDelegate
import com.zaltafen.app.offers.view.screen.home.navigation.HomeContract
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.filters.ui.navigation.FiltersActivityContract
import com.zaltafen.filters.ui.navigation.FiltersResponse
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import com.zaltafen.searchlisting.ui.event.SearchBackHomeClicked
import com.zaltafen.searchlisting.ui.navigation.FiltersNavigationMapper
import com.zaltafen.searchlisting.ui.navigation.SearchFilterNavigationMapper
import com.zaltafen.searchlisting.ui.navigation.SearchListingNavigationDelegate
import com.zaltafen.searchlisting.ui.navigation.SearchListingNavigationResult
import com.zaltafen.searchorder.domain.model.SearchResultOrderType
import com.zaltafen.searchorder.ui.OrderState
import com.zaltafen.searchorder.ui.navigation.SearchOrderContract
import com.zaltafen.searchorder.ui.navigation.SearchOrderResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SearchListingNavigationDelegateImpl internal constructor(
    private val activity: AppCompatActivity,
    private val filtersNavigationMapper: FiltersNavigationMapper,
    private val searchFilterNavigationMapper: SearchFilterNavigationMapper,
    private val eventTracker: EventTracker,
    offerListNavigationDelegate: OfferListNavigationDelegate,
    filtersActivityResultContract: FiltersActivityContract,
    searchOrderContract: SearchOrderContract,
    homeContract: HomeContract,
    alertListingNavigationDelegate: AlertListingNavigationDelegate,
) : SearchListingNavigationDelegate,
    OfferListNavigationDelegate by offerListNavigationDelegate,
    AlertListingNavigationDelegate by alertListingNavigationDelegate {

    /**
     * Created with the default settings, so there is no replay and no buffer. An emit with no
     * active collector finishes at once and the result is lost. Otherwise emit suspends until
     * every collector has received the value.
     */
    override val successResult = MutableSharedFlow<SearchListingNavigationResult>()

    /**
     * A property initializer, so registration happens during construction.
     */
    private val homeLauncher = activity.registerForActivityResult(homeContract) {
        // do nothing when result comes back
    }

    private val filtersLauncher = activity.registerForActivityResult(filtersActivityResultContract) { response ->
        when (response) {
            is FiltersResponse.Success -> {
                // emit suspends, so it runs in the activity's lifecycle scope. If the activity is
                // destroyed first, the coroutine is cancelled and the result is not delivered.
                activity.lifecycleScope.launch {
                    successResult.emit(
                        SearchListingNavigationResult.FiltersChanged(
                            searchFilterNavigationMapper.mapFilterParams(response)
                        )
                    )
                }
            }

            FiltersResponse.Cancelled -> {
                // do nothing when result comes back
            }
        }
    }

    private val orderLauncher = activity.registerForActivityResult(searchOrderContract) { response ->
        when (response) {
            is SearchOrderResponse.Success -> {
                // Same pattern as the filters result, wrapping the chosen order in OrderChanged.
                activity.lifecycleScope.launch {
                    successResult.emit(
                        SearchListingNavigationResult.OrderChanged(response.newOrder)
                    )
                }
            }

            SearchOrderResponse.Cancelled -> {
                // do nothing when result comes back
            }
        }
    }

    override fun navigateToHome() {
        // The click is tracked before the home screen is launched.
        eventTracker.track(SearchBackHomeClicked())
        homeLauncher.launch()
    }

    override fun navigateToFilters(
        keyword: String,
        autocompleteJobTitleIds: List<String>?,
        filters: Filters,
        isSearchAiEnabled: Boolean,
    ) {
        // The mapper builds the parameters from the keyword, the job title ids and the current
        // filters. The AI search flag is then set with copy, which leaves the other mapped fields
        // unchanged.
        val filtersNavigationParams = filtersNavigationMapper
            .map(
                keyword = keyword,
                autocompleteJobTitleIds = autocompleteJobTitleIds,
                originalFilters = filters,
            )
            .copy(
                isSearchAiEnabled = isSearchAiEnabled,
            )

        filtersLauncher.launch(filtersNavigationParams)
    }

    override fun navigateToOrder(
        currentOrderState: SearchResultOrderType,
        availableSortingMethods: List<SearchResultOrderType>,
    ) {
        // True only when Relevance is one of the available sorting methods. For example,
        // [Relevance, Date] gives true and [Date] gives false.
        val includesEasyApply = availableSortingMethods.contains(SearchResultOrderType.Relevance)

        orderLauncher.launch(OrderState(currentOrderState, includesEasyApply))
    }
}
