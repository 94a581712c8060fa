/*
 * Draws the alerts list top bar through ZaltafenTopBar, showing a secondary-styled back arrow only
 * when showNavigation is true and always placing the logo icon among the actions.
 */
package com.zaltafen.alerts.ui.list

import androidx.compose.runtime.Composable
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar

@Composable
fun AlertsTopBar(
    showNavigation: Boolean,
) {
    ZaltafenTopBar(
        navigationIcon = if (showNavigation) {
            {
                ZaltafenIcon(
                    icon = ZaltafenIcon.Arrow.Back(),
                    style = ZaltafenIcon.Style.Secondary,
                )
            }
        } else {
            null
        },
        actions = {
            ZaltafenIcon(
                icon = ZaltafenIcon.Utils.Logo.Zaltafen(),
            )
        },
    )
}
