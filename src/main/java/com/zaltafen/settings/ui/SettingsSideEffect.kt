/*
 * Declares a sealed set of SettingsSideEffect variants; some carry a string payload, and three
 * grouped operations each pair a Request with a Success.
 */
package com.zaltafen.settings.ui

sealed interface SettingsSideEffect {
    data class EmailChanged(val newEmail: String) : SettingsSideEffect
    data object NavigateToAlerts : SettingsSideEffect
    data object NavigateToCommunications : SettingsSideEffect
    data object NavigateToChangeEmail : SettingsSideEffect
    data class NavigateToConsent(val consent: String) : SettingsSideEffect
    data object NavigateToHelp : SettingsSideEffect
    data class NavigateToExternalUrl(val url: String) : SettingsSideEffect

    /**
     * The grouping objects are plain namespaces rather than SettingsSideEffect values, so only
     * their nested Request and Success objects count as effects.
     */
    object CloseAccount {
        data object Request : SettingsSideEffect
        data object Success : SettingsSideEffect
    }

    object Logout {
        data object Request : SettingsSideEffect
        data object Success : SettingsSideEffect
    }

    object ManageMyCookies {
        data object Request : SettingsSideEffect
        data object Success : SettingsSideEffect
    }
}
