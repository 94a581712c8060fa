/*
 * Renders the recent-search section as a lazily composed column: an uppercase title row, then one
 * row per entry in state.formItems.recentSearches. Rows handle no clicks or removals themselves;
 * each row reports its entry's id through the two callbacks, and the caller decides what happens.
 */
package com.zaltafen.searchform.ui.screen.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.searchform.ui.R
import com.zaltafen.searchform.ui.SearchFormState

@Composable
internal fun RecentSearchList(
    state: SearchFormState,
    onRecentSearchClicked: (Long) -> Unit,
    onRecentSearchDeleted: (Long) -> Unit,
) {
    LazyColumn {
        // With no recent searches the column emits nothing, not even the title, so an empty list
        // leaves this area blank.
        if (state.formItems.recentSearches.isNotEmpty()) {
            item {
                Text(
                    text = stringResource(id = R.string.last_searches_title).uppercase(),
                    color = ZaltafenTheme.colors.onBackground,
                    style = ZaltafenTheme.typography.body2Bold,
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .padding(horizontal = 16.dp)
                )
            }
        }
        // No key is passed, so rows are tracked by position rather than by id.
        items(state.formItems.recentSearches) { item ->
            SearchFormListItem(
                item,
                onItemClicked = {
                    onRecentSearchClicked(item.id)
                },
                onItemRemoved = {
                    onRecentSearchDeleted(item.id)
                }
            )
        }
    }
}
