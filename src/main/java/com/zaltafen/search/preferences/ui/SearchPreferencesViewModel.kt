/*
 * Drives a search-preferences form. On init it loads several dictionaries one after another,
 * builds the starting form state and emits it as success, then starts collectors that watch
 * form-data fields. Edits come in through changeFormData, and the collectors react to them by
 * clearing stale errors or auto-filling provinces. save sends the current form data to the edit
 * use case and then either stores the returned errors or tracks an event and hands off to the
 * subclass's onSaveSuccess.
 */
package com.zaltafen.search.preferences.ui

import androidx.lifecycle.viewModelScope
import com.zaltafen.autocomplete.ui.province.isAllProvincesItem
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.dictionary.domain.DictionaryFilters
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.dictionary.domain.ObtainDictionaryUseCase
import com.zaltafen.search.preferences.domain.EditSearchPreferencesUseCase
import com.zaltafen.search.preferences.domain.events.MyPreferencesConfirmClicked
import com.zaltafen.search.preferences.domain.model.SearchPreferencesFormData
import com.zaltafen.search.preferences.ui.extension.filterNotUnspecifiedRemoteWorkItem
import com.zaltafen.search.preferences.ui.extension.hasOnlyRemoteWorkItem
import com.zaltafen.search.preferences.ui.mapper.SalaryPeriodMapper
import com.zaltafen.search.preferences.ui.model.SalaryPeriod
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

abstract class SearchPreferencesViewModel internal constructor(
    private val origin: EventOrigin,
    protected val eventTracker: EventTracker,
    private val editSearchPreferencesUseCase: EditSearchPreferencesUseCase,
    private val obtainDictionaryUseCase: ObtainDictionaryUseCase,
    private val salaryPeriodMapper: SalaryPeriodMapper
) : BaseViewModel<Unit, SearchPreferencesFormState, SearchPreferencesFormSideEffect>() {

    override fun onInit() {
        // The five dictionary loads run in sequence inside this coroutine, so the state becomes
        // success only after all of them return.
        launch {
            val remoteWorks = obtainDictionaryItems(DictionaryKeys.TELEWORKING)
                .filterNotUnspecifiedRemoteWorkItem()
                .toList()
            // Only the item matching isAllProvincesItem is kept. If none matches it stays null,
            // which later stops the remote-work auto-fill.
            val allProvincesItem = obtainDictionaryItems(DictionaryKeys.PROVINCE)
                .find { item -> item.isAllProvincesItem() }
            val contractTypes = obtainDictionaryItems(DictionaryKeys.CONTRACT_TYPE)
            val workdays = obtainDictionaryItems(DictionaryKeys.WORKDAY)
            // The null entry gives the salary choices an empty option. The set drops duplicates,
            // so two dictionary items that map to the same SalaryPeriod yield one entry.
            val salaryPeriods = setOf<SalaryPeriod?>(null) +
                obtainDictionaryItems(DictionaryKeys.SALARY_PERIOD)
                    .map { item -> salaryPeriodMapper.toSalaryPeriod(item) }
                    .toSet()

            emitSuccess(
                SearchPreferencesFormState(
                    remoteWorks = remoteWorks,
                    allProvincesItem = allProvincesItem,
                    contractTypes = contractTypes,
                    workdays = workdays,
                    salaryPeriods = salaryPeriods
                )
            )
        }

        // Called without waiting for the load above; the collectors filter for success, so they
        // act only once emitSuccess has run.
        launchFieldChanges()
    }

    /**
     * Retry reruns the whole of onInit, including every dictionary load.
     */
    override fun onRetry() {
        onInit()
    }

    private fun launchFieldChanges() {
        state.filterSuccess()
            .map { it.formData.jobPositions }
            .distinctUntilChanged()
            .onEach {
                // distinctUntilChanged means errors clear only when jobPositions really differs.
                // This update re-emits the state, but jobPositions is unchanged, so the collector
                // does not fire again.
                updateIfSuccess { state ->
                    state.copy(formErrors = state.formErrors.copy(jobTitles = emptySet()))
                }
            }.launchIn(viewModelScope)

        state.filterSuccess()
            .map { it.formData.provinces }
            .distinctUntilChanged()
            .onEach {
                updateIfSuccess { state ->
                    state.copy(formErrors = state.formErrors.copy(provinces = emptySet()))
                }
            }.launchIn(viewModelScope)

        state.filterSuccess()
            .map { it.formData.remoteWorks }
            .distinctUntilChanged()
            .onEach {
                // Example: if remoteWorks holds only the remote item and provinces is empty,
                // provinces becomes just the all-provinces item. The re-emitted state has the same
                // remoteWorks, so this does not loop.
                updateIfSuccess { state ->
                    state.copy(
                        formData = state.formData.copy(
                            provinces = addAllProvincesWhenOnlyRemoteWorkIsSelectedAndProvinceIsEmpty(
                                state
                            )
                        )
                    )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * When only remote works is selected:
     * - The province dropdown must be fulfilled with the "AllProvinces" item automatically
     * - If "AllProvinces" item is already selected don't add it to the form data
     */
    fun addAllProvincesWhenOnlyRemoteWorkIsSelectedAndProvinceIsEmpty(
        state: SearchPreferencesFormState
    ) = if (
        state.formData.remoteWorks.hasOnlyRemoteWorkItem() &&
        state.formData.provinces.isEmpty() &&
        state.allProvincesItem != null
    ) {
        state.formData.provinces + state.allProvincesItem
    } else {
        state.formData.provinces
    }

    private suspend fun obtainDictionaryItems(dictionaryId: DictionaryKeys): List<DictionaryItem> {
        return obtainDictionaryUseCase.obtain(
            DictionaryFilters(dictionaryId, "", showAllItemsOnBlankTerm = true)
        )
    }

    /**
     * Ignored unless the state is success, so edits made before loading finishes are dropped.
     */
    fun changeFormData(formData: SearchPreferencesFormData) {
        updateIfSuccess { state -> state.copy(formData = formData) }
    }

    fun save() {
        // onFinally resets isProcessingAction whether validation fails, the save succeeds or the
        // coroutine ends early.
        launch(noInternetAsSideEffect = true, onFinally = { updateIfSuccess { it.copy(isProcessingAction = false) } }) {
            // Set before content is read, so the early return below still goes through onFinally.
            updateIfSuccess { it.copy(isProcessingAction = true) }

            // If there is no content, nothing is saved, but onFinally still resets isProcessingAction.
            val formData = content?.formData ?: return@launch

            // suspendFold runs the first lambda with form errors on failure and the second on
            // success.
            editSearchPreferencesUseCase
                .editSearchPreferences(formData)
                .suspendFold(
                    { formErrors ->
                        updateIfSuccess {
                            // The returned errors replace all existing formErrors; the job-title
                            // and province collectors clear parts of them again when those fields
                            // change.
                            it.copy(formErrors = formErrors)
                        }
                    },
                    {
                        // The flags come from the formData snapshot taken at the start of save,
                        // not from any later state.
                        eventTracker.track(
                            MyPreferencesConfirmClicked(
                                origin = origin,
                                hasJobTitles = formData.jobPositions.isNotEmpty(),
                                hasProvinces = formData.provinces.isNotEmpty(),
                                hasContractTypes = formData.contractTypes.isNotEmpty(),
                                hasWorkdays = formData.workdays.isNotEmpty(),
                                hasSalary = formData.salary != null
                            )
                        )
                        onSaveSuccess()
                    }
                )
        }
    }

    /**
     * Subclasses decide what a successful save leads to; it runs after the tracking event and
     * before onFinally resets isProcessingAction.
     */
    abstract fun onSaveSuccess()
}
