/*
 * Facet fixed to the Salary filter type, holding salary range values mapped by range key instead
 * of a value list.
 */
package com.zaltafen.facets.domain.model

import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.SalaryRangeKey
import com.zaltafen.filters.domain.model.SalaryRangeValue

data class SalaryFacet(
    val ranges: Map<SalaryRangeKey, SalaryRangeValue>
) : Facet(FilterType.Salary)
