/*
 * Holds the filters, optional salary and since-date chosen on the filters screen.
 */
package com.zaltafen.filters.ui.navigation

import com.zaltafen.filters.domain.model.SinceDateFilter

data class FiltersResultParams(
    val filters: List<FilterParam>,
    val salary: SalaryFilterParam?,
    val sinceDate: SinceDateFilter
)
