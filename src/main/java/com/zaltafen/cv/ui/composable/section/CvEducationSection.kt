/*
 * Renders the education part of the CV screen by configuring the shared CvItemsSection with
 * education strings, a location placeholder icon and education suggestions. All edit navigation
 * goes through one callback that takes a nullable String. The add button and the empty item pass
 * null, while item clicks forward whatever value CvItemsSection supplies.
 */
package com.zaltafen.cv.ui.composable.section

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.components.section.IjSectionEmptyItem
import com.zaltafen.cv.ui.R
import com.zaltafen.cv.ui.composable.CvAddButton
import com.zaltafen.cv.ui.composable.CvItemsSection
import com.zaltafen.cv.ui.state.CvItemState
import com.zaltafen.suggestions.domain.Suggestion
import com.zaltafen.suggestions.ui.model.SuggestionUi
import com.zaltafen.suggestions.ui.model.SuggestionUiType

/**
 * Stateless: items and suggestions arrive already built, and suggestion taps and removals go
 * straight to the caller's callbacks.
 */
@Composable
fun CvEducationSection(
    education: List<CvItemState>,
    onNavigateToEditEducation: (String?) -> Unit,
    suggestions: List<SuggestionUi>,
    onSuggestionRemoved: () -> Unit,
    navigateToAddSuggestion: (Suggestion) -> Unit
) {
    // Each remember keyed on onNavigateToEditEducation keeps the same null-passing lambda across
    // recompositions until the caller supplies a new callback. suggestionTypes lists only
    // EDUCATION, and onSuggestionRemoved is passed as the suggestions action.
    CvItemsSection(
        title = stringResource(R.string.cv_section_education),
        itemStates = education,
        hiddenText = stringResource(R.string.cv_education_hidden),
        locationPlaceholder = painterResource(R.drawable.ic_education_location_placeholder),
        action = {
            CvAddButton(
                text = stringResource(R.string.cv_section_add),
                onClick = remember(onNavigateToEditEducation) { { onNavigateToEditEducation(null) } }
            )
        },
        emptyContent = {
            IjSectionEmptyItem(
                text = stringResource(R.string.cv_education_empty),
                onClick = remember(onNavigateToEditEducation) { { onNavigateToEditEducation(null) } }
            )
        },
        onItemClick = onNavigateToEditEducation,
        suggestions = suggestions,
        suggestionTypes = listOf(SuggestionUiType.EDUCATION),
        onSuggestionsAction = onSuggestionRemoved,
        onSuggestionClick = navigateToAddSuggestion
    )
}
