/*
 * Shows a horizontally scrolling row of AI suggestion chips, one for each string, and passes the
 * tapped string back to the caller. Every chip uses the AI intent and the spark icon.
 */
package com.zaltafen.searchform.ui.screen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.suggestion.SuggestionAction
import com.zaltafen.base.compose.components.suggestion.SuggestionActionIntent
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Spark

@Composable
internal fun AiSearchFormSuggestionsList(
    suggestions: List<String>,
    onClick: (String) -> Unit,
) {
    // The 16 dp padding at the start and end matches the 16 dp gap between chips.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // No key is given, so items are identified by position. Duplicate strings are allowed, and
        // each chip's click passes back its own string.
        items(suggestions) { suggestion ->
            SuggestionAction(
                text = suggestion,
                intent = SuggestionActionIntent.Ai,
                vector = IjIcons.Outlined.Spark,
                onItemClicked = { onClick(suggestion) },
            )
        }
    }
}
