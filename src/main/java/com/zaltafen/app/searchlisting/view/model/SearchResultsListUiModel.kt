/*
 * Holds the offer items for the search results list, plus filter-visibility and list-restart
 * flags.
 */
package com.zaltafen.app.searchlisting.view.model

import com.zaltafen.offerlist.ui.model.OfferListLegacyItemUiModel

data class SearchResultsListUiModel(
    val items: List<OfferListLegacyItemUiModel>,
    val showFilters: Boolean,
    val shouldRestartList: Boolean,
)
