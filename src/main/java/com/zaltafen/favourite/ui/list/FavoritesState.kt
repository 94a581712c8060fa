/*
 * Models the favourites screen as loading, empty, or loaded with an offer list state and a flag
 * for more items.
 */
package com.zaltafen.favourite.ui.list

import com.zaltafen.offerlist.ui.screen.OfferListState

sealed interface FavoritesState {
    data object Loading : FavoritesState

    data object Empty : FavoritesState

    data class Loaded(
        val offersState: OfferListState,
        val hasMoreItems: Boolean,
    ) : FavoritesState
}
