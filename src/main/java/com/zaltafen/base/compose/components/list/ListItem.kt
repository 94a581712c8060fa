/*
 * Lays out a full-width list row with an optional leading slot, a text column holding the headline
 * and optional supporting content, and an optional trailing slot, spaced 16dp apart and centered
 * vertically. Each slot runs inside its own content color and alpha from the passed colors, and
 * the two text slots also get a theme text style. The row reacts to clicks only when a click
 * handler is given.
 */
package com.zaltafen.base.compose.components.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun IjListItem(
    headlineContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    colors: IjListItemDefaults.ListItemColors = IjListItemDefaults.colors(),
    role: Role? = null,
    onClick: (() -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
) {
    // The caller's modifier is chained after the built-in width, click handling and 8dp padding,
    // so it cannot remove them, and any padding it adds sits inside the clickable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = onClick != null,
                role = role
            ) {
                // When onClick is null, clickable is disabled through enabled, so the safe call
                // only skips an empty invocation.
                onClick?.invoke()
            }
            .padding(all = 8.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (leadingContent != null) {
            CompositionLocalProvider(
                LocalContentColor provides colors.leadingContentColor,
                LocalContentAlpha provides colors.dims.leadingContentDim,
            ) {
                leadingContent()
            }
        }
        // Weight 1f gives the text column all width left after the leading and trailing slots,
        // which keeps trailing content pinned to the end.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // The headline uses body1, while supporting content below uses the smaller caption
            // style.
            ProvideTextStyle(ZaltafenTheme.typography.body1) {
                CompositionLocalProvider(
                    LocalContentColor provides colors.headlineContentColor,
                    LocalContentAlpha provides colors.dims.headlineContentDim
                ) {
                    headlineContent()
                }
            }
            if (supportingContent != null) {
                ProvideTextStyle(ZaltafenTheme.typography.caption) {
                    CompositionLocalProvider(
                        LocalContentColor provides colors.supportingContentColor,
                        LocalContentAlpha provides colors.dims.supportingContentDim
                    ) {
                        supportingContent()
                    }
                }
            }
        }
        if (trailingContent != null) {
            CompositionLocalProvider(
                LocalContentColor provides colors.trailingContentColor,
                LocalContentAlpha provides colors.dims.trailingContentDim,
            ) {
                trailingContent()
            }
        }
    }
}
