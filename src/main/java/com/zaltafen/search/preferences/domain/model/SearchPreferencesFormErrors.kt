/*
 * Collects the validation errors for each form field, all empty by default.
 */
package com.zaltafen.search.preferences.domain.model

data class SearchPreferencesFormErrors(

    val jobTitles: Set<SearchPreferencesFormField.JobTitles.Error> = emptySet(),
    val provinces: Set<SearchPreferencesFormField.Provinces.Error> = emptySet(),
    val locations: Set<SearchPreferencesFormField.Locations.Error> = emptySet()
) {

    /**
     * hasErrors ignores location errors and hasErrorsV3 ignores province errors; both flags are
     * fixed when the object is built.
     */
    val hasErrors: Boolean = jobTitles.isNotEmpty() || provinces.isNotEmpty()
    val hasErrorsV3: Boolean = jobTitles.isNotEmpty() || locations.isNotEmpty()
}
