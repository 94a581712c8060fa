package com.zaltafen.base.compose.components.suggestion

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * An informative suggestion with a title and one action.
 */
@Composable
fun SuggestionActionAlternative(
    title: String,
    actionLabel: String,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The description slot is left empty, so only the title and the action show.
    Suggestion(
        type = SuggestionType.Info,
        title = { Text(text = title) },
        description = {},
        modifier = modifier,
        actionContent = { Text(text = actionLabel) },
        actionClick = onActionClick,
    )
}
