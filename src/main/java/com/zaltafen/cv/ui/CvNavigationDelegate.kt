/*
 * Declares each screen the CV screen can open, with one method per destination, and a shared flow
 * that delivers the outcome of those screens. Edit destinations for CV data take a cvCode.
 * Language, skill, experience and education take a nullable value instead.
 */
package com.zaltafen.cv.ui

import com.zaltafen.base.navigation.NavigationDelegate
import com.zaltafen.cv.domain.model.Language
import com.zaltafen.cv.domain.model.Skill
import com.zaltafen.suggestions.domain.Suggestion
import kotlinx.coroutines.flow.SharedFlow

interface CvNavigationDelegate : NavigationDelegate {
    /**
     * Emits only Saved or Cancelled, the two subtypes the sealed CvNavigationResult allows.
     */
    val navigationResult: SharedFlow<CvNavigationResult>

    fun navigateToFeedback()
    fun navigateToSettings()
    fun navigateToPreferences()
    fun navigateToCvSeen()
    fun navigateToCompanyReviews()
    fun navigateToEditPersonalData(cvCode: String)
    fun navigateToEditEmploymentStatus(cvCode: String)
    fun navigateToEditOtherData(cvCode: String)
    fun navigateToAddCoverLetter()
    fun navigateToEditLanguage(language: Language?)
    fun navigateToEditSkill(skill: Skill?)
    fun navigateToEditExperience(id: String?)
    fun navigateToEditEducation(id: String?)
    fun navigateToAddSuggestion(suggestion: Suggestion)
    fun navigateToCompetenciesSurveyRequested(url: String)
    fun navigateToCompetenciesSurveyDone()
    fun navigateToSignUpPersonalData(cvCode: String)
    fun navigateToSignUpExperience(cvCode: String)
    fun navigateToSignUpEducation(cvCode: String)

}
