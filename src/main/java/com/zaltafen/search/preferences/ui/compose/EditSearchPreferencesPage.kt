/*
 * Renders the edit form for search preferences and turns each user edit into a whole new
 * SearchPreferencesFormData passed to onFormDataChanged, built with copy on the current formData.
 * The page composable lays out the sections in a scrolling column and picks either the free
 * location section or the province section from areLocationsEnabled. Each section reads
 * EditSearchPreferencesFormState, draws chips, sliders or fields, and emits its change. Local
 * Compose state holds only whether a selector dialog is open and, for the radius, the slider index
 * and map preview. Everything else comes back through the caller, so an edit appears only once the
 * caller supplies a new state. Errors in formErrors color the section labels and supply the
 * message shown under a section.
 */
package com.zaltafen.search.preferences.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.autocomplete.domain.model.AutocompleteOfferSearchLocation
import com.zaltafen.autocomplete.ui.jobtitle.JobTitleSelectorDialog
import com.zaltafen.autocomplete.ui.location.LocationSelectorDialog
import com.zaltafen.autocomplete.ui.province.ProvinceSelectorDialog
import com.zaltafen.autocomplete.ui.province.filterNotAllProvincesItem
import com.zaltafen.autocomplete.ui.province.isAllProvincesItem
import com.zaltafen.base.compose.annotatedstring.mandatoryLabel
import com.zaltafen.base.compose.components.chip.IjChip
import com.zaltafen.base.compose.components.chip.IjChipDesign
import com.zaltafen.base.compose.components.chip.IjChipIntent
import com.zaltafen.base.compose.components.chip.IjChipState
import com.zaltafen.base.compose.components.chip.IjChipTrailingIcon
import com.zaltafen.base.compose.components.input.dropdown.DropDownField
import com.zaltafen.base.compose.components.input.multiselectfield.MultiSelectField
import com.zaltafen.base.compose.components.loading.LinearLoadingIndicator
import com.zaltafen.base.compose.components.salaryslider.SalaryRoundedType
import com.zaltafen.base.compose.components.salaryslider.SalarySlider
import com.zaltafen.base.compose.components.selection.SwitchItem
import com.zaltafen.base.compose.components.slider.Slider
import com.zaltafen.base.compose.components.text.MandatoryAdviceText
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.maps.ui.component.IJRadioMap
import com.zaltafen.maps.ui.model.MapLocation
import com.zaltafen.maps.ui.model.radiusRange
import com.zaltafen.maps.ui.model.radiusValues
import com.zaltafen.search.preferences.domain.model.SearchPreferencesFormData
import com.zaltafen.search.preferences.domain.model.SearchPreferencesFormField
import com.zaltafen.search.preferences.domain.model.SearchPreferencesLocation
import com.zaltafen.search.preferences.ui.R
import com.zaltafen.search.preferences.ui.compose.model.SalaryPeriod
import kotlin.math.roundToInt

/**
 * Hosts the form inside the scaffold. topBar gets the whole UiState, so it can react to more than
 * the form itself, while the sections only see the form state that DefaultPageContent passes to
 * its content lambda. afterSalary and footer are optional slots: null skips them, and the footer
 * sits outside the scrolling area.
 */
@Composable
internal fun EditSearchPreferencesPage(
    uiState: UiState<Unit, EditSearchPreferencesFormState>,
    onFormDataChanged: (SearchPreferencesFormData) -> Unit,
    topBar: @Composable (UiState<Unit, EditSearchPreferencesFormState>) -> Unit,
    afterSalary: (@Composable () -> Unit)?,
    footer: (@Composable () -> Unit)?
) {
    IJScaffold(
        topBar = { topBar(uiState) }
    ) {
        DefaultPageContent(
            uiState = uiState
        ) { state ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The outer column holds the scrolling form and the footer, and its 16 dp padding
                // applies to both.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // weight(1f) gives the scrolling part all the height left over after the
                    // footer, so the footer stays pinned at the bottom instead of scrolling away.
                    // The 32 dp spacing separates the top-level sections.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                            .padding(top = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(32.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The advice text comes first because several labels below are marked
                        // mandatory with mandatoryLabel.
                        MandatoryAdviceText()

                        JobPositionSection(
                            state = state,
                            onFormDataChanged = onFormDataChanged
                        )

                        RemoteWorkSection(
                            state = state,
                            onFormDataChanged = onFormDataChanged
                        )

                        // Only one location picker is shown. The location section writes
                        // formData.locations and the province section writes formData.provinces,
                        // so this flag decides which field the user can edit.
                        if (state.areLocationsEnabled) {
                            LocationSection(
                                state = state,
                                onFormDataChanged = onFormDataChanged
                            )
                        } else {
                            ProvinceSection(
                                state = state,
                                onFormDataChanged = onFormDataChanged
                            )
                        }

                        // Contract type, workday, salary and the afterSalary slot share a tighter
                        // 16 dp spacing inside the 32 dp section spacing.
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // MultiSelectField hands back the full new selection, which replaces
                            // contractTypes as a whole rather than being merged into it.
                            MultiSelectField(
                                modifier = Modifier.fillMaxWidth(),
                                selected = state.formData.contractTypes,
                                items = state.contractTypes,
                                label = stringResource(id = R.string.search_preferences_contract_type_label),
                                onItemsSelected = {
                                    onFormDataChanged(state.formData.copy(contractTypes = it))
                                },
                                multiSelect = true,
                                itemText = { it.value },
                            )

                            // Uses the same replace-on-select pattern as contract types, this time
                            // for workdays.
                            MultiSelectField(
                                modifier = Modifier.fillMaxWidth(),
                                selected = state.formData.workdays,
                                items = state.workdays,
                                label = stringResource(id = R.string.search_preferences_workday_label),
                                onItemsSelected = {
                                    onFormDataChanged(state.formData.copy(workdays = it))
                                },
                                multiSelect = true,
                                itemText = { it.value },
                            )

                            // Salary sits after the two multi-select fields, and the afterSalary
                            // slot, when given, follows it.
                            SalarySection(
                                state = state,
                                onFormDataChanged = onFormDataChanged
                            )

                            // afterSalary is composed inside the 16 dp group, directly after the
                            // salary controls, so it scrolls with the form.
                            afterSalary?.let {
                                it()
                            }
                        }
                    }

                    // With the column's own 8 dp spacing on both sides of this spacer, the gap
                    // between the scroll area and a footer adds up to 24 dp.
                    Spacer(modifier = Modifier.height(8.dp))

                    footer?.let {
                        it()
                    }
                }

                // This is drawn after the column inside the Box, so the indicator overlays the top
                // of the form while an action runs instead of pushing the content down.
                if (state.isProcessingAction) {
                    LinearLoadingIndicator()
                }
            }
        }
    }
}

/**
 * Shows the chosen job titles as chips and adds new ones through JobTitleSelectorDialog. An entry
 * with non-empty normalizationIds gets a removable chip. An entry without them is drawn as
 * error-colored text with an explanation and no remove button, and it is cleared only when the
 * next title is picked.
 */
@Composable
internal fun JobPositionSection(
    state: EditSearchPreferencesFormState,
    onFormDataChanged: (SearchPreferencesFormData) -> Unit,
) {
    // Dialog visibility is the only state kept here. It survives recomposition but is reset when
    // the section leaves the composition.
    var showJobTitleSelector by remember { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.search_preferences_job_position_label).mandatoryLabel(),
                color = when {
                    // Any job title error turns the label red, including NotNormalized, which has
                    // no message of its own further down.
                    state.formErrors.jobTitles.isNotEmpty() -> ZaltafenTheme.colors.error
                    else -> ZaltafenTheme.colors.onSurface
                },
                style = ZaltafenTheme.typography.body1,
            )

            Text(
                text = stringResource(id = R.string.search_preferences_job_position_message),
                color = ZaltafenTheme.colors.onSurface.getDim1(),
                style = ZaltafenTheme.typography.caption,
            )
        }

        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            state.formData.jobPositions.forEach { jobTitle ->
                if (jobTitle.normalizationIds.isNotEmpty()) {
                    // The remove icon subtracts this exact entry from jobPositions and emits the
                    // resulting form data.
                    IjChip(
                        intent = IjChipIntent.Primary,
                        design = IjChipDesign.Tinted,
                        state = IjChipState.Default,
                        trailing = {
                            IjChipTrailingIcon(
                                onClick = {
                                    onFormDataChanged(
                                        state.formData.copy(
                                            jobPositions = state.formData.jobPositions - jobTitle
                                        )
                                    )
                                }
                            )
                        }
                    ) {
                        Text(text = jobTitle.label)
                    }
                } else {
                    // Providing LocalContentColor makes both texts below use the error color
                    // without setting it on each Text.
                    CompositionLocalProvider(LocalContentColor provides ZaltafenTheme.colors.error) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = jobTitle.label,
                                style = ZaltafenTheme.typography.body2,
                            )

                            Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = stringResource(id = R.string.search_preferences_job_position_error_normalization),
                                style = ZaltafenTheme.typography.caption,
                            )
                        }
                    }
                }
            }

            // This dashed chip opens the selector. addJobTitleEnabled comes from the form state
            // and can disable it.
            IjChip(
                intent = IjChipIntent.Primary,
                design = IjChipDesign.Dashed,
                state = IjChipState.Default,
                enabled = state.addJobTitleEnabled,
                onClick = { showJobTitleSelector = true },
                leading = { Icon(imageVector = Icons.Default.Add, contentDescription = null) },
            ) {
                Text(text = stringResource(id = R.string.search_preferences_job_position_add))
            }
        }

        // Only the first error is shown. NotNormalized maps to null, so in that case nothing
        // appears here and the inline text in the chip row is the only explanation.
        state.formErrors.jobTitles.firstOrNull()?.message()?.let { message ->
            Text(
                text = message,
                color = ZaltafenTheme.colors.error,
                style = ZaltafenTheme.typography.caption,
            )
        }
    }

    if (showJobTitleSelector) {
        // Because the result is built as a set, picking a title equal to one already kept does not
        // add a second copy. For example, with A normalized and B not normalized, choosing C
        // leaves A and C.
        JobTitleSelectorDialog(
            onJobTitleSelected = {
                // Job titles without normalization are dropped when a new one is selected
                val normalizedJobTitles = state.formData.jobPositions
                    .filter { jobTitle -> jobTitle.normalizationIds.isNotEmpty() }
                    .toSet()
                val selectedJobTitle = it.toJobTitle()
                onFormDataChanged(
                    state.formData.copy(
                        jobPositions = normalizedJobTitles + selectedJobTitle
                    )
                )
                showJobTitleSelector = false
            },
            onDismissRequest = {
                showJobTitleSelector = false
            }
        )
    }
}

/**
 * Edits formData.locations, which keeps countries, provinces and cities in separate collections,
 * each shown as removable chips in that order. When shouldShowRadius is set, a radius slider and a
 * map preview centred on autocompleteLocationByCity are added. New entries come from
 * LocationSelectorDialog.
 */
@Composable
private fun LocationSection(
    state: EditSearchPreferencesFormState,
    onFormDataChanged: (SearchPreferencesFormData) -> Unit,
) {
    var showLocationSelector by remember { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.search_preferences_location_label).mandatoryLabel(),
                color = when {
                    state.formErrors.locations.isNotEmpty() -> ZaltafenTheme.colors.error
                    else -> ZaltafenTheme.colors.onSurface
                },
                style = ZaltafenTheme.typography.body1,
            )

            Text(
                text = stringResource(id = R.string.search_preferences_location_message),
                color = ZaltafenTheme.colors.onSurface.getDim1(),
                style = ZaltafenTheme.typography.caption,
            )
        }

        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Removing a country copies the nested locations object with that country subtracted.
            // Provinces, cities and radius are carried over unchanged.
            state.formData.locations.countries.forEach { country ->
                IjChip(
                    intent = IjChipIntent.Primary,
                    design = IjChipDesign.Tinted,
                    state = IjChipState.Default,
                    trailing = {
                        IjChipTrailingIcon(
                            onClick = {
                                onFormDataChanged(
                                    state.formData.copy(
                                        locations = state.formData.locations.copy(
                                            countries = state.formData.locations.countries - country
                                        )
                                    )
                                )
                            }
                        )
                    }
                ) {
                    Text(text = country.label)
                }
            }

            // Provinces are removed the same way, leaving countries, cities and radius untouched.
            state.formData.locations.provinces.forEach { province ->
                IjChip(
                    intent = IjChipIntent.Primary,
                    design = IjChipDesign.Tinted,
                    state = IjChipState.Default,
                    trailing = {
                        IjChipTrailingIcon(
                            onClick = {
                                onFormDataChanged(
                                    state.formData.copy(
                                        locations = state.formData.locations.copy(
                                            provinces = state.formData.locations.provinces - province
                                        )
                                    )
                                )
                            }
                        )
                    }
                ) {
                    Text(text = province.label)
                }
            }

            // Cities are removed the same way, leaving countries, provinces and radius untouched.
            state.formData.locations.cities.forEach { city ->
                IjChip(
                    intent = IjChipIntent.Primary,
                    design = IjChipDesign.Tinted,
                    state = IjChipState.Default,
                    trailing = {
                        IjChipTrailingIcon(
                            onClick = {
                                onFormDataChanged(
                                    state.formData.copy(
                                        locations = state.formData.locations.copy(
                                            cities = state.formData.locations.cities - city
                                        )
                                    )
                                )
                            }
                        )
                    },
                ) {
                    Text(text = city.label)
                }
            }

            // The add chip only opens the dialog. addLocationEnabled from the form state can
            // disable it.
            IjChip(
                intent = IjChipIntent.Primary,
                design = IjChipDesign.Dashed,
                state = IjChipState.Default,
                enabled = state.addLocationEnabled,
                onClick = { showLocationSelector = true },
                leading = { Icon(imageVector = Icons.Default.Add, contentDescription = null) },
            ) {
                Text(text = stringResource(id = R.string.search_preferences_location_add))
            }
        }

        // The slider works on positions in radiusValues, not on kilometres, and the stored radius
        // is always looked up from that list by index.
        if (state.shouldShowRadius) {
            // The index is seeded once from the saved radius through indexOf. remember has no key,
            // so a later outside change to formData.locations.radius does not move the slider.
            val radiusIndex = remember {
                mutableFloatStateOf(
                    radiusValues
                        .indexOf(state.formData.locations.radius)
                        .toFloat()
                )
            }
            // The preview is rebuilt whenever the city's autocomplete location changes, taking the
            // radius at the current slider index. It is null when there is no such location, which
            // keeps the map hidden.
            val mapLocation = remember(state.autocompleteLocationByCity) {
                mutableStateOf(
                    state.autocompleteLocationByCity?.let { location ->
                        MapLocation(
                            latitude = location.latitude.toDouble(),
                            longitude = location.longitude.toDouble(),
                            radiusInKm = radiusValues[radiusIndex.floatValue.toInt()]
                        )
                    }
                )
            }

            // Each drag value is snapped to the nearest whole index, and that index then updates
            // both the map radius and the stored radius. For example, dragging to 2.6 rounds to 3,
            // so both use radiusValues[3]. steps and valueRange come from radiusValues and
            // radiusRange.
            Slider(
                value = radiusIndex.floatValue,
                onValueChange = {
                    radiusIndex.floatValue = it.roundToInt().toFloat()
                    mapLocation.value =
                        mapLocation.value?.copy(radiusInKm = radiusValues[it.roundToInt()])
                    onFormDataChanged(
                        state.formData.copy(
                            locations = state.formData.locations.copy(
                                radius = radiusValues[radiusIndex.floatValue.roundToInt()]
                            )
                        )
                    )
                },
                valueRange = radiusRange,
                steps = radiusValues.size,
                valueContent = { value -> Text(text = radiusValues[value.roundToInt()].toString()) },
                minContent = { Text(text = radiusValues.first().toString()) },
                maxContent = { Text(text = radiusValues.last().toString()) },
            )

            // The map shows only when the index is above 0 and a location exists, so at the first
            // entry of radiusValues it is hidden.
            AnimatedVisibility(
                visible = radiusIndex.floatValue > 0 && mapLocation.value != null
            ) {
                // The null check is repeated because AnimatedVisibility keeps composing its
                // content while the exit animation runs.
                mapLocation.value?.let { location ->
                    IJRadioMap(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(184.dp),
                        location = location,
                        onClick = {}
                    )
                }
            }
        }

        // Shows the first location error message. Empty is the only case that message() handles.
        state.formErrors.locations.firstOrNull()?.message()?.let { message ->
            Text(
                text = message,
                color = ZaltafenTheme.colors.error,
                style = ZaltafenTheme.typography.caption,
            )
        }
    }

    if (showLocationSelector) {
        // Converts the picked autocomplete result into a SearchPreferencesLocation carrying the
        // same id, value and label. It is then filed by subtype.
        LocationSelectorDialog(
            onLocationSelected = {
                val location = SearchPreferencesLocation(
                    id = it.id,
                    value = it.value,
                    label = it.label
                )
                with(state.formData.locations) {
                    // The when over the three subtypes chooses which collection receives the
                    // entry. Inside with, copy and the collection names refer to
                    // formData.locations, so the collections not targeted and the radius are kept.
                    val locations = when (it) {
                        is AutocompleteOfferSearchLocation.City -> {
                            copy(cities = cities + location)
                        }

                        is AutocompleteOfferSearchLocation.Country -> {
                            copy(countries = countries + location)
                        }

                        is AutocompleteOfferSearchLocation.Province -> {
                            copy(provinces = provinces + location)
                        }
                    }
                    onFormDataChanged.invoke(
                        state.formData.copy(
                            locations = locations
                        )
                    )
                }
                showLocationSelector = false
            },
            onDismissRequest = {
                showLocationSelector = false
            }
        )
    }
}

/**
 * This province picker is used when areLocationsEnabled is false. It edits formData.provinces, a
 * collection separate from formData.locations, and shows each province by its value rather than a
 * label.
 */
@Composable
private fun ProvinceSection(
    state: EditSearchPreferencesFormState,
    onFormDataChanged: (SearchPreferencesFormData) -> Unit,
) {
    // Dialog visibility is the only local state, and the dialog always closes after a pick or a
    // dismissal.
    var showProvinceSelector by remember { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.search_preferences_province_label).mandatoryLabel(),
                color = when {
                    state.formErrors.locations.isNotEmpty() -> ZaltafenTheme.colors.error
                    else -> ZaltafenTheme.colors.onSurface
                },
                style = ZaltafenTheme.typography.body1,
            )

            Text(
                text = stringResource(id = R.string.search_preferences_province_message),
                color = ZaltafenTheme.colors.onSurface.getDim1(),
                style = ZaltafenTheme.typography.caption,
            )
        }

        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each chip removes its own province, and removing the last one leaves the selection
            // empty.
            state.formData.provinces.forEach { province ->
                IjChip(
                    intent = IjChipIntent.Primary,
                    design = IjChipDesign.Tinted,
                    state = IjChipState.Default,
                    trailing = {
                        IjChipTrailingIcon(
                            onClick = {
                                onFormDataChanged(
                                    state.formData.copy(
                                        provinces = state.formData.provinces - province
                                    )
                                )
                            }
                        )
                    }
                ) {
                    Text(text = province.value)
                }
            }

            IjChip(
                intent = IjChipIntent.Primary,
                design = IjChipDesign.Dashed,
                state = IjChipState.Default,
                enabled = state.addProvinceEnabled,
                onClick = { showProvinceSelector = true },
                leading = { Icon(imageVector = Icons.Default.Add, contentDescription = null) },
            ) {
                Text(text = stringResource(id = R.string.search_preferences_province_add))
            }
        }

        // Shows the first province error message. Empty is its only case.
        state.formErrors.provinces.firstOrNull()?.message()?.let { message ->
            Text(
                text = message,
                color = ZaltafenTheme.colors.error,
                style = ZaltafenTheme.typography.caption,
            )
        }
    }

    if (showProvinceSelector) {
        // The all-provinces item is exclusive. Choosing it replaces the whole selection with just
        // that item, and choosing any other province first strips the all-provinces item and keeps
        // the rest. For example, All plus X gives X, and X plus All gives All.
        ProvinceSelectorDialog(
            onProvinceSelected = {
                val selectedProvinces = if (it.isAllProvincesItem()) {
                    setOf(it)
                } else {
                    state.formData.provinces.filterNotAllProvincesItem() + it
                }
                onFormDataChanged(
                    state.formData.copy(
                        provinces = selectedProvinces.toSet()
                    )
                )
                showProvinceSelector = false
            },
            onDismissRequest = {
                showProvinceSelector = false
            }
        )
    }
}

/**
 * Multi-choice chips for remote work types, where an empty remoteWorks list means no restriction
 * and is shown as the any chip being selected. Chosen options are drawn Primary and Pressed, the
 * rest Surface and Default.
 */
@Composable
fun RemoteWorkSection(
    state: EditSearchPreferencesFormState,
    onFormDataChanged: (SearchPreferencesFormData) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.search_preferences_remote_work_label),
            color = ZaltafenTheme.colors.onSurface,
            style = ZaltafenTheme.typography.body1,
        )
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The any chip is selected exactly when no option is, and tapping it clears every
            // chosen option in one step.
            IjChip(
                intent = if (state.formData.remoteWorks.isEmpty()) {
                    IjChipIntent.Primary
                } else {
                    IjChipIntent.Surface
                },
                design = IjChipDesign.Outlined,
                state = if (state.formData.remoteWorks.isEmpty()) {
                    IjChipState.Pressed
                } else {
                    IjChipState.Default
                },
                onClick = {
                    onFormDataChanged(
                        state.formData.copy(
                            remoteWorks = emptyList()
                        )
                    )
                }
            ) {
                Text(text = stringResource(id = R.string.search_preferences_remote_work_any))
            }

            // Options come from state.remoteWorks, while selection is checked against
            // formData.remoteWorks, so a saved value that is not among the offered options gets no
            // chip.
            state.remoteWorks.forEach { remoteWork ->
                val isSelected = state.formData.remoteWorks.contains(remoteWork)
                IjChip(
                    intent = if (isSelected) {
                        IjChipIntent.Primary
                    } else {
                        IjChipIntent.Surface
                    },
                    design = IjChipDesign.Outlined,
                    state = if (isSelected) {
                        IjChipState.Pressed
                    } else {
                        IjChipState.Default
                    },
                    onClick = {
                        if (isSelected) {
                            // A selected option is removed. An unselected one is appended, and
                            // since it is added only when absent, the list never gains a duplicate
                            // this way.
                            onFormDataChanged(
                                state.formData.copy(
                                    remoteWorks = state.formData.remoteWorks - remoteWork
                                )
                            )
                        } else {
                            onFormDataChanged(
                                state.formData.copy(
                                    remoteWorks = state.formData.remoteWorks + remoteWork
                                )
                            )
                        }
                    }
                ) {
                    Text(text = remoteWork.value)
                }
            }
        }
    }
}

/**
 * Salary filter made of a dropdown of salary periods and, for any period other than AnySalary, a
 * minimum amount slider and a switch for offers without a salary. The choice is stored as
 * formData.salary, whose periodId links it back to one of state.salaryPeriods.
 */
@Composable
private fun SalarySection(
    state: EditSearchPreferencesFormState,
    onFormDataChanged: (SearchPreferencesFormData) -> Unit,
) {
    val salaryPeriods = state.salaryPeriods
    // Picks the period whose id equals the saved periodId. When no salary is saved or no id
    // matches, it falls back to a new AnySalary instance.
    val selectedSalaryPeriod = salaryPeriods.firstOrNull {
        state.formData.salary?.periodId == it.id
    } ?: SalaryPeriod.AnySalary()

    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Choosing a period replaces formData.salary as a whole with that period's salary, so the
        // previous minAmount and showWithoutSalary are not kept.
        DropDownField(
            modifier = Modifier.fillMaxWidth(),
            selectedItem = selectedSalaryPeriod,
            items = salaryPeriods,
            itemFormatter = { period -> period.label() },
            onItemSelected = { salaryPeriod ->
                onFormDataChanged(
                    state.formData.copy(
                        salary = salaryPeriod.salary
                    )
                )
            },
            label = stringResource(id = R.string.search_preferences_salary_label),
        )

        // For AnySalary the rest of the column is skipped, so neither the slider nor the switch is
        // composed.
        if (selectedSalaryPeriod is SalaryPeriod.AnySalary) {
            return@Column
        }

        // The slider shows salary.minAmount as saved and does not clamp it to the period range
        // here.
        state.formData.salary?.let { salary ->
            val minAmountSliderValue = salary.minAmount.toFloat()
            val salaryRange = selectedSalaryPeriod.let { it.minValue.toFloat()..it.maxValue.toFloat() }
            // This is the number of intermediate steps derived from the period's bounds. For
            // example, min 12000, max 60000 and stepBy 1000 give 48 - 1 = 47.
            val stepSize = selectedSalaryPeriod.let { (it.maxValue - it.minValue) / it.stepBy - 1 }
            // The rounding mode follows the period subtype, and any other subtype falls back to
            // None.
            val roundedType = when (selectedSalaryPeriod) {
                is SalaryPeriod.MinYear -> SalaryRoundedType.Years
                is SalaryPeriod.MinMonth -> SalaryRoundedType.Months
                is SalaryPeriod.MinHour -> SalaryRoundedType.Hours
                else -> SalaryRoundedType.None
            }

            // Each change stores the value rounded to the nearest whole amount, so 24999.6 becomes
            // 25000. The period and the switch value are kept.
            SalarySlider(
                value = minAmountSliderValue,
                onValueChange = {
                    onFormDataChanged(
                        state.formData.copy(
                            salary = state.formData.salary?.copy(
                                minAmount = it.roundToInt()
                            )
                        )
                    )
                },
                roundType = roundedType,
                valueRange = salaryRange,
                steps = stepSize,
                thumb = {
                    Text(text = stringResource(id = R.string.search_preferences_salary_min_amount_label))
                },
                contentDescription = stringResource(id = R.string.search_preferences_salary_period_label),
            )

            // Toggles showWithoutSalary only, keeping the period and the amount.
            SwitchItem(
                label = {
                    Text(text = stringResource(id = R.string.search_preferences_salary_show_without_salary_label))
                },
                checked = salary.showWithoutSalary,
                onCheckedChange = {
                    onFormDataChanged(
                        state.formData.copy(
                            salary = state.formData.salary?.copy(
                                showWithoutSalary = it
                            )
                        )
                    )
                },
            )
        }
    }
}

/**
 * NotNormalized yields null because those entries already show their own inline error in the chip
 * row.
 */
@Composable
private fun SearchPreferencesFormField.JobTitles.Error.message(): String? = when (this) {
    SearchPreferencesFormField.JobTitles.Error.Empty -> stringResource(id = R.string.search_preferences_job_titles_error_empty)
    SearchPreferencesFormField.JobTitles.Error.NotNormalized -> null
}

/**
 * Empty is the only case, so the message is never null.
 */
@Composable
private fun SearchPreferencesFormField.Provinces.Error.message(): String = when (this) {
    SearchPreferencesFormField.Provinces.Error.Empty -> stringResource(id = R.string.search_preferences_province_error_empty)
}

/**
 * Empty is the only case, so the message is never null.
 */
@Composable
private fun SearchPreferencesFormField.Locations.Error.message(): String = when (this) {
    SearchPreferencesFormField.Locations.Error.Empty -> stringResource(id = R.string.search_preferences_location_error_empty)
}
