/*
 * Draws a capsule-shaped outlined button, 48 dp tall, holding a map icon followed by
 * caller-supplied text. One color set from ButtonDefaults feeds the button's colors, its border
 * and the LocalContentColor around the content, so the outline, icon and text all share the
 * theme's primary color. The caller's text composable only supplies content, because the headline2
 * style is provided around it.
 */
package com.zaltafen.searchform.ui.screen.composable.search

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.OutlinedButton
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Map
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim3

@Composable
internal fun SearchRadiusButton(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both backgrounds are transparent, so the border alone outlines the button; disabled content
    // would use a dimmed primary.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = Color.Transparent,
        contentColor = ZaltafenTheme.colors.primary,
        disabledBackgroundColor = Color.Transparent,
        disabledContentColor = ZaltafenTheme.colors.primary.getDim3(),
    )
    // The caller's modifier is applied here only, so any size or padding it carries affects the
    // button and not the icon box below.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .height(48.dp),
        shape = RoundedCornerShape(100),
        border = BorderStroke(
            width = ButtonDefaults.OutlinedBorderSize,
            color = colors.contentColor(enabled = true).value,
        ),
        colors = colors,
        contentPadding = PaddingValues(horizontal = 12.dp),
    ) {
        // Icon tints itself from LocalContentColor by default, so providing primary here colors
        // both the icon and the text.
        CompositionLocalProvider(
            LocalContentColor provides colors.contentColor(enabled = true).value,
        ) {
            // spacedBy(16.dp) puts a fixed 16 dp gap between the icon slot and the text.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The fixed 24 dp box keeps the icon slot the same size whatever the vector's own
                // size, with the icon centered in it.
                Box(
                    modifier = Modifier
                        .size(24.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // A null contentDescription makes the icon decorative, so accessibility
                    // services announce only the text.
                    Icon(
                        imageVector = IjIcons.Outlined.Map,
                        contentDescription = null,
                    )
                }
                ProvideTextStyle(ZaltafenTheme.typography.headline2) {
                    text()
                }
            }
        }
    }
}
