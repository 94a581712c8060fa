/*
 * Drives a screen that creates or edits one education entry of a CV: it loads a form, keeps its
 * state in step with field changes, and saves, deletes or leaves it. onInit loads the form through
 * use cases, builds the form data from the params variant, keeps a snapshot in initialFormData and
 * emits Content, then starts per-field flows that react to later changes of that state. save and
 * delete run inside launch: they mark the state, track an analytics event, then act on the latest
 * Content read through getContent. Results reach the UI as side effects such as Updated, Deleted,
 * errors or confirmation prompts, while back compares the current form data with the snapshot.
 */
package com.zaltafen.education.ui

import androidx.lifecycle.viewModelScope
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.Status
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.base.domain.Either
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.education.domain.EducationMapper
import com.zaltafen.education.domain.events.MyCvStudiesUpdated
import com.zaltafen.education.domain.events.MyCvStudyDeleteClicked
import com.zaltafen.education.domain.events.MyCvStudyExitClicked
import com.zaltafen.education.domain.events.MyCvStudySaveClicked
import com.zaltafen.education.domain.model.EditEducationError
import com.zaltafen.education.domain.model.EditEducationFormData
import com.zaltafen.education.domain.usecase.DeleteEducationUseCase
import com.zaltafen.education.domain.usecase.EditEducationUseCase
import com.zaltafen.education.domain.usecase.ObtainAvailableCourseForEducationLevelUseCase
import com.zaltafen.education.domain.usecase.ObtainEditCvEducationFormUseCase
import com.zaltafen.suggestions.domain.AcceptEducationSuggestionUseCase
import com.zaltafen.suggestions.domain.RejectEducationSuggestionUseCase
import com.zaltafen.suggestions.events.MyCvSuggestionRejected
import com.zaltafen.suggestions.events.SuggestionEventType
import com.zaltafen.suggestions.events.SuggestionOrigin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

class EditEducationViewModel(
    private val params: EducationParams,
    private val obtainEditCvEducationFormUseCase: ObtainEditCvEducationFormUseCase,
    private val obtainAvailableCourseForEducationLevelUseCase: ObtainAvailableCourseForEducationLevelUseCase,
    private val editEducationUseCase: EditEducationUseCase,
    private val deleteEducationUseCase: DeleteEducationUseCase,
    private val acceptEducationSuggestionUseCase: AcceptEducationSuggestionUseCase,
    private val rejectEducationSuggestionUseCase: RejectEducationSuggestionUseCase,
    private val educationMapper: EducationMapper,
    private val educationUiMapper: EducationUiMapper,
    private val eventTracker: EventTracker,
) : BaseViewModel<Unit, EditEducationState, EditEducationSideEffect>() {

    /**
     * Snapshot of the form data as first shown, set in onInit. back compares the current Content
     * form data against it to decide whether to ask for confirmation. Until onInit gets that far
     * it holds an empty EditEducationFormData.
     */
    private var initialFormData: EditEducationFormData = EditEducationFormData()

    override fun onInit() {
        launch {
            emitSuccess(EditEducationState.Loading)

            // Only the Edit variant carries an id. For any other params educationId is null, is
            // passed as null to the form use case, and leaves canBeDeleted depending on a
            // suggestion id alone.
            val educationId = (params as? EducationParams.Edit)?.educationId
            val form = obtainEditCvEducationFormUseCase.obtainEducationForm(educationId)
            // The course lookup runs only when the loaded education already has a level; otherwise
            // availableCourse stays null and is passed on as null.
            val availableCourse = form.education.educationLevel?.let { level ->
                obtainAvailableCourseForEducationLevelUseCase.obtainAvailableCourseForEducationLevel(level)
            }

            // Edit maps the loaded education, AddWithSuggestion builds the data from the params
            // themselves, and any other variant starts from an empty form.
            val formData = when (params) {
                is EducationParams.Edit -> educationMapper.toFormData(form.education, availableCourse)
                is EducationParams.AddWithSuggestion -> educationUiMapper.toFormData(params)
                else -> EditEducationFormData()
            }

            initialFormData = formData

            // canBeDeleted is true for an existing education or for a suggestion with an id. For
            // example, Edit gives true, while AddWithSuggestion with a null suggestionId and no
            // education id gives false.
            emitSuccess(
                EditEducationState.Content(
                    educationId = educationId,
                    formItems = EditEducationFormItems(form.studiesDictionary),
                    formData = formData,
                    availableCourse = availableCourse,
                    saveEnabled = true,
                    canBeDeleted = educationId != null || (params as? EducationParams.AddWithSuggestion)?.suggestionId != null
                )
            )

            // The field listeners are started only after the first Content has been emitted.
            launchFieldsChanges()
        }
    }

    /**
     * Retry reruns the whole load: it emits Loading again and starts another set of field
     * listeners through launchFieldsChanges.
     */
    override fun onRetry() = onInit()

    /**
     * Narrows the state stream to successful Content values, dropping Loading and non-success
     * states.
     */
    private fun Flow<UiState<Unit, EditEducationState>>.filterContent(): Flow<EditEducationState.Content> {
        return filterSuccess().filterIsInstance<EditEducationState.Content>()
    }

    /**
     * Starts five independent collectors on the state, one per field. Each maps the state to a
     * single value and reacts only when that value differs from the previous one, so edits to
     * other fields don't retrigger it.
     */
    private fun launchFieldsChanges(): Unit = with(state) {
        filterContent()
            .map { it.formData.level }
            .distinctUntilChanged()
            .onEach { educationLevel ->
                val availableCourse = educationLevel?.let {
                    // A new level fetches the available course again; a cleared level yields null.
                    // Either result goes into courseChanged.
                    obtainAvailableCourseForEducationLevelUseCase.obtainAvailableCourseForEducationLevel(educationLevel)
                }
                updateIfSuccess { it.courseChanged(availableCourse) }
            }
            .launchIn(viewModelScope)

        filterContent()
            .map { it.formData.specialty }
            .distinctUntilChanged()
            .onEach { updateIfSuccess { it.specialtyChanged() } }
            .launchIn(viewModelScope)

        filterContent()
            .map { it.formData.startingDate }
            .distinctUntilChanged()
            .onEach { updateIfSuccess { it.startDateChanged() } }
            .launchIn(viewModelScope)

        filterContent()
            .map { it.formData.endingDate }
            .distinctUntilChanged()
            .onEach { updateIfSuccess { it.endDateChanged() } }
            .launchIn(viewModelScope)

        // Changes to trainingCenter are routed to titleChanged.
        filterContent()
            .map { it.formData.trainingCenter }
            .distinctUntilChanged()
            .onEach { updateIfSuccess { it.titleChanged() } }
            .launchIn(viewModelScope)
    }

    /**
     * Hands the chosen course and an optional degree to courseSelected on the current state.
     */
    fun onCourseSelected(
        course: DictionaryItem,
        degree: DictionaryItem?
    ) = updateIfSuccess {
        with(it) { courseSelected(course, degree) }
    }

    /**
     * Replaces the form data as a whole; any field whose value changed then reaches its listener
     * in launchFieldsChanges.
     */
    fun onFormDataChanged(formData: EditEducationFormData) = updateIfSuccess {
        it.formDataChanged(formData)
    }

    fun save() {
        // savingStarted runs first, before the tracking and the use case call, so the form
        // reflects the save in progress right away.
        launch {
            updateIfSuccess { it.savingStarted() }

            eventTracker.track(MyCvStudySaveClicked(params.origin))

            updateIfSuccess { it.saveClicked() }

            // The data sent is read from the state after saveClicked has run. If the state is not
            // Content, the save stops with no side effect.
            val content = getContent() as? EditEducationState.Content ?: return@launch

            // Left splits into Unknown, surfaced as a side effect, and Validation, folded into the
            // state. Right carries the saved id.
            when (val result = editEducationUseCase.editEducation(
                educationId = content.educationId,
                formData = content.formData,
                availableCourse = content.availableCourse
            )) {
                is Either.Left -> when (val failure = result.left) {
                    is EditEducationError.Unknown -> emitSideEffect(EditEducationSideEffect.UnknownError)
                    is EditEducationError.Validation -> updateIfSuccess {
                        with(it) { validationFailed(failure) }
                    }
                }
                is Either.Right -> {
                    val id = result.right

                    // The suggestion is accepted only after the education is saved, and only for
                    // AddWithSuggestion with a non-null suggestionId.
                    val acceptedSuggestion = params as? EducationParams.AddWithSuggestion
                    val suggestionId = acceptedSuggestion?.suggestionId
                    if (acceptedSuggestion != null && suggestionId != null) {
                        // A failure accepting the suggestion does not undo the saved education
                        runCatching {
                            acceptEducationSuggestionUseCase.acceptEducation(
                                (params as EducationParams.AddWithSuggestion).suggestionId
                            )
                        }
                    }

                    // Status is EDIT for Edit params and ADD for every other variant, suggestions
                    // included.
                    eventTracker.track(
                        MyCvStudiesUpdated(
                            educationId = id,
                            suggestionId = acceptedSuggestion?.suggestionId,
                            origin = params.origin,
                            status = when(params) {
                                is EducationParams.Edit -> Status.EDIT
                                else -> Status.ADD
                            }
                        )
                    )
                    // The state is marked saved with the new id before Updated is emitted.
                    updateIfSuccess { it.saved(id) }
                    emitSideEffect(EditEducationSideEffect.Updated)
                }
            }
        }
    }

    /**
     * With confirmed false it only emits ShowDeleteConfirmation; with true it rejects the
     * suggestion or deletes the stored entry.
     */
    fun delete(confirmed: Boolean = false) {

        launch {
            updateIfSuccess { it.deleteStarted() }

            eventTracker.track(MyCvStudyDeleteClicked(params.origin))

            updateIfSuccess { it.deleteClicked() }

            val content = getContent() as? EditEducationState.Content ?: return@launch

            // When the entry is neither stored nor a suggestion with an id, nothing is removed or
            // asked.
            if (!content.canBeDeleted) return@launch

            if (confirmed) {
                // A suggestion is rejected rather than deleted, and no MyCvStudiesUpdated event is
                // tracked for it. Origin SIGNUP maps to SuggestionOrigin.SIGNUP and any other
                // origin to CV.
                if (params is EducationParams.AddWithSuggestion) {
                    rejectEducationSuggestionUseCase.rejectSuggestion(params.suggestionId)
                    eventTracker.track(
                        MyCvSuggestionRejected(
                            suggestionId = params.suggestionId,
                            suggestionType = SuggestionEventType.EDUCATION,
                            origin = if (params.origin == EventOrigin.SIGNUP) SuggestionOrigin.SIGNUP else SuggestionOrigin.CV
                        )
                    )
                    emitSideEffect(EditEducationSideEffect.Deleted)
                    return@launch

                }

                // Without an id there is nothing stored to delete, so the screen is only told
                // Deleted.
                val educationId = content.educationId ?: run {
                    emitSideEffect(EditEducationSideEffect.Deleted)
                    return@launch
                }

                deleteEducationUseCase.deleteEducation(educationId)

                eventTracker.track(
                    MyCvStudiesUpdated(
                        educationId = educationId,
                        suggestionId = null,
                        origin = params.origin,
                        status = Status.DELETE
                    ),
                )

                emitSideEffect(EditEducationSideEffect.Deleted)
                return@launch

            } else {
                // The name in the prompt prefers specialty, then level, then an empty string. For
                // example, no specialty and level "Degree" gives "Degree".
                val educationName =
                    content.formData.specialty?.value ?: content.formData.level?.value ?: ""
                emitSideEffect(EditEducationSideEffect.ShowDeleteConfirmation(educationName))
            }
        }
    }

    fun back() {
        // The exit event is tracked on every back press, whether or not the screen then asks to
        // confirm.
        eventTracker.track(MyCvStudyExitClicked(params.origin))
        emitSideEffect(
            if (getContent() != null && initialFormData != (getContent() as? EditEducationState.Content)?.formData) {
                EditEducationSideEffect.ShowBackConfirmation
            } else EditEducationSideEffect.Back
        )
    }
}
