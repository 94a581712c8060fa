/*
 * Backs the sign-up screen for adding or editing one work experience, keeping the form in an
 * EditSignUpExperienceState and telling the screen about outcomes through side effects. At
 * construction it starts watchers on the state flow that react to single form fields: they clear
 * field errors, keep workBefore in step with workingCurrently, and fetch job title, skill and
 * company suggestions. onInit builds the first success state from the Add or Edit params, and the
 * screen sends edits back through changeFormData. save, delete and generateDescription call use
 * cases in launched coroutines and track analytics events. They also update initialFormData, the
 * baseline close() uses to decide whether to ask before discarding changes.
 */
package com.zaltafen.signup.ui.experience

import androidx.lifecycle.viewModelScope
import com.zaltafen.alerts.domain.events.AlertCreated
import com.zaltafen.alerts.domain.events.AlertKeywordType
import com.zaltafen.alerts.domain.events.AlertOrigin
import com.zaltafen.autocomplete.domain.ObtainAutocompleteCompaniesUseCase
import com.zaltafen.autocomplete.domain.ObtainAutocompleteJobTitlesUseCase
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.Status
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.domain.Either
import com.zaltafen.experience.domain.DeleteExperienceUseCase
import com.zaltafen.experience.domain.ObtainExperienceUseCase
import com.zaltafen.experience.domain.events.AiGeneratedDescriptionType
import com.zaltafen.experience.domain.events.MyCvExperienceSkillsUpdated
import com.zaltafen.experience.domain.events.MyCvExperienceUpdated
import com.zaltafen.experience.ui.firstWithJobTitle
import com.zaltafen.experience.ui.events.CreateAlertFromExperienceOffClicked
import com.zaltafen.experience.ui.events.CreateAlertFromExperienceOnClicked
import com.zaltafen.experience.ui.events.ExperienceSkillOrigin
import com.zaltafen.experience.ui.events.MyCvExperienceDeleteClicked
import com.zaltafen.experience.ui.events.MyCvExperienceDescriptionGenerateClicked
import com.zaltafen.experience.ui.events.MyCvExperienceDescriptionGenerateFailed
import com.zaltafen.experience.ui.events.MyCvExperienceDescriptionGenerateShown
import com.zaltafen.experience.ui.events.MyCvExperienceDescriptionGenerateUpdated
import com.zaltafen.experience.ui.events.MyCvExperienceIADescriptionShown
import com.zaltafen.experience.ui.events.MyCvExperienceSkillAddClicked
import com.zaltafen.experience.ui.events.MyCvExperienceSkillDeleteClicked
import com.zaltafen.experience.ui.events.SignUpNoExperienceClicked
import com.zaltafen.experience.ui.experiment.EditExperienceAutocompleteFeatureFlag
import com.zaltafen.signup.domain.education.ObtainSignUpEducationUseCase
import com.zaltafen.signup.domain.experience.CreateSignUpExperienceFromSuggestionUseCase
import com.zaltafen.signup.domain.experience.EditSignUpExperienceUseCase
import com.zaltafen.signup.domain.experience.SignUpExperienceValidator
import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceError
import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceFormData
import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceFormErrors
import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceFormField
import com.zaltafen.signup.domain.experience.model.SignupExperiencesModel
import com.zaltafen.signup.ui.SignUpExperienceDescriptionAiGeneratedFeatureFlag
import com.zaltafen.signup.ui.SignUpExperienceSkillsFeatureFlag
import com.zaltafen.signup.ui.events.SignUpVersion
import com.zaltafen.signup.ui.experience.events.SignUpExperienceFormError
import com.zaltafen.signup.ui.experience.events.SignUpExperienceSaveClicked
import com.zaltafen.suggestions.ObtainJobDescriptionSuggestionUseCase
import com.zaltafen.suggestions.domain.ObtainJobPositionSuggestionUseCase
import com.zaltafen.suggestions.domain.RejectExperienceSuggestionUseCase
import com.zaltafen.suggestions.events.MyCvSuggestionRejected
import com.zaltafen.suggestions.events.SuggestionEventType
import com.zaltafen.suggestions.events.SuggestionOrigin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import timber.log.Timber

@Suppress("LongParameterList")
class EditSignUpExperienceViewModel(
    internal val params: EditSignUpExperienceParams,
    private val signUpExperienceSkillsFeatureFlag: SignUpExperienceSkillsFeatureFlag,
    internal val editExperienceAutocompleteFeatureFlag: EditExperienceAutocompleteFeatureFlag,
    private val signUpExperienceDescriptionAiGeneratedFeatureFlag: SignUpExperienceDescriptionAiGeneratedFeatureFlag,
    private val eventTracker: EventTracker,
    private val obtainSignUpEducationUseCase: ObtainSignUpEducationUseCase,
    private val obtainExperienceUseCase: ObtainExperienceUseCase,
    private val editSignUpExperienceUseCase: EditSignUpExperienceUseCase,
    private val createSignUpExperienceFromSuggestionUseCase: CreateSignUpExperienceFromSuggestionUseCase,
    private val deleteExperienceUseCase: DeleteExperienceUseCase,
    private val rejectExperienceSuggestionUseCase: RejectExperienceSuggestionUseCase,
    private val signUpExperienceValidator: SignUpExperienceValidator,
    private val obtainAutocompleteJobTitlesUseCase: ObtainAutocompleteJobTitlesUseCase,
    internal val obtainJobPositionSuggestionUseCase: ObtainJobPositionSuggestionUseCase,
    internal val autocompleteCompanyUseCase: ObtainAutocompleteCompaniesUseCase,
    private val obtainJobDescriptionSuggestionUseCase: ObtainJobDescriptionSuggestionUseCase
) : BaseViewModel<Unit, EditSignUpExperienceState, EditSignUpExperienceSideEffect>() {

    /**
     * Set to true when generateDescription writes generated text into the form. changeFormData
     * reads it on the next description change, then clears it.
     */
    private var isCurrentDescriptionAutoGenerated = false

    /**
     * Baseline that close() compares the form with; a mismatch brings up the confirm-close dialog.
     * onInit resets it, loaded skills are merged into it, and each successful save replaces it.
     * trackChangedSkills diffs skills against it. The defaults agree with the workingCurrently
     * watcher, which always sets workBefore to the opposite of workingCurrently.
     */
    private var initialFormData: EditSignUpExperienceFormData =
        EditSignUpExperienceFormData(
            workingCurrently = true,
            workBefore = false
        )

    /**
     * The watchers start before any success state exists, and formDataFieldChanged filters out
     * other states, so they stay idle until onInit emits one.
     */
    init {
        launchFormDataChanges()
    }

    @Suppress("LongMethod")
    override fun onInit() {
        // Skill loading runs in its own coroutine, so the state built below can be emitted before
        // the skills arrive; loadSkills then patches both the state and initialFormData.
        loadSkills()
        val state = when (params) {
            is EditSignUpExperienceParams.Add -> {
                // New experiences start with createAlert on. The change is also written into
                // initialFormData, so an untouched form does not count as edited on close.
                initialFormData = initialFormData.copy(
                    createAlert = true
                )
                EditSignUpExperienceState(formData = initialFormData)
            }
            is EditSignUpExperienceParams.Edit -> {
                val experience = params.experience
                val jobTitle = experience.jobTitle
                // Missing optional fields become empty text or false; for example, a null company
                // shows as an empty field. jobTitle is taken as is.
                val company = experience.company ?: ""
                val description = experience.description ?: ""
                val workingCurrently = experience.isCurrent ?: false
                initialFormData = initialFormData.copy(
                    jobTitle = jobTitle,
                    company = company,
                    description = description,
                    workingCurrently = workingCurrently,
                    startingDate = experience.startingDate,
                    endingDate = experience.endingDate,
                    createAlert = experience.createAlert
                )
                EditSignUpExperienceState(
                    experienceId = experience.experienceId,
                    suggestionId = experience.suggestionId,
                    formData = initialFormData
                )
            }
        }
        // The skills section follows the skills flag alone, while description generation needs
        // both flags. With the skills flag off, generation stays hidden even if the AI flag is on.
        emitSuccess(
            state.copy(
                showSkillsSection = signUpExperienceSkillsFeatureFlag.isEnabled(),
                generateDescriptionEnabled = signUpExperienceSkillsFeatureFlag.isEnabled() &&
                    signUpExperienceDescriptionAiGeneratedFeatureFlag.isEnabled()
            )
        )
    }

    private fun loadSkills() {
        launch(noInternetAsSideEffect = true) {
            // Nothing is loaded when params have no experienceId. A Left result is ignored, so the
            // skills already in the form stay.
            val experienceId = params.experienceId ?: return@launch
            when (val result = obtainExperienceUseCase.obtainExperience(experienceId)) {
                is Either.Left -> Unit
                is Either.Right -> {
                    // A null expertise list gives an empty set, and repeated skills collapse into
                    // one. Writing the same set to initialFormData and to the state keeps close()
                    // from treating the loaded skills as an edit.
                    val skills = result.right.expertise.orEmpty().toSet()
                    initialFormData = initialFormData.copy(skills = skills)
                    updateIfSuccess { it.copy(formData = it.formData.copy(skills = skills)) }
                }
            }
        }
    }

    /**
     * Maps each success state to one value and drops repeats. A watcher therefore runs for the
     * first success state and afterwards only when that value changes, not on every state update;
     * non-success states are skipped.
     */
    private fun <R> Flow<UiState<Unit, EditSignUpExperienceState>>.formDataFieldChanged(
        fieldGetter: (EditSignUpExperienceState) -> R
    ) =
        this
            .filterSuccess()
            .map { fieldGetter(it) }
            .distinctUntilChanged()

    @Suppress("LongMethod")
    private fun launchFormDataChanges() {
        launch {
            // The LaunchFormDataChangesBlock work runs on the computation dispatcher.
            withContext(DispatchersProvider.computation) {
                formDataChangesComputation()
            }
        }

        // Each watcher below writes back into the state it observes, and distinctUntilChanged on
        // the observed value stops that write from triggering the same watcher again. Here,
        // unticking working currently (false) makes workBefore true, and ticking it makes
        // workBefore false.
        state
            .formDataFieldChanged { it.formData.workingCurrently }
            .onEach {
                updateIfSuccess { successState ->
                    successState.copy(
                        formData = successState.formData.copy(
                            workBefore = successState.formData.workingCurrently.not()
                        )
                    )
                }
            }
            .launchIn(viewModelScope)

        // Editing a field clears only that field's errors; errors on the other fields stay visible
        // until the next save validates again.
        state
            .formDataFieldChanged { it.formData.jobTitle }
            .onEach {
                updateIfSuccess { successState ->
                    successState.copy(formErrors = successState.formErrors.copy(jobTitle = emptySet()))
                }
            }
            .launchIn(viewModelScope)

        // The watcher is keyed on title and ids together, yet only the title is queried. Writing
        // the matched ids back changes the pair, so one more lookup runs for the same title; it
        // settles once the ids come back unchanged. With the autocomplete flag off the list is
        // empty, which also empties jobTitleIds.
        state
            .formDataFieldChanged { it.formData.jobTitle to it.formData.jobTitleIds }
            .map { (jobTitle, _) ->
                if (editExperienceAutocompleteFeatureFlag.isEnabled()) {
                    obtainAutocompleteJobTitlesUseCase.obtainAutocompleteJobTitle(jobTitle)
                } else {
                    emptyList()
                }
            }
            .onEach { list ->
                updateIfSuccess { successState ->
                    val newIds = list.firstWithJobTitle(successState.formData.jobTitle)?.ids.orEmpty()
                    // jobTitleIds come from the suggestion that firstWithJobTitle picks for the
                    // current title, or become empty when it picks none. The suggestion list shown
                    // is replaced in the same update.
                    successState.copy(
                        formData = successState.formData.copy(jobTitleIds = newIds),
                        jobTitleSuggestions = list
                    )
                }
            }
            .launchIn(viewModelScope)

        // Skill suggestions are refetched for every title or ids change once the title reaches the
        // autocomplete threshold. A failure clears the suggestions.
        LaunchFormDataSkillsFlow(state.formDataFieldChanged { it.formData.jobTitle to it.formData.jobTitleIds }, this)
            .onEach { skills ->
                updateIfSuccess { successState -> successState.copy(skillSuggestions = skills) }
            }
            .launchIn(viewModelScope)

        // The generate-description shown event fires each time the ids change to a non-empty set.
        state
            .formDataFieldChanged { it.formData.jobTitleIds }
            .onEach { ids ->
                if (ids.isNotEmpty()) {
                    eventTracker.track(MyCvExperienceDescriptionGenerateShown(EventOrigin.SIGNUP))
                }
            }
            .launchIn(viewModelScope)

        // This watcher clears company errors in the same way; the two watchers after the company
        // suggestions do the same for the starting and ending dates.
        state
            .formDataFieldChanged { it.formData.company }
            .onEach {
                updateIfSuccess { successState ->
                    successState.copy(formErrors = successState.formErrors.copy(company = emptySet()))
                }
            }
            .launchIn(viewModelScope)

        // Company suggestions come from LaunchFormDataChangesFlow for each distinct company value
        // and replace the previous list.
        LaunchFormDataChangesFlow(state.formDataFieldChanged { it.formData.company }, this)
            .onEach { companies ->
                updateIfSuccess { successState -> successState.copy(companySuggestions = companies) }
            }
            .launchIn(viewModelScope)

        state
            .formDataFieldChanged { it.formData.startingDate }
            .onEach {
                updateIfSuccess { successState ->
                    successState.copy(formErrors = successState.formErrors.copy(startingDate = emptySet()))
                }
            }
            .launchIn(viewModelScope)

        state
            .formDataFieldChanged { it.formData.endingDate }
            .onEach {
                updateIfSuccess { successState ->
                    successState.copy(formErrors = successState.formErrors.copy(endingDate = emptySet()))
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * A retry rebuilds the state from params and loads the skills again. initialFormData is
     * recomputed from its current value, so skills loaded earlier stay in it.
     */
    override fun onRetry() = onInit()

    private suspend fun formDataChangesComputation() = LaunchFormDataChangesBlock(this).run()

    /**
     * Runs the validator again on the given state instead of reading formErrors. It focuses only
     * the first failing field, in the order job title, company, starting date, ending date, and
     * emits nothing when there are no errors. The ending-date target also carries the starting
     * date and the working-currently flag.
     */
    internal fun focusOnErrorField(successState: EditSignUpExperienceState) {
        val formErrors = signUpExperienceValidator.validate(successState.formData)
        when {
            formErrors.jobTitle.isNotEmpty() -> {
                emitSideEffect(
                    EditSignUpExperienceSideEffect.FocusOnField(
                        EditSignUpExperienceFormField.JobTitle
                    )
                )
            }
            formErrors.company.isNotEmpty() -> {
                emitSideEffect(
                    EditSignUpExperienceSideEffect.FocusOnField(
                        EditSignUpExperienceFormField.Company
                    )
                )
            }
            formErrors.startingDate.isNotEmpty() -> {
                emitSideEffect(
                    EditSignUpExperienceSideEffect.FocusOnField(
                        EditSignUpExperienceFormField.StartingDate
                    )
                )
            }
            formErrors.endingDate.isNotEmpty() -> {
                emitSideEffect(
                    EditSignUpExperienceSideEffect.FocusOnField(
                        EditSignUpExperienceFormField.EndingDate(
                            successState.formData.startingDate,
                            successState.formData.workingCurrently
                        )
                    )
                )
            }
        }
    }

    fun changeFormData(formData: EditSignUpExperienceFormData) {
        updateIfSuccess {
            if (it.formData.createAlert != formData.createAlert) {
                if (it.formData.createAlert) {
                    eventTracker.track(CreateAlertFromExperienceOnClicked())
                }
                eventTracker.track(CreateAlertFromExperienceOffClicked())
            }
            // The updated event is sent only for the first description change after a generation.
            // Clearing the flag keeps later edits from being reported again.
            if (it.formData.description != formData.description) {
                if (isCurrentDescriptionAutoGenerated) {
                    eventTracker.track(MyCvExperienceDescriptionGenerateUpdated(EventOrigin.SIGNUP))
                }
                isCurrentDescriptionAutoGenerated = false
            }

            // Skill events come from set differences between the old and new form. For example,
            // old {A, B} and new {B, C} track a delete of A and an add of C. An added skill counts
            // as Suggested if it is in the current skillSuggestions, otherwise as Manual.
            if (it.formData.skills != formData.skills) {
                (it.formData.skills - formData.skills).forEach { skill ->
                    eventTracker.track(
                        MyCvExperienceSkillDeleteClicked(
                            experienceId = params.experienceId,
                            suggestionId = params.suggestionId,
                            skill = skill,
                            origin = EventOrigin.SIGNUP
                        )
                    )
                }

                (formData.skills - it.formData.skills).forEach { skill ->
                    eventTracker.track(
                        MyCvExperienceSkillAddClicked(
                            experienceId = params.experienceId,
                            suggestionId = params.suggestionId,
                            skill = skill,
                            origin = EventOrigin.SIGNUP,
                            skillsOrigin = if (it.skillSuggestions.contains(skill)) {
                                ExperienceSkillOrigin.Suggested
                            } else {
                                ExperienceSkillOrigin.Manual
                            }
                        )
                    )
                }
            }

            // Ticking working currently drops any ending date, so the form never keeps an end date
            // while the job is current.
            it.copy(
                formData = formData.copy(
                    endingDate = if (formData.workingCurrently) null else formData.endingDate
                ),
                jobDescriptionSuggestion = if (it.jobDescriptionSuggestion?.jobDescription != formData.description) {
                    it.jobDescriptionSuggestion
                } else {
                    null
                }
            )
        }
    }

    /**
     * Diffs the current skills against initialFormData, not against the previous state, which
     * gives the net change since load or the last save. For example, baseline {A, B} and form {B,
     * C} send ADD C and DELETE A. It must run before handleSaveSuccess replaces initialFormData,
     * or both differences would be empty.
     */
    private fun trackChangedSkills() {
        val newSkills = getContent()?.formData?.skills.orEmpty()
        val addedSkills = newSkills.subtract(initialFormData.skills)
        val removedSkills = initialFormData.skills.subtract(newSkills)
        addedSkills.forEach { addedSkill ->
            eventTracker.track(
                MyCvExperienceSkillsUpdated(Status.ADD, addedSkill, EventOrigin.SIGNUP)
            )
        }
        removedSkills.forEach { removedSkill ->
            eventTracker.track(
                MyCvExperienceSkillsUpdated(Status.DELETE, removedSkill, EventOrigin.SIGNUP)
            )
        }
    }

    @Suppress("LongMethod")
    fun save() {
        // On failure, onError clears the loading flag that the first step sets.
        launch(noInternetAsSideEffect = true, onError = { _, _ -> updateIfSuccess { state -> state.copy(isLoading = false) } }) {
            updateIfSuccess { state -> state.copy(isLoading = true) }
            // The form data is read after the loading flag is set; with no success state, nothing
            // is saved.
            val successState = getContent() ?: return@launch

            // In step mode, a form with neither workBefore nor workingCurrently is saved as having
            // no experience. Outside step mode the same form goes through the normal save below.
            if (params.useAsStep && !(successState.formData.workBefore || successState.formData.workingCurrently)) {
                eventTracker.track(SignUpNoExperienceClicked())
                saveWithNoExperience()
                return@launch
            }

            eventTracker.track(SignUpExperienceSaveClicked())

            // A pending suggestion becomes an experience through its own use case. Otherwise the
            // edit use case gets the state's experienceId, which may be null.
            val result = successState.suggestionId?.let {
                createSignUpExperienceFromSuggestionUseCase.createSignUpExperienceFromSuggestion(
                    cvCode = params.cvCode,
                    suggestionId = it,
                    formData = successState.formData
                )
            } ?: editSignUpExperienceUseCase.editSignUpExperience(
                cvCode = params.cvCode,
                experienceId = successState.experienceId,
                formData = successState.formData
            )

            when (result) {
                is Either.Left -> handleSaveError(error = result.left)
                is Either.Right -> handleSaveSuccess(
                    experienceId = successState.experienceId,
                    suggestionId = successState.suggestionId,
                    formData = successState.formData,
                    experienceCreated = result.right
                )
            }
        }
    }

    private suspend fun saveWithNoExperience() {
        val successState = getContent() ?: return
        // The no-experience save goes through the same edit use case with the current form data,
        // and a Left result is handled like any failed save.
        val result = editSignUpExperienceUseCase.editSignUpExperience(
            cvCode = params.cvCode,
            experienceId = "-1",
            formData = successState.formData
        )
        when (result) {
            is Either.Left -> handleSaveError(error = result.left)
            is Either.Right -> {
                initialFormData = successState.formData // to avoid close confirmation dialog
                // hasExperience is false here. educationCount is the size of the education list,
                // and a null lookup result counts as 0.
                emitSideEffect(
                    EditSignUpExperienceSideEffect.ExperienceUpdated(
                        hasExperience = false,
                        educationCount = obtainSignUpEducationUseCase.obtainSignUpEducation()
                            .toRightValueOrNull()
                            .orEmpty()
                            .size
                    )
                )
            }
        }
    }

    internal fun handleSaveError(
        error: EditSignUpExperienceError
    ) {
        // Every failure is tracked and stops the loading indicator. Only validation errors reach
        // the form, replacing all field errors at once; an unknown error is only logged.
        eventTracker.track(SignUpExperienceFormError(error, SignUpVersion.New))
        updateIfSuccess { it.copy(isLoading = false) }
        when (error) {
            is EditSignUpExperienceError.Validation -> {
                updateIfSuccess { it.copy(formErrors = error.formErrors) }
            }
            is EditSignUpExperienceError.UnknownError -> {
                Timber.e("No FieldErrorEvent to catch!")
            }
        }
    }

    @Suppress("LongParameterList")
    private suspend fun handleSaveSuccess(
        experienceId: String?,
        suggestionId: String?,
        formData: EditSignUpExperienceFormData,
        experienceCreated: SignupExperiencesModel
    ) {
        // Storing the returned id and dropping suggestionId means a second save on the same screen
        // edits this experience instead of creating another one from the suggestion.
        updateIfSuccess {
            it.copy(
                experienceId = experienceCreated.id,
                suggestionId = null,
                formErrors = EditSignUpExperienceFormErrors()
            )
        }

        trackChangedSkills()

        // status is ADD when the screen had no experienceId before this save, and EDIT otherwise.
        // The AI description type is Original when the form's description still equals the
        // suggestion text, Modified when it differs, and absent when no suggestion is held.
        eventTracker.track(
            MyCvExperienceUpdated(
                experienceId = experienceCreated.id,
                suggestionId = suggestionId,
                category = "",
                subcategoriesCount = 0,
                skillsCount = formData.skills.size,
                origin = EventOrigin.SIGNUP,
                status = if (experienceId == null) Status.ADD else Status.EDIT,
                descriptionId = getContent()?.jobDescriptionSuggestion?.id,
                aiGeneratedDescriptionType = getContent()?.jobDescriptionSuggestion?.let {
                    if (it.jobDescription == getContent()?.formData?.description) {
                        AiGeneratedDescriptionType.Original
                    } else {
                        AiGeneratedDescriptionType.Modified
                    }
                }
            )
        )

        // The alert keyword type depends on whether the title was matched to ids: no ids gives
        // WITH_KEYWORD, and any ids give WITH_KEYWORD_NORMALIZED.
        if (formData.createAlert) {
            eventTracker.track(
                AlertCreated(
                    kwType = if (formData.jobTitleIds.isEmpty()) {
                        AlertKeywordType.WITH_KEYWORD
                    } else {
                        AlertKeywordType.WITH_KEYWORD_NORMALIZED
                    },
                    origin = AlertOrigin.SIGNUP_EXPERIENCE
                )
            )
        }
        // To avoid close confirmation dialog
        initialFormData = getContent()?.formData ?: initialFormData

        // The education lookup runs only in step mode, and the value is null otherwise. As in
        // saveWithNoExperience, a null lookup result counts as 0.
        val experiencesCount = if (!params.useAsStep) {
            null
        } else {
            obtainSignUpEducationUseCase.obtainSignUpEducation()
                .toRightValueOrNull()
                .orEmpty()
                .size
        }

        // hasExperience is true when the saved form has workingCurrently or workBefore set.
        emitSideEffect(
            EditSignUpExperienceSideEffect.ExperienceUpdated(
                hasExperience = formData.workingCurrently || formData.workBefore,
                educationCount = experiencesCount
            )
        )
    }

    @Suppress("LongMethod")
    fun delete(isConfirmed: Boolean = false) {
        // Deleting takes two calls. A call without confirmation only tracks the click and asks for
        // the confirm dialog; the confirmed call tracks the click again and goes on to delete.
        launch(noInternetAsSideEffect = true, onError = { _, _ -> updateIfSuccess { state -> state.copy(isLoading = false) } }) {
            eventTracker.track(MyCvExperienceDeleteClicked())
            if (!isConfirmed) {
                emitSideEffect(EditSignUpExperienceSideEffect.ShowConfirmDeleteDialog)
                return@launch
            }
            updateIfSuccess { state -> state.copy(isLoading = true) }

            // Only Edit params carry an experience to remove. Without a suggestionId the stored
            // experience is deleted and a DELETE update is tracked; with one, the suggestion is
            // rejected instead. Both branches report hasExperience true with no education count.
            val editParams = params as? EditSignUpExperienceParams.Edit
            val experience = editParams?.experience
            val suggestionId = experience?.suggestionId
            if (suggestionId == null) {
                val experienceId = experience?.experienceId ?: return@launch
                deleteExperienceUseCase.deleteExperience(experienceId)
                eventTracker.track(
                    MyCvExperienceUpdated(
                        experienceId = experienceId,
                        suggestionId = null,
                        category = "",
                        subcategoriesCount = 0,
                        skillsCount = 0,
                        origin = EventOrigin.SIGNUP,
                        status = Status.DELETE
                    )
                )
                emitSideEffect(
                    EditSignUpExperienceSideEffect.ExperienceUpdated(
                        hasExperience = true,
                        educationCount = null
                    )
                )
                return@launch
            }

            rejectExperienceSuggestionUseCase.rejectSuggestion(suggestionId)
            eventTracker.track(
                MyCvSuggestionRejected(
                    suggestionId = suggestionId,
                    suggestionType = SuggestionEventType.EXPERIENCE,
                    origin = SuggestionOrigin.SIGNUP
                )
            )
            emitSideEffect(
                EditSignUpExperienceSideEffect.ExperienceUpdated(
                    hasExperience = true,
                    educationCount = null
                )
            )
        }
    }

    fun close() {
        // The whole form data is compared with the baseline by equality, so any changed field,
        // skills included, asks for confirmation before closing.
        if (getContent()?.formData != initialFormData) {
            emitSideEffect(EditSignUpExperienceSideEffect.ShowConfirmCloseDialog)
        } else {
            emitSideEffect(EditSignUpExperienceSideEffect.Close)
        }
    }

    @Suppress("LongMethod")
    fun generateDescription() {
        launch(
            noInternetAsSideEffect = true,
            onError = { _, _ ->
                updateIfSuccess { state -> state.copy(isGeneratingDescription = false) }
            }
        ) {
            eventTracker.track(MyCvExperienceDescriptionGenerateClicked(EventOrigin.SIGNUP))
            updateIfSuccess { state -> state.copy(isGeneratingDescription = true) }

            // The request uses the form's title and skills as they are at this point, after the
            // generating flag is set.
            val state = getContent() ?: return@launch
            val description = obtainJobDescriptionSuggestionUseCase
                .obtainJobDescriptionSuggestion(
                    jobTitle = state.formData.jobTitle,
                    skills = state.formData.skills
                )

            when (description) {
                is Either.Left -> {
                    // A failure tracks the failed event and asks the screen to show the generation
                    // error.
                    eventTracker.track(MyCvExperienceDescriptionGenerateFailed(EventOrigin.SIGNUP))
                    emitSideEffect(EditSignUpExperienceSideEffect.GenerateDescriptionError)
                }
                is Either.Right -> {
                    eventTracker.track(MyCvExperienceIADescriptionShown(EventOrigin.SIGNUP))
                    // The generated text replaces the description directly rather than through
                    // changeFormData, so no edit event fires now. Setting the flag here makes the
                    // user's next description edit tracked as an update. generatedDescriptionCount
                    // goes up by one for each successful generation, for example from 0 to 1.
                    updateIfSuccess { successState ->
                        isCurrentDescriptionAutoGenerated = true
                        successState.copy(
                            jobDescriptionSuggestion = description.right,
                            formData = successState.formData.copy(description = description.right.jobDescription),
                            generatedDescriptionCount = successState.generatedDescriptionCount + 1
                        )
                    }
                }
            }
        }
    }

}
