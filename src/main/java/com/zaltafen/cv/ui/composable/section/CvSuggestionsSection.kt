/*
 * Presents the suggestions list as a CV section by passing every argument straight through to
 * CvSuggestionsComponent, with no state of its own.
 */
package com.zaltafen.cv.ui.composable.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zaltafen.suggestions.domain.Suggestion
import com.zaltafen.suggestions.ui.CvSuggestionsComponent
import com.zaltafen.suggestions.ui.model.SuggestionUi

/**
 * Only one callback changes name: a suggestion rejected inside the component calls
 * onSuggestionRemoved.
 */
@Composable
fun CvSuggestionsSection(
    modifier: Modifier = Modifier,
    suggestions: List<SuggestionUi>,
    onSuggestionRemoved: () -> Unit,
    navigateToAddSuggestion: (Suggestion) -> Unit,
) = CvSuggestionsComponent(
    modifier = modifier,
    suggestions = suggestions,
    onSuggestionRejected = onSuggestionRemoved,
    navigateToAddSuggestion = navigateToAddSuggestion,
)
