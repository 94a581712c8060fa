/*
 * Turns a domain completeness result into the model that the legacy completeness section displays.
 * toUiModel copies the level and score, turns the level into a header string through the
 * StringProvider, and builds one action per unfinished section through toAction. toAction picks
 * fixed string and drawable resource ids by section key. The only field is the injected provider,
 * so calls carry no state from one to the next.
 */
package com.zaltafen.cvcompleteness.ui

import com.zaltafen.base.resources.StringProvider
import com.zaltafen.cvcompleteness.domain.model.CvCompleteness
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessLevel
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessSection
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessSectionKey

/**
 * Needs only a StringProvider, so its output depends on resource strings.
 *
 * Maps completeness for the legacy (view) section, the same way the compose CV does it
 * (cv.ui.state.CvCompletenessMapper): the header is the level text, only the Expert level counts
 * as completed, and the actions are the sections not yet completed, in the input order.
 */
class CvCompletenessUiModelMapper(
    private val stringProvider: StringProvider
) {

    /**
     * Example: at Intermediate with sections PersonalData (completed), Skills and Avatar (not
     * completed), the header is the intermediate text, isCompleted is false and the actions are
     * Skills then Avatar. isCompleted comes from the level alone, not from the action list being
     * empty. So an Expert result that still has unfinished sections is marked completed and still
     * lists them.
     */
    fun toUiModel(cvCompleteness: CvCompleteness): CvCompletenessUiModel =
        CvCompletenessUiModel(
            level = cvCompleteness.level,
            header = buildHeader(cvCompleteness.level),
            score = cvCompleteness.score,
            isCompleted = cvCompleteness.level == CvCompletenessLevel.Expert,
            actions = cvCompleteness.sections.filterNot { it.completed }.map(::toAction)
        )

    /**
     * The text is looked up here, so the model holds a finished string and not a resource id. The
     * when is used as an expression with no else branch, so a new level fails to compile until it
     * gets a header string.
     */
    private fun buildHeader(level: CvCompletenessLevel): String = stringProvider.getString(
        when (level) {
            // Each of the four levels maps to its own string resource, so levels never share a
            // header text.
            CvCompletenessLevel.Initial -> R.string.cv_completeness_level_initial
            CvCompletenessLevel.Intermediate -> R.string.cv_completeness_level_intermediate
            CvCompletenessLevel.Advanced -> R.string.cv_completeness_level_advanced
            CvCompletenessLevel.Expert -> R.string.cv_completeness_level_expert
        }
    )

    /**
     * The when is exhaustive with no else branch, so a new section key stops compilation until it
     * gets its texts and icon here.
     */
    private fun toAction(section: CvCompletenessSection): CvCompletenessActionUiModel =
        when (section.key) {
            // The arguments are positional: key, then title, body and call-to-action string ids,
            // then the icon drawable. The three text ids share one type, so the compiler will not
            // notice if two of them swap places.
            CvCompletenessSectionKey.PersonalData -> CvCompletenessActionUiModel(
                section.key,
                R.string.cv_completeness_action_personal_data_title,
                R.string.cv_completeness_action_personal_data_body,
                R.string.cv_completeness_action_personal_data_cta,
                R.drawable.ic_completeness_action_personal_data
            )
            CvCompletenessSectionKey.Education -> CvCompletenessActionUiModel(
                section.key,
                R.string.cv_completeness_action_education_title,
                R.string.cv_completeness_action_education_body,
                R.string.cv_completeness_action_education_cta,
                R.drawable.ic_completeness_action_education
            )
            CvCompletenessSectionKey.Experience -> CvCompletenessActionUiModel(
                section.key,
                R.string.cv_completeness_action_experience_title,
                R.string.cv_completeness_action_experience_body,
                R.string.cv_completeness_action_experience_cta,
                R.drawable.ic_completeness_action_experience
            )
            CvCompletenessSectionKey.Skills -> CvCompletenessActionUiModel(
                section.key,
                R.string.cv_completeness_action_skills_title,
                R.string.cv_completeness_action_skills_body,
                R.string.cv_completeness_action_skills_cta,
                R.drawable.ic_completeness_action_skills
            )
            CvCompletenessSectionKey.OtherData -> CvCompletenessActionUiModel(
                section.key,
                R.string.cv_completeness_action_other_data_title,
                R.string.cv_completeness_action_other_data_body,
                R.string.cv_completeness_action_other_data_cta,
                R.drawable.ic_completeness_action_other_data
            )
            CvCompletenessSectionKey.Languages -> CvCompletenessActionUiModel(
                section.key,
                R.string.cv_completeness_action_languages_title,
                R.string.cv_completeness_action_languages_body,
                R.string.cv_completeness_action_languages_cta,
                R.drawable.ic_completeness_action_languages
            )
            CvCompletenessSectionKey.Avatar -> CvCompletenessActionUiModel(
                section.key,
                R.string.cv_completeness_action_avatar_title,
                R.string.cv_completeness_action_avatar_body,
                R.string.cv_completeness_action_avatar_cta,
                R.drawable.ic_completeness_action_avatar
            )
            CvCompletenessSectionKey.CoverLetter -> CvCompletenessActionUiModel(
                section.key,
                R.string.cv_completeness_action_cover_letter_title,
                R.string.cv_completeness_action_cover_letter_body,
                R.string.cv_completeness_action_cover_letter_cta,
                R.drawable.ic_completeness_action_cover_letter
            )
            // This action has its own texts and icon, but when it is tapped the presenter's
            // onActionSelected sends the user to the future-job screen instead of a screen named
            // after employment status.
            CvCompletenessSectionKey.EmploymentStatus -> CvCompletenessActionUiModel(
                section.key,
                R.string.cv_completeness_action_employment_status_title,
                R.string.cv_completeness_action_employment_status_body,
                R.string.cv_completeness_action_employment_status_cta,
                R.drawable.ic_completeness_action_employment_status
            )
        }
}
