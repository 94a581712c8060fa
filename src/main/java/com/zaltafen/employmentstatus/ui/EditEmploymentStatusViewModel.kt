/*
 * Runs the edit screen for a CV's employment status. It loads the form options and the saved data,
 * lets the UI replace the form data, and saves it through a use case. onInit starts the
 * error-clearing watchers before the first load, and onRetry loads again. initialFormData keeps
 * the loaded data so that back can ask for confirmation when the form has been edited. Each save
 * result is tracked as an event and becomes either a side effect or a set of validation errors in
 * state.
 */
package com.zaltafen.employmentstatus.ui

import androidx.lifecycle.viewModelScope
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.employmentstatus.domain.EditEmploymentStatusUseCase
import com.zaltafen.employmentstatus.domain.ObtainEmploymentStatusFormItemsUseCase
import com.zaltafen.employmentstatus.domain.ObtainEmploymentStatusUseCase
import com.zaltafen.employmentstatus.domain.model.EditEmploymentStatusError
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormData
import com.zaltafen.employmentstatus.ui.events.EditEmploymentStatusFormError
import com.zaltafen.employmentstatus.ui.events.MyCvEmploymentStatusSaveClicked
import com.zaltafen.employmentstatus.ui.events.MyCvEmploymentStatusUpdated
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

class EditEmploymentStatusViewModel(
    private val params: EditEmploymentStatusParams,
    private val eventTracker: EventTracker,
    private val obtainEmploymentStatusFormItemsUseCase: ObtainEmploymentStatusFormItemsUseCase,
    private val obtainEmploymentStatusUseCase: ObtainEmploymentStatusUseCase,
    private val editEmploymentStatusUseCase: EditEmploymentStatusUseCase,
) : BaseViewModel<Unit, EditEmploymentStatusState, EditEmploymentStatusEffect>() {

    /**
     * Holds the data from the last load and is compared with the current form in back. It keeps
     * its default value until a load succeeds.
     */
    private var initialFormData = EmploymentStatusFormData()

    override fun onInit() {
        // The watchers are started first so that they see the success state that loadForm emits.
        // Because distinctUntilChanged lets the first value through, each watcher also clears its
        // field's errors once on that first state.
        launchFieldChanges()
        loadForm()
    }

    override fun onRetry() = loadForm()

    // Clears the errors of a field whenever its value changes
    private fun launchFieldChanges() {
        // A change to isWorking clears only the workingCurrently error set.
        state.filterSuccess().map { it.formData.isWorking }.distinctUntilChanged()
            .onEach { updateIfSuccess { s -> s.copy(formErrors = s.formErrors.copy(workingCurrently = emptySet())) } }
            .launchIn(viewModelScope)

        state.filterSuccess().map { it.formData.employmentStatus }.distinctUntilChanged()
            .onEach { updateIfSuccess { s -> s.copy(formErrors = s.formErrors.copy(employmentStatus = emptySet())) } }
            .launchIn(viewModelScope)

        state.filterSuccess().map { it.formData.availabilityToChangeHomeAddress }.distinctUntilChanged()
            .onEach {
                updateIfSuccess { s ->
                    s.copy(formErrors = s.formErrors.copy(availabilityToChangeHomeAddress = emptySet()))
                }
            }.launchIn(viewModelScope)

        state.filterSuccess().map { it.formData.availabilityToTravel }.distinctUntilChanged()
            .onEach {
                updateIfSuccess { s ->
                    s.copy(formErrors = s.formErrors.copy(availabilityToTravel = emptySet()))
                }
            }.launchIn(viewModelScope)

    }

    /**
     * emitSuccess builds a new state from formItems and formData alone, so it does not carry over
     * earlier formErrors.
     */
    private fun loadForm() = launch(onFinally = { updateIfSuccess { s -> s.copy(isLoading = false) } }) {
        updateIfSuccess { s -> s.copy(isLoading = true) }
        val employmentFormItems = obtainEmploymentStatusFormItemsUseCase.obtainEmploymentStatusFormItems()
        // This is set before emitSuccess, so back always compares against the data from the latest
        // load.
        val formData = obtainEmploymentStatusUseCase.obtainEmploymentStatus(cvCode = params.cvCode).also {
            initialFormData = it
        }
        emitSuccess(EditEmploymentStatusState(formItems = employmentFormItems, formData = formData))
    }

    /**
     * The whole form data is replaced, and the watchers then clear the errors of each watched
     * field whose value differs.
     */
    fun changeFormData(formData: EmploymentStatusFormData) = updateIfSuccess { it.copy(formData = formData) }

    fun back(confirmed: Boolean) {
        val formData = getContent()?.formData ?: return
        // For example, back(false) after an edit emits ShowBackConfirmation, and the UI can then
        // call back(true) to leave. When there is no content, nothing is emitted.
        when (!confirmed && initialFormData != formData) {
            true -> emitSideEffect(sideEffect = EditEmploymentStatusEffect.ShowBackConfirmation)
            false -> emitSideEffect(EditEmploymentStatusEffect.Back)
        }
    }


    fun save() = launch(
        onFinally = { updateIfSuccess { it.copy(isProcessingAction = false) } },
    ) {
        // The click is tracked before the content check, so the event is logged even when nothing
        // is sent.
        eventTracker.track(MyCvEmploymentStatusSaveClicked())
        updateIfSuccess { s -> s.copy(isProcessingAction = true) }
        // If no form content exists, the save stops here, and onFinally still resets isProcessingAction.
        val formData = getContent()?.formData ?: return@launch
        when (val result = editEmploymentStatusUseCase.editEmploymentStatus(employmentStatus = formData, cvCode = params.cvCode)) {
            is Either.Left -> {
                eventTracker.track(EditEmploymentStatusFormError(error = result.left))
                // Validation errors replace every field's errors at once. Each field's set stays
                // until that field's value changes.
                when (result.left) {
                    is EditEmploymentStatusError.Unknown -> emitSideEffect(
                        sideEffect = EditEmploymentStatusEffect.UnknownError,
                    )
                    is EditEmploymentStatusError.Validation -> updateIfSuccess { s ->
                        s.copy(formErrors = result.left.errors)
                    }
                }
            }
            is Either.Right -> {
                eventTracker.track(MyCvEmploymentStatusUpdated())
                result.right
                emitSideEffect(EditEmploymentStatusEffect.Updated)
            }
        }
    }
}
