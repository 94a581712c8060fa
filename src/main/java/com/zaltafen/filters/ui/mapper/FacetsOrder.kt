/*
 * Builds the fixed display order of filter facets. Country is first only when the flag is true;
 * otherwise listOfNotNull drops it and Province comes first.
 */
package com.zaltafen.filters.ui.mapper

import com.zaltafen.filters.domain.model.FilterType

fun facetsOrder(isCountryFilterEnabled: Boolean): List<FilterType> {
    return listOfNotNull(
        FilterType.Country.takeIf { isCountryFilterEnabled },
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
