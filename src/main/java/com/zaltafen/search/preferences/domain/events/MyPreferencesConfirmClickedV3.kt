/*
 * Builds the confirm-click tracking event for the search preferences form from the full selected
 * form state. The constructor passes the event name and the pairs from formPairs, spread as
 * varargs, to Click. Every key is always present and only its value varies.
 */
package com.zaltafen.search.preferences.domain.events

import com.zaltafen.base.analytics.Click
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.search.preferences.domain.model.JobTitle
import com.zaltafen.search.preferences.domain.model.Salary
import com.zaltafen.search.preferences.domain.model.SearchPreferencesLocations

class MyPreferencesConfirmClickedV3(
    origin: EventOrigin,
    jobTitles: Set<JobTitle>,
    locations: SearchPreferencesLocations,
    remoteWorks: List<DictionaryItem>,
    contractTypes: List<DictionaryItem>,
    workdays: List<DictionaryItem>,
    salary: Salary?
) : Click(
    "MyPreferences Confirm Clicked",
    *formPairs(origin, jobTitles, locations, remoteWorks, contractTypes, workdays, salary)
) {
    companion object {

        /**
         * Each list key maps to its items' labels or values joined with ", " (for example, cities
         * A and B give "A, B"), or to null when the selection is empty, so an empty selection
         * never yields an empty string. Radius passes through unchanged, and salary is sent as the
         * string "true" or "false".
         */
        private fun formPairs(
            origin: EventOrigin,
            jobTitles: Set<JobTitle>,
            locations: SearchPreferencesLocations,
            remoteWorks: List<DictionaryItem>,
            contractTypes: List<DictionaryItem>,
            workdays: List<DictionaryItem>,
            salary: Salary?
        ): Array<Pair<String, Any?>> = arrayOf(
            "origin" to origin.value,
            "form_filled_jt" to jobTitles.takeIf { it.isNotEmpty() }?.joinToString { it.label },
            "form_filled_cities" to locations.cities.takeIf { it.isNotEmpty() }?.joinToString { it.value },
            "form_filled_provinces" to locations.provinces.takeIf { it.isNotEmpty() }?.joinToString { it.value },
            "form_filled_countries" to locations.countries.takeIf { it.isNotEmpty() }?.joinToString { it.value },
            "form_filled_radio" to locations.radius,
            "form_filled_remote" to remoteWorks.takeIf { it.isNotEmpty() }?.joinToString { it.value },
            "form_filled_contract" to contractTypes.takeIf { it.isNotEmpty() }?.joinToString { it.value },
            "form_filled_workdays" to workdays.takeIf { it.isNotEmpty() }?.joinToString { it.value },
            "form_filled_salary" to (salary != null).toString(),
        )
    }
}
