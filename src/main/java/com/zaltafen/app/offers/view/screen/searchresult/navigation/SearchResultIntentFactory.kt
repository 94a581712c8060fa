/*
 * Builds the Intent that opens SearchListingActivity for a keyword or dictionary-based search.
 * createIntentFromSearch first packs its arguments into SearchParams: a null keyword becomes an
 * empty string and the dictionary items become DictionaryItemParam. It then converts that into
 * listing parameters in which province and category survive only as filter keys.
 */
package com.zaltafen.app.offers.view.screen.searchresult.navigation

import android.content.Context
import android.content.Intent

import com.zaltafen.app.offers.view.screen.searchresult.SearchParams
import com.zaltafen.app.offers.view.screen.searchresult.toDictionaryItemParam
import com.zaltafen.feature.dictionary.domain.DictionaryItem
import com.zaltafen.feature.search.domain.OfferReferer
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.filters.ui.navigation.FilterParam
import com.zaltafen.filters.ui.navigation.FiltersNavigationParams
import com.zaltafen.searchlisting.ui.SearchListingActivity
import com.zaltafen.searchlisting.ui.model.SearchListingParams

class SearchResultIntentFactory {

    fun createIntentFromSearch(
        context: Context,
        keyword: String? = null,
        jobTitleIds: List<String>? = null,
        province: DictionaryItem? = null,
        category: DictionaryItem? = null,
        referer: OfferReferer? = null
    ): Intent {
        val searchParams = SearchParams(
            keyword = keyword ?: "",
            jobTitleIds = jobTitleIds,
            category = category?.toDictionaryItemParam(),
            province = province?.toDictionaryItemParam(),
            referrer = referer
        )
        // Only the keys of province and category reach the listing, each as a single-value
        // FilterParam, and a null item or null key drops that filter. Null jobTitleIds become an
        // empty list, salary is unset, sinceDate is AllResults, and the referrer is reduced to its
        // zone.
        return SearchListingActivity.buildIntent(context, searchParams.toSearchListingParams())
    }

    // The search result screen is the listing screen; its filters carry the province and category keys.
    private fun SearchParams.toSearchListingParams() = SearchListingParams.ByParameters(
        filters = FiltersNavigationParams(
            keyword = keyword,
            autocompleteJobTitleIds = jobTitleIds.orEmpty(),
            filters = listOfNotNull(
                province?.key?.let { FilterParam(type = FilterType.Province, values = listOf(it)) },
                category?.key?.let { FilterParam(type = FilterType.Category, values = listOf(it)) }
            ),
            salary = null,
            sinceDate = SinceDateFilter.AllResults
        ),
        referrer = referrer?.zone
    )
}
