/*
 * Starts the search listing for a typed search, a recent search id or an AI prompt. When the
 * listing returns, its search form parameters are mapped into a SearchFormBar and emitted on
 * result so the form can show that search. The three launch paths differ only in params variant
 * and referer zone, and each uses all-results dates and no ordering.
 */
package com.zaltafen.app.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.filters.ui.navigation.FilterParam
import com.zaltafen.filters.ui.navigation.FiltersNavigationParams
import com.zaltafen.searchform.ui.navigation.SearchFormBar
import com.zaltafen.searchform.ui.navigation.SearchFormNavigationDelegate
import com.zaltafen.searchlisting.ui.model.OrderParam
import com.zaltafen.searchlisting.ui.model.SearchListingParams
import com.zaltafen.searchlisting.ui.navigation.SearchListingContract
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SearchFormNavigationDelegateImpl(
    activity: ComponentActivity,
    searchListingContract: SearchListingContract
) : SearchFormNavigationDelegate {

    /**
     * This flow has no replay or buffer, so a bar emitted while no collector is active is lost.
     */
    override val result = MutableSharedFlow<SearchFormBar>()
    override val clearKeyword = MutableSharedFlow<Unit>()

    private val searchListingLauncher = activity.registerForActivityResult(searchListingContract) { result ->
        activity.lifecycleScope.launch {
            // When searchFormParams is null, the bar still goes out with an empty keyword, an
            // empty id list and null location fields.
            val searchFormBar = SearchFormBar(
                keyword = result.searchFormParams?.keyword.orEmpty(),
                normalizedJobTitleIds = result.searchFormParams?.normalizedJobTitleIds.orEmpty(),
                locationKey = result.searchFormParams?.locationKey,
                locationType = result.searchFormParams?.locationType
            )
            // The qualifier is required because the lambda parameter named result shadows the
            // class's flow.
            this@SearchFormNavigationDelegateImpl.result.emit(searchFormBar)
        }
    }

    override fun navigateToSearchByParams(
        keyword: String,
        jobTitleIds: List<String>,
        filters: List<FilterParam>,
        radius: Int
    ) {
        // New searches start with no salary filter, all dates, no ordering, and the SearchNew
        // referer zone.
        searchListingLauncher.launch(
            SearchListingParams.ByParameters(
                filters = FiltersNavigationParams(
                    keyword = keyword,
                    autocompleteJobTitleIds = jobTitleIds,
                    filters = filters,
                    salary = null,
                    sinceDate = SinceDateFilter.AllResults,
                    radius = radius
                ),
                referrer = OfferReferer.SearchNew.zone,
                order = OrderParam.None
            )
        )
    }

    /**
     * Only the id is sent, with no keyword, filters or radius, and the SearchRecent zone marks the
     * origin.
     */
    override fun navigateToSearchById(searchId: Long) {
        searchListingLauncher.launch(
            SearchListingParams.ByRecentSearchId(
                recentSearchId = searchId,
                sinceDate = SinceDateFilter.AllResults,
                referrer = OfferReferer.SearchRecent.zone,
                order = OrderParam.None
            )
        )
    }

    /**
     * The prompt is passed unchanged, and the SearchNewAi zone distinguishes these searches from
     * typed new searches.
     */
    override fun navigateToSearchByAi(prompt: String) {
        searchListingLauncher.launch(
            SearchListingParams.BySearchWithAi(
                prompt = prompt,
                sinceDate = SinceDateFilter.AllResults,
                referrer = OfferReferer.SearchNewAi.zone,
                order = OrderParam.None
            )
        )
    }

}
