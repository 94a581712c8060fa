/*
 * Draws a match percentage as a thin ring by turning the integer into the fraction
 * CircularProgress expects, and puts a centre icon on three states: full match, unknown and no
 * match.
 */
package com.zaltafen.hym.ui.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim2
import com.zaltafen.hym.ui.R

@Composable
internal fun CircularMatch(modifier: Modifier, progress: Int? = null) {
    // Null counts as 0 here, so unknown and no-match both draw an empty ring with the dimmed
    // track; 45 becomes 0.45f, a ring a bit under half full.
    CircularProgress(
        modifier = modifier,
        progress = (progress ?: 0) / 100f,
        strokeWidth = 1.5.dp
    ) {
        // Only 100, null and 0 get an icon; any other value, such as 45, leaves the centre empty.
        when (progress) {
            100 -> Icon(
                painter = painterResource(R.drawable.ic_match_yes),
                contentDescription = null,
                modifier = Modifier.padding(3.dp).fillMaxSize(),
                tint = ZaltafenTheme.colors.primary
            )

            null -> Icon(
                painter = painterResource(R.drawable.ic_match_unknown),
                contentDescription = null,
                modifier = Modifier.padding(3.dp).fillMaxSize(),
                tint = ZaltafenTheme.colors.onSurface.dim2
            )

            0 -> Icon(
                painter = painterResource(R.drawable.ic_match_no),
                contentDescription = null,
                modifier = Modifier.padding(3.dp).fillMaxSize(),
                tint = ZaltafenTheme.colors.onSurface.dim2
            )
        }
    }
}
