/*
 * Shows the sign-up experience list, turns suggested experiences into real experiences on save,
 * and offers a path for users with no experience. loadExperiences fetches models, maps them to
 * view items, marks one suggestion for alert creation, appends the trailing action items and
 * stores the result in currentExperiences. save reads that stored list, so it acts on whatever the
 * last successful load produced. onInit starts the load and may show a one-time suggestions
 * advertisement. Every path that shows the processing indicator hides it again in a finally block.
 */
package com.zaltafen.app.signupexperienceslist.presenter

import com.zaltafen.alerts.domain.events.AlertCreated
import com.zaltafen.alerts.domain.events.AlertKeywordType
import com.zaltafen.alerts.domain.events.AlertOrigin
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.Status
import com.zaltafen.base.domain.Either
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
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
import com.zaltafen.signup.domain.experience.model.SignupExperiencesModel
import com.zaltafen.signup.ui.SignUpNewFlowFeatureFlag
import com.zaltafen.signup.ui.events.SignUpAttributeTracker
import com.zaltafen.signup.ui.experience.SignUpExperienceListParams
import com.zaltafen.signup.ui.experience.events.SignUpExperienceListSaveClicked
import com.zaltafen.signup.ui.experience.mapper.SignUpExperienceViewMapper
import com.zaltafen.signup.ui.experience.model.SignUpExperienceItem
import com.zaltafen.signup.ui.experience.model.SignUpExperienceItem.AddExperience
import com.zaltafen.signup.ui.experience.model.SignUpExperienceItem.SignUpExperience
import com.zaltafen.signup.ui.suggestions.SignUpSuggestionsBottomSheetOneShotFeature
import com.zaltafen.suggestions.domain.LanguageSuggestion
import com.zaltafen.suggestions.domain.NativeLanguageSuggestion
import com.zaltafen.suggestions.domain.Suggestion
import com.zaltafen.suggestions.events.MyCvSuggestionShown
import com.zaltafen.suggestions.events.SuggestionEventType
import com.zaltafen.suggestions.events.SuggestionOrigin
import kotlinx.coroutines.async
import timber.log.Timber

class SignUpExperienceListPresenter(
    view: View,
    private val params: SignUpExperienceListParams,
    private val signUpNewFlowFeatureFlag: SignUpNewFlowFeatureFlag,
    private val signUpSuggestionsBottomSheetOneShotFeature: SignUpSuggestionsBottomSheetOneShotFeature,
    private val obtainSignUpSuggestionsUseCase: ObtainSignUpSuggestionsUseCase,
    private val obtainSignUpExperiencesUseCase: ObtainSignUpExperiencesUseCase,
    private val obtainSignUpEducationUseCase: ObtainSignUpEducationUseCase,
    private val editSignUpExperienceUseCase: EditSignUpExperienceUseCase,
    private val createSignUpExperienceFromSuggestionUseCase: CreateSignUpExperienceFromSuggestionUseCase,
    private val signUpExperienceViewMapper: SignUpExperienceViewMapper,
    private val signUpExperienceMapper: SignUpExperienceMapper,
    private val eventTracker: EventTracker,
    private val signupAttributeTracker: SignUpAttributeTracker,
    private val signUpExperienceValidator: SignUpExperienceLegacyValidator
) : BasePresenter<SignUpExperienceListPresenter.View, SignUpExperienceListParams>(view) {

    interface View : BaseView {
        fun showLoading()
        fun showError()
        fun showExperiences(signUpExperiences: List<SignUpExperienceItem>)
        fun showProcessingAction()
        fun hideProcessingAction()
        fun navigateNext(cvCode: String, skipInterest: Boolean, educationCount: Int)
        fun showItem(index: Int)
        fun showIncompleteSuggestionsAdvertisement()
        fun showSuggestionsAdvertisement()
    }

    /**
     * Last list sent to the view, including the AddExperience and Skip entries. It stays empty
     * until a load succeeds.
     */
    private var currentExperiences: List<SignUpExperienceItem> = listOf()
    /**
     * Chosen once, on the first load that has a suggestion, and kept across reloads. This keeps
     * the alert flag on the same suggestion after save triggers a refresh.
     */
    private var suggestionWithAlert: String? = null
    /**
     * Makes the per-suggestion MyCvSuggestionShown events fire once per presenter, even though
     * loadExperiences runs again after save.
     */
    private var experienceSuggestionsShownTracked = false

    fun onInit() {
        launch {
            // The list load is started alongside the suggestions check, which does not wait for
            // it.
            async { loadExperiences() }
            // Runs only when the params report existing experiences and both flags allow it.
            // markAsDisabled below turns the one-shot feature off, so the advertisement is shown
            // at most once.
            if(params.experiencesCount > 0 && signUpNewFlowFeatureFlag.suggestionsBottomSheetEnabled &&
                signUpSuggestionsBottomSheetOneShotFeature.isEnabled) {
                // Errors while obtaining the suggestions are ignored
                val suggestions: Either<Throwable, List<Suggestion>> = try {
                    // Both language suggestion types are removed, so only the remaining suggestion
                    // types can trigger the advertisement.
                    Either.Right(obtainSignUpSuggestionsUseCase.obtainSignUpSuggestions()
                        .filter { it !is NativeLanguageSuggestion && it !is LanguageSuggestion })
                } catch (e: Throwable) {
                    Either.Left(e)
                }
                // On a failure or an empty list nothing is shown and the one-shot feature stays
                // enabled for a later attempt.
                if(suggestions is Either.Right && suggestions.right.isNotEmpty()) {
                    view?.showSuggestionsAdvertisement()
                    signUpSuggestionsBottomSheetOneShotFeature.markAsDisabled()
                }
            }
        }
    }

    fun loadExperiences() {
        launch {
            try {
                view?.showLoading()

                // A Left result is rethrown so that the catch below logs it and shows the error
                // state.
                val experiences = when (val response = obtainSignUpExperiencesUseCase.obtainSignUpExperiences()) {
                    is Either.Left -> throw response.left
                    is Either.Right -> response.right
                }

                // With the incomplete-suggestions flag off, any experience whose validator result
                // is non-empty is hidden. With the flag on, every experience is shown and save
                // checks validity instead.
                val items = experiences
                        .filter { signUpNewFlowFeatureFlag.experienceIncompleteSuggestionsEnabled || isValid(it) }
                        .map { signUpExperienceViewMapper.convert(it) }

                if(suggestionWithAlert == null) {
                    suggestionWithAlert = items
                        .find { it.suggestionId != null }?.suggestionId
                }

                // Suggestion items get createAlert only if they are the chosen suggestion; items
                // without a suggestionId keep their own value. For example, with suggestions A
                // then B, A is chosen, so A is true and B is false.
                val itemsWithAlerts = items.map {it.run {
                        copy(createAlert = if(suggestionId != null) suggestionId == suggestionWithAlert else createAlert)
                    }
                }

                val result = itemsWithAlerts + AddExperience

                // The list holds only AddExperience when there are no experiences, so Skip is
                // added as a second entry.
                currentExperiences = if (result.all { it is AddExperience }) {
                    result + SignUpExperienceItem.Skip
                } else {
                    result
                }

                val experienceSuggestions = currentExperiences.filterIsInstance<SignUpExperience>()
                    .mapNotNull { it.suggestionId }

                // The attribute tracker is called on every load that contains suggestions, while
                // the per-suggestion events go out only the first time.
                if(experienceSuggestions.isNotEmpty()) {
                    signupAttributeTracker.trackSignupExperienceSuggestionsShown(true)
                    if(!experienceSuggestionsShownTracked) {
                        experienceSuggestions.forEach {
                            eventTracker.track(MyCvSuggestionShown(
                                suggestionId = it,
                                suggestionType = SuggestionEventType.EXPERIENCE,
                                origin = SuggestionOrigin.SIGNUP
                            ))
                        }
                        experienceSuggestionsShownTracked = true
                    }
                }

                view?.showExperiences(currentExperiences)

            } catch (e: Exception) {
                Timber.e(e)
                view?.showError()
            }
        }
    }

    fun save() {
        launch {
            eventTracker.track(SignUpExperienceListSaveClicked())
            try {
                // Only suggestion-backed items are converted back to models and considered for
                // creation; other items are ignored here.
                val experiences = currentExperiences
                    .filterIsInstance<SignUpExperience>()
                    .filter { it.suggestionId != null }
                    .map { signUpExperienceViewMapper.convert(it) }

                // If even one suggestion is invalid, nothing is created: the view scrolls to the
                // first invalid one and shows the incomplete advertisement.
                if (experiences.isNotEmpty() && experiences.any { !isValid(it) }) {
                    eventTracker.track(SignUpIncompleteExperiencesSaveClicked())

                    val firstInvalidItem = experiences.firstOrNull { !isValid(it) }
                    // The index is taken in currentExperiences, so it counts the displayed
                    // positions. It is -1 when no item matches that suggestionId.
                    val indexOfInvalidItem = currentExperiences.indexOfFirst {
                        it is SignUpExperience && it.suggestionId == firstInvalidItem?.suggestionId
                    }

                    if (indexOfInvalidItem > -1) {
                        view?.showItem(indexOfInvalidItem)
                    }

                    view?.showIncompleteSuggestionsAdvertisement()
                } else {
                    view?.showProcessingAction()

                    // Creations run one after another. A failed creation is only logged inside
                    // createExperienceFromSuggestion and does not stop the others.
                    experiences.forEach { createExperienceFromSuggestion(it) }

                    // The list is refreshed only when at least one suggestion was submitted.
                    if (experiences.isNotEmpty()) loadExperiences()

                    val educationResponse = obtainSignUpEducationUseCase.obtainSignUpEducation()
                    // A Left education response counts as zero educations.
                    val educationCount = educationResponse.toRightValueOrNull().orEmpty().size

                    view?.navigateNext(params.cvCode, currentExperiences.isNotEmpty(), educationCount)
                }
            } finally {
                view?.hideProcessingAction()
            }
        }
    }

    fun onNoExperienceClick() {
        launch {
            try {
                view?.showProcessingAction()

                eventTracker.track(SignUpNoExperienceClicked())
                // Sends experienceId "-1" with no form data for the CV in params.
                val response =
                    editSignUpExperienceUseCase.editSignUpExperience(
                        cvCode = params.cvCode,
                        experienceId = "-1",
                        formData = null
                    )
                // On a Left response the user stays on the screen; the finally block still hides
                // the indicator.
                if (response is Either.Right) {
                    val educationResponse =
                        obtainSignUpEducationUseCase.obtainSignUpEducation()
                    val educationCount = educationResponse.toRightValueOrNull().orEmpty().size

                    view?.navigateNext(params.cvCode, false, educationCount)
                }
            } finally {
                view?.hideProcessingAction()
            }
        }
    }

    /**
     * A model is valid when the validator returns an empty result.
     */
    private fun isValid(model: SignupExperiencesModel): Boolean = signUpExperienceValidator.isValidSignUpExperience(model).isEmpty()

    private suspend fun createExperienceFromSuggestion(signUpExperienceModel: SignupExperiencesModel) {
        val cv = params.cvCode
        val suggestionId = signUpExperienceModel.suggestionId
        val experience = signUpExperienceMapper.convert(signUpExperienceModel)
        // A Left result is only logged at debug level, so the caller cannot tell that the creation
        // failed.
        when (val response = createSignUpExperienceFromSuggestionUseCase.createSignUpExperienceFromSuggestion(cv, suggestionId, experience)) {
            is Either.Left -> Timber.d("SignUp experience creation from suggestion error")
            is Either.Right -> {
                // Reports the created experience's id together with its suggestion id, using the
                // SIGNUP origin and ADD status.
                eventTracker.track(MyCvExperienceUpdated(
                    response.right.id,
                    suggestionId,
                    "",
                    0,
                    0,
                    EventOrigin.SIGNUP,
                    Status.ADD,
                    editedFields = null
                ))

                // The alert event is tracked only for models flagged for alert creation, which the
                // list sets for the chosen suggestion.
                if(signUpExperienceModel.isAlertCreationRequested) {
                    AlertKeywordType.run {
                        eventTracker.track(AlertCreated(
                            kwType = when(signUpExperienceModel.jobNormalizedIds) {
                                null -> WITH_KEYWORD
                                else -> WITH_KEYWORD_NORMALIZED
                            },
                            origin = AlertOrigin.SIGNUP_EXPERIENCE_SUGGESTION
                        ))
                    }
                }
            }
        }
    }
}
