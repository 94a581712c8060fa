/*
 * Renders the help section as one link tile whose title and subtitle come from string resources
 * and whose click goes to the caller's onHelpClick.
 */
package com.zaltafen.settings.ui.screen.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.settings.ui.R
import com.zaltafen.settings.ui.components.SettingsIJSection
import com.zaltafen.settings.ui.components.SettingsTileLink

@Composable
fun HelpSection(onHelpClick: () -> Unit) {
    // The section's content padding is passed on to the tile, the same way AppInfoSection does it.
    SettingsIJSection(
        title = stringResource(R.string.settings_section_help_title)
    ) { contentPadding ->
        SettingsTileLink(
            title = stringResource(R.string.settings_section_help_help_and_suggestions_title),
            subtitle = stringResource(R.string.settings_section_help_help_and_suggestions_info),
            onClick = onHelpClick,
            paddingValues = contentPadding
        )
    }
}
