/*
 * Runs a search-preferences form. On init it loads the option lists from dictionaries and emits
 * them as the success state, then fills the form from the stored CV preferences. Three collectors
 * watch single form fields: two clear that field's errors, and the third adds the all-provinces
 * item when only remote work is chosen. Edits come in through changeFormData. save sends the form
 * to the edit use case and either shows the returned errors or tracks a confirm event and calls
 * the subclass hook onSaveSuccess.
 */
package com.zaltafen.search.preferences.ui_compose

import androidx.lifecycle.viewModelScope

import com.zaltafen.autocomplete.ui.province.isAllProvincesItem
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.dictionary.domain.DictionaryFilters
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.dictionary.domain.ObtainDictionaryUseCase
import com.zaltafen.search.preferences.domain.EditSearchPreferencesUseCase
import com.zaltafen.search.preferences.domain.GetCvPreferencesUseCase
import com.zaltafen.search.preferences.domain.events.MyPreferencesConfirmClicked
import com.zaltafen.search.preferences.domain.model.SearchPreferencesFormData
import com.zaltafen.search.preferences.domain.model.SearchPreferencesFormField
import com.zaltafen.search.preferences.ui_compose.extension.filterNotUnspecifiedRemoteWorkItem
import com.zaltafen.search.preferences.ui_compose.extension.hasOnlyRemoteWorkItem
import com.zaltafen.search.preferences.ui_compose.mapper.SalaryPeriodMapper
import com.zaltafen.search.preferences.ui_compose.model.SalaryPeriod

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

/**
 * Subclasses supply onSaveSuccess. The origin passed here is attached to the confirm event sent by
 * save.
 */
internal abstract class SearchPreferencesViewModel(
    private val origin: EventOrigin,
    protected val eventTracker: EventTracker,
    private val editSearchPreferencesUseCase: EditSearchPreferencesUseCase,
    private val getCvPreferencesUseCase: GetCvPreferencesUseCase,
    private val obtainDictionaryUseCase: ObtainDictionaryUseCase,
    private val salaryPeriodMapper: SalaryPeriodMapper,
    private val stringProvider: StringProvider,
) : BaseViewModel<Unit, SearchPreferencesFormState, SearchPreferencesFormSideEffect>() {

    /**
     * A built-in "all" entry with id 0, added at the front of the contract-type options. It is
     * also the default form value when the stored preferences have no contract types.
     */
    private val contractTypeAll = DictionaryItem(
        0,
        null,
        stringProvider.getString(R.string.search_preferences_contract_type_all),
    )

    /**
     * The workday counterpart of contractTypeAll. It leads the workday options and is the default
     * when no workdays are stored.
     */
    private val workdaysAll = DictionaryItem(
        0,
        null,
        stringProvider.getString(R.string.search_preferences_workday_type_all)
    )

    override fun onInit() {
        // The options state must be emitted before obtainPreferences runs, because that method
        // reads allProvincesItem from the current content when it maps the stored location.
        launch {
            val remoteWorks = obtainDictionaryItems(DictionaryKeys.TELEWORKING)
                .filterNotUnspecifiedRemoteWorkItem()
                .toList()

            // This is null when the province dictionary has no all-provinces entry. In that case
            // the automatic province addition in the remote-work collector never happens.
            val allProvincesItem = obtainDictionaryItems(DictionaryKeys.PROVINCE)
                .firstOrNull { it.isAllProvincesItem() }

            val contractTypes =
                listOf(contractTypeAll) + obtainDictionaryItems(DictionaryKeys.CONTRACT_TYPE)

            val workdays = listOf(workdaysAll) + obtainDictionaryItems(DictionaryKeys.WORKDAY)

            // AnySalary is placed first. Periods the mapper cannot convert are dropped, and
            // building a set merges duplicates.
            val salaryPeriods = setOf(SalaryPeriod.AnySalary()) +
                obtainDictionaryItems(DictionaryKeys.SALARY_PERIOD)
                    .mapNotNull(salaryPeriodMapper::toSalaryPeriod)
                    .toSet()

            emitSuccess(
                SearchPreferencesFormState(
                    remoteWorks = remoteWorks,
                    contractTypes = contractTypes,
                    workdays = workdays,
                    salaryPeriods = salaryPeriods,
                    allProvincesItem = allProvincesItem
                )
            )

            obtainPreferences()
        }

        // This is called outside the coroutine, so the collectors attach at once. Each one waits
        // for a success state through filterSuccess.
        launchFieldChanges()
    }

    override fun onRetry() {
        onInit()
    }

    /**
     * Each collector maps the state to one field and uses distinctUntilChanged, so it reacts only
     * when that field changes. The first success emission also counts as a change.
     */
    private fun launchFieldChanges() {
        state.filterSuccess()
            .map { it.formData.jobPositions }
            .distinctUntilChanged()
            .onEach {
                updateIfSuccess { state ->
                    state.copy(
                        formErrors = state.formErrors.copy(jobPositions = emptySet())
                    )
                }
            }
            .launchIn(viewModelScope)

        // Any change to provinces clears both the province errors and the empty-provinces error.
        state.filterSuccess()
            .map { it.formData.provinces }
            .distinctUntilChanged()
            .onEach {
                updateIfSuccess { state ->
                    state.copy(
                        formErrors = state.formErrors.copy(
                            provinces = emptySet(),
                            provincesEmpty = emptySet()
                        )
                    )
                }
            }
            .launchIn(viewModelScope)


        state.filterSuccess()
            .map { it.formData.remoteWorks }
            .distinctUntilChanged()
            .onEach {
                // Example: remoteWorks holds only the remote-work item, provinces is empty and
                // allProvincesItem exists, so provinces becomes the set containing
                // allProvincesItem. That write changes provinces, which in turn triggers the
                // provinces collector.
                updateIfSuccess { state ->
                    val selectedProvinces =
                        addAllProvincesWhenOnlyRemoteWorkIsSelectedAndProvinceIsEmpty(state)
                    state.copy(formData = state.formData.copy(provinces = selectedProvinces))
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * All three conditions must hold. If provinces is not empty, the user's selection is returned
     * unchanged.
     */
    private fun addAllProvincesWhenOnlyRemoteWorkIsSelectedAndProvinceIsEmpty(
        state: SearchPreferencesFormState,
    ): Set<DictionaryItem> =
        if (state.formData.remoteWorks.hasOnlyRemoteWorkItem() &&
            state.formData.provinces.isEmpty() &&
            state.allProvincesItem != null
        ) {
            state.formData.provinces + state.allProvincesItem
        } else {
            state.formData.provinces
        }

    /**
     * Passing a blank search term with showAllItemsOnBlankTerm set to true asks for the full
     * dictionary rather than a filtered subset.
     */
    private suspend fun obtainDictionaryItems(dictionaryId: DictionaryKeys): List<DictionaryItem> =
        obtainDictionaryUseCase.obtain(
            DictionaryFilters(
                dictionaryId = dictionaryId,
                searchTerm = "",
                showAllItemsOnBlankTerm = true
            )
        )

    fun changeFormData(formData: SearchPreferencesFormData) {
        updateIfSuccess { it.copy(formData = formData) }
    }

    private fun obtainPreferences() {
        launch(
            doFinally = { updateIfSuccess { it.copy(isLoading = false) } }
        ) {
            updateIfSuccess { it.copy(isLoading = true) }
            // When there are no stored preferences, the form keeps its empty defaults. doFinally
            // still resets isLoading.
            val preferences = getCvPreferencesUseCase.obtainCvPreferences() ?: return@launch
            val formData = SearchPreferencesFormData(
                jobPositions = preferences.jobTitles.toSet(),
                provinces = preferences.location
                    ?.run {
                        // A location marked all with no provinces becomes the all-provinces item,
                        // or an empty set if that item was not loaded. Otherwise the stored
                        // provinces are used as they are.
                        when {
                            provinces.isEmpty() && all ->
                                listOfNotNull(content?.allProvincesItem)
                            else -> provinces
                        }
                    }
                    .orEmpty()
                    .toSet(),
                remoteWorks = preferences.remoteWork.orEmpty(),
                contractTypes = preferences.contractTypes?.takeUnless { it.isEmpty() }
                    ?: listOf(contractTypeAll),
                workdays = preferences.workdays?.takeUnless { it.isEmpty() }
                    ?: listOf(workdaysAll),
                salary = preferences.salary
            )
            changeFormData(formData)

            // This sets the empty-provinces error when the loaded provinces are empty, and clears
            // it otherwise.
            updateIfSuccess {
                it.copy(
                    formErrors = it.formErrors.copy(
                        provincesEmpty = if (formData.provinces.isEmpty())
                            setOf(SearchPreferencesFormField.Provinces.Error.Empty)
                        else
                            emptySet()
                    )
                )
            }
        }
    }

    fun save() {
        launch(
            insideLoading = true,
            doFinally = { updateIfSuccess { it.copy(isLoading = false) } }
        ) {
            updateIfSuccess { it.copy(isLoading = true) }
            // Without a success state there is no form data, so nothing is sent.
            val formData = content?.formData ?: return@launch
            when (val result = editSearchPreferencesUseCase.editSearchPreferences(formData)) {
                is Either.Left -> updateIfSuccess {
                    it.copy(
                        formErrors = result.left
                    )
                }
                is Either.Right -> {
                    result.right
                    // The event records which form fields hold a value, together with the origin
                    // given to this view model.
                    MyPreferencesConfirmClicked(
                        origin = origin,
                        hasJobTitles = formData.jobPositions.isNotEmpty(),
                        hasProvinces = formData.provinces.isNotEmpty(),
                        hasContractTypes = formData.contractTypes.isNotEmpty(),
                        hasWorkdays = formData.workdays.isNotEmpty(),
                        hasSalary = formData.salary != null
                    ).let { eventTracker.track(it) }
                    // onSaveSuccess is reached only after the event has been tracked.
                    onSaveSuccess()
                }
            }
        }
    }

    /**
     * This is called once per successful save, from inside the save coroutine.
     */
    abstract fun onSaveSuccess()


}
