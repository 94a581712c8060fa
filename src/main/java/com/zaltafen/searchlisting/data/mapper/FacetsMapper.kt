/*
 * Converts API facets into domain facets, copying each facet's key and name and converting its
 * values one by one.
 */
package com.zaltafen.searchlisting.data.mapper

import com.zaltafen.search.data.model.FacetApiModel
import com.zaltafen.search.data.model.FacetValuesApiModel
import com.zaltafen.searchlisting.domain.model.Facet
import com.zaltafen.searchlisting.domain.model.FacetValue

/**
 * Maps API layer objects to Domain layer objects for
 * [FacetApiModel] -> [Facet]
 */
internal class FacetsMapper {
  fun convertValue(apiModel: FacetApiModel) = Facet(
    key = apiModel.key,
    name = apiModel.name,
    values = apiModel.values.map(::convertValue)
  )

  /**
   * The API's value field becomes the domain name, while key and count pass through unchanged.
   */
  private fun convertValue(apiModel: FacetValuesApiModel) = FacetValue(
    key = apiModel.key,
    name = apiModel.value,
    count = apiModel.count
  )
}
