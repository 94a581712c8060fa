/*
 * Draws a row of tabs on the surface color, choosing a horizontally scrollable or a fixed Material
 * tab row from the scrollable flag. Both branches get the same background, content color, empty
 * divider and custom indicator, which is placed under the selected tab by tabIndicatorOffset and
 * painted in the row's content color.
 */
package com.zaltafen.base.compose.components.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun IjTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    scrollable: Boolean = false,
    tabs: @Composable () -> Unit
) {
    val background = ZaltafenTheme.colors.surface
    // Passed as the row's contentColor, which the indicator reads back through LocalContentColor.
    val indicatorContentColor = ZaltafenTheme.colors.primary

    if (scrollable) {
        // An edgePadding of zero lets the first tab start flush with the row edge;
        // selectedTabIndex must be a valid index into tabPositions or the lookup throws.
        ScrollableTabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier,
            backgroundColor = background,
            contentColor = indicatorContentColor,
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                IjTabIndicator(
                    Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex])
                )
            },
            divider = { },
            tabs = tabs
        )
    } else {
        TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier,
            backgroundColor = background,
            contentColor = indicatorContentColor,
            indicator = { tabPositions ->
                IjTabIndicator(
                    Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex])
                )
            },
            divider = { },
            tabs = tabs
        )
    }
}

@Composable
private fun IjTabIndicator(
    modifier: Modifier = Modifier
) {
    // Padding sits before clip and background, so the bar is inset 18dp per side: a 120dp tab gets
    // an 84dp bar, and 50% top corners on a 4dp height give 2dp radii.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(4.dp)
            .padding(horizontal = 18.dp)
            .clip(RoundedCornerShape(topStartPercent = 50, topEndPercent = 50))
            .background(LocalContentColor.current)
    )
}
