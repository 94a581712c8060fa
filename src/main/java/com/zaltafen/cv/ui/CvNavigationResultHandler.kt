/*
 * Applies a returned CvNavigationResult and then refreshes the screen data in a fixed order. The
 * view model first handles the result and reloads the CV, and only then are the cover letters and
 * the competencies survey refreshed.
 */
package com.zaltafen.cv.ui

import com.zaltafen.coverletter.ui_compose.CoverLetterComponentManager
import com.zaltafen.cv.ui.composable.section.CompetenciesSectionManager

class CvNavigationResultHandler(
    private val viewModel: CvViewModel,
    private val coverLetterComponentManager: CoverLetterComponentManager,
    private val competenciesSectionManager: CompetenciesSectionManager,
) {
    suspend operator fun invoke(result: CvNavigationResult) {
        viewModel.onNavigateResult(result)
        viewModel.loadCv()
        coverLetterComponentManager.refreshCoverLetters()
        competenciesSectionManager.refreshCompetenciesSurvey()
    }
}
