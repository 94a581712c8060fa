/*
 * Navigation contract for opening a search with ApplicationSearchOffersParams, layered on the
 * shared NavigationDelegate.
 */
package com.zaltafen.applications.ui.navigation

import com.zaltafen.applications.domain.offer.ApplicationSearchOffersParams
import com.zaltafen.base.navigation.NavigationDelegate

interface ApplicationSearchOffersNavigationDelegate : NavigationDelegate {
    fun navigateToSearch(params: ApplicationSearchOffersParams)
}
