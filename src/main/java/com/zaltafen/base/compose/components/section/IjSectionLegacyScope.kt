/*
 * Builds a section header row that holds an optional title and an optional suffix on the left, and
 * an optional action slot at the trailing edge. Both slots are composable lambdas whose receiver
 * is this object, so their content can call these header functions. The form variant only passes a
 * different default padding to the same layout.
 */
package com.zaltafen.base.compose.components.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.theme.ZaltafenTheme

object IjSectionLegacyScope {

    @Composable
    fun IjSectionLegacyHeader(
        title: String?,
        suffix: (@Composable IjSectionLegacyScope.() -> Unit)?,
        action: (@Composable IjSectionLegacyScope.() -> Unit)?,
        modifier: Modifier = Modifier,
        values: PaddingValues = IjSectionLegacyDefaults.headerPaddingValues
    ) {
        // Padding is applied before the caller's modifier, so the caller's modifier acts inside
        // the padded area, not around it.
        Row(
            modifier = Modifier
                .padding(values)
                .then(modifier),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weight of 1 gives this inner row all the width the action does not use, which
            // pushes the action to the trailing edge.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                title?.let {
                    // With fill set to false, a long title shrinks and leaves room for the suffix,
                    // while a short title keeps its own width so the suffix stays next to it.
                    Text(
                        text = it,
                        modifier = Modifier.weight(1f, fill = false),
                        color = ZaltafenTheme.colors.onSurface,
                        style = ZaltafenTheme.typography.headline2
                    )
                }
                suffix?.let {
                    // This start padding adds to the row's 4dp spacing, giving an 8dp gap between
                    // the title and the suffix.
                    Box(
                        modifier = Modifier.padding(start = 4.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        it()
                    }
                }
            }
            // A null action adds no Box, so the outer row's 8dp spacing is not applied either.
            action?.let {
                Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                    it()
                }
            }
        }
    }

    // Same header layout, using the form section padding by default.
    @Composable
    fun IjFormSectionLegacyHeader(
        title: String?,
        suffix: (@Composable IjSectionLegacyScope.() -> Unit)?,
        action: (@Composable IjSectionLegacyScope.() -> Unit)?,
        modifier: Modifier = Modifier,
        values: PaddingValues = IjFormSectionLegacyDefaults.headerPaddingValues
    ) {
        IjSectionLegacyHeader(
            title = title,
            suffix = suffix,
            action = action,
            modifier = modifier,
            values = values
        )
    }
}
