/*
 * Builds the snackbar sentence listing which kinds of filters an AI search applied, from a
 * result's job title ids, applied filters, keyword, location radius and salary. Each detected kind
 * adds one localized label in a fixed order, and all location levels together give a single label.
 * The labels are joined into a list whose last entry follows a localized separator, behind a fixed
 * prefix. When no kind is detected the method returns null.
 */
package com.zaltafen.searchlisting.ui.mapper

import com.zaltafen.base.resources.StringProvider
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.searchlisting.domain.model.SearchListingResult
import com.zaltafen.searchlisting.ui.R

class SearchListingSnackbarMapper(private val stringProvider: StringProvider) {

    fun mapSnackbarText(result: SearchListingResult): String? {
        var snackbarText: String? = null
        val values = mutableListOf<String>()
        // Set by every detected filter kind. The all-locations label alone does not set it, so a
        // result with no filters yields null rather than a sentence about locations.
        var hasFilters = false

        if (result.normalizedJobTitleIds.isNotEmpty()) {
            values += stringProvider.getString(R.string.search_listing_ai_filter_job_title)
            hasFilters = true
        }

        // Each location level is checked in the applied filters, and each level found counts as a
        // filter, even though only one label is used below.
        val locationParts = result.appliedFilters.filters
        val country = when {
            locationParts.any { it.type == FilterType.Country } -> {
                hasFilters = true
                stringProvider.getString(R.string.search_listing_ai_filter_country)
            }

            else -> null
        }
        val province = when {
            locationParts.any { it.type == FilterType.Province } -> {
                hasFilters = true
                stringProvider.getString(R.string.search_listing_ai_filter_province)
            }

            else -> null
        }
        val city = when {
            locationParts.any { it.type == FilterType.City } -> {
                hasFilters = true
                // The radius label is used only when the location has a radius above zero; a null
                // location or radius gets the plain city label.
                if (result.location?.radius?.let { it > 0 } == true) {
                    stringProvider.getString(R.string.search_listing_ai_filter_city_radius_km)
                } else {
                    stringProvider.getString(R.string.search_listing_ai_filter_city)
                }
            }

            else -> null
        }
        // When at least one level exists, the most specific wins: city, then province, then
        // country. Otherwise the all-locations label is used, placed after the job title label if
        // there is one.
        if (country.isNullOrEmpty() && province.isNullOrEmpty() && city.isNullOrEmpty()) {
            values += stringProvider.getString(R.string.search_listing_ai_filter_all_locations)
        } else {
            values += listOfNotNull(city, province, country).first()
            hasFilters = true
        }

        // Keywords that are blank, including whitespace only, are ignored.
        if (!result.keyword.isNullOrBlank()) {
            values += stringProvider.getString(R.string.search_listing_ai_filter_keyword)
            hasFilters = true
        }

        if (result.appliedFilters.filters.any { it.type == FilterType.Category }) {
            values += stringProvider.getString(R.string.search_listing_ai_filter_category)
            hasFilters = true
        }

        if (result.appliedFilters.filters.any { it.type == FilterType.ContractType }) {
            values += stringProvider.getString(R.string.search_listing_ai_filter_contract_type)
            hasFilters = true
        }

        if (result.appliedFilters.filters.any { it.type == FilterType.ExperienceMin }) {
            values += stringProvider.getString(R.string.search_listing_ai_filter_experience_min)
            hasFilters = true
        }

        if (result.appliedFilters.salary != null) {
            values += stringProvider.getString(R.string.search_listing_ai_filter_salary)
            hasFilters = true
        }

        if (result.appliedFilters.filters.any { it.type == FilterType.WorkDay }) {
            values += stringProvider.getString(R.string.search_listing_ai_filter_workday)
            hasFilters = true
        }

        if (result.appliedFilters.filters.any { it.type == FilterType.Study }) {
            values += stringProvider.getString(R.string.search_listing_ai_filter_study_level)
            hasFilters = true
        }

        // Example: the labels job title, city and keyword give "job title, city <separator>
        // keyword", while a single label is used alone. removeAt takes the last label out of the
        // list so it is not repeated in the joined part.
        if (hasFilters) {
            snackbarText = when {
                values.size == 1 -> values[0]
                else -> {
                    val lastVal = values.removeAt(values.lastIndex)
                    values.joinToString(", ") +
                        " " + stringProvider.getString(R.string.search_listing_ai_filter_last_val_separator) +
                        " " + lastVal
                }
            }

            // The fixed snackbar prefix and a space go in front of the joined labels.
            snackbarText = stringProvider.getString(R.string.search_listing_ai_filter_snackbar) + " " + snackbarText
        }

        return snackbarText
    }
}
