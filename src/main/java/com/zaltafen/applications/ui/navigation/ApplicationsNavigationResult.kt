package com.zaltafen.applications.ui.navigation

sealed interface ApplicationsNavigationResult {
    /**
     * Mutable favorite fields let the receiver update favorite state in place.
     */
    data class OfferResult(
        val appliedOfferId: String? = null,
        var favoriteId: String? = null,
        var isFavorite: Boolean = false
    ): ApplicationsNavigationResult

    /**
     * changed is true when some application was hidden or shown again on the hidden list.
     */
    data class HiddenApplicationResult(val changed: Boolean) : ApplicationsNavigationResult
}
