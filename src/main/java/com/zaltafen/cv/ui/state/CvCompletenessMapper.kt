/*
 * Turns a CvCompleteness domain result into the UI state for the completeness card. toState
 * resolves a localized header for the level through the StringProvider and passes the level, score
 * and raw sections through unchanged. It also builds action prompts from the sections that are not
 * yet completed. Each action holds only its section key and a string resource id; its body text is
 * not resolved here.
 */
package com.zaltafen.cv.ui.state

import com.zaltafen.base.resources.StringProvider
import com.zaltafen.cvcompleteness.domain.model.CvCompleteness
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessLevel
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessSection
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessSectionKey
import com.zaltafen.cvcompleteness.ui_compose.R
import com.zaltafen.cvcompleteness.ui_compose.state.CvCompletenessActionState
import com.zaltafen.cvcompleteness.ui_compose.state.CvCompletenessState

/**
 * The StringProvider is used only for the header, so action bodies reach the UI as resource ids.
 */
class CvCompletenessMapper(private val stringProvider: StringProvider) {

    /**
     * The sections appear twice in the state: in full as sections and, filtered to the unfinished
     * ones, as actions.
     */
    fun toState(cvCompleteness: CvCompleteness): CvCompletenessState {
        // Only the Expert level counts as completed.
        return CvCompletenessState(
            level = cvCompleteness.level,
            title = buildHeader(cvCompleteness.level),
            score = cvCompleteness.score,
            isCompleted = cvCompleteness.level == CvCompletenessLevel.Expert,
            actions = toModel(cvCompleteness.sections),
            sections = cvCompleteness.sections
        )
    }

    /**
     * The when is an argument expression with no else branch, so a new level value needs a
     * matching string here before the code compiles.
     */
    private fun buildHeader(level: CvCompletenessLevel): String {
        return stringProvider.getString(
            when (level) {
                CvCompletenessLevel.Initial -> R.string.cv_completeness_level_initial
                CvCompletenessLevel.Intermediate -> R.string.cv_completeness_level_intermediate
                CvCompletenessLevel.Advanced -> R.string.cv_completeness_level_advanced
                CvCompletenessLevel.Expert -> R.string.cv_completeness_level_expert
            }
        )
    }

    /**
     * Input order is kept. For sections PersonalData (completed), Skills (open) and Avatar (open),
     * the result holds the Skills action and then the Avatar action. An empty list, or one where
     * every section is completed, yields no actions.
     */
    private fun toModel(actions: List<CvCompletenessSection>): List<CvCompletenessActionState> {
        return actions.filterNot { it.completed }
            .map { buildAction(it) }
    }

    private fun buildAction(cvCompletenessSection: CvCompletenessSection): CvCompletenessActionState {
        return CvCompletenessActionState(
            key = cvCompletenessSection.key,
            body = getActionBody(cvCompletenessSection.key)
        )
    }

    /**
     * The result is a resource id rather than text. Like buildHeader, the when has no else branch,
     * so every section key needs its own body string.
     */
    private fun getActionBody(key: CvCompletenessSectionKey): Int {
        return when (key) {
            CvCompletenessSectionKey.PersonalData -> R.string.cv_completeness_action_personal_data_body
            CvCompletenessSectionKey.Education -> R.string.cv_completeness_action_education_body
            CvCompletenessSectionKey.Experience -> R.string.cv_completeness_action_experience_body
            CvCompletenessSectionKey.Skills -> R.string.cv_completeness_action_skills_body
            CvCompletenessSectionKey.OtherData -> R.string.cv_completeness_action_other_data_body
            CvCompletenessSectionKey.Languages -> R.string.cv_completeness_action_languages_body
            CvCompletenessSectionKey.Avatar -> R.string.cv_completeness_action_avatar_body
            CvCompletenessSectionKey.CoverLetter -> R.string.cv_completeness_action_cover_letter_body
            CvCompletenessSectionKey.EmploymentStatus -> R.string.cv_completeness_action_employment_status_body
        }
    }
}
