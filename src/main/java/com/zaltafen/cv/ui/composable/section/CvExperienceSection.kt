/*
 * Renders the experience block of the CV screen by filling the shared CvItemsSection with
 * experience texts, a location placeholder image and the caller's callbacks. The add button and
 * the empty placeholder both call the edit callback with a null id, while item clicks pass
 * straight through; suggestions are forwarded unchanged.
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
 * Holds no state of its own: data arrives as parameters and every user action is reported upward
 * through the lambdas.
 */
@Composable
fun CvExperienceSection(
    experience: List<CvItemState>,
    onNavigateToEditExperience: (experienceId: String?) -> Unit,
    suggestions: List<SuggestionUi>,
    onSuggestionRemoved: () -> Unit,
    navigateToAddSuggestion: (Suggestion) -> Unit
) {
    // remember keyed on onNavigateToEditExperience keeps each wrapper lambda across
    // recompositions, rebuilding it only when a new callback instance arrives; onSuggestionRemoved
    // becomes the section's onSuggestionsAction.
    CvItemsSection(
        title = stringResource(R.string.cv_section_experience),
        itemStates = experience,
        hiddenText = stringResource(R.string.cv_experience_hidden),
        locationPlaceholder = painterResource(id = R.drawable.ic_experience_location_placeholder),
        action = {
            CvAddButton(
                text = stringResource(R.string.cv_section_add),
                onClick = remember(onNavigateToEditExperience) { { onNavigateToEditExperience(null) } }
            )
        },
        emptyContent = {
            IjSectionEmptyItem(
                text = stringResource(R.string.cv_experience_empty),
                onClick = remember(onNavigateToEditExperience) { { onNavigateToEditExperience(null) } }
            )
        },
        onItemClick = onNavigateToEditExperience,
        suggestions = suggestions,
        suggestionTypes = listOf(SuggestionUiType.EXPERIENCE),
        onSuggestionsAction = onSuggestionRemoved,
        onSuggestionClick = navigateToAddSuggestion
    )
}
