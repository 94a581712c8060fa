/*
 * Facet holding a plain list of values for whichever filter type it is given.
 */
package com.zaltafen.facets.domain.model

import com.zaltafen.filters.domain.model.FilterType

data class GenericFacet(
    override val type: FilterType,
    val values: List<FacetValue>
) : Facet(type)
