/*
 * Checks search-preference form input field by field and gathers the per-field results into one
 * SearchPreferencesFormErrors.
 */
package com.zaltafen.search.preferences.domain

import com.zaltafen.search.preferences.domain.model.SearchPreferencesFormData
import com.zaltafen.search.preferences.domain.model.SearchPreferencesFormErrors
import com.zaltafen.search.preferences.domain.model.SearchPreferencesFormField

class SearchPreferencesValidator {

    /**
     * Each field's rule lives on its SearchPreferencesFormField entry. jobPositions feeds the
     * jobTitles result, and only locations.values is passed on. All three checks run every time,
     * so one failing field never hides errors in the others.
     */
    fun validate(formData: SearchPreferencesFormData): SearchPreferencesFormErrors = SearchPreferencesFormErrors(
        jobTitles = SearchPreferencesFormField.JobTitles.validate(formData.jobPositions),
        provinces = SearchPreferencesFormField.Provinces.validate(formData.provinces),
        locations = SearchPreferencesFormField.Locations.validate(formData.locations.values)
    )
}
