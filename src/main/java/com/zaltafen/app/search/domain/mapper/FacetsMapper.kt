/*
 * Converts a facet API model into a domain Facet, and maps each of its values one to one through
 * the private overload of the same name.
 */
package com.zaltafen.app.search.domain.mapper

import com.zaltafen.app.search.datasource.api.model.FacetApiModel
import com.zaltafen.search.data.model.FacetValuesApiModel
import com.zaltafen.feature.search.domain.Facet
import com.zaltafen.feature.search.domain.FacetValue

class FacetsMapper
{
    fun convertValue(apiModel: FacetApiModel): Facet      = Facet(apiModel.key, apiModel.name, apiModel.values.map { convertValue(it) })

    private fun convertValue(model: FacetValuesApiModel): FacetValue = FacetValue(model.key, model.value, model.count)
}
