/*
 * Screen state for the CV screen: Loading until data arrives, then Success carrying the CV, its
 * preferences and flags for optional sections.
 */
package com.zaltafen.cv.ui.state

import com.zaltafen.cvcompleteness.ui_compose.state.CvCompletenessState
import com.zaltafen.suggestions.ui.model.CvSuggestionsDialogState
import com.zaltafen.suggestions.ui.model.SuggestionUi

sealed interface CvState {
    data object Loading : CvState

    /**
     * preferences has no default and may be null, so every Success must pass it explicitly. The
     * flags default to false and cvSeenCount defaults to zero.
     */
    data class Success(
        val cv: CvUi,
        val cvCompleteness: CvCompletenessState? = null,
        val showCompetencies: Boolean = false,
        val updatingCvDate: Boolean = false,
        val cvSeenCount: Int = 0,
        val cvSuggestionsState: CvSuggestionsDialogState = CvSuggestionsDialogState.Unknown,
        val suggestions: List<SuggestionUi> = emptyList(),
        val preferences: CvPreferencesState?,
        val userFeedbackEnabled: Boolean = false,
        val companyReviewEnabled: Boolean = false,
        val searchPreferencesRadiusEnabled: Boolean = false,
    ) : CvState
}
