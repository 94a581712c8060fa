/*
 * Draws one full-width list row: an optional leading slot, a column holding the required headline
 * and optional supporting text, and an optional trailing slot. Each slot that is present gets its
 * own content color and alpha from `colors.dims`, so icons and text inside it inherit them without
 * being passed them. The whole row becomes one clickable accessibility node only when `onClick` is
 * given.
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
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.theme.ZaltafenTheme

/**
 * List item whose headline uses `body1` and whose supporting text uses `caption`
 * from [ZaltafenTheme.typography].
 */
@Composable
fun IjListItem(
    headlineContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    colors: IjListItemDefaults.ListItemColors = IjListItemDefaults.colors(),
    role: Role,
    onClick: (() -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null
) {
    // `role` only takes effect here; with a null `onClick` the row is not clickable and the role
    // is ignored.
    val clickableModifier = onClick?.let { Modifier.clickable(role = role, onClick = it) }
        ?: Modifier

    // Modifier order matters: clickable comes before padding, so the 8dp inset is part of the
    // touch area, and the caller's modifier comes last, inside that padding, so a caller padding
    // of 4dp yields a 12dp inset.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(clickableModifier)
            .semantics(mergeDescendants = true) {
            }
            .padding(8.dp)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Absent slots emit nothing, so `spacedBy(16.dp)` adds no gap for them.
        leadingContent?.let {
            CompositionLocalProvider(
                LocalContentColor provides colors.leadingContentColor,
                LocalContentAlpha provides colors.dims.leadingContentDim
            ) {
                leadingContent()
            }
        }

        // The weight makes this column take whatever width remains after the leading and trailing
        // slots are measured, keeping the trailing slot at the end even with long text.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ProvideTextStyle(ZaltafenTheme.typography.body1) {
                CompositionLocalProvider(
                    LocalContentColor provides colors.headlineContentColor,
                    LocalContentAlpha provides colors.dims.headlineContentDim
                ) {
                    headlineContent()
                }
            }

            // Supporting text sits directly under the headline with no spacing between them.
            supportingContent?.let {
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

        // Trailing content gets its own color and alpha, independent of the leading slot.
        trailingContent?.let {
            CompositionLocalProvider(
                LocalContentColor provides colors.trailingContentColor,
                LocalContentAlpha provides colors.dims.trailingContentDim
            ) {
                trailingContent()
            }
        }
    }
}
