/*
 * Drives the sign-up screen that lists a CV's work experiences, including rows built from
 * suggestions, turning user actions into state updates, tracked events and one-shot effects.
 * Loading maps use-case results through the view mapper into SignUpExperienceItem rows, picks
 * which suggested row carries an alert and emits the experience rows as state. Saving reads that
 * state back, checks the suggested rows with the legacy validator, creates experiences from them,
 * reloads and then navigates on with the current education count. Two mutable fields keep an
 * analytics flag and the chosen alert suggestion across reloads.
 */
package com.zaltafen.signup.ui.experience.list

import com.zaltafen.alerts.domain.events.AlertCreated
import com.zaltafen.alerts.domain.events.AlertKeywordType
import com.zaltafen.alerts.domain.events.AlertOrigin
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.Status
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.experience.domain.events.MyCvExperienceUpdated
import com.zaltafen.experience.ui.events.SignUpIncompleteExperiencesSaveClicked
import com.zaltafen.experience.ui.events.SignUpNoExperienceClicked
import com.zaltafen.signup.domain.education.ObtainSignUpEducationUseCase
import com.zaltafen.signup.domain.education.ObtainSignUpSuggestionsUseCase
import com.zaltafen.signup.domain.experience.CreateSignUpExperienceFromSuggestionUseCase
import com.zaltafen.signup.domain.experience.EditSignUpExperienceUseCase
import com.zaltafen.signup.domain.experience.ObtainSignUpExperiencesUseCase
import com.zaltafen.signup.domain.experience.SignUpExperienceLegacyValidator
import com.zaltafen.signup.domain.experience.SignUpExperienceMapper
import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceFormData
import com.zaltafen.signup.domain.experience.model.SignupExperiencesModel
import com.zaltafen.signup.ui.experience.SignUpExperienceListParams
import com.zaltafen.signup.ui.experience.events.SignUpExperienceListAddClicked
import com.zaltafen.signup.ui.experience.events.SignUpExperienceListBackClicked
import com.zaltafen.signup.ui.experience.events.SignUpExperienceListSaveClicked
import com.zaltafen.signup.ui.experience.mapper.SignUpExperienceViewMapper
import com.zaltafen.signup.ui.experience.model.SignUpExperienceItem
import com.zaltafen.signup.ui.suggestions.SignUpSuggestionsBottomSheetOneShotFeature
import com.zaltafen.suggestions.domain.LanguageSuggestion
import com.zaltafen.suggestions.domain.NativeLanguageSuggestion
import com.zaltafen.suggestions.domain.Suggestion
import com.zaltafen.suggestions.events.MyCvSuggestionShown
import com.zaltafen.suggestions.events.SuggestionEventType
import com.zaltafen.suggestions.events.SuggestionOrigin
import kotlinx.coroutines.async
import timber.log.Timber

class SignUpExperienceListViewModel(
    private val params: SignUpExperienceListParams,
    private val signUpSuggestionsBottomSheetOneShotFeature: SignUpSuggestionsBottomSheetOneShotFeature,
    private val obtainSignUpSuggestionsUseCase: ObtainSignUpSuggestionsUseCase,
    private val obtainSignUpExperiencesUseCase: ObtainSignUpExperiencesUseCase,
    private val obtainSignUpEducationUseCase: ObtainSignUpEducationUseCase,
    private val editSignUpExperienceUseCase: EditSignUpExperienceUseCase,
    private val createSignUpExperienceFromSuggestionUseCase: CreateSignUpExperienceFromSuggestionUseCase,
    private val signUpExperienceViewMapper: SignUpExperienceViewMapper,
    private val signUpExperienceMapper: SignUpExperienceMapper,
    private val eventTracker: EventTracker,
    private val signUpExperienceValidator: SignUpExperienceLegacyValidator
) : BaseViewModel<Unit, SignUpExperienceListState, SignUpExperienceListEffect>() {

    /**
     * Set after the first load that finds suggested rows, so MyCvSuggestionShown is sent once per
     * view model even though loadExperiences runs again on retry and after save.
     */
    private var experienceSuggestionsShownTracked = false
    /**
     * Holds the suggestionId picked to carry an alert; it is only written while null, so the same
     * suggestion keeps the alert across reloads instead of moving to whichever suggestion comes
     * first in a newer list.
     */
    private var suggestionWithAlert: String? = null

    override fun onInit() {
        launch {
            // loadExperiences starts its own coroutine and returns at once, so the suggestion
            // check below runs alongside the load.
            it.async { loadExperiences() }

            // For example, an experiencesCount of 0 or a disabled feature skips the suggestion
            // request entirely.
            if (params.experiencesCount > 0 && signUpSuggestionsBottomSheetOneShotFeature.isEnabled) {
                // Errors are caught into Either.Left, so a failed request silently skips the
                // advertisement instead of reaching launch's error handling; language and
                // native-language suggestions do not count.
                val notSeenSuggestions: Either<Throwable, List<Suggestion>> = try {
                    Either.Right(
                        obtainSignUpSuggestionsUseCase.obtainSignUpSuggestions()
                            .filter { it !is NativeLanguageSuggestion && it !is LanguageSuggestion }
                    )
                } catch (e: Throwable) {
                    Either.Left(e)
                }
                notSeenSuggestions.fold({}, {
                    if (it.isNotEmpty()) {
                        emitSideEffect(SignUpExperienceListEffect.ShowSuggestionsAdvertisement)
                        // Disabling after emitting keeps the advertisement to one showing, while
                        // an empty list leaves the feature enabled for a later visit.
                        signUpSuggestionsBottomSheetOneShotFeature.markAsDisabled()
                    }
                })
            }
        }
    }

    override fun onRetry() {
        loadExperiences()
    }

    fun loadExperiences() {
        // Any failure, including a Left rethrown further down, only resets isProcessingAction.
        launch(onError = { _, _ -> updateIfSuccess { it.copy(isProcessingAction = false) } }) {
            updateIfSuccess { it.copy(isProcessingAction = true) }
            obtainSignUpExperiencesUseCase.obtainSignUpExperiences()
                .mapRight { experiences ->
                    experiences.map { signUpExperienceViewMapper.convert(it) }
                }
                .mapRight { experiences ->
                    // Only the first suggested experience gets an alert unless one was already chosen
                    experiences.filter { it.suggestionId != null }.also {
                        // For example, suggested rows A then B on the first load set the alert to
                        // A, and A keeps it on later loads even if B comes first.
                        if (suggestionWithAlert == null) suggestionWithAlert = it.firstOrNull()?.suggestionId
                    }
                    val experiencesWithAlert = experiences.map {
                        // Suggested rows get createAlert true only when their id matches the
                        // chosen one; non-suggested rows keep their own value.
                        it.copy(createAlert = if (it.suggestionId != null) it.suggestionId == suggestionWithAlert else it.createAlert)
                    }
                    // AddExperience is appended here but dropped again by the next
                    // filterIsInstance step, so the emitted state holds only SignUpExperience
                    // rows.
                    experiencesWithAlert + SignUpExperienceItem.AddExperience
                }
                .mapRight { it.filterIsInstance<SignUpExperienceItem.SignUpExperience>() }
                .fold({ throw it }, { experiences ->
                    experiences.mapNotNull { experience ->
                        experience.suggestionId
                    }.also { suggestionIds ->
                        if (suggestionIds.isNotEmpty() && !experienceSuggestionsShownTracked) {
                            // One event per suggested row, each with type EXPERIENCE and origin
                            // SIGNUP.
                            suggestionIds.forEach { suggestionId ->
                                eventTracker.track(MyCvSuggestionShown(
                                    suggestionId = suggestionId,
                                    suggestionType = SuggestionEventType.EXPERIENCE,
                                    origin = SuggestionOrigin.SIGNUP
                                ))
                            }
                            experienceSuggestionsShownTracked = true
                        }
                    }
                    // The new state is built from the list alone, so isProcessingAction takes
                    // whatever default SignUpExperienceListState gives it.
                    emitSuccess(SignUpExperienceListState(experiences))
                })
        }
    }

    fun onNoExperienceClick() {
        launch(onError = { _, _ -> updateIfSuccess { it.copy(isProcessingAction = false) } }) {
            updateIfSuccess { it.copy(isProcessingAction = true) }
            eventTracker.track(SignUpNoExperienceClicked())
            // Choosing no experience is stored as an edit of experienceId "-1" with empty form
            // data; on a Left only the busy flag is reset and the screen stays.
            editSignUpExperienceUseCase.editSignUpExperience(
                cvCode = params.cvCode,
                experienceId = "-1",
                formData = EditSignUpExperienceFormData()
            ).fold({ updateIfSuccess { it.copy(isProcessingAction = false) } }, {
                // A failed education load counts as zero entries rather than blocking navigation.
                val educationCount = (obtainSignUpEducationUseCase.obtainSignUpEducation()
                    .toRightValueOrNull() ?: emptyList())
                    .size
                emitSideEffect(
                    SignUpExperienceListEffect.NavigateNext(
                        cvCode = params.cvCode,
                        skipInterest = false,
                        educationCount = educationCount
                    )
                )
            })
        }
    }

    fun save() {
        launch(noInternetAsSideEffect = true, onError = { _, _ -> updateIfSuccess { it.copy(isProcessingAction = false) } }) {
            eventTracker.track(SignUpExperienceListSaveClicked())
            // With no success content the list is empty, so nothing is validated or created and
            // navigation follows with skipInterest false.
            val experiencesToSave = getContent()?.experiences ?: emptyList()
            // Only suggested rows are converted and validated.
            experiencesToSave
                .filter { it.suggestionId != null }
                .map { signUpExperienceViewMapper.convert(it) }
                .also { experiencesToSaveAslegacy ->
                    if (experiencesToSaveAslegacy.isNotEmpty() && !experiencesToSaveAslegacy.all { isValid(it) }) {
                        eventTracker.track(SignUpIncompleteExperiencesSaveClicked())
                        val notValidExperience = experiencesToSaveAslegacy.firstOrNull { !isValid(it) }
                        // The index is searched in the full row list by suggestionId, so it counts
                        // any non-suggested rows placed before it.
                        val index = experiencesToSave.indexOfFirst { it.suggestionId == notValidExperience?.suggestionId }
                        if (index > -1) {
                            emitSideEffect(SignUpExperienceListEffect.ShowItem(index))
                        }
                        emitSideEffect(SignUpExperienceListEffect.ShowIncompleteSuggestionsAdvertisement)
                        // This leaves the whole launch block, so neither the save chain nor the
                        // navigation below runs.
                        return@launch
                    }
                }
                .also { saveChain ->
                    updateIfSuccess { it.copy(isProcessingAction = true) }
                    // Creations run one after another; a failed one is only logged and does not
                    // stop the rest or the navigation.
                    saveChain.forEach { createExperienceFromSuggestion(it) }
                    // The reload is launched, not awaited, so the navigation effect below can be
                    // emitted before it finishes.
                    if (saveChain.isNotEmpty()) loadExperiences()
                }

            val educationCount = (obtainSignUpEducationUseCase.obtainSignUpEducation()
                .toRightValueOrNull() ?: emptyList())
                .size
            emitSideEffect(
                SignUpExperienceListEffect.NavigateNext(
                    cvCode = params.cvCode,
                    skipInterest = experiencesToSave.isNotEmpty(),
                    educationCount = educationCount
                )
            )
            updateIfSuccess { it.copy(isProcessingAction = false) }
        }
    }

    fun navigateToAddExperience() {
        eventTracker.track(SignUpExperienceListAddClicked())
        emitSideEffect(SignUpExperienceListEffect.NavigateToAdd(params.cvCode))
    }

    fun navigateToEditExperience(experience: SignUpExperienceItem.SignUpExperience) {
        emitSideEffect(SignUpExperienceListEffect.NavigateToEdit(params.cvCode, experience))
    }

    fun back() {
        eventTracker.track(SignUpExperienceListBackClicked())
        emitSideEffect(SignUpExperienceListEffect.Back)
    }

    private fun isValid(signUpExperience: SignupExperiencesModel): Boolean {
        // A row is valid when the validator returns an empty collection of problems.
        return signUpExperienceValidator.isValidSignUpExperience(signUpExperience).isEmpty()
    }

    private suspend fun createExperienceFromSuggestion(suggestion: SignupExperiencesModel) {
        createSignUpExperienceFromSuggestionUseCase.createSignUpExperienceFromSuggestion(
            cvCode = params.cvCode,
            suggestionId = suggestion.suggestionId,
            formData = signUpExperienceMapper.convert(suggestion)
        ).fold({
            // The error is only logged; the caller carries on as after a success.
            Timber.d("SignUp experience creation from suggestion error")
        }, {
            eventTracker.track(
                MyCvExperienceUpdated(
                    experienceId = it.id,
                    suggestionId = suggestion.suggestionId,
                    origin = EventOrigin.SIGNUP,
                    status = Status.ADD,
                    category = "",
                    subcategoriesCount = 0,
                    skillsCount = 0
                )
            )
            if (suggestion.isAlertCreationRequested) {
                // A null jobNormalizedIds reports a plain keyword alert, otherwise a normalized
                // keyword alert.
                val keywordType = if (suggestion.jobNormalizedIds == null) AlertKeywordType.WITH_KEYWORD else AlertKeywordType.WITH_KEYWORD_NORMALIZED
                eventTracker.track(AlertCreated(keywordType, AlertOrigin.SIGNUP_EXPERIENCE_SUGGESTION))
            }
        })
    }
}
