/*
 * Defines the closed set of one-shot actions for the CV screen. Most are navigation targets, some
 * carrying a CV code, URL, suggestion, skill, language or id; the rest cover avatar capture, a
 * suggestions dialog and CV update results.
 */
package com.zaltafen.cv.ui.state

import com.zaltafen.cv.domain.model.Language
import com.zaltafen.cv.domain.model.Skill
import com.zaltafen.suggestions.domain.Suggestion

/**
 * An exhaustive when over CvEffect needs no else branch, and adding a subtype makes each such when
 * fail to compile until it handles the new case.
 */
sealed interface CvEffect {
    data object NavigateToFeedback : CvEffect
    data object NavigateToSettings : CvEffect
    data object NavigateToPreferences : CvEffect
    data object NavigateToCvSeen : CvEffect
    data class NavigateToAddSuggestion(val suggestion: Suggestion) : CvEffect
    data object NavigateToAddCoverLetter : CvEffect
    data object NavigateToCompanyReviews : CvEffect
    data class NavigateToSignUpPersonalData(val cvCode: String) : CvEffect
    data class NavigateToSignUpExperience(val cvCode: String) : CvEffect
    data class NavigateToSignUpEducation(val cvCode: String) : CvEffect
    data class NavigateToCompetenciesSurveyRequested(val url: String) : CvEffect
    data class NavigateToEditOtherData(val cvCode: String) : CvEffect
    data class NavigateToEditPersonalData(val cvCode: String) : CvEffect
    /**
     * Unlike the data classes, these four are plain classes with identity equality, so two
     * instances wrapping the same value are never equal.
     */
    class NavigateToEditSkill(val skill: Skill?) : CvEffect
    class NavigateToEditLanguage(val language: Language?) : CvEffect
    class NavigateToEditExperience(val id: String?) : CvEffect
    class NavigateToEditEducation(val id: String?) : CvEffect

    data class NavigateToEditEmploymentStatus(val cvCode: String) : CvEffect
    data object NavigateToCompetenciesSurveyDone : CvEffect
    data object NotifyExpertLevel : CvEffect
    data object PickAvatarPicture : CvEffect
    data object NavigateToEditAvatar : CvEffect
    data object TakeAvatarPicture : CvEffect

    data object ShowSuggestionsDialog : CvEffect

    data object NotifyCvUpdated : CvEffect

    data object UpdateCvError : CvEffect
}
