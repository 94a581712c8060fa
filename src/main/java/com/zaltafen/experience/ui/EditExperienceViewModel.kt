/*
 * Drives the screen for adding or editing one CV work experience, holding the form in a success
 * state that every change goes through via updateIfSuccess. Loading fills the form from the screen
 * params or a fetched experience and records that result in initialFormData. The back, skill
 * tracking, job-title-id fallback and delete confirmation all compare against or read that
 * baseline. A set of flows derived from the state reacts to single field changes by clearing that
 * field's errors, fetching suggestions or recomputing which fields are mandatory. Save, delete,
 * exit and description generation report results as side effects and analytics events, and save
 * may also accept a suggestion, check for a review and create a job alert.
 */
package com.zaltafen.experience.ui

import androidx.lifecycle.viewModelScope
import com.zaltafen.alerts.domain.CreateAlertParams
import com.zaltafen.alerts.domain.CreateAlertUseCase
import com.zaltafen.alerts.domain.events.AlertCreated
import com.zaltafen.alerts.domain.events.AlertKeywordType
import com.zaltafen.alerts.domain.events.AlertOrigin
import com.zaltafen.alerts.domain.model.CreateAlertResult
import com.zaltafen.autocomplete.domain.ObtainAutocompleteCompaniesUseCase
import com.zaltafen.autocomplete.domain.ObtainAutocompleteJobTitlesUseCase
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.Status
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.domain.Either
import com.zaltafen.experience.domain.DeleteExperienceUseCase
import com.zaltafen.experience.domain.EditExperienceFormDataMapper
import com.zaltafen.experience.domain.ExperienceRules
import com.zaltafen.experience.domain.ExperienceValidator
import com.zaltafen.experience.domain.ObtainExperienceFormUseCase
import com.zaltafen.experience.domain.ObtainExperienceUseCase
import com.zaltafen.experience.domain.ObtainLastExperienceUseCase
import com.zaltafen.experience.domain.SaveEditExperienceUseCase
import com.zaltafen.experience.domain.events.AiGeneratedDescriptionType
import com.zaltafen.experience.domain.events.MyCvExperienceSkillsUpdated
import com.zaltafen.experience.domain.events.MyCvExperienceUpdated
import com.zaltafen.experience.domain.model.EditExperienceFormData
import com.zaltafen.experience.domain.model.ObtainExperienceError
import com.zaltafen.experience.ui.events.MyCvExperienceDeleteClicked
import com.zaltafen.experience.ui.events.MyCvExperienceDescriptionGenerateClicked
import com.zaltafen.experience.ui.events.MyCvExperienceDescriptionGenerateFailed
import com.zaltafen.experience.ui.events.MyCvExperienceDescriptionGenerateShown
import com.zaltafen.experience.ui.events.MyCvExperienceDescriptionGenerateUpdated
import com.zaltafen.experience.ui.events.MyCvExperienceExitClicked
import com.zaltafen.experience.ui.events.MyCvExperienceIADescriptionShown
import com.zaltafen.experience.ui.events.MyCvExperienceSaveClicked
import com.zaltafen.experience.ui.events.MyCvExperienceUpdateFailed
import com.zaltafen.experience.ui.experiment.EditExperienceAutocompleteFeatureFlag
import com.zaltafen.experience.ui.experiment.EditExperienceHiringSourceFeatureFlag
import com.zaltafen.experiencereview.ExperienceAlertNotification
import com.zaltafen.experiencereview.domain.ObtainExperienceReviewUseCase
import com.zaltafen.suggestions.ObtainJobDescriptionSuggestionUseCase
import com.zaltafen.suggestions.domain.AcceptExperienceSuggestionUseCase
import com.zaltafen.suggestions.domain.ObtainJobPositionSuggestionUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * Two feature flags gate the autocomplete lookups and the hiring-source question. The one-shot
 * decides whether save may first offer to generate a missing description.
 */
class EditExperienceViewModel(
    private val params: ExperienceParams,
    private val editExperienceAutocompleteFeatureFlag: EditExperienceAutocompleteFeatureFlag,
    private val obtainAutocompleteJobTitlesUseCase: ObtainAutocompleteJobTitlesUseCase,
    private val autocompleteCompanyUseCase: ObtainAutocompleteCompaniesUseCase,
    private val obtainJobPositionSuggestionUseCase: ObtainJobPositionSuggestionUseCase,
    private val obtainExperienceFormUseCase: ObtainExperienceFormUseCase,
    private val obtainExperienceUseCase: ObtainExperienceUseCase,
    private val obtainLastExperienceUseCase: ObtainLastExperienceUseCase,
    private val saveExperienceUseCase: SaveEditExperienceUseCase,
    private val acceptExperienceSuggestionUseCase: AcceptExperienceSuggestionUseCase,
    private val deleteExperienceUseCase: DeleteExperienceUseCase,
    private val obtainExperienceReviewUseCase: ObtainExperienceReviewUseCase,
    private val createAlertUseCase: CreateAlertUseCase,
    private val obtainJobDescriptionSuggestionUseCase: ObtainJobDescriptionSuggestionUseCase,
    private val editExperienceFormDataMapper: EditExperienceFormDataMapper,
    private val experienceValidator: ExperienceValidator,
    private val experienceRules: ExperienceRules,
    private val eventTracker: EventTracker,
    private val countryDataSource: CountryDataSource,
    private val showExperienceDescriptionGenerateDialogOneShot: ShowExperienceDescriptionGenerateDialogOneShot,
    private val editExperienceHiringSourceFeatureFlag: EditExperienceHiringSourceFeatureFlag,
) : BaseViewModel<Unit, EditExperienceState, EditExperienceSideEffect>() {

    // Baseline form as last loaded. back() compares the live form against it, trackChangedSkills
    // diffs skills against it, the job-title pipeline restores its ids, and delete shows its
    // title.
    private var initialFormData: EditExperienceFormData = EditExperienceFormData()
    // Set only after a successful generation. The first later description change in changeFormData
    // tracks one update event and clears it, so further edits are not tracked again.
    private var isCurrentDescriptionAutoGenerated: Boolean = false

    // onRetry runs first so a success state already exists when the field-change flows begin
    // collecting.
    override fun onInit() {
        onRetry()
        launchFieldChanges()
    }

    // Resets to a default success state before the loads start. The updates that follow therefore
    // apply to a fresh form rather than to one left from an earlier attempt.
    override fun onRetry() {
        emitSuccess(EditExperienceState())
        loadExperience()
        loadFormItems()
        updateIfSuccess {
            it.copy(
                generateDescriptionEnabled = countryDataSource.requireCountrySelected().generateExperienceDescription,
                askHiringSource = editExperienceHiringSourceFeatureFlag.isEnabled()
            )
        }
    }

    // Each pipeline collects for the life of viewModelScope and reacts only when its selected
    // value differs from the previous one. When a pipeline writes a field it also watches, it
    // settles once the write produces an equal value.
    private fun launchFieldChanges() {
        // On each title or ids change, suggestions are fetched and jobTitleIds is reset to the ids
        // of the suggestion matching the typed title. If none matches, the loaded ids are kept
        // while the title equals the loaded one, and emptied otherwise. With the flag off, the
        // list is empty, so only the loaded ids can remain.
        val jobTitleChanges = formDataFieldChanged { it.formData.jobTitle to it.formData.jobTitleIds }
        jobTitleChanges
            .map { (jobTitle, _) ->
                if (editExperienceAutocompleteFeatureFlag.isEnabled()) {
                    // Runs for every distinct title/ids pair, including the pair produced when the
                    // step below rewrites jobTitleIds.
                    obtainAutocompleteJobTitlesUseCase.obtainAutocompleteJobTitle(jobTitle)
                } else {
                    emptyList()
                }
            }
            .onEach { suggestions ->
                updateIfSuccess {
                    // Writing jobTitleIds changes the watched pair, so the flow emits once more.
                    // With the same suggestions, that second pass computes the same ids, and
                    // distinctUntilChanged stops it there.
                    it.copy(
                        formData = it.formData.copy(
                            jobTitleIds = suggestions.firstWithJobTitle(it.formData.jobTitle)?.ids
                                ?: if (it.formData.jobTitle == initialFormData.jobTitle) initialFormData.jobTitleIds
                                else emptyList()
                        ),
                        jobTitleSuggestions = suggestions
                    )
                }
            }
            .launchIn(viewModelScope)

        // Clears the title errors left by the last validation in save as soon as the user edits
        // the title.
        formDataFieldChanged { it.formData.jobTitle }
            .onEach {
                updateIfSuccess {
                    it.copy(
                        formErrors = it.formErrors.copy(jobTitle = emptySet())
                    )
                }
            }
            .launchIn(viewModelScope)
        // Tracks once for each distinct non-empty id list. For example, ids going [a] to [] to [a]
        // track twice.
        formDataFieldChanged { it.formData.jobTitleIds }
            .onEach {
                if (it.isNotEmpty()) {
                    eventTracker.track(MyCvExperienceDescriptionGenerateShown(EventOrigin.CV))
                }
            }
            .launchIn(viewModelScope)
        // A null level makes all three rules false. When the new level makes salary mandatory,
        // withoutSalary is forced to false; otherwise the user's choice is kept.
        formDataFieldChanged { it.formData.level }
            .onEach {
                updateIfSuccess { currentState ->
                    val salaryVisible = currentState.formData.level
                        ?.let(experienceRules::isSalaryMandatory) ?: false
                    val managerLevelVisible = currentState.formData.level
                        ?.let(experienceRules::isManagerLevelMandatory) ?: false
                    val staffVisible = currentState.formData.level
                        ?.let(experienceRules::isStaffMandatory) ?: false
                    currentState.copy(
                        formErrors = currentState.formErrors.copy(level = emptySet()),
                        isManagerLevelMandatory = managerLevelVisible,
                        isStaffMandatory = staffVisible,
                        isSalaryMandatory = salaryVisible,
                        formData = currentState.formData.copy(
                            salary = currentState.formData.salary.copy(
                                withoutSalary = if (!salaryVisible) currentState.formData.salary.withoutSalary
                                else false
                            )
                        )
                    )
                }
            }
            .launchIn(viewModelScope)
        formDataFieldChanged { it.formData.managerLevel }
            .onEach {
                updateIfSuccess { currentState ->
                    currentState.copy(formErrors = currentState.formErrors.copy(managerLevel = emptySet()))
                }
            }
            .launchIn(viewModelScope)
        // A blank description drops the stored suggestion, so a save after clearing the text
        // reports no descriptionId or AI-generated type.
        formDataFieldChanged { it.formData.description }
            .onEach {
                updateIfSuccess { currentState ->
                    val description = if (it.isBlank()) null else currentState.jobDescriptionSuggestion
                    currentState.copy(
                        jobDescriptionSuggestion = description
                    )
                }
            }
            .launchIn(viewModelScope)

        // The errors are cleared before filterNotNull, so clearing the category still clears its
        // errors. Subcategories are loaded only for a non-null category, and the previous list
        // stays when the category becomes null.
        formDataFieldChanged { it.formData.category }
            .onEach {
                updateIfSuccess { currentState ->
                    currentState.copy(
                        formErrors = currentState.formErrors.copy(category = emptySet())
                    )
                }
            }
            .filterNotNull()
            .map { obtainExperienceFormUseCase.obtainSubcategories(it) }
            .onEach {
                updateIfSuccess { currentState ->
                    currentState.copy(
                        formItems = currentState.formItems.copy(subcategories = it)
                    )
                }
            }
            .launchIn(viewModelScope)

        formDataFieldChanged { it.formData.subCategories }
            .onEach {
                updateIfSuccess { currentState ->
                    currentState.copy(
                        formErrors = currentState.formErrors.copy(subCategory = emptySet())
                    )
                }
            }
            .launchIn(viewModelScope)
        formDataFieldChanged { it.formData.staff }
            .onEach {
                updateIfSuccess { currentState ->
                    currentState.copy(
                        formErrors = currentState.formErrors.copy(staff = emptySet())
                    )
                }
            }
            .launchIn(viewModelScope)

        // Category-style chain: clear the field's errors, then fetch suggestions from the typed
        // company.
        formDataFieldChanged { it.formData.company }
            .onEach {
                updateIfSuccess { currentState ->
                    currentState.copy(formErrors = currentState.formErrors.copy(company = emptySet()))
                }
            }
            .map {
                if (editExperienceAutocompleteFeatureFlag.isEnabled()) {
                    // A Left result from the lookup becomes an empty suggestion list, so a failed
                    // lookup just shows no suggestions.
                    autocompleteCompanyUseCase.obtainAutocompleteCompany(it).toRightValueOrNull().orEmpty().map { company -> company.name }
                } else {
                    emptyList()
                }
            }
            .onEach {
                updateIfSuccess { currentState ->
                    currentState.copy(companySuggestions = it)
                }
            }
            .launchIn(viewModelScope)

        formDataFieldChanged { it.formData.startingDate }
            .onEach {
                updateIfSuccess { currentState ->
                    currentState.copy(formErrors = currentState.formErrors.copy(startingDate = emptySet()))
                }
            }
            .launchIn(viewModelScope)
        formDataFieldChanged { it.formData.endingDate }
            .onEach {
                updateIfSuccess { currentState ->
                    currentState.copy(formErrors = currentState.formErrors.copy(endingDate = emptySet()))
                }
            }
            .launchIn(viewModelScope)
        // Only a change to the maximum clears salaryMax errors; other salary fields have no
        // error-clearing pipeline here.
        formDataFieldChanged { it.formData.salary.max }
            .onEach {
                updateIfSuccess { currentState ->
                    currentState.copy(formErrors = currentState.formErrors.copy(salaryMax = emptySet()))
                }
            }
            .launchIn(viewModelScope)

        // When withoutSalary is set, this rewrite clears the values, which changes the watched
        // salary once. The next pass produces an equal salary, so distinctUntilChanged ends the
        // cycle.
        formDataFieldChanged { it.formData.salary }
            .onEach {
                updateIfSuccess { currentState ->
                    // Without salary, every salary value except the flag is cleared
                    val copySalary = if (it.withoutSalary) it.copy(it.withoutSalary, null, null, null) else it.copy()
                    currentState.copy(
                        formData = currentState.formData.copy(salary = copySalary)
                    )
                }
            }
            .launchIn(viewModelScope)

        // Watches the same pair as the job-title pipeline, so the jobTitleIds rewrite there also
        // triggers a second skills fetch here.
        val skillsChanges = formDataFieldChanged { (it.formData.jobTitle to it.formData.jobTitleIds) }
        skillsChanges
            .map { (jobTitle, jobTitleIds) ->
                obtainJobPositionSuggestionUseCase.obtainJobPositionsSuggestion(jobTitleIds, jobTitle).skills.toSet()
            }
            .onEach { skillsSuggestions ->
                updateIfSuccess { it.copy(skillSuggestions = skillsSuggestions) }
            }
            .launchIn(viewModelScope)
    }

    // Selects one value from each success state and passes it on only when it changes. The first
    // success state always passes, so every pipeline runs once on start.
    private fun <R> formDataFieldChanged(function: (EditExperienceState) -> R): Flow<R> =
        getState()
            .filterSuccess()
            .map { function(it) }
            .distinctUntilChanged()

    fun changeFormData(formData: EditExperienceFormData) {
        updateIfSuccess {
            if (it.formData.description != formData.description) {
                if (isCurrentDescriptionAutoGenerated) {
                    eventTracker.track(MyCvExperienceDescriptionGenerateUpdated(origin = EventOrigin.CV))
                }
                isCurrentDescriptionAutoGenerated = false
            }
            it.copy(
                formData = formData,
                jobDescriptionSuggestion = if (formData.description.isBlank()) null else it.jobDescriptionSuggestion
            )
        }
    }

    // The alert checkbox survives only if alerts are allowed. For example, a checked box with
    // createAlertAllowed false becomes unchecked.
    private fun loadFormItems() {
        launch(true) {
            val formItems = obtainExperienceFormUseCase.loadForm()
            updateIfSuccess {
                it.copy(
                    formItems = formItems,
                    canCreateAlert = formItems.createAlertAllowed,
                    formData = it.formData.copy(createAlert = it.formData.createAlert && formItems.createAlertAllowed)
                )
            }
        }
    }

    // isSaving doubles as the loading indicator here, and onFinally clears it on every path. Both
    // add branches set the baseline directly and yield null, which skips the result handling
    // below.
    private fun loadExperience() {
        launch(
            true,
            onFinally = { updateIfSuccess { it.copy(isSaving = false) } }
        ) {
            updateIfSuccess { it.copy(isSaving = true) }
            val experience = when (params) {
                is ExperienceParams.Add -> {
                    initialFormData = EditExperienceFormData()
                    updateIfSuccess {
                        it.copy(
                            formData = initialFormData,
                            canCreateAlert = it.formItems.createAlertAllowed
                        )
                    }
                    null
                }
                is ExperienceParams.AddWithSuggestion -> {
                    initialFormData = params.toFormData()
                    updateIfSuccess {
                        it.copy(
                            formData = initialFormData,
                            canCreateAlert = it.formItems.createAlertAllowed
                        )
                    }
                    null
                }
                is ExperienceParams.Edit -> obtainExperienceUseCase.obtainExperience(params.experienceId.toString())
                is ExperienceParams.EditLast -> obtainLastExperienceUseCase.obtainLastExperience()
            }
            experience?.let {
                when (experience) {
                    is Either.Left -> when (experience.left) {
                        is ObtainExperienceError.NotFound -> emitSideEffect(EditExperienceSideEffect.Exit)
                        is ObtainExperienceError.Unknown -> Unit
                    }
                    is Either.Right -> {
                        // The alert checkbox is forced off for an existing experience. Because the
                        // form and baseline are then the same value, back() sees no unsaved
                        // change.
                        initialFormData = editExperienceFormDataMapper.convert(experience.right)
                            .copy(createAlert = false)
                        updateIfSuccess {
                            it.copy(
                                formData = initialFormData
                            )
                        }
                    }
                }
            }
        }
    }

    // Uses set differences against the baseline. For example, initial {A, B} and current {B, C}
    // track ADD for C and DELETE for A.
    private fun trackChangedSkills() {
        val currentSkills = (getContent()?.formData?.skills).orEmpty()
        val added = currentSkills.subtract(initialFormData.skills)
        val removed = initialFormData.skills.subtract(currentSkills)
        added.forEach { skill ->
            eventTracker.track(MyCvExperienceSkillsUpdated(Status.ADD, skill, EventOrigin.EXPERIENCE))
        }
        removed.forEach { skill ->
            eventTracker.track(MyCvExperienceSkillsUpdated(Status.DELETE, skill, EventOrigin.EXPERIENCE))
        }
    }

    // Runs tracking, validation, an optional description dialog, skill tracking, saving, then the
    // follow-up steps. A caller passes false to skip the dialog check.
    fun save(checkDescription: Boolean = true) {
        launch(
            true,
            onError = { _, _ ->
                eventTracker.track(MyCvExperienceUpdateFailed())
            },
            onFinally = { updateIfSuccess { it.copy(isSaving = false) } }
        ) {
            eventTracker.track(MyCvExperienceSaveClicked())
            // Without a success state, the method returns before isSaving is set, and onFinally
            // still resets it.
            val state = getContent() ?: return@launch
            updateIfSuccess { it.copy(isSaving = true) }
            val validationErrors = experienceValidator.validate(state.formData)
            updateIfSuccess { it.copy(formErrors = validationErrors) }
            // The errors stay in formErrors until each field's change pipeline clears them.
            if (validationErrors.hasErrors) {
                eventTracker.track(MyCvExperienceUpdateFailed())
                return@launch
            }
            // The dialog is offered at most once, because the one-shot is disabled as it is shown.
            // This save then stops without saving, and another save call is needed.
            if (checkDescription && showExperienceDescriptionGenerateDialogOneShot.isEnabled) {
                if (state.formData.description.isBlank() && state.formData.jobTitleIds.isNotEmpty()) {
                    emitSideEffect(EditExperienceSideEffect.ShowGenerateDescriptionDialog)
                    showExperienceDescriptionGenerateDialogOneShot.markAsDisabled()
                    return@launch
                }
            }
            trackChangedSkills()
            // Any throwable from mapping or saving becomes a Left, so it produces a SaveError
            // effect instead of reaching onError.
            val result = try {
                val formData = editExperienceFormDataMapper.convert(state.formData)
                Either.Right(saveExperienceUseCase.saveExperience(formData))
            } catch (e: Throwable) {
                Either.Left(e)
            }
            when (result) {
                is Either.Left -> {
                    eventTracker.track(MyCvExperienceUpdateFailed())
                    emitSideEffect(EditExperienceSideEffect.SaveError)
                }
                is Either.Right -> {
                    val experienceId = result.right
                    // Only a screen opened from a suggestion has a suggestion to report and
                    // accept.
                    val suggestionId = (params as? ExperienceParams.AddWithSuggestion)?.suggestionId
                    updateIfSuccess {
                        it.copy(
                            formData = it.formData.copy(experienceId = experienceId.toLong())
                        )
                    }
                    // Reads the snapshot taken before saving, so the tracked values match what was
                    // validated and sent.
                    val jobDescriptionSuggestion = state.jobDescriptionSuggestion
                    eventTracker.track(
                        MyCvExperienceUpdated(
                            experienceId = experienceId,
                            suggestionId = suggestionId,
                            category = state.formData.category?.value.orEmpty(),
                            subcategoriesCount = state.formData.subCategories.size,
                            skillsCount = state.formData.skills.size,
                            origin = EventOrigin.CV,
                            status = when (params) {
                                is ExperienceParams.Add,
                                is ExperienceParams.AddWithSuggestion -> Status.ADD
                                is ExperienceParams.Edit,
                                is ExperienceParams.EditLast -> Status.EDIT
                            },
                            descriptionId = jobDescriptionSuggestion?.id,
                            aiGeneratedDescriptionType = jobDescriptionSuggestion?.let { suggestion ->
                                if (suggestion.jobDescription == state.formData.description) {
                                    // Original only when the saved text equals the suggestion
                                    // exactly. A single edited character gives Modified, and no
                                    // suggestion gives null.
                                    AiGeneratedDescriptionType.Original
                                } else {
                                    AiGeneratedDescriptionType.Modified
                                }
                            },
                            hiringSource = state.formData.hiringSource
                        )
                    )
                    // A failure of this exception type while accepting is only logged and the save
                    // still completes. Other exceptions end the block in onError.
                    suggestionId?.let {
                        try {
                            acceptExperienceSuggestionUseCase.acceptSuggestion(it)
                        } catch (e: ApiRuntimeControlledException) {
                            Timber.w(e, "Error accepting suggestion")
                        }
                    }
                    // The experience counts as reviewable only when no review is found for it.
                    val isReviewable = obtainExperienceReviewUseCase.obtainReview(experienceId) == null
                    // createAlert reads the current state rather than the snapshot, so it sees the
                    // form including the experienceId written above.
                    val createdAlert = createAlert()
                    val isCompanyReviewAvailable = countryDataSource.requireCountrySelected().isCompanyReviewEnabled &&
                        isReviewable
                    emitSideEffect(
                        EditExperienceSideEffect.Updated(
                            experienceId = experienceId,
                            needsReview = isCompanyReviewAvailable,
                            company = state.formData.company,
                            alertNotification = createdAlert
                        )
                    )
                }
            }
        }
    }

    // A two-step flow: an unconfirmed call asks for confirmation, and a confirmed call performs
    // the delete.
    fun delete(confirmed: Boolean) {
        launch(
            true,
            onError = { _, _ -> },
            onFinally = { updateIfSuccess { it.copy(isSaving = false) } }
        ) {
            eventTracker.track(MyCvExperienceDeleteClicked())
            val state = getContent() ?: return@launch
            if (!confirmed) {
                emitSideEffect(EditExperienceSideEffect.DeleteConfirmation(initialFormData.jobTitle))
                return@launch
            }
            updateIfSuccess { it.copy(isSaving = true) }
            try {
                val experienceId = state.formData.experienceId?.toString()
                    ?: error("New experience: delete not allowed")
                deleteExperienceUseCase.deleteExperience(experienceId)
                eventTracker.track(
                    MyCvExperienceUpdated(
                        experienceId = experienceId,
                        suggestionId = null,
                        category = state.formData.category?.value.orEmpty(),
                        subcategoriesCount = state.formData.subCategories.size,
                        skillsCount = state.formData.skills.size,
                        origin = EventOrigin.CV,
                        status = Status.DELETE,
                        aiGeneratedDescriptionType = null
                    )
                )
                emitSideEffect(
                    EditExperienceSideEffect.Updated(
                        experienceId = experienceId,
                        needsReview = false,
                        company = state.formData.company,
                        alertNotification = null
                    )
                )
            } catch (e: Throwable) {
                emitSideEffect(EditExperienceSideEffect.DeleteError)
            }
        }
    }

    // Leaves directly when confirmed or when the form equals the baseline; any difference asks the
    // user to confirm first.
    fun back(confirmed: Boolean) {
        if (confirmed || getContent()?.formData == initialFormData) {
            emitSideEffect(EditExperienceSideEffect.Exit)
        } else {
            eventTracker.track(MyCvExperienceExitClicked())
            emitSideEffect(EditExperienceSideEffect.ExitConfirmation)
        }
    }

    // Returns null when there is no state or the box is unchecked. A failed create returns Error
    // and a success returns AlreadyExisting or Created, and any thrown exception is also mapped to
    // Error.
    private suspend fun createAlert(): ExperienceAlertNotification? = runCatching {
        val canCreateAlert = getContent()?.formItems?.createAlertAllowed ?: false
        getContent()?.formData?.let { formData ->
            return if (formData.createAlert) {
                val alertParams = CreateAlertParams.WithJobTitle(
                    jobTitle = formData.jobTitle,
                    jobTitleNormalizedIds = formData.jobTitleIds
                )
                createAlertUseCase.create(alertParams).fold(
                    {
                        ExperienceAlertNotification.Error
                    },
                    {
                        trackAlertCreated(formData.jobTitleIds)
                        if (it is CreateAlertResult.AlreadyExisting) {
                            ExperienceAlertNotification.AlreadyExisting
                        } else {
                            ExperienceAlertNotification.Created
                        }
                    }
                )
            } else {
                null
            }
        }
        return null
    }.getOrElse {
        ExperienceAlertNotification.Error
    }

    private fun trackAlertCreated(jobTitleIds: List<String>) {
        // Alerts made without normalized ids are tracked as plain keyword alerts.
        val keywordType = if (jobTitleIds.isEmpty()) {
            AlertKeywordType.WITH_KEYWORD
        } else {
            AlertKeywordType.WITH_KEYWORD_NORMALIZED
        }
        eventTracker.track(AlertCreated(keywordType, AlertOrigin.EXPERIENCE))
    }

    // Every successful generation replaces the description, stores the suggestion for save
    // tracking, and increments generatedDescriptionCount. The loading flag is cleared in onFinally
    // on every path.
    fun generateDescription() {
        // onFinally clears the generating flag whether generation succeeds, fails or returns
        // early.
        launch(
            true,
            onFinally = {
                updateIfSuccess { it.copy(isGeneratingDescription = false) }
            }
        ) {
            eventTracker.track(MyCvExperienceDescriptionGenerateClicked(EventOrigin.CV))
            updateIfSuccess { it.copy(isGeneratingDescription = true) }
            val state = getContent() ?: return@launch
            val formData = state.formData ?: return@launch
            obtainJobDescriptionSuggestionUseCase.obtainJobDescriptionSuggestion(
                formData.jobTitle,
                formData.skills
            ).fold({
                eventTracker.track(MyCvExperienceDescriptionGenerateFailed(EventOrigin.CV))
                emitSideEffect(EditExperienceSideEffect.GenerateDescriptionError)
            }, {
                eventTracker.track(MyCvExperienceIADescriptionShown(EventOrigin.CV))
                // The flag is set inside the update, so it is set only when a success state
                // receives the generated text.
                updateIfSuccess { currentState ->
                    isCurrentDescriptionAutoGenerated = true
                    currentState.copy(
                        formData = currentState.formData.copy(description = it.jobDescription),
                        jobDescriptionSuggestion = it,
                        generatedDescriptionCount = currentState.generatedDescriptionCount + 1
                    )
                }
            })
        }
    }

    // Builds the starting form from a suggestion. A null description becomes an empty string, so
    // the blank checks elsewhere treat it as missing.
    private fun ExperienceParams.AddWithSuggestion.toFormData() = EditExperienceFormData(
        suggestionId = suggestionId,
        jobTitle = jobPosition,
        jobTitleIds = jobPositionIds,
        company = company,
        description = description.orEmpty(),
        workingCurrently = isCurrentlyWorking,
        startingDate = startingDate,
        endingDate = endingDate
    )
}
