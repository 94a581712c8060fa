@file:JvmName("CvNavigationDelegateImplKt")

package com.zaltafen.app.navigation

import com.zaltafen.competencies.ui.navigation.CompetenciesReportResult
import com.zaltafen.coverletter.navigation.EditCoverLetterResult
import com.zaltafen.cv.ui.CvNavigationResult
import com.zaltafen.education.ui.EditEducationResult
import com.zaltafen.employmentstatus.ui.EditEmploymentStatusResult
import com.zaltafen.experience.ui.ExperienceResult
import com.zaltafen.language.ui.EditLanguageResult
import com.zaltafen.personaldata.ui.EditPersonalDataResult
import com.zaltafen.search.preferences.ui.navigation.SearchPreferencesResponse
import com.zaltafen.skill.ui.editcvskill.EditSkillResult

/**
 * Each screen's own result type is reduced to the shared CvNavigationResult. Every when is
 * exhaustive, so adding a case to a source type stops compilation until it is mapped here.
 */
private fun EditSkillResult.toCvNavigationResult() = when (this) {
    EditSkillResult.Cancelled -> CvNavigationResult.Cancelled
    // Saved takes false here and for every mapping except ExperienceResult.Success.
    EditSkillResult.Saved -> CvNavigationResult.Saved(false)
}

private fun EditLanguageResult.toCvNavigationResult() = when (this) {
    EditLanguageResult.Cancelled -> CvNavigationResult.Cancelled
    EditLanguageResult.Saved -> CvNavigationResult.Saved(false)
}

/**
 * Saved is matched with "is" because it is a type with its own data. That data is dropped in the
 * mapping.
 */
private fun EditCoverLetterResult.toCvNavigationResult() = when (this) {
    is EditCoverLetterResult.Saved -> CvNavigationResult.Saved(false)
    EditCoverLetterResult.Canceled -> CvNavigationResult.Cancelled
}

/**
 * This is the only mapping that produces Saved(true).
 */
private fun ExperienceResult.toCvNavigationResult() = when (this) {
    is ExperienceResult.Success -> CvNavigationResult.Saved(true)
    is ExperienceResult.Cancel -> CvNavigationResult.Cancelled
}

/**
 * A deleted report counts as a CV change, so it maps to Saved, not Cancelled.
 */
private fun CompetenciesReportResult.toCvNavigationResult() = when (this) {
    is CompetenciesReportResult.Deleted -> CvNavigationResult.Saved(false)
    is CompetenciesReportResult.Cancelled -> CvNavigationResult.Cancelled
}

private fun EditPersonalDataResult.toCvNavigationResult() = when (this) {
    EditPersonalDataResult.Saved -> CvNavigationResult.Saved(false)
    EditPersonalDataResult.Cancelled -> CvNavigationResult.Cancelled
}

private fun EditEmploymentStatusResult.toCvNavigationResult() = when (this) {
    EditEmploymentStatusResult.Saved -> CvNavigationResult.Saved(false)
    EditEmploymentStatusResult.Cancelled -> CvNavigationResult.Cancelled
}

private fun SearchPreferencesResponse.toCvNavigationResult() = when (this) {
    SearchPreferencesResponse.Success -> CvNavigationResult.Saved(false)
    // Skip and Cancel are treated the same, so callers cannot tell them apart.
    SearchPreferencesResponse.Skip,
    SearchPreferencesResponse.Cancel -> CvNavigationResult.Cancelled
}

private fun EditEducationResult.toCvNavigationResult() = when (this) {
    EditEducationResult.Success -> CvNavigationResult.Saved(false)
    EditEducationResult.Cancel -> CvNavigationResult.Cancelled
}
