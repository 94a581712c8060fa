package com.zaltafen.cvcompleteness.ui

/**
 * Callbacks for leaving to each editing destination, plus two hooks for reaching the partial or
 * expert level; the expert hook receives the full completeness model.
 */
interface CvCompletenessActionsNavigationDelegate {

    fun navigateToAddExperience()

    fun navigateToAddStudy()

    fun navigateToAddSkill()

    fun navigateToAddLanguage()

    fun navigateToAddCoverLetter()

    fun navigateToEditPersonalData()

    fun navigateToEditOtherData()

    fun navigateToChangeAvatar()

    fun navigateToFutureJob()

    fun onPartialLevelReached()

    fun onExpertLevelReached(completeness: CvCompletenessUiModel)
}
