/*
 * Builds the NotLogged settings screen: the help section first, then the optional app info
 * section.
 */
package com.zaltafen.settings.ui.screen

import androidx.compose.runtime.Composable
import com.zaltafen.settings.ui.SettingsState
import com.zaltafen.settings.ui.components.SettingsContent
import com.zaltafen.settings.ui.screen.section.AppInfoSection
import com.zaltafen.settings.ui.screen.section.HelpSection

@Composable
fun SettingsNotLoggedContent(
    state: SettingsState.NotLogged,
    onHelpClick: () -> Unit
) {
    SettingsContent {
        HelpSection(onHelpClick)

        // A null appInfo leaves the app info section out entirely rather than showing an empty
        // tile.
        state.appInfo?.let {
            AppInfoSection(appInfo = it)
        }
    }
}
