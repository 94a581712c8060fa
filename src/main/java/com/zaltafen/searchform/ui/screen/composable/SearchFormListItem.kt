/*
 * Renders one recent search as a clickable list row with a history icon, a title, an optional
 * subtitle and a close button. The row's tap calls onItemClicked and the close button calls
 * onItemRemoved. The item keeps no state and only forwards both events to its caller.
 */
package com.zaltafen.searchform.ui.screen.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.History
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.list.IjListItem
import com.zaltafen.searchform.ui.model.RecentSearchUiModel

@Composable
fun SearchFormListItem(
    recentSearch: RecentSearchUiModel,
    onItemClicked: () -> Unit,
    onItemRemoved: () -> Unit,
) {
    // The title is cut with an ellipsis after two lines. The whole row is exposed to accessibility
    // as a button that runs onItemClicked.
    IjListItem(
        headlineContent = {
            Text(
                text = recentSearch.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        },
        modifier = Modifier
            .padding(start = 16.dp, end = 8.dp),
        role = Role.Button,
        onClick = onItemClicked,
        leadingContent = {
            Icon(
                imageVector = Icons.Default.History,
                contentDescription = null
            )
        },
        trailingContent = {
            IconButton(
                onClick = onItemRemoved,
            ) {
                // The close icon has a fixed content description so screen readers can announce
                // the remove action, while the leading history icon passes null and is skipped.
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "removeRecentSearch"
                )
            }
        },
        supportingContent = if (recentSearch.subtitle.isNotBlank()) {
            {
                // This slot is built only when the subtitle is not blank. For a subtitle of "" or
                // "  ", supportingContent is null and the row shows no second line.
                Text(
                    text = recentSearch.subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        } else null,
    )
}
