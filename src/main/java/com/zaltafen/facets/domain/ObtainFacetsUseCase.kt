/*
 * Fetches facets for a search by passing the keyword, the optional autocomplete job title ids and
 * the active filters to the datasource. The result comes back through the shared useCase helper as
 * an Either.
 */
package com.zaltafen.facets.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.facets.domain.datasource.FacetsDatasource
import com.zaltafen.facets.domain.model.Facet
import com.zaltafen.filters.domain.model.Filters

class ObtainFacetsUseCase(private val facetsDatasource: FacetsDatasource) {
    suspend fun obtainFacets(
        keyword: String,
        autocompleteJobTitleIds: List<String>?,
        filters: Filters,
    ): Either<Throwable, List<Facet>> =
        useCase {
            facetsDatasource.obtainFacets(
                keyword = keyword,
                autocompleteJobTitleIds,
                filters = filters,
            )
        }
}
