/*
 * Picks the display order of filter types for the facet list, with one order when search AI is
 * enabled and another otherwise. Both branches hold the same eleven types; only their positions
 * differ.
 */
package com.zaltafen.facets.domain

import com.zaltafen.filters.domain.model.FilterType

internal fun facetsOrder(isSearchAiEnabled: Boolean): List<FilterType> =
    if (isSearchAiEnabled) {
        // With AI search, SinceDate comes before Teleworking and Study moves to the end.
        listOfNotNull(
            FilterType.Country,
            FilterType.Province,
            FilterType.City,
            FilterType.SinceDate,
            FilterType.Teleworking,
            FilterType.Category,
            FilterType.ContractType,
            FilterType.ExperienceMin,
            FilterType.Salary,
            FilterType.WorkDay,
            FilterType.Study,
        )
    } else {
        // Without AI search, Study follows Category and WorkDay comes before ExperienceMin.
        listOfNotNull(
            FilterType.Country,
            FilterType.Province,
            FilterType.City,
            FilterType.Teleworking,
            FilterType.SinceDate,
            FilterType.Category,
            FilterType.Study,
            FilterType.ContractType,
            FilterType.WorkDay,
            FilterType.ExperienceMin,
            FilterType.Salary,
        )
    }
