/*
 * Adds a CV navigation action to the base navigation delegate.
 */
package com.zaltafen.hym.ui.hym

import com.zaltafen.base.navigation.NavigationDelegate

interface HymNavigationDelegate : NavigationDelegate {
    fun navigateToCv()
}
