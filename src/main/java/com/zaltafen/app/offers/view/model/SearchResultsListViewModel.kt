/*
 * Bundles the search result rows with flags for showing favorites, login and filters, and for
 * whether the list restarts.
 */
package com.zaltafen.app.offers.view.model

import com.zaltafen.feature.search.domain.SearchId

data class SearchResultsListViewModel(
    private val idSearch: SearchId?,
    val items: List<OfferListItemViewModel>,
    val shouldShowFavorites: Boolean,
    val shouldShowLogin: Boolean,
    val showFilters: Boolean,
    val shouldRestartList: Boolean
)
