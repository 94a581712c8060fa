package com.zaltafen.app.offers.view.screen.searchresult.navigation

import android.content.Context
import android.content.Intent

import com.zaltafen.app.offers.view.screen.searchresult.SearchParams
import com.zaltafen.app.offers.view.screen.searchresult.SearchResultActivity
import com.zaltafen.app.offers.view.screen.searchresult.toDictionaryItemParam
import com.zaltafen.feature.dictionary.domain.DictionaryItem
import com.zaltafen.feature.search.domain.OfferReferer

class SearchResultIntentFactory {

    /**
     * Every filter is optional; calling with only a context builds a search with an empty keyword
     * and no filters.
     */
    fun createIntentFromSearch(
        context: Context,
        keyword: String? = null,
        jobTitleIds: List<String>? = null,
        province: DictionaryItem? = null,
        category: DictionaryItem? = null,
        referer: OfferReferer? = null
    ): Intent {
        // A missing keyword becomes an empty string because SearchParams requires a non-null
        // keyword.
        val searchParams = SearchParams(
            keyword = keyword ?: "",
            jobTitleIds = jobTitleIds,
            category = category?.toDictionaryItemParam(),
            province = province?.toDictionaryItemParam(),
            referrer = referer
        )
        return SearchResultActivity.buildIntent(context, searchParams)
    }
}
