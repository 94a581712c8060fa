/*
 * Runs a search-preferences form on top of BaseViewModel. onInit loads the dictionary option
 * lists, emits a first form state, and then fills it from the stored CV preferences. Collectors
 * started by launchFieldChanges watch single form fields and react when one changes: they clear
 * that field's errors, look up an autocomplete location for a lone city, or add a default province
 * or country when only remote work is picked. A feature flag is read each time and picks between
 * the province-based form and the locations/radius form, both when loading and in save, which
 * reports field errors or tracks a click and signals success.
 */
package com.zaltafen.search.preferences.ui.compose

import androidx.lifecycle.viewModelScope
import com.zaltafen.autocomplete.domain.ObtainAutocompleteLocationByCityUseCase
import com.zaltafen.autocomplete.ui.province.isAllProvincesItem
import com.zaltafen.base.analytics.Click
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
import com.zaltafen.search.preferences.domain.GetCountryLocationItemUseCase
import com.zaltafen.search.preferences.domain.GetCvPreferencesUseCase
import com.zaltafen.search.preferences.domain.events.MyPreferencesConfirmClicked
import com.zaltafen.search.preferences.domain.events.MyPreferencesConfirmClickedV3
import com.zaltafen.search.preferences.domain.experiment.SearchPreferencesRadiusFeatureFlag
import com.zaltafen.search.preferences.domain.model.SearchPreferencesFormData
import com.zaltafen.search.preferences.domain.model.SearchPreferencesFormField
import com.zaltafen.search.preferences.domain.model.SearchPreferencesLocation
import com.zaltafen.search.preferences.domain.model.SearchPreferencesLocations
import com.zaltafen.search.preferences.ui.R
import com.zaltafen.search.preferences.ui.compose.extension.filterNotUnspecifiedRemoteWorkItem
import com.zaltafen.search.preferences.ui.compose.extension.hasOnlyRemoteWorkItem
import com.zaltafen.search.preferences.ui.compose.model.SalaryPeriod
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

/**
 * Open so subclasses can change onSaveSuccess; eventTracker is protected for the same reason.
 */
open class EditSearchPreferencesViewModel(
    private val origin: EventOrigin,
    protected val eventTracker: EventTracker,
    private val editSearchPreferencesUseCase: EditSearchPreferencesUseCase,
    private val getCvPreferencesUseCase: GetCvPreferencesUseCase,
    private val getCountryLocationItemUseCase: GetCountryLocationItemUseCase,
    private val obtainDictionaryUseCase: ObtainDictionaryUseCase,
    private val obtainAutocompleteLocationByCityUseCase: ObtainAutocompleteLocationByCityUseCase,
    private val salaryPeriodMapper: SalaryPeriodMapper,
    private val stringProvider: StringProvider,
    private val searchPreferencesRadiusFeatureFlag: SearchPreferencesRadiusFeatureFlag,
) : BaseViewModel<Unit, EditSearchPreferencesFormState, EditSearchPreferencesFormSideEffect>() {

    // region backing fields
    private val contractTypeAll = DictionaryItem(
        id = 0,
        key = null,
        value = stringProvider.getString(
            R.string.search_preferences_contract_type_all,
        ),
    )
    /**
     * This and contractTypeAll are "all" options with id 0 and a null key. They head the option
     * lists and are the selection used when stored preferences have no contract types or workdays.
     */
    private val workdaysAll = DictionaryItem(
        id = 0,
        key = null,
        value = stringProvider.getString(
            R.string.search_preferences_workday_type_all,
        ),
    )

    // endregion backing fields
    override fun onInit() {
        // The field collectors start before the load, so they already exist when the first success
        // state is emitted.
        launchFieldChanges()

        launch {
            val teleworkingItems = obtainDictionaryItems(DictionaryKeys.TELEWORKING)
            // The raw teleworking list is filtered before it becomes the remote-work options.
            val remoteWorkItems = teleworkingItems.filterNotUnspecifiedRemoteWorkItem().toList()

            // find yields null when the dictionary has no all-provinces entry; the province
            // auto-fill then never applies, because it checks for null.
            val provinceAll = obtainDictionaryItems(DictionaryKeys.PROVINCE).find { it.isAllProvincesItem() }

            val defaultCountry = getCountryLocationItemUseCase.obtainCountryDefaultCountry()

            // The "all" entries go first, so they lead the option lists.
            val contractTypes = listOf(contractTypeAll) + obtainDictionaryItems(DictionaryKeys.CONTRACT_TYPE)
            val workdays = listOf(workdaysAll) + obtainDictionaryItems(DictionaryKeys.WORKDAY)
            // Both sides are sets, so the mapped periods join AnySalary without duplicates;
            // periods the mapper turns into null are dropped.
            val salaries = setOf(SalaryPeriod.AnySalary()) +
                obtainDictionaryItems(DictionaryKeys.SALARY_PERIOD).mapNotNull(salaryPeriodMapper::toSalaryPeriod)
                    .toSet()
            // The flag is read once here for areLocationsEnabled; the other code paths read it
            // again each time they need it.
            val showSearchPreferencesRadiusFeature = searchPreferencesRadiusFeatureFlag.isEnabled()

            // The state is emitted before obtainPreferences, so its updates have content to change
            // and its province branch can read allProvincesItem.
            emitSuccess(
                state = EditSearchPreferencesFormState(
                    remoteWorks = remoteWorkItems,
                    allProvincesItem = provinceAll,
                    defaultCountryItem = defaultCountry,
                    contractTypes = contractTypes,
                    workdays = workdays,
                    salaryPeriods = salaries,
                    areLocationsEnabled = showSearchPreferencesRadiusFeature,
                ),
            )
            obtainPreferences()
        }
    }

    /**
     * Retrying reruns the whole load, including launchFieldChanges.
     */
    override fun onRetry() {
        onInit()
    }

    /**
     * Each chain maps one field of the form data and uses distinctUntilChanged, so it reacts only
     * when that field's value changes. Writing to formErrors does not change the watched field, so
     * clearing an error does not set the chain off again.
     */
    private fun launchFieldChanges() {
        state
            .filterSuccess()
            .map { it.formData.jobPositions }
            .distinctUntilChanged()
            .onEach {
                // Editing job positions clears that field's errors.
                updateIfSuccess { content ->
                    content.copy(
                        formErrors = content.formErrors.copy(
                            jobTitles = emptySet(),
                        ),
                    )
                }
            }
            .launchIn(viewModelScope)

        state
            .filterSuccess()
            .map { it.formData.provinces }
            .distinctUntilChanged()
            .onEach {
                // Editing provinces clears that field's errors.
                updateIfSuccess { content ->
                    content.copy(
                        formErrors = content.formErrors.copy(
                            provinces = emptySet(),
                        ),
                    )
                }
            }
            .launchIn(viewModelScope)

        state
            .filterSuccess()
            .map { it.formData.locations }
            .distinctUntilChanged()
            .onEach { locations ->
                loadAutocompleteLocationByCity(locations)

                // Setting a radius in loadAutocompleteLocationByCity changes locations, so this
                // chain runs once more; the radius is then kept, so the second pass leaves it as
                // it is.
                updateIfSuccess { content ->
                    content.copy(
                        formErrors = content.formErrors.copy(
                            locations = emptySet(),
                        ),
                    )
                }
            }
            .launchIn(viewModelScope)

        state
            .filterSuccess()
            .map { it.formData.remoteWorks }
            .distinctUntilChanged()
            .onEach {
                // The remote-works change may in turn change provinces or locations, which fires
                // those chains as well.
                updateIfSuccess { content ->
                    if (!searchPreferencesRadiusFeatureFlag.isEnabled()) {
                        content.copy(
                            formData = content.formData.copy(
                                provinces = addAllProvincesWhenOnlyRemoteWorkIsSelectedAndProvinceIsEmpty(content),
                            ),
                        )
                    } else {
                        content.copy(
                            formData = content.formData.copy(
                                locations = content.formData.locations.copy(
                                    countries = addDefaultCountryWhenOnlyRemoteWorkIsSelectedAndLocationsIsEmpty(
                                        content,
                                    ),
                                ),
                            ),
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * A radius only applies to exactly one selected location that is a city. In every other case
     * the autocomplete result and the radius are cleared.
     */
    private suspend fun loadAutocompleteLocationByCity(form: SearchPreferencesLocations) {
        // Example: one city and one country gives values.size 2, so the radius is cleared.
        val isSingleCity =
            form.values.size == 1 &&
                form.cities.size == 1
        if (!isSingleCity) {
            updateIfSuccess {
                it.copy(
                    autocompleteLocationByCity = null,
                    formData = it.formData.copy(
                        locations = it.formData.locations.copy(
                            radius = null,
                        ),
                    ),
                )
            }
            return
        }

        // A failed lookup becomes null, and the branch below then leaves the radius null unless
        // one was already set.
        val autocompleteLocation = obtainAutocompleteLocationByCityUseCase
            .obtainAutocompleteLocationsByCity(form.cities.first().id)
            .toRightValueOrNull()

        updateIfSuccess {
            it.copy(
                autocompleteLocationByCity = autocompleteLocation,
                formData = it.formData.copy(
                    locations = it.formData.locations.copy(
                        radius = it.formData.locations.radius ?: (
                            if (autocompleteLocation != null) {
                                // An existing radius always wins; with none set, a found city gets
                                // 10. Example: radius null plus a found city gives 10, while
                                // radius 25 stays 25.
                                10
                            } else {
                                null
                            }
                            ),
                    ),
                ),
            )
        }
    }

    private fun addAllProvincesWhenOnlyRemoteWorkIsSelectedAndProvinceIsEmpty(
        content: EditSearchPreferencesFormState,
    ): Set<DictionaryItem> {
        // Example: remote work is the only choice, no provinces are set and allProvincesItem
        // exists, so the result is just that item.
        return if (content.formData.remoteWorks.hasOnlyRemoteWorkItem() &&
            content.formData.provinces.isEmpty() &&
            content.allProvincesItem != null
        ) {
            content.formData.provinces + content.allProvincesItem
        } else {
            content.formData.provinces
        }
    }

    private fun addDefaultCountryWhenOnlyRemoteWorkIsSelectedAndLocationsIsEmpty(
        content: EditSearchPreferencesFormState,
    ): Set<SearchPreferencesLocation> {
        // The emptiness check covers all of locations, but only countries gets the default
        // country.
        return if (content.formData.remoteWorks.hasOnlyRemoteWorkItem() &&
            content.formData.locations.isEmpty() &&
            content.defaultCountryItem != null
        ) {
            content.formData.locations.countries + content.defaultCountryItem
        } else {
            content.formData.locations.countries
        }
    }

    /**
     * Each dictionary is fetched with a separate suspend call, so onInit waits for five of them in
     * turn.
     */
    private suspend fun obtainDictionaryItems(
        dictionaryId: DictionaryKeys,
    ): List<DictionaryItem> {
        // showAllItemsOnBlankTerm = true is passed together with an empty term.
        return obtainDictionaryUseCase.obtain(
            dictionaryFilters = DictionaryFilters(
                dictionaryId = dictionaryId,
                "",
                showAllItemsOnBlankTerm = true,
            ),
        )
    }

    /**
     * The whole form data is replaced, so every field chain whose value differs reacts.
     */
    fun changeFormData(formData: SearchPreferencesFormData) {
        updateIfSuccess {
            it.copy(
                formData = formData,
            )
        }
    }

    /**
     * Loads the saved CV preferences with the version that fits the flag. A null result leaves the
     * form as emitted by onInit. After loading, an empty required field is flagged at once.
     */
    private fun obtainPreferences() {
        launch(
            onFinally = {
                updateIfSuccess { content ->
                    content.copy(
                        isProcessingAction = false,
                    )
                }
            },
            block = {
                updateIfSuccess { content ->
                    content.copy(
                        isProcessingAction = true,
                    )
                }
                if (searchPreferencesRadiusFeatureFlag.isEnabled()) {
                    // Inside apply, jobTitles, locations and the other names are properties of the
                    // loaded preferences.
                    getCvPreferencesUseCase.obtainCvPreferencesV2()?.apply {
                        val formData = SearchPreferencesFormData(
                            jobPositions = jobTitles.toSet(),
                            locations = locations,
                            remoteWorks = remoteWork ?: emptyList(),
                            contractTypes = if (contractTypes.isNullOrEmpty()) {
                                // Null or empty saved contract types select the contractTypeAll
                                // entry instead.
                                listOf(contractTypeAll)
                            } else {
                                contractTypes!!
                            },
                            workdays = if (workdays.isNullOrEmpty()) {
                                listOf(workdaysAll)
                            } else {
                                workdays!!
                            },
                            salary = salary,
                        )
                        changeFormData(formData = formData)
                        updateIfSuccess {
                            it.copy(
                                formErrors = it.formErrors.copy(
                                    locations = if (formData.locations.isEmpty()) {
                                        // Locations are required in the flagged form, so empty
                                        // loaded locations show the Empty error right away.
                                        setOf(SearchPreferencesFormField.Locations.Error.Empty)
                                    } else {
                                        emptySet()
                                    },
                                ),
                            )
                        }
                    }
                } else {
                    // The inner it at the location lambda shadows the loaded preferences and
                    // refers to their location.
                    getCvPreferencesUseCase.obtainCvPreferences()?.let {
                        val formData = SearchPreferencesFormData(
                            jobPositions = it.jobTitles.toSet(),
                            provinces = (it.location?.let {
                                // A saved "all" location with no provinces maps to
                                // allProvincesItem; if there is no content or no such item,
                                // listOfNotNull gives an empty list.
                                if (it.provinces.isEmpty() && it.all) {
                                    listOfNotNull(content?.allProvincesItem)
                                } else {
                                    it.provinces
                                }
                            }
                                ?: emptyList()).toSet(),
                            remoteWorks = it.remoteWork ?: emptyList(),
                            contractTypes = if (it.contractTypes.isNullOrEmpty()) {
                                listOf(contractTypeAll)
                            } else {
                                it.contractTypes!!
                            },
                            workdays = if (it.workdays.isNullOrEmpty()) {
                                listOf(workdaysAll)
                            } else {
                                it.workdays!!
                            },
                            salary = it.salary,
                        )
                        changeFormData(formData = formData)
                        updateIfSuccess {
                            it.copy(
                                formErrors = it.formErrors.copy(
                                    provinces = if (formData.provinces.isEmpty()) {
                                        // Empty provinces in the legacy form show the Empty error
                                        // right after loading.
                                        setOf(SearchPreferencesFormField.Provinces.Error.Empty)
                                    } else {
                                        emptySet()
                                    },
                                ),
                            )
                        }
                    }
                }
            },
        )
    }

    /**
     * Subclasses can replace the SaveSuccess side effect here.
     */
    open fun onSaveSuccess() {
        emitSideEffect(EditSearchPreferencesFormSideEffect.SaveSuccess)
    }

    /**
     * The isProcessingAction flag is set while saving and reset in onFinally.
     */
    fun save() {
        launch(
            true,
            onFinally = {
                updateIfSuccess {
                    it.copy(
                        isProcessingAction = false,
                    )
                }
            },
            block = {
                updateIfSuccess {
                    it.copy(
                        isProcessingAction = true,
                    )
                }
                val formData = content?.formData ?: return@launch
                val result = if (searchPreferencesRadiusFeatureFlag.isEnabled()) {
                    // The flag picks the V3 edit call, which sends locations, or the legacy call,
                    // which sends provinces.
                    editSearchPreferencesUseCase.editSearchPreferencesV3(formData = formData)
                } else {
                    editSearchPreferencesUseCase.editSearchPreferences(formData = formData)
                }
                when (result) {
                    is Either.Left -> {
                        // Validation errors from the use case replace all form errors at once.
                        updateIfSuccess {
                            it.copy(
                                formErrors = result.left,
                            )
                        }
                    }
                    is Either.Right -> {
                        // The V3 event carries the chosen values. The legacy event carries only
                        // booleans telling whether each field was filled.
                        val click: Click = if (searchPreferencesRadiusFeatureFlag.isEnabled()) {
                            MyPreferencesConfirmClickedV3(
                                origin = origin,
                                jobTitles = formData.jobPositions,
                                locations = formData.locations,
                                remoteWorks = formData.remoteWorks,
                                contractTypes = formData.contractTypes,
                                workdays = formData.workdays,
                                salary = formData.salary,
                            )
                        } else {
                            MyPreferencesConfirmClicked(
                                origin = origin,
                                hasJobTitles = formData.jobPositions.isNotEmpty(),
                                hasProvinces = formData.provinces.isNotEmpty(),
                                hasContractTypes = formData.contractTypes.isNotEmpty(),
                                hasWorkdays = formData.workdays.isNotEmpty(),
                                hasSalary = formData.salary != null,
                            )
                        }
                        // The click is tracked only after a successful save and before
                        // onSaveSuccess.
                        eventTracker.track(
                            click = click,
                        )
                        onSaveSuccess()
                    }
                }
            },
        )
    }

    companion object
}
