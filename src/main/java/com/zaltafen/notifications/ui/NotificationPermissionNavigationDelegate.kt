/*
 * Extends NavigationDelegate with one action that navigates to the app notifications screen.
 */
package com.zaltafen.notifications.ui

import com.zaltafen.base.navigation.NavigationDelegate

interface NotificationPermissionNavigationDelegate: NavigationDelegate {
    fun navigateToAppNotifications()
}
