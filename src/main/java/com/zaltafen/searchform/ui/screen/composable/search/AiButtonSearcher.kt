/*
 * Draws a full-width, pill-shaped button with a gradient background, a spark icon and a
 * single-line label. When tapped, it hands the prompt from AiSearchFormState to the caller and
 * keeps no state of its own.
 */
package com.zaltafen.searchform.ui.screen.composable.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Filled
import com.zaltafen.base.compose.icons.ijicons.filled.Spark
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.searchform.ui.AiSearchFormState
import com.zaltafen.searchform.ui.R

@Composable
internal fun AiButtonSearcher(
    state: AiSearchFormState,
    onClick: (String) -> Unit
) {
    // Modifier order matters: clip comes before background and clickable, so the gradient is
    // painted inside the rounded shape and the press ripple stays within it.
    // RoundedCornerShape(100) is a percentage, so at 48dp height the ends become half-circles.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(100))
            .background(ZaltafenTheme.gradients.sobu())
            .clickable {
                // The prompt is passed on as it is, even when empty; no check is made here.
                onClick(state.prompt)
            }
            .semantics(mergeDescendants = true) {
                role = Role.Button
            },
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = IjIcons.Filled.Spark,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = ZaltafenTheme.colors.onPrimary
        )
        Text(
            text = stringResource(R.string.ai_search_form_button),
            color = ZaltafenTheme.colors.onPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ZaltafenTheme.typography.headline2,
        )
    }
}
