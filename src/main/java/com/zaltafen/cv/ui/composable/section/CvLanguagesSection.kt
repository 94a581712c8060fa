/*
 * Renders the languages block of the CV screen as chips through the shared CvChipsSection,
 * supplying language texts and the caller's callbacks. The add button and the empty placeholder
 * both call the edit callback with null, while a chip click passes its Language; suggestions go
 * along with the LANGUAGE and NATIVE_LANGUAGE types.
 */
package com.zaltafen.cv.ui.composable.section

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.zaltafen.base.compose.components.section.IjSectionEmptyItem
import com.zaltafen.cv.domain.model.Language
import com.zaltafen.cv.ui.R
import com.zaltafen.cv.ui.composable.CvAddButton
import com.zaltafen.cv.ui.composable.CvChipsSection
import com.zaltafen.cv.ui.state.CvChipState
import com.zaltafen.suggestions.domain.Suggestion
import com.zaltafen.suggestions.ui.model.SuggestionUi
import com.zaltafen.suggestions.ui.model.SuggestionUiType

/**
 * suggestions defaults to an empty list, so callers may leave it out, but the rejection and
 * add-suggestion callbacks must always be given.
 */
@Composable
fun CvLanguagesSection(
    languages: List<CvChipState<Language>>,
    onNavigateToEditLanguage: (language: Language?) -> Unit,
    suggestions: List<SuggestionUi> = emptyList(),
    onSkillSuggestionRejected: () -> Unit,
    navigateToAddSuggestion: (Suggestion) -> Unit
) {
    // Both remembered wrappers are keyed on onNavigateToEditLanguage, so they are recreated only
    // when that callback instance changes; onSkillSuggestionRejected is handed to the section as
    // onSuggestionRejected.
    CvChipsSection(
        title = stringResource(R.string.cv_section_languages),
        chipStates = languages,
        action = {
            CvAddButton(
                text = stringResource(R.string.cv_section_add),
                onClick = remember(onNavigateToEditLanguage) { { onNavigateToEditLanguage(null) } }

            )
        },
        emptyContent = {
            IjSectionEmptyItem(
                text = stringResource(R.string.cv_languages_empty),
                onClick = remember(onNavigateToEditLanguage) { { onNavigateToEditLanguage(null) } }
            )
        },
        onChipClick = onNavigateToEditLanguage,
        suggestions = suggestions,
        suggestionTypes = listOf(SuggestionUiType.LANGUAGE, SuggestionUiType.NATIVE_LANGUAGE),
        onSuggestionRejected = onSkillSuggestionRejected,
        navigateToAddSuggestion = navigateToAddSuggestion
    )
}
