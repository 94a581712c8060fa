/*
 * Holds the offer list's sections and paging flags, and works out whether another page may be
 * requested.
 */
package com.zaltafen.offerlist.ui.screen

import com.zaltafen.offerlist.ui.model.OfferListSection

data class OfferListState(
    val sections: List<OfferListSection>,
    val hasMoreItems: Boolean,
    val isLoadingMore: Boolean,
) {
    companion object {
        val Empty =
            OfferListState(emptyList(), false, false)
    }

    /**
     * True only while more items exist and no load is running.
     */
    val loadMoreEnabled: Boolean = hasMoreItems && !isLoadingMore
}
