/*
 * Displays the app version, formatted into a string resource, as one tile under a titled section.
 */
package com.zaltafen.settings.ui.screen.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.settings.ui.AppInfoUiModel
import com.zaltafen.settings.ui.R
import com.zaltafen.settings.ui.components.SettingsIJSection
import com.zaltafen.settings.ui.components.SettingsTileAction

@Composable
fun AppInfoSection(
    appInfo: AppInfoUiModel
) {
    // The section hands its content padding to the lambda, which passes it on to the tile, and the
    // tile gets no click handler.
    SettingsIJSection(
        title = stringResource(R.string.settings_section_application_info_title)
    ) { contentPadding ->
        SettingsTileAction(
            title = stringResource(
                R.string.settings_section_application_info_version_title,
                appInfo.appVersion
            ),
            onClick = null,
            paddingValues = contentPadding
        )
    }
}
