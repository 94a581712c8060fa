package com.zaltafen.cv.ui.composable.section

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.section.IjSectionLegacy
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessLevel
import com.zaltafen.cvcompleteness.ui_compose.state.CvCompletenessState

/**
 * Wraps the shared completeness section for the CV screen and forwards the click callbacks
 * unchanged. onFutureJobClick is not forwarded: the inner section has no future-job entry.
 */
@Composable
fun CvCompletenessSection(
    state: CvCompletenessState?,
    onPersonalDataClick: () -> Unit,
    onEducationClick: () -> Unit,
    onExperienceClick: () -> Unit,
    onSkillsClick: () -> Unit,
    onFutureJobClick: () -> Unit,
    onEmploymentStatusClick: () -> Unit,
    onOtherDataClick: () -> Unit,
    onLanguagesClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onCoverLetterClick: () -> Unit
) {
    // Nothing to show without a state or once the CV is already at expert level
    if (state == null || state.level == CvCompletenessLevel.Expert) return
    // Adds 16dp horizontal padding and no title around the inner section, so it lines up with the
    // other CV sections.
    IjSectionLegacy(modifier = Modifier.padding(horizontal = 16.dp), header = null) {
        // Fully qualified because this function has the same simple name; an unqualified call
        // would recurse into itself.
        com.zaltafen.cvcompleteness.ui_compose.composable.CvCompletenessSection(
            onPersonalDataClick = onPersonalDataClick,
            onEducationClick = onEducationClick,
            onExperienceClick = onExperienceClick,
            onSkillsClick = onSkillsClick,
            onEmploymentStatusClick = onEmploymentStatusClick,
            onOtherDataClick = onOtherDataClick,
            onLanguagesClick = onLanguagesClick,
            onAvatarClick = onAvatarClick,
            onCoverLetterClick = onCoverLetterClick,
            state = state,
        )
    }
}
