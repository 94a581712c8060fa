/*
 * Adds boarding-specific navigation to the base delegate: opening settings and opening a given
 * URL.
 */
package com.zaltafen.consents.ui.boarding

import com.zaltafen.base.navigation.NavigationDelegate

interface ConsentsBoardingNavigationDelegate : NavigationDelegate {

    fun navigateToSettings()

    fun navigateToUrl(url: String)
}
