/*
 * Holds the screen's loading flag and its offer-list state, plus a shared empty instance that is
 * not loading.
 */
package com.zaltafen.recommendations.ui

import com.zaltafen.offerlist.ui.screen.OfferListState

data class RecommendationsState(
    val isLoading: Boolean,
    val offerListState: OfferListState,
) {
    companion object {
        private val Empty = RecommendationsState(
            isLoading = false,
            offerListState = OfferListState.Empty,
        )

        /**
         * Returns the same stored instance on every access.
         */
        val empty get() = Empty
    }
}
