/*
 * Navigation contract combining the base and offer-list delegates with routes to an application's
 * detail, hidden applications and a URL, plus a results stream.
 */
package com.zaltafen.applications.ui.navigation

import com.zaltafen.base.navigation.NavigationDelegate
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import kotlinx.coroutines.flow.SharedFlow

interface ApplicationsListNavigationDelegate : NavigationDelegate, OfferListNavigationDelegate {
    fun navigateToApplicationDetail(params: ApplicationDetailParams)
    fun navigateToHiddenApplications()
    fun navigateToUrl(url: String)
    /**
     * Results are typed Any?, so collectors must check each value's type themselves.
     */
    val navigationResult: SharedFlow<Any?>
}
