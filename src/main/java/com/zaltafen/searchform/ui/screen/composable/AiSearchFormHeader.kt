/*
 * Shows a fixed, centered header for the AI search form: a small filled badge with a spark icon
 * and label, above a centered title. It holds no state or callbacks, and both texts come from
 * string resources, so the caller's modifier is its only input.
 */
package com.zaltafen.searchform.ui.screen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.badge.IJBadgeDefault
import com.zaltafen.base.compose.components.badge.IJFilledBadge
import com.zaltafen.base.compose.components.icon.IJIcon
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Spark
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.searchform.ui.R

@Composable
internal fun AiSearchFormHeader(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on this outer Box only. The Column below builds its own
    // fillMaxWidth modifier, so its centering is measured against whatever width the caller gives
    // the Box.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            IJFilledBadge(
                colors = IJBadgeDefault.Colors.Filled.secondaryColors(),
                size = IJBadgeDefault.Size.Small,
            ) {
                // The Row places the icon and label side by side, 4 dp apart and vertically
                // centered.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // The tint reads contentColor from the same secondaryColors() call that is
                    // passed to the badge above, so a change to the badge colors must be made here
                    // too.
                    IJIcon(
                        imageVector = IjIcons.Outlined.Spark,
                        contentDescription = "ai-icon",
                        size = 16.dp,
                        tint = IJBadgeDefault.Colors.Filled.secondaryColors().contentColor,
                    )
                    Text(
                        text = stringResource(R.string.ai_search_form_badge_label),
                    )
                }
            }

            // The Column's spacedBy puts the title 8 dp below the badge. TextAlign.Center keeps
            // wrapped lines centered, which horizontalAlignment alone does not do for multi-line
            // text.
            Text(
                text = stringResource(R.string.ai_search_form_title),
                style = ZaltafenTheme.typography.body1,
                textAlign = TextAlign.Center,
            )
        }
    }
}
