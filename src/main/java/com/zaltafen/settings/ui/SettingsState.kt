/*
 * Models three mutually exclusive states with a sealed hierarchy: a data-less loading object, a
 * not-logged state with only a help action, and a logged state with privacy data and many actions;
 * every callback defaults to a no-op lambda.
 */
package com.zaltafen.settings.ui

sealed class SettingsState {
    data object Loading : SettingsState()

    /**
     * App info is nullable here, so consumers must handle its absence.
     */
    data class NotLogged(
        val appInfo: AppInfoUiModel?,
        val onHelpClick: () -> Unit = {},
    ) : SettingsState()

    /**
     * Only privacy is required; a flag decides whether the change-email action applies.
     */
    data class Logged(
        val privacy: PrivacyUiModel,
        val appInfo: AppInfoUiModel?,
        val showChangeEmailOption: Boolean,
        val onHelpClick: () -> Unit = {},
        val onAlertsClick: () -> Unit = {},
        val onCommunicationsClick: () -> Unit = {},
        val onManageCookiesClick: () -> Unit = {},
        val onSegmentedAdvertisingClick: () -> Unit = {},
        val onPersonalizedAdsClick: () -> Unit = {},
        val onPrivacyManagementClick: () -> Unit = {},
        val onTakeoutClick: () -> Unit = {},
        val onChangeEmailClick: () -> Unit = {},
        val onCloseAccountClick: () -> Unit = {},
        val onLogoutClick: () -> Unit = {},
    ) : SettingsState()
}
