/*
 * Renders the CV screen from a CvState by placing either the detailed CV view (Success) or the
 * loading view (Loading) inside a full-size Column. The function holds no state of its own. It
 * only forwards the given callbacks and managers to the chosen child, so navigation and data
 * changes are handled by whoever supplies the lambdas. Several parameters reach CvDetail under
 * different names, which matters when tracing a callback from the caller into the detail view.
 */
package com.zaltafen.cv.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zaltafen.coverletter.ui_compose.CoverLetterComponentManager
import com.zaltafen.cv.domain.model.Language
import com.zaltafen.cv.domain.model.Skill
import com.zaltafen.cv.ui.composable.CvDetail
import com.zaltafen.cv.ui.composable.CvLoading
import com.zaltafen.cv.ui.composable.section.CompetenciesSectionManager
import com.zaltafen.cv.ui.state.CvState
import com.zaltafen.suggestions.domain.Suggestion

/**
 * Callers own all navigation here. anchor defaults to null and setShowSkillRecommendation defaults
 * to a no-op, so a caller that omits the latter gets no reaction when CvDetail requests a
 * snackbar.
 */
@Composable
fun CvPage(
    state: CvState,
    startOnboarding: Boolean,
    updateCvDate: () -> Unit,
    onNavigateToEditPersonalData: () -> Unit,
    onNavigateToEditEmploymentStatus: () -> Unit,
    onNavigateToCvSeen: () -> Unit,
    onNavigateToCompanyReviews: () -> Unit,
    onNavigateToEditExperience: (String?) -> Unit,
    onNavigateToEditEducation: (String?) -> Unit,
    onNavigateToEditSkill: (Skill?) -> Unit,
    onNavigateToEditLanguage: (Language?) -> Unit,
    onNavigateToFeedback: () -> Unit,
    onNavigateToSettings: () -> Unit,
    onNavigateToEditOtherData: () -> Unit,
    onNavigateToAddCoverLetter: () -> Unit,
    onNavigateToCompetenciesSurveyRequested: (String) -> Unit,
    onNavigateToCompetenciesSurveyDone: () -> Unit,
    onNavigateToAddSuggestion: (Suggestion) -> Unit,
    onNavigateToEmploymentStatus: () -> Unit,
    onNavigateToPreferences: () -> Unit,
    onAvatarClick: () -> Unit,
    anchor: CvAnchor? = null,
    onAnchorConsumed: () -> Unit,
    setShowSkillRecommendation: (Boolean) -> Unit = {},
    coverLetterComponentManager: CoverLetterComponentManager,
    competenciesSectionManager: CompetenciesSectionManager,
    onSuggestionRemoved: () -> Unit,
    onPersonalCvRemoved: () -> Unit,
    onPersonalCvUploaded: () -> Unit,
) {
    // fillMaxSize makes the column take all the space the parent allows, so the detail view and
    // the loading view are both laid out across the full area.
    Column(modifier = Modifier
        .fillMaxSize() ) {
        // Branches on the concrete state type, so recomposing with a new state swaps which child
        // composable is shown.
        when (state) {
            is CvState.Success -> {
                // The Success state itself is passed on so CvDetail reads its data from it.
                // startOnboarding becomes isEditable, setShowSkillRecommendation becomes
                // onSnackBarRequested and onSuggestionRemoved becomes onSuggestionRejected, so
                // renaming either side means checking both ends.
                CvDetail(
                    state = state,
                    isEditable = startOnboarding,
                    updateCvDate = updateCvDate,
                    onNavigateToEditPersonalData = onNavigateToEditPersonalData,
                    onNavigateToEditEmploymentStatus = onNavigateToEditEmploymentStatus,
                    onNavigateToCvSeen = onNavigateToCvSeen,
                    onNavigateToCompanyReviews = onNavigateToCompanyReviews,
                    onNavigateToEditExperience = onNavigateToEditExperience,
                    onNavigateToEditEducation = onNavigateToEditEducation,
                    onNavigateToEditSkill = onNavigateToEditSkill,
                    onNavigateToEditLanguage = onNavigateToEditLanguage,
                    onNavigateToFeedback = onNavigateToFeedback,
                    onNavigateToSettings = onNavigateToSettings,
                    onNavigateToEditOtherData = onNavigateToEditOtherData,
                    onNavigateToAddCoverLetter = onNavigateToAddCoverLetter,
                    onNavigateToCompetenciesSurveyRequested = onNavigateToCompetenciesSurveyRequested,
                    onNavigateToCompetenciesSurveyDone = onNavigateToCompetenciesSurveyDone,
                    onNavigateToAddSuggestion = onNavigateToAddSuggestion,
                    onNavigateToEmploymentStatus = onNavigateToEmploymentStatus,
                    onNavigateToPreferences = onNavigateToPreferences,
                    onAvatarClick = onAvatarClick,
                    anchor = anchor,
                    onAnchorConsumed = onAnchorConsumed,
                    onSnackBarRequested = setShowSkillRecommendation,
                    coverLetterComponentManager = coverLetterComponentManager,
                    competenciesSectionManager = competenciesSectionManager,
                    onSuggestionRejected = onSuggestionRemoved,
                    onPersonalCvRemoved = onPersonalCvRemoved,
                    onPersonalCvUploaded = onPersonalCvUploaded
                )
            }

            is CvState.Loading -> {
                // The same startOnboarding flag arrives here as isLoading. Of all the callbacks,
                // only onNavigateToSettings is forwarded to the loading view.
                CvLoading(
                    isLoading = startOnboarding,
                    onNavigateToSettings = onNavigateToSettings,
                )
            }
        }
    }
}
