/*
 * Screen state: the chosen type, all type options, and the slider range.
 */
package com.zaltafen.filters.ui.detail.salary

internal data class FacetDetailSalaryState(
    val selectedType: SalaryTypeUiModel,
    val types: List<SalaryTypeUiModel>,
    val selectorRange: SalaryRangeValueUiModel
)
