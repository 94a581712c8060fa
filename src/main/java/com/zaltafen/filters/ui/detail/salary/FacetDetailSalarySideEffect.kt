/*
 * Outcomes the salary detail emits on close: apply a value with its type, or reset the filter.
 */
package com.zaltafen.filters.ui.detail.salary

import com.zaltafen.filters.domain.model.SalaryRangeKey

internal sealed interface FacetDetailSalarySideEffect {
    data class Close(val rangeValue: Int, val rangeType: SalaryRangeKey) : FacetDetailSalarySideEffect
    data object CloseWithReset : FacetDetailSalarySideEffect
}
