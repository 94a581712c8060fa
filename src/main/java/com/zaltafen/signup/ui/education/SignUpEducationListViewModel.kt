/*
 * Drives the sign-up education list screen: it loads the user's sign-up education entries, pairs
 * each with an available course and its validation errors, and emits them as screen state. onInit
 * starts a load and, when entries exist and the one-shot feature is enabled, looks up suggestions
 * to decide whether to show an advertisement. save stores only the entries that carry a suggestion
 * id, refuses while any of them has errors, and accepts each stored suggestion. saveNoEducation
 * records that there is no education. Both successful paths end in navigateNext, and every step
 * reads and updates the last emitted content through getContent and emitSuccess.
 */
package com.zaltafen.signup.ui.education

import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.Status
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.education.domain.events.MyCvStudiesUpdated
import com.zaltafen.education.domain.field.EducationValidator
import com.zaltafen.education.domain.usecase.AvailableCourse
import com.zaltafen.education.domain.usecase.EducationDateFormat
import com.zaltafen.education.domain.usecase.ObtainAvailableCourseForEducationLevelUseCase
import com.zaltafen.education.domain.usecase.SaveEducationResult
import com.zaltafen.education.domain.usecase.SaveEducationUseCase
import com.zaltafen.signup.domain.education.ObtainSignUpEducationUseCase
import com.zaltafen.signup.domain.education.ObtainSignUpSuggestionsUseCase
import com.zaltafen.signup.domain.education.mapper.toEducationModel
import com.zaltafen.signup.ui.education.events.SignUpEducationListSaveClicked
import com.zaltafen.signup.ui.education.events.SignUpIncompleteEducationSaveClicked
import com.zaltafen.signup.ui.events.SignUpVersion
import com.zaltafen.signup.ui.events.SignedUpCompleted
import com.zaltafen.signup.ui.suggestions.SignUpSuggestionsBottomSheetOneShotFeature
import com.zaltafen.suggestions.domain.AcceptEducationSuggestionUseCase
import com.zaltafen.suggestions.domain.LanguageSuggestion
import com.zaltafen.suggestions.domain.NativeLanguageSuggestion
import com.zaltafen.suggestions.events.MyCvSuggestionShown
import com.zaltafen.suggestions.events.SuggestionEventType
import com.zaltafen.suggestions.events.SuggestionOrigin
import kotlinx.coroutines.async

class SignUpEducationListViewModel(
    private val params: SignUpEducationListParams,
    private val eventTracker: EventTracker,
    private val educationValidator: EducationValidator,
    private val signUpSuggestionsBottomSheetOneShotFeature: SignUpSuggestionsBottomSheetOneShotFeature,
    private val obtainSignUpEducationUseCase: ObtainSignUpEducationUseCase,
    private val obtainSignUpSuggestionsUseCase: ObtainSignUpSuggestionsUseCase,
    private val obtainAvailableCourseForEducationLevelUseCase: ObtainAvailableCourseForEducationLevelUseCase,
    private val saveEducationUseCase: SaveEducationUseCase,
    private val acceptEducationSuggestionUseCase: AcceptEducationSuggestionUseCase,
) : BaseViewModel<Unit, SignUpEducationListState, SignUpEducationListSideEffect>() {

    /**
     * Keeps the MyCvSuggestionShown events to one batch per view model, even though loadEducation
     * runs again on login, on retry and after saves.
     */
    private var educationSuggestionsShownTracked = false

    override fun onInit() {
        launch {
            // The async result is never awaited, so the suggestion lookup below does not wait for
            // the list to load.
            it.async { loadEducation() }

            // The advertisement is only considered when params report at least one education and
            // the one-shot feature is still enabled; a count of zero or less skips it.
            if (params.educationCount <= 0 || !signUpSuggestionsBottomSheetOneShotFeature.isEnabled) return@launch

            // Any failure from the suggestions use case becomes Either.Left and is ignored, so
            // nothing is shown and the feature is not disabled.
            when (val result = try {
                // Language and native language suggestions are dropped; for example, a list
                // holding only a native language suggestion becomes empty and no advertisement is
                // shown.
                Either.Right(obtainSignUpSuggestionsUseCase.obtainSignUpSuggestions()
                    .filter { it !is NativeLanguageSuggestion && it !is LanguageSuggestion })
            } catch (e: Throwable) {
                Either.Left(e)
            }) {
                is Either.Left -> { }
                is Either.Right -> {
                    val educationSuggestions = result.right
                    if (educationSuggestions.isNotEmpty()) {
                        emitSideEffect(SignUpEducationListSideEffect.ShowSuggestionsAdvertisement)
                        // Disabling the feature right after emitting the side effect keeps the
                        // advertisement from being offered again while the feature stays disabled.
                        signUpSuggestionsBottomSheetOneShotFeature.markAsDisabled()
                    }
                }
            }
        }
    }

    fun loadEducation() {
        launch {
            // Emits a freshly built loading state, so the previously shown content is not carried
            // into it.
            emitSuccess(SignUpEducationListState(isLoading = true))

            // A Left result is rethrown, so the tracking and the state emission below are skipped
            // for that load.
            val educations = when (val result = obtainSignUpEducationUseCase.obtainSignUpEducation()) {
                is Either.Right -> result.right
                is Either.Left -> throw result.left
            }

            // Only entries that came from suggestions have an id; for example, three entries of
            // which two have ids send two shown events.
            val educationSuggestionIds = educations.mapNotNull { it.suggestionId }
            if (educationSuggestionIds.isNotEmpty() && !educationSuggestionsShownTracked) {
                educationSuggestionIds.forEach { suggestionId ->
                    eventTracker.track(
                        MyCvSuggestionShown(
                            suggestionId = suggestionId,
                            suggestionType = SuggestionEventType.EDUCATION,
                            origin = SuggestionOrigin.SIGNUP
                        )
                    )
                }
                educationSuggestionsShownTracked = true
            }

            // Entries without an education level get NoCourse with a date-range format, so
            // validation still has a course to check against.
            val educationStates = educations.map { signUpEducation ->
                val availableCourse = signUpEducation.educationLevel?.let {
                    obtainAvailableCourseForEducationLevelUseCase.obtainAvailableCourseForEducationLevel(it)
                } ?: AvailableCourse.NoCourse(educationDateFormat = EducationDateFormat.DateRange)
                // Errors are computed once per load, and save relies on these stored errors
                // without validating again.
                SignUpEducationState(
                    signUpEducation = signUpEducation,
                    availableCourse = availableCourse,
                    errors = educationValidator.validate(
                        educationModel = signUpEducation.toEducationModel(),
                        availableCourse = availableCourse,
                    ),
                )
            }

            emitSuccess(
                SignUpEducationListState(
                    isLoading = false,
                    education = educationStates,
                )
            )
        }
    }

    /**
     * After login the whole list is loaded again.
     */
    override fun onLoggedIn() {
        loadEducation()
    }

    /**
     * A retry repeats the full load, including the loading state.
     */
    override fun onRetry() {
        loadEducation()
    }

    /**
     * Entries without a suggestion id are filtered out below and are never passed to
     * saveEducation.
     */
    fun save() {
        launch {
            eventTracker.track(SignUpEducationListSaveClicked())

            // Marks the screen busy; if there is no content yet, nothing is emitted and the save
            // still goes on.
            getContent()?.let {
                emitSuccess(it.copy(isProcessingAction = true))
            }

            // Uses the errors from the last load to decide whether anything may be saved.
            val educationSuggestionsStates = getContent()?.education?.filter { it.signUpEducation.suggestionId != null }.orEmpty()
            educationSuggestionsStates.map { it.signUpEducation.suggestionId to it.errors }.let { suggestionIdToErrors ->
                if (suggestionIdToErrors.any { it.second.isNotEmpty() }) {
                    getContent()?.let { content ->
                        emitSuccess(content.copy(isProcessingAction = false))

                        eventTracker.track(SignUpIncompleteEducationSaveClicked())

                        // Finds the first suggestion with errors and its index in the full list;
                        // for example, with [plain entry, suggestion A valid, suggestion B with
                        // errors] the index is 2. An index of -1 from indexOfFirst becomes null.
                        val scrollPosition = suggestionIdToErrors.firstOrNull { it.second.isNotEmpty() }
                            ?.first?.let { firstErrorSuggestionId ->
                                content.education.indexOfFirst { it.signUpEducation.suggestionId == firstErrorSuggestionId }
                            }?.takeIf { position -> position > -1 }

                        // This is emitted inside the content block, so when there is no content no
                        // side effect is sent, although the save still stops.
                        emitSideEffect(SignUpEducationListSideEffect.IncompleteSuggestionsExist(index = scrollPosition))
                    }
                    return@launch
                }
            }

            educationSuggestionsStates.forEach { suggestionState ->
                val educationSuggestionId = requireNotNull(suggestionState.signUpEducation.suggestionId)
                // A failed save stops the loop and reloads the list on this screen; the suggestion is
                // accepted and the update tracked only after its education was stored.
                when (val result = saveEducationUseCase.saveEducation(suggestionState.signUpEducation.toEducationModel(), suggestionState.availableCourse)) {
                    is SaveEducationResult.Success -> {
                        // The result of accepting the suggestion is not checked before the update
                        // is tracked.
                        acceptEducationSuggestionUseCase.acceptEducation(educationSuggestionId)
                        eventTracker.track(
                            MyCvStudiesUpdated(
                                educationId = result.educationId,
                                suggestionId = educationSuggestionId,
                                origin = EventOrigin.SIGNUP,
                                status = Status.ADD
                            )
                        )
                    }
                    else -> {
                        // Reloading rebuilds the state from scratch, which also clears
                        // isProcessingAction for the failed save.
                        loadEducation()
                        return@launch
                    }
                }
            }

            // Reached after every suggestion was saved, or at once when there were none;
            // navigation follows the reload call directly.
            loadEducation()

            navigateNext()
        }
    }

    fun saveNoEducation() {
        launch {
            getContent()?.let { content ->
                emitSuccess(content.copy(isProcessingAction = true))
            }
            // The busy flag is cleared before the result is checked, so on Error the screen simply
            // returns to idle with no side effect.
            val result = saveEducationUseCase.saveNoEducation()
            getContent()?.let { content ->
                emitSuccess(content.copy(isProcessingAction = false))
            }
            when (result) {
                is SaveEducationResult.Error -> { }
                is SaveEducationResult.Success -> navigateNext()
            }
        }
    }

    private fun navigateNext() {
        if (params.skipInterest) {
            // The interest step is skipped, so sign-up is completed here.
            eventTracker.track(SignedUpCompleted(SignUpVersion.New))
        }
        // NavigateToNext is sent whatever skipInterest is; the flag only decides whether the
        // completion event is tracked.
        emitSideEffect(SignUpEducationListSideEffect.NavigateToNext)
    }
}
