/*
 * Declares the navigation actions the settings screen can trigger, plus a flow of SettingsResult
 * values.
 */
package com.zaltafen.settings.ui

import com.zaltafen.base.navigation.NavigationDelegate
import kotlinx.coroutines.flow.Flow

interface SettingsNavigationDelegate : NavigationDelegate {

    /**
     * Collectors receive SettingsResult values here rather than through return values of the
     * navigate calls.
     */
    val resultSuccess: Flow<SettingsResult>

    fun navigateToChangeEmail()

    fun navigateToAlerts()

    fun navigateToHelp()

    fun navigateToCommunications()

    fun navigateToCloseAccount()

    /**
     * The consent string is passed through unchanged.
     */
    fun navigateToConsent(consent: String)

    fun navigateToUrl(url: String)

    fun manageMyCookies()

    fun relaunchApplication()
}
