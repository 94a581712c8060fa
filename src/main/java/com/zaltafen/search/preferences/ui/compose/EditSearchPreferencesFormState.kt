/*
 * Holds the immutable state of the search-preferences edit form: entered data and its errors,
 * dictionary option lists, progress and location flags. It also holds "add enabled" and radius
 * flags computed from the form data, with each add flag checking a list size against a private
 * cap.
 */
package com.zaltafen.search.preferences.ui.compose

import com.zaltafen.autocomplete.domain.model.AutocompleteLocationByCity
import com.zaltafen.autocomplete.ui.province.isAllProvincesItem
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.search.preferences.domain.model.SearchPreferencesFormData
import com.zaltafen.search.preferences.domain.model.SearchPreferencesFormErrors
import com.zaltafen.search.preferences.domain.model.SearchPreferencesLocation
import com.zaltafen.search.preferences.ui.compose.model.SalaryPeriod

/**
 * Caps on entries: at the cap the matching add flag turns false, so with 5 job positions
 * addJobTitleEnabled is false.
 */
private const val MAX_JOB_POSITIONS = 5
private const val MAX_PROVINCES = 10
private const val MAX_LOCATIONS = 10

/**
 * Derived flags are body initializers, so each copy() recomputes them from the new formData.
 */
data class EditSearchPreferencesFormState(
    val formData: SearchPreferencesFormData = SearchPreferencesFormData(),
    val formErrors: SearchPreferencesFormErrors = SearchPreferencesFormErrors(),
    val remoteWorks: List<DictionaryItem> = emptyList(),
    val allProvincesItem: DictionaryItem? = null,
    val defaultCountryItem: SearchPreferencesLocation? = null,
    val contractTypes: List<DictionaryItem> = emptyList(),
    val workdays: List<DictionaryItem> = emptyList(),
    val salaryPeriods: Set<SalaryPeriod> = emptySet(),
    val isProcessingAction: Boolean = false,
    val areLocationsEnabled: Boolean = false,
    val autocompleteLocationByCity: AutocompleteLocationByCity? = null
) {
    val addJobTitleEnabled: Boolean = formData.jobPositions.size < MAX_JOB_POSITIONS
    // Once the "all provinces" item is chosen, no further provinces can be added
    val addProvinceEnabled: Boolean = formData.provinces.size < MAX_PROVINCES && formData.provinces.none { it.isAllProvincesItem() }
    /**
     * Counts locations.values, not cities.
     */
    val addLocationEnabled: Boolean = formData.locations.values.size < MAX_LOCATIONS
    /**
     * True only with exactly one value holding exactly one city and a non-null radius; two values
     * hide the radius even when one is set.
     */
    val shouldShowRadius = formData.locations.values.size == 1 && formData.locations.cities.size == 1 && formData.locations.radius != null
}
