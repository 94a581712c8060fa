/*
 * Declares the navigation contract for opening an offer by id from an application's detail,
 * building on the shared delegate.
 */
package com.zaltafen.applications.ui.navigation

import com.zaltafen.base.navigation.NavigationDelegate
import com.zaltafen.base.referrer.OfferReferer

interface ApplicationDetailNavigationDelegate : NavigationDelegate {
    fun navigateToOffer(offerId: String, referer: OfferReferer?, recommender: String?)
}
