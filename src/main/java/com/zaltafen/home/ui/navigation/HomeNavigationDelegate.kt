/*
 * Declares the navigation entry points the home screen calls, on top of the base and offer-list
 * navigation contracts, plus a shared event flow.
 */
package com.zaltafen.home.ui.navigation

import com.zaltafen.base.navigation.NavigationDelegate
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import kotlinx.coroutines.flow.SharedFlow

interface HomeNavigationDelegate : NavigationDelegate, OfferListNavigationDelegate {
    fun navigateToSearchForm()
    fun navigateToRecommendations()
    fun navigateToAlerts()
    fun navigateToSearchPreferences()
    fun navigateToOffersBySearchPreferences(nextId: String?)
    /**
     * Each emission carries only Unit, so collectors learn that an event happened but receive no
     * data with it.
     */
    val homeUpdate: SharedFlow<Unit>
}
