/*
 * Draws one recent-search row with a history icon, a title limited to two lines, an optional
 * one-line subtitle and a remove button. The whole row and the remove button each call their own
 * callback, so the caller handles opening and removing the search separately.
 */
package com.zaltafen.searchform.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.icon.IjIcon
import com.zaltafen.base.compose.components.list.IjListItem
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.searchform.ui.model.RecentSearchUiModel

@Composable
fun SearchFormListItem(recentSearch: RecentSearchUiModel, onItemClicked: () -> Unit, onItemRemoved: () -> Unit) = IjListItem(
    modifier = Modifier.padding(start = 16.dp, end = 8.dp),
    title = {
        Text(
            text = recentSearch.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    },
    onClick = onItemClicked,
    leading = {
        IjIcon(painter = painterResource(id = IjIcons.HistoryRegular), contentDescription = null)
    },
    trailing = {
        IconButton(onClick = onItemRemoved) {
            IjIcon(painter = painterResource(id = IjIcons.TimesRegular), contentDescription = null)
        }
    },
    subtitle = if (recentSearch.subtitle.isNotBlank()) {
        {
            Text(
                text = recentSearch.subtitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    } else null
)
