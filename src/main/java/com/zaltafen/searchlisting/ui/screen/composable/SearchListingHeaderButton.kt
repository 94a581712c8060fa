/*
 * Draws the listing screen's search header in one of two styles chosen by
 * state.isSearchByAiParams: a rounded card with the AI icon, a placeholder and up to two lines, or
 * a pill with the plain search icon and one line. In both styles, tapping the row calls
 * onSearchBarRequested, the leading icon button calls onNavigateToHome, and state.searchText
 * supplies the text.
 */
package com.zaltafen.searchlisting.ui.screen.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.button.IJTextIconButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.filled
import com.zaltafen.base.compose.icons.ijicons.filled.searchAi
import com.zaltafen.base.compose.icons.ijicons.outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.search
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.searchlisting.ui.R
import com.zaltafen.searchlisting.ui.SearchListingState

@Composable
internal fun SearchListingHeaderBar(
    state: SearchListingState,
    onNavigateToHome: () -> Unit,
    onSearchBarRequested: () -> Unit,
) {
    // Each branch has its own test tag, SearchAiListingBar or SearchListingBar, so tests can tell
    // which layout is shown.
    if (state.isSearchByAiParams) {
        // Clip comes before border, background and clickable so the fill and ripple stay inside
        // the 28dp corners, and clickable comes before padding so the padded area also takes taps.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(28.dp))
                .border(1.dp, ZaltafenTheme.colors.outline, RoundedCornerShape(28.dp))
                .background(ZaltafenTheme.colors.surface)
                .fillMaxWidth()
                .clickable { onSearchBarRequested() }
                .padding(horizontal = 12.dp, vertical = 16.dp)
                .semantics { role = Role.Button }
                .testTag("SearchAiListingBar"),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The button handles its own tap, so tapping the icon goes home instead of opening the
            // search bar.
            IJTextIconButton(
                icon = IjIcons.filled.searchAi,
                onClick = onNavigateToHome,
                size = IjButtonDefaults.ButtonSize.Small,
                colors = IjButtonDefaults.Color.Text.primaryColors(),
            )

            // An empty searchText falls back to the placeholder: "" shows the placeholder in the
            // neutral color, while "sofa" shows "sofa" in onSurface.
            val text = state.searchText.takeIf { it.isNotEmpty() }
                ?: stringResource(R.string.search_listing_ai_header_placeholder)
            // This uses the same emptiness test as the text above, so the dimmed color marks
            // exactly the placeholder case, and the two must change together.
            val textColor = if (state.searchText.isEmpty()) {
                ZaltafenTheme.colors.neutral
            } else {
                ZaltafenTheme.colors.onSurface
            }
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ZaltafenTheme.typography.body1,
            )
        }
    } else {
        // RoundedCornerShape(100) is percent-based, which gives fully rounded ends, and the 4dp
        // vertical padding keeps this row lower than the AI one.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(100))
                .border(1.dp, ZaltafenTheme.colors.outline, RoundedCornerShape(100))
                .fillMaxWidth()
                .clickable { onSearchBarRequested() }
                .padding(horizontal = 12.dp, vertical = 4.dp)
                .semantics { role = Role.Button }
                .testTag("SearchListingBar"),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            IJTextIconButton(
                icon = IjIcons.outlined.search,
                onClick = onNavigateToHome,
                size = IjButtonDefaults.ButtonSize.Small,
                colors = IjButtonDefaults.Color.Text.primaryColors(),
            )

            // This style has no placeholder, so an empty searchText shows nothing, and longer text
            // is cut to one line with an ellipsis.
            Text(
                text = state.searchText,
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ZaltafenTheme.typography.body1,
            )
        }
    }
}
