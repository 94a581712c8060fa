/*
 * Facet for the since-date filter, listing SinceDateFilter options; it passes FilterType.SinceDate
 * to the base class.
 */
package com.zaltafen.facets.domain.model

import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.SinceDateFilter

data class SinceDateFacet(
    override val type: FilterType, val values: List<SinceDateFilter>
) : Facet(FilterType.SinceDate)
