/*
 * Draws a row for one match item: a 24 dp leading slot on the left, then a column holding the
 * item's title above a group of chips that wraps onto new lines. MatchChipGroup builds the row and
 * passes its chip labels to ChipGroup, which draws one input-style chip per label. Neither
 * function keeps state, so each recomposition draws only from the given MatchUiItem and list.
 */
package com.zaltafen.hym.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.chip.Chip
import com.zaltafen.base.compose.components.chip.ChipStyle
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.hym.ui.hym.MatchUiItem

/**
 * With the default empty list, ChipGroup draws nothing and only the title shows.
 */
@Composable
internal fun MatchChipGroup(
    matchItem: MatchUiItem,
    chips: List<String> = emptyList()
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Padding of 16 dp around 24 dp gives a 56 dp slot in both branches, so the text column
        // starts at the same x whether or not the icon is shown.
        when {
            matchItem.showIcon -> {
                CircularMatch(
                    modifier = Modifier
                        .padding(16.dp)
                        .requiredSize(24.dp),
                    progress = matchItem.matchValue
                )
            }
            else -> {
                Spacer(
                    modifier = Modifier
                        .padding(16.dp)
                        .requiredSize(24.dp)
                )
            }
        }

        Column(
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 4.dp)
                .fillMaxWidth()
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = matchItem.title,
                color = ZaltafenTheme.colors.onSurface.getDim1(),
                style = ZaltafenTheme.typography.body2
            )
            // Sits directly under the title, and the column's 4 dp padding applies to the chips as
            // well.
            ChipGroup(
                chips = chips
            )
        }
    }
}

@Composable
internal fun ChipGroup(
    chips: List<String>
) {
    // When the chips reach the row's full width, FlowRow moves the next chip onto a new line.
    FlowRow(
        modifier = Modifier.fillMaxWidth()
    ) {
        chips.forEach { item ->
            Chip(
                style = ChipStyle.Input,
                label = item,
                onClick = {},
            )
            // The spacer has no size of its own, so 4 dp padding on every side makes an 8 by 8 dp
            // gap after each chip, the last one included.
            Spacer(modifier = Modifier.padding(4.dp))
        }
    }
}
