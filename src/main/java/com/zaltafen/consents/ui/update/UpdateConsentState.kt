/*
 * UI state for the update-consent screen: either the full consent view with its text and its
 * checked, enabled and loading flags, or Loading, which carries only the title.
 */
package com.zaltafen.consents.ui.update

sealed interface UpdateConsentState {
    val title: String

    data class ConsentState(
        override val title: String,
        val checkText: String,
        val checked: Boolean,
        val description: String,
        val enabled: Boolean,
        val loading: Boolean,
        val hasMoreInfo: Boolean
    ) : UpdateConsentState

    data class Loading(override val title: String) : UpdateConsentState
}
