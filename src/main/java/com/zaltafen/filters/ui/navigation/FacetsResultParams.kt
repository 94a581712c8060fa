/*
 * Selection returned on success. The keyword and job title IDs from the input are not passed back.
 */
package com.zaltafen.filters.ui.navigation

import com.zaltafen.filters.domain.model.SinceDateFilter

data class FacetsResultParams(
    val filters: List<FilterParam>,
    val salary: SalaryFilterParam?,
    val sinceDate: SinceDateFilter,
)
