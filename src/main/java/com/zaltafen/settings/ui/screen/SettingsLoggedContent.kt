/*
 * Renders the settings screen for a signed-in user as a fixed column of sections inside
 * SettingsContent: notifications, privacy, help, account, session and, when present, app info. The
 * screen holds no state of its own. Three values from SettingsState.Logged decide what appears:
 * state.privacy, state.showChangeEmailOption and state.appInfo. Each click callback is handed down
 * unchanged to one section, so every user action goes back up to the caller. The private sections
 * each open a SettingsIJSection with a string-resource title and give that section's padding to
 * every tile inside it.
 */
package com.zaltafen.settings.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.settings.ui.PrivacyUiModel
import com.zaltafen.settings.ui.R
import com.zaltafen.settings.ui.SettingsState
import com.zaltafen.settings.ui.components.SettingsContent
import com.zaltafen.settings.ui.components.SettingsIJSection
import com.zaltafen.settings.ui.components.SettingsTileAction
import com.zaltafen.settings.ui.components.SettingsTileLink
import com.zaltafen.settings.ui.screen.section.AppInfoSection
import com.zaltafen.settings.ui.screen.section.HelpSection

/**
 * This function takes twelve parameters, eleven of them plain click callbacks, which is why the
 * long-parameter and long-method rules are suppressed.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
fun SettingsLoggedContent(
    state: SettingsState.Logged,
    onAlertsClick: () -> Unit,
    onCommunicationsClick: () -> Unit,
    onManageCookiesClick: () -> Unit,
    onSegmentedAdvertisingClick: () -> Unit,
    onPersonalizedAdsClick: () -> Unit,
    onPrivacyManagementClick: () -> Unit,
    onTakeoutClick: () -> Unit,
    onHelpClick: () -> Unit,
    onChangeEmailClick: () -> Unit,
    onCloseAccountClick: () -> Unit,
    onLogoutClick: () -> Unit
) {
    // The order of calls in this block sets the order of sections on screen, so moving a call
    // moves its section.
    SettingsContent {
        NotificationsSection(
            onAlertsClick = onAlertsClick,
            onCommunicationsClick = onCommunicationsClick
        )
        // Only the privacy section gets a nested model, because one of its tiles depends on a flag
        // in that model.
        PrivacySection(
            model = state.privacy,
            onManageCookiesClick = onManageCookiesClick,
            onSegmentedAdvertisingClick = onSegmentedAdvertisingClick,
            onPersonalizedAdsClick = onPersonalizedAdsClick,
            onPrivacyManagementClick = onPrivacyManagementClick,
            onTakeoutClick = onTakeoutClick
        )
        HelpSection(
            onHelpClick = onHelpClick
        )
        // Only the Boolean is passed here, not the whole state, so AccountSection depends on
        // nothing else in SettingsState.Logged.
        AccountSection(
            showChangeEmailOption = state.showChangeEmailOption,
            onCloseAccountClick = onCloseAccountClick,
            onChangeEmailClick = onChangeEmailClick
        )
        SessionSection(
            onLogoutClick = onLogoutClick
        )
        // When appInfo is null, the whole section is left out rather than drawn empty, and the
        // session section ends the screen.
        if (state.appInfo != null) {
            AppInfoSection(appInfo = state.appInfo)
        }
    }
}

@Composable
private fun NotificationsSection(
    onAlertsClick: () -> Unit,
    onCommunicationsClick: () -> Unit
) {
    // The lambda's paddingValues is passed to both tiles, so their padding always comes from the
    // section around them.
    SettingsIJSection(
        title = stringResource(id = R.string.settings_section_notifications_title)
    ) { paddingValues ->
        SettingsTileAction(
            title = stringResource(id = R.string.settings_section_notifications_alert_title),
            paddingValues = paddingValues,
            subtitle = stringResource(id = R.string.settings_section_notifications_alert_info),
            onClick = onAlertsClick
        )

        SettingsTileAction(
            title = stringResource(id = R.string.settings_section_notifications_communication_center_title),
            paddingValues = paddingValues,
            subtitle = stringResource(id = R.string.settings_section_notifications_communication_center_subtitle),
            onClick = onCommunicationsClick
        )
    }
}

@Composable
private fun PrivacySection(
    model: PrivacyUiModel,
    onManageCookiesClick: () -> Unit,
    onSegmentedAdvertisingClick: () -> Unit,
    onPersonalizedAdsClick: () -> Unit,
    onPrivacyManagementClick: () -> Unit,
    onTakeoutClick: () -> Unit
) {
    // All five tiles receive the same paddingValues, whether they are SettingsTileAction or
    // SettingsTileLink.
    SettingsIJSection(
        title = stringResource(id = R.string.settings_section_privacy_title)
    ) { paddingValues ->
        SettingsTileAction(
            title = stringResource(id = R.string.settings_section_privacy_consents_title),
            paddingValues = paddingValues,
            subtitle = stringResource(id = R.string.settings_section_privacy_consents_info),
            onClick = onManageCookiesClick
        )
        SettingsTileAction(
            title = stringResource(id = R.string.settings_section_privacy_consent_segmented_advertising_title),
            paddingValues = paddingValues,
            subtitle = stringResource(id = R.string.settings_section_privacy_consent_segmented_advertising_info),
            onClick = onSegmentedAdvertisingClick
        )
        SettingsTileAction(
            title = stringResource(id = R.string.settings_section_privacy_consent_personalized_ads_title),
            paddingValues = paddingValues,
            subtitle = stringResource(id = R.string.settings_section_privacy_consent_personalized_ads_info),
            onClick = onPersonalizedAdsClick
        )
        // When showDataManagement is false, this tile is skipped and the takeout tile comes
        // straight after the personalized-ads tile, so the section shows four tiles instead of
        // five.
        if (model.showDataManagement) {
            // The arguments are named, so listing subtitle before paddingValues here has no effect
            // on how they are matched.
            SettingsTileLink(
                title = stringResource(id = R.string.settings_section_privacy_management_title),
                subtitle = stringResource(id = R.string.settings_section_privacy_management_info),
                paddingValues = paddingValues,
                onClick = onPrivacyManagementClick
            )
        }
        SettingsTileLink(
            title = stringResource(id = R.string.settings_section_privacy_takeout_title),
            subtitle = stringResource(id = R.string.settings_section_privacy_takeout_info),
            paddingValues = paddingValues,
            onClick = onTakeoutClick
        )
    }
}

@Composable
private fun AccountSection(
    showChangeEmailOption: Boolean,
    onCloseAccountClick: () -> Unit,
    onChangeEmailClick: () -> Unit
) {
    SettingsIJSection(
        title = stringResource(id = R.string.settings_section_account_title)
    ) { paddingValues ->
        if (showChangeEmailOption) {
            SettingsTileAction(
                title = stringResource(id = R.string.settings_sections_account_change_email_title),
                paddingValues = paddingValues,
                subtitle = stringResource(id = R.string.settings_sections_account_change_email_info),
                onClick = onChangeEmailClick
            )
        }
        SettingsTileAction(
            title = stringResource(id = R.string.settings_section_account_unregister_title),
            paddingValues = paddingValues,
            subtitle = stringResource(id = R.string.settings_section_account_unregister_info),
            onClick = onCloseAccountClick
        )
    }
}

@Composable
private fun SessionSection(
    onLogoutClick: () -> Unit
) {
    // The logout tile passes no subtitle, so SettingsTileAction must give that parameter a default
    // value, or this call would not compile.
    SettingsIJSection(
        title = stringResource(id = R.string.settings_section_session_title)
    ) { paddingValues ->
        SettingsTileAction(
            title = stringResource(id = R.string.settings_section_session_logout_title),
            paddingValues = paddingValues,
            onClick = onLogoutClick
        )
    }
}
