/*
 * Builds the CV screen's top bar. Its background blends from header to toolbar colour by fraction,
 * and it shows an optional back icon, a fixed title and one or two icon actions. All actions share
 * one set of text-button colours, tinted with the toolbar action colour. The actions lambda is
 * remembered against its inputs, so recompositions with the same flag, callbacks and colours reuse
 * it.
 */
package com.zaltafen.cv.ui.composable

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.button.IjTextButtonColors
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.filled
import com.zaltafen.base.compose.icons.ijicons.filled.bubbleFeedback
import com.zaltafen.base.compose.icons.ijicons.filled.settings
import com.zaltafen.base.compose.scaffold.TopBarNavigationBackIcon
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.cv.ui.R

@Composable
fun CvToolbar(
    showNavigationIcon: Boolean,
    showFeedback: Boolean,
    fraction: Float = 1f,
    onNavigateToFeedback: () -> Unit,
    onNavigateToSettings: () -> Unit
) {

    // These colours are a remember key below, so any change in them rebuilds the actions lambda.
    val colors: IjTextButtonColors = IjButtonDefaults.Color.Text.primaryColors(
        contentColor = CvColors.toolbarAction
    )

    // With the default fraction of 1 the bar shows full toolbar colour; at 0 it takes the header
    // colour.
    ZaltafenTopBar(
        backgroundColor = cvHeaderBackgroundColor(fraction),
        navigationIcon = if (showNavigationIcon) navigationIcon else null,
        title = title,
        actions = remember(showFeedback, onNavigateToFeedback, onNavigateToSettings, colors) {
            {
                // The feedback action appears only when showFeedback is true, and settings always
                // follows it, so the bar holds one or two actions.
                if (showFeedback) {
                    iconAction(
                        icon = IjIcons.filled.bubbleFeedback,
                        colors = { colors },
                        onClick = onNavigateToFeedback,
                    )
                }

                iconAction(
                    icon = IjIcons.filled.settings,
                    colors = { colors },
                    onClick = onNavigateToSettings,
                )
            }
        }
    )

}

/**
 * Top-level lambdas give the same instances on every recomposition, so the top bar receives
 * unchanged navigationIcon and title slots.
 */
private val navigationIcon: @Composable () -> Unit = {
    TopBarNavigationBackIcon()
}

private val title: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.cv_screen_title))
}
