/*
 * Immutable home UI state, defaulting to a signed-out, non-loading screen with an empty feed.
 */
package com.zaltafen.home.ui

import com.zaltafen.offerlist.ui.screen.OfferListState

data class HomeState(
    val userName: String? = null,
    val isUserLoggedIn: Boolean = false,
    val feedState: OfferListState = OfferListState.Empty,
    val isLoading: Boolean = false,
)
