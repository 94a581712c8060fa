/*
 * Declares a suspending source of facets for a keyword, optional job title ids and filters,
 * returning either a Throwable or the facet list.
 */
package com.zaltafen.facets.domain.datasource

import com.zaltafen.base.domain.Either
import com.zaltafen.facets.domain.model.Facet
import com.zaltafen.filters.domain.model.Filters

interface FacetsDatasource {
    suspend fun obtainFacets(keyword: String, autocompleteJobTitleIds: List<String>?, filters: Filters): Either<Throwable, List<Facet>>
}
