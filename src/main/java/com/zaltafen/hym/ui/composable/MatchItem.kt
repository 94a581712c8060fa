/*
 * Draws a row for one match item: a 56 dp leading slot that holds a circular match indicator or an
 * empty spacer, then a column with the title and an optional description. It uses the same slot
 * and column padding as MatchChipGroup, so the two row types line up in a list. Unlike that row,
 * it centres its children vertically and shows text where the other shows chips.
 */
package com.zaltafen.hym.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.hym.ui.hym.MatchUiItem

@Composable
internal fun MatchItem(
    matchItem: MatchUiItem
) {
    // Centred rather than top-aligned, so a one-line title stays level with the middle of the 56
    // dp icon slot.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Both branches take the same 56 dp footprint, so rows with and without the icon keep
        // their text at the same offset.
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
            // The title uses the dimmed onSurface colour and keeps a 2 dp gap above the
            // description.
            Text(
                text = matchItem.title,
                modifier = Modifier
                    .padding(bottom = 2.dp),
                color = ZaltafenTheme.colors.onSurface.getDim1(),
                style = ZaltafenTheme.typography.body2
            )
            // When description is null, only the title is drawn and the column gets shorter.
            matchItem.description?.let { description ->
                Text(
                    text = description,
                    color = ZaltafenTheme.colors.onSurface,
                    style = ZaltafenTheme.typography.body2
                )
            }
        }
    }
}
