/*
 * Opens other screens for a CV fragment and reports which of them saved a change. Every screen is
 * reached through an Activity Result launcher that is registered on the host fragment while this
 * object is built. AndroidX allows that only before the fragment reaches STARTED, so the delegate
 * has to be created early in the fragment's life. Each screen's own result type is turned into a
 * CvNavigationResult by the private extension functions at the end. Only Saved values are then
 * emitted on navigationResult, and several screens' results are ignored altogether.
 */
package com.zaltafen.app.navigation

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zaltafen.app.cvseen.view.navigation.CvSeenContract
import com.zaltafen.app.userreviews.navigation.UserReviewsContract
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.competencies.ui.navigation.CompetenciesContract
import com.zaltafen.competencies.ui.navigation.CompetenciesParams
import com.zaltafen.competencies.ui.navigation.CompetenciesReportContract
import com.zaltafen.competencies.ui.navigation.CompetenciesReportParams
import com.zaltafen.competencies.ui.navigation.CompetenciesReportResult
import com.zaltafen.competencies.ui.navigation.CompetenciesResult
import com.zaltafen.coverletter.navigation.EditCoverLetterParams
import com.zaltafen.coverletter.navigation.EditCoverLetterResult
import com.zaltafen.coverletter.ui.navigation.EditCoverLetterContract
import com.zaltafen.cv.domain.model.Language
import com.zaltafen.cv.domain.model.Skill
import com.zaltafen.cv.ui.CvNavigationDelegate
import com.zaltafen.cv.ui.CvNavigationResult
import com.zaltafen.education.ui.EditEducationContract
import com.zaltafen.education.ui.EditEducationResult
import com.zaltafen.education.ui.EducationParams
import com.zaltafen.employmentstatus.ui.EditEmploymentStatusContract
import com.zaltafen.employmentstatus.ui.EditEmploymentStatusParams
import com.zaltafen.employmentstatus.ui.EditEmploymentStatusResult
import com.zaltafen.experience.ui.EditExperienceContract
import com.zaltafen.experience.ui.ExperienceParams
import com.zaltafen.experience.ui.ExperienceResult
import com.zaltafen.language.ui.EditLanguageContract
import com.zaltafen.language.ui.EditLanguageResult
import com.zaltafen.language.ui.LanguageParams
import com.zaltafen.personaldata.ui.EditPersonalDataContract
import com.zaltafen.personaldata.ui.EditPersonalDataParams
import com.zaltafen.personaldata.ui.EditPersonalDataResult
import com.zaltafen.search.preferences.ui.navigation.EditSearchPreferencesContract
import com.zaltafen.search.preferences.ui.navigation.SearchPreferencesResponse
import com.zaltafen.settings.ui.SettingsContract
import com.zaltafen.signup.ui.education.SignUpEducationListContract
import com.zaltafen.signup.ui.education.SignUpEducationListParams
import com.zaltafen.signup.ui.experience.SignUpExperienceListContract
import com.zaltafen.signup.ui.experience.SignUpExperienceListParams
import com.zaltafen.signup.ui.personalData.SignUpPersonalDataContract
import com.zaltafen.signup.ui.personalData.SignUpPersonalDataParams
import com.zaltafen.skill.ui.editcvskill.EditCvSkillParams
import com.zaltafen.skill.ui.editcvskill.EditSkillContract
import com.zaltafen.skill.ui.editcvskill.EditSkillResult
import com.zaltafen.suggestions.domain.EducationSuggestion
import com.zaltafen.suggestions.domain.ExperienceSuggestion
import com.zaltafen.suggestions.domain.LanguageSuggestion
import com.zaltafen.suggestions.domain.NativeLanguageSuggestion
import com.zaltafen.suggestions.domain.SkillSuggestion
import com.zaltafen.suggestions.domain.Suggestion
import com.zaltafen.userfeedback.ui.UserFeedbackBottomSheet
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The constructor takes one contract per destination screen. The contracts are used only to
 * register the launchers below and are not kept.
 */
internal class CvNavigationDelegateImpl(
    private val fragment: Fragment,
    editPersonalDataContract: EditPersonalDataContract,
    editEmploymentStatusContract: EditEmploymentStatusContract,
    editExperienceContract: EditExperienceContract,
    editEducationContract: EditEducationContract,
    editSkillContract: EditSkillContract,
    editLanguageContract: EditLanguageContract,
    editCoverLetterContract: EditCoverLetterContract,
    competenciesContract: CompetenciesContract,
    competenciesReportContract: CompetenciesReportContract,
    signUpPersonalDataContract: SignUpPersonalDataContract,
    signUpExperienceContract: SignUpExperienceListContract,
    signUpEducationContract: SignUpEducationListContract,
    settingsContract: SettingsContract,
    cvPreferencesContract: EditSearchPreferencesContract,
    cvSeenContract: CvSeenContract,
    userReviewsContract: UserReviewsContract,
) : CvNavigationDelegate {

    /**
     * A MutableSharedFlow built with default arguments has no replay and no buffer. A Saved value
     * emitted while no collector is subscribed is therefore lost, and emit waits until every
     * current collector has received it.
     */
    override val navigationResult = MutableSharedFlow<CvNavigationResult>()
    /**
     * Each of these callbacks maps the screen's own result to a CvNavigationResult and passes it
     * to onFragmentNavigationResult. Cancelled outcomes stop there and never reach the flow.
     */
    private val editPersonalDataLauncher = fragment.registerForActivityResult(editPersonalDataContract) {
        onFragmentNavigationResult(it.toCvNavigationResult())
    }
    private val editEmploymentStatusLauncher = fragment.registerForActivityResult(editEmploymentStatusContract) {
        onFragmentNavigationResult(it.toCvNavigationResult())
    }
    private val editExperienceLauncher = fragment.registerForActivityResult(editExperienceContract) {
        onFragmentNavigationResult(it.toCvNavigationResult())
    }
    private val editEducationLauncher = fragment.registerForActivityResult(editEducationContract) {
        onFragmentNavigationResult(it.toCvNavigationResult())
    }
    private val editSkillLauncher = fragment.registerForActivityResult(editSkillContract) {
        onFragmentNavigationResult(it.toCvNavigationResult())
    }
    private val editLanguageLauncher = fragment.registerForActivityResult(editLanguageContract) {
        onFragmentNavigationResult(it.toCvNavigationResult())
    }
    private val addCoverLetterLauncher = fragment.registerForActivityResult(editCoverLetterContract) {
        onFragmentNavigationResult(it.toCvNavigationResult())
    }
    /**
     * This result goes to onCompetenciesActivityResult instead of the shared mapping, because one
     * of its outcomes has to open a second screen.
     */
    private val competenciesActivityLauncher = fragment.registerForActivityResult(competenciesContract) {
        onCompetenciesActivityResult(it)
    }
    private val competenciesReportLauncher = fragment.registerForActivityResult(competenciesReportContract) {
        onFragmentNavigationResult(it.toCvNavigationResult())
    }
    /**
     * These launchers ignore their results. They are still registered here because launching a
     * screen needs a launcher created up front.
     */
    private val signUpPersonalDataLauncher = fragment.registerForActivityResult(signUpPersonalDataContract) { /* no-op */ }
    private val signUpExperienceLauncher = fragment.registerForActivityResult(signUpExperienceContract) { /* no-op */ }
    private val signUpEducationLauncher = fragment.registerForActivityResult(signUpEducationContract) { /* no-op */ }
    private val settingsLauncher = fragment.registerForActivityResult(settingsContract) { /* no-op */ }
    /**
     * The preferences screen can answer Success, Skip or Cancel, and only Success leads to an
     * emission.
     */
    private val preferencesLauncher = fragment.registerForActivityResult(cvPreferencesContract) {
        onFragmentNavigationResult(it.toCvNavigationResult())
    }
    private val cvSeenLauncher = fragment.registerForActivityResult(cvSeenContract) { /* no-op */ }
    private val userReviewsLauncher = fragment.registerForActivityResult(userReviewsContract) { /* no-op */ }

    override fun navigateToEditPersonalData(cvCode: String) {
        // The same launcher is used by navigateToEditOtherData. The only difference is the second
        // constructor argument, which is false here and true there.
        editPersonalDataLauncher.launch(EditPersonalDataParams(cvCode, false))
    }

    override fun navigateToEditOtherData(cvCode: String) {
        editPersonalDataLauncher.launch(EditPersonalDataParams(cvCode, true))
    }

    override fun navigateToEditEmploymentStatus(cvCode: String) {
        editEmploymentStatusLauncher.launch(EditEmploymentStatusParams(cvCode))
    }

    override fun navigateToCvSeen() {
        cvSeenLauncher.launch(Unit)
    }

    override fun navigateToCompanyReviews() {
        userReviewsLauncher.launch(Unit)
    }

    /**
     * A null id opens the screen in add mode. Any other id is parsed with toLong, so "42" becomes
     * Edit(42), and an id that is not numeric makes toLong throw NumberFormatException before
     * anything is launched.
     */
    override fun navigateToEditExperience(id: String?) {
        val params = when (id) {
            null -> ExperienceParams.Add
            else -> ExperienceParams.Edit(id.toLong())
        }
        editExperienceLauncher.launch(params)
    }

    /**
     * This follows the same null-means-add rule and parsing as navigateToEditExperience, and both
     * modes are tagged with EventOrigin.CV.
     */
    override fun navigateToEditEducation(id: String?) {
        val params = when (id) {
            null -> EducationParams.Add(EventOrigin.CV)
            else -> EducationParams.Edit(EventOrigin.CV, id.toLong())
        }
        editEducationLauncher.launch(params)
    }

    /**
     * For an existing skill, the id, the skill value and the level's id are copied into the Edit
     * params, so the edit screen receives these values instead of a lookup key.
     */
    override fun navigateToEditSkill(skill: Skill?) {
        val params = when (skill) {
            null -> EditCvSkillParams.Add
            else -> EditCvSkillParams.Edit(skill.id, skill.skill, skill.level.id)
        }
        editSkillLauncher.launch(params)
    }

    override fun navigateToEditLanguage(language: Language?) {
        val params = when (language) {
            // Add is built with its default arguments, unlike the parameterless Add objects used
            // for the other sections.
            null -> LanguageParams.Add()
            else -> LanguageParams.Edit(language.id)
        }
        editLanguageLauncher.launch(params)
    }

    override fun navigateToFeedback() {
        // The feedback sheet is shown on the fragment's child fragment manager rather than through
        // a launcher, so it produces no navigation result.
        UserFeedbackBottomSheet.show(fragment.childFragmentManager)
    }

    override fun navigateToSettings() {
        settingsLauncher.launch(Unit)
    }

    override fun navigateToAddCoverLetter() {
        addCoverLetterLauncher.launch(EditCoverLetterParams.Add)
    }

    override fun navigateToCompetenciesSurveyRequested(url: String) {
        // The survey url is handed to the competencies screen unchanged. Whatever that screen
        // returns is handled by onCompetenciesActivityResult.
        competenciesActivityLauncher.launch(CompetenciesParams(url))
    }

    override fun navigateToCompetenciesSurveyDone() {
        competenciesReportLauncher.launch(CompetenciesReportParams)
    }

    /**
     * Launcher callbacks cannot suspend, so the emission runs in a coroutine on the fragment's
     * lifecycleScope. That coroutine is cancelled if the fragment is destroyed before a collector
     * takes the value.
     */
    private fun onFragmentNavigationResult(result: CvNavigationResult) {
        if (result is CvNavigationResult.Saved) {
            fragment.lifecycleScope.launch {
                navigationResult.emit(result)
            }
        }
    }

    /**
     * Canceled is only logged. ShowAndRefreshReport emits Saved(false) and then opens the report
     * screen. RefreshReport emits Saved(false) without any further navigation.
     */
    private fun onCompetenciesActivityResult(result: CompetenciesResult) {
        when (result) {
            CompetenciesResult.Canceled -> Timber.d("Competencies test canceled")
            CompetenciesResult.ShowAndRefreshReport -> {
                onFragmentNavigationResult(CvNavigationResult.Saved(false))
                navigateToCompetenciesSurveyDone()
            }
            CompetenciesResult.RefreshReport -> {
                onFragmentNavigationResult(CvNavigationResult.Saved(false))
            }
        }
    }

    /**
     * Missing optional fields get fixed values here: a null company becomes "" and a null
     * isCurrent becomes false. jobPositionIds is built with listOfNotNull, so a null jobPositionId
     * gives an empty list and an id of 7 gives listOf(7).
     */
    fun navigateToAddExperienceWithSuggestion(experienceSuggestion: ExperienceSuggestion) {
        editExperienceLauncher.launch(
            with(experienceSuggestion) {
                ExperienceParams.AddWithSuggestion(
                    suggestionId = this.id,
                    jobPosition = this.jobPosition,
                    company = this.company ?: "",
                    description = this.description,
                    startingDate = this.startingDate,
                    endingDate = this.endingDate,
                    isCurrentlyWorking = this.isCurrent ?: false,
                    jobPositionIds = listOfNotNull(this.jobPositionId)
                )
            },
        )
    }

    /**
     * The arguments are positional, so this order must match the parameter order of
     * EducationParams.AddWithSuggestion. Nested values that are null, such as educationLevel,
     * course or degree, are passed on as null ids.
     */
    fun navigateToAddEducationWithSuggestion(educationSuggestion: EducationSuggestion) {
        editEducationLauncher.launch(
            with(educationSuggestion) {
                EducationParams.AddWithSuggestion(
                    EventOrigin.CV,
                    this.id,
                    this.educationLevel?.id,
                    this.courseName,
                    this.course?.id,
                    this.degree?.id,
                    this.startingDate,
                    this.endingDate,
                    this.stillEnrolled,
                    this.institutionName,
                )
            },
        )
    }

    /**
     * The language and both its id and value must be present, or checkNotNull throws
     * IllegalStateException before launch. The level is optional, so its id and value may be null.
     */
    fun navigateToAddLanguageWithSuggestion(languageSuggestion: LanguageSuggestion) {
        editLanguageLauncher.launch(
            with(languageSuggestion) {
                LanguageParams.AddWithSuggestion(
                    suggestionId = this.id,
                    languageId = checkNotNull(this.language?.id),
                    languageValue = checkNotNull(this.language?.value),
                    levelId = this.level?.id,
                    levelValue = this.level?.value,
                )
            },
        )
    }

    /**
     * Only the suggestion id is passed for a native language; no other field of the suggestion is
     * used.
     */
    fun navigateToAddNativeLanguageWithSuggestion(nativeLanguageSuggestion: NativeLanguageSuggestion) {
        editLanguageLauncher.launch(LanguageParams.AddNativeLanguage(nativeLanguageSuggestion.id))
    }

    override fun navigateToSignUpPersonalData(cvCode: String) {
        signUpPersonalDataLauncher.launch(SignUpPersonalDataParams(cvCode))
    }

    override fun navigateToSignUpExperience(cvCode: String) {
        // This screen is opened with a fixed 0 as its second argument.
        signUpExperienceLauncher.launch(SignUpExperienceListParams(cvCode, 0))
    }

    override fun navigateToSignUpEducation(cvCode: String) {
        // This screen is opened with fixed false and 0 arguments.
        signUpEducationLauncher.launch(SignUpEducationListParams(cvCode, false, 0))
    }

    /**
     * Each suggestion type is sent to the matching add-with-suggestion method on the edit
     * launchers above. A SkillSuggestion opens nothing.
     */
    override fun navigateToAddSuggestion(suggestion: Suggestion) {
        when (suggestion) {
            is EducationSuggestion -> navigateToAddEducationWithSuggestion(suggestion)
            is ExperienceSuggestion -> navigateToAddExperienceWithSuggestion(suggestion)
            is LanguageSuggestion -> navigateToAddLanguageWithSuggestion(suggestion)
            is NativeLanguageSuggestion -> navigateToAddNativeLanguageWithSuggestion(suggestion)
            is SkillSuggestion -> Unit
        }
    }

    override fun navigateToPreferences() {
        // The preferences contract takes an EventOrigin as its input, and this screen is always
        // opened with EventOrigin.CV.
        preferencesLauncher.launch(EventOrigin.CV)
    }
}

/**
 * This and the following mappers turn each screen's result into Saved or Cancelled. Saved carries
 * a flag that is false for every source except experience.
 */
private fun EditSkillResult.toCvNavigationResult() = when (this) {
    EditSkillResult.Cancelled -> CvNavigationResult.Cancelled
    EditSkillResult.Saved -> CvNavigationResult.Saved(false)
}

private fun EditLanguageResult.toCvNavigationResult() = when (this) {
    EditLanguageResult.Cancelled -> CvNavigationResult.Cancelled
    EditLanguageResult.Saved -> CvNavigationResult.Saved(false)
}

/**
 * Saved is matched with is, so any data it carries is dropped, and only the fact that something
 * was saved is passed on.
 */
private fun EditCoverLetterResult.toCvNavigationResult() = when (this) {
    is EditCoverLetterResult.Saved -> CvNavigationResult.Saved(false)
    EditCoverLetterResult.Canceled -> CvNavigationResult.Cancelled
}

/**
 * This is the only mapper that produces Saved(true). A successful experience edit is therefore the
 * only change that emits true.
 */
private fun ExperienceResult.toCvNavigationResult() = when (this) {
    is ExperienceResult.Success -> CvNavigationResult.Saved(true)
    is ExperienceResult.Cancel -> CvNavigationResult.Cancelled
}

/**
 * Deleting the competencies report is reported as Saved(false), so collectors treat it the same as
 * a save.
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

/**
 * Both Skip and Cancel count as Cancelled, so leaving the preferences screen either way emits
 * nothing.
 */
private fun SearchPreferencesResponse.toCvNavigationResult() = when (this) {
    SearchPreferencesResponse.Success -> CvNavigationResult.Saved(false)
    SearchPreferencesResponse.Skip,
    SearchPreferencesResponse.Cancel -> CvNavigationResult.Cancelled
}

private fun EditEducationResult.toCvNavigationResult() = when (this) {
    EditEducationResult.Success -> CvNavigationResult.Saved(false)
    EditEducationResult.Cancel -> CvNavigationResult.Cancelled
}
