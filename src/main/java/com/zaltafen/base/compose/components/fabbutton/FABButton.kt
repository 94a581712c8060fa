/*
 * Draws a pill-shaped action button with a fixed 56 dp height on top of the Material Button. It
 * has a text slot and an optional 24 dp leading icon. One FABButtonColors object, by default the
 * theme's primary set, colors the Button surface. Through LocalContentColor, the same object also
 * tints the icon and text. The shape always comes from FABButtonDefaults.
 */
package com.zaltafen.base.compose.components.fabbutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun FABButton(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: FABButtonColors = FABButtonDefaults.Color.primaryColors(),
    vector: ImageVector? = null,
) {
    Button(
        onClick = onClick,
        modifier = modifier.then(
            Modifier
                .height(56.dp)
        ),
        enabled = enabled,
        shape = FABButtonDefaults.defaultButtonShape,
        colors = colors,
        contentPadding = PaddingValues(16.dp)
    ) {
        // The content color is taken from the same colors object for the current enabled state, so
        // the icon and text switch along with the background; for example, enabled = false with
        // primaryColors gives getDim3 of onPrimary.
        CompositionLocalProvider(
            LocalContentColor provides colors.contentColor(enabled).value,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a null vector no icon is drawn, so the Row holds only the text and its 8 dp
                // spacing has nothing to separate.
                vector?.let {
                    Box(
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(vector, null, Modifier.size(24.dp))
                    }
                }
                // Style is set here and color comes from LocalContentColor above, so a text
                // composable that sets neither picks up headline2 in the content color.
                ProvideTextStyle(ZaltafenTheme.typography.headline2) {
                    text()
                }
            }
        }
    }
}
