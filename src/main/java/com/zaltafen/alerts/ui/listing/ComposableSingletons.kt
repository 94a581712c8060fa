/*
 * Holds two composable lambdas for animated content: one turns an alert state into the alert
 * icon's on/off flag, and the other shows a string as a full-width headline.
 */
package com.zaltafen.alerts.ui.listing

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zaltafen.alerts.ui.component.AlertIcon
import com.zaltafen.base.compose.theme.ZaltafenTheme

internal object ComposableSingletons {
    /**
     * Only Enabled.Existing gives true. Disabled and Enabled.NotExisting both show the icon as
     * off.
     */
    val lambda: @Composable AnimatedContentScope.(AlertState) -> Unit = { state ->
        AlertIcon(
            when (state) {
                is AlertState.Disabled -> false
                AlertState.Enabled.Existing -> true
                AlertState.Enabled.NotExisting -> false
            }
        )
    }

    /**
     * The text fills the available width and uses the theme's headline2 style.
     */
    val `lambda-2`: @Composable AnimatedContentScope.(String) -> Unit = { text ->
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = ZaltafenTheme.typography.headline2
        )
    }
}
