/*
 * Shows an info suggestion card for when no search preferences exist. The action click goes to
 * onAddClick and the card's button click goes to onClose.
 */
package com.zaltafen.home.ui.screen.composable.searchpreferences

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.components.suggestion.Suggestion
import com.zaltafen.base.compose.components.suggestion.SuggestionType
import com.zaltafen.home.ui.R

val HomeSearchPreferencesEmptyItemKey = "homeSearchPreferencesEmptyItemKey"

/**
 * No Search Preferences configured
 */
@Composable
fun HomeSearchPreferencesEmpty(
    onAddClick: () -> Unit,
    onClose: () -> Unit
) {
    // The title, description and action label each come from a separate string resource, so their
    // wording is changed in resources, not here.
    Suggestion(
        type = SuggestionType.Info,
        title = { Text(stringResource(R.string.home_no_search_preferences)) },
        description = { Text(stringResource(R.string.home_alerts_title)) },
        actionContent = { Text(stringResource(R.string.home_add_preferences_suggestion)) },
        actionClick = onAddClick,
        buttonClick = onClose
    )
}
