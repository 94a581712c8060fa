/*
 * Renders the CV skills block as a chip section with a title, an add button, an empty-state item
 * and skill suggestions. The add button and the empty item both call onNavigateToEditSkill with
 * null. The same callback is handed to CvChipsSection as its chip click handler.
 */
package com.zaltafen.cv.ui.composable.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.components.section.IjSectionEmptyItem
import com.zaltafen.cv.domain.model.Skill
import com.zaltafen.cv.ui.R
import com.zaltafen.cv.ui.composable.CvAddButton
import com.zaltafen.cv.ui.composable.CvChipsSection
import com.zaltafen.cv.ui.state.CvChipState
import com.zaltafen.suggestions.domain.Suggestion
import com.zaltafen.suggestions.ui.model.SuggestionUi
import com.zaltafen.suggestions.ui.model.SuggestionUiType

/**
 * suggestions may be null. orEmpty turns null into an empty list before CvChipsSection receives
 * it, and only the SKILL suggestion type is requested.
 */
@Composable
fun CvSkillsSection(
    skills: List<CvChipState<Skill>>,
    onNavigateToEditSkill: (Skill?) -> Unit,
    suggestions: List<SuggestionUi>? = emptyList(),
    onSkillSuggestionRejected: () -> Unit,
    navigateToAddSuggestion: (Suggestion) -> Unit
) {
    CvChipsSection(
        title = stringResource(id = R.string.cv_section_skills),
        action = {
            CvAddButton(text = stringResource(id = R.string.cv_section_add),
                onClick = { onNavigateToEditSkill(null) })
        },
        emptyContent = {
            IjSectionEmptyItem(text = stringResource(id = R.string.cv_skills_empty),
                onClick = { onNavigateToEditSkill(null) })
        },
        chipStates = skills,
        onChipClick = onNavigateToEditSkill,
        suggestions = suggestions.orEmpty(),
        suggestionTypes = listOf(SuggestionUiType.SKILL),
        onSuggestionRejected = onSkillSuggestionRejected,
        navigateToAddSuggestion = navigateToAddSuggestion
    )
}
