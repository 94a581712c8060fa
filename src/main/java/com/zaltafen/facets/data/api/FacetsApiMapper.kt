/*
 * Converts facet data between API and domain forms in both directions. mapToFacets turns response
 * facets into GenericFacets, and toApi flattens domain Filters into the query map that
 * FacetsRestApi.obtainFacets sends, with date and salary encoding handed to their own mappers.
 */
package com.zaltafen.facets.data.api

import com.zaltafen.facets.domain.model.FacetValue
import com.zaltafen.facets.domain.model.FacetValueKey
import com.zaltafen.facets.domain.model.GenericFacet
import com.zaltafen.filters.data.FilterTypeApiMapper
import com.zaltafen.filters.data.SalaryFilterApiMapper
import com.zaltafen.filters.data.SinceDateFilterApiMapper
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.Filters

class FacetsApiMapper(
  private val filterTypeApiMapper: FilterTypeApiMapper,
  private val sinceDateFilterApiMapper: SinceDateFilterApiMapper,
  private val salaryFilterApiMapper: SalaryFilterApiMapper
) {

  companion object {
    // Placeholder values the API sends that are not real facet options
    private val INVALID_FACET_VALUE_KEY = listOf("seleccionar", "-", "selezionare")
  }

  fun mapToFacets(facets: List<FacetApiModel>): List<GenericFacet> {
    return facets
      .map { facet ->
        val filterType = filterTypeApiMapper.toDomain(facet.key)
        // Facet keys that the FilterType mapper does not recognise become null here and are
        // removed by filterNotNull.
        if (filterType == null) {
          null
        } else {
          // Placeholders are matched on the display value, not the key; this can leave a facet
          // with no values, and the final filter then drops it.
          val facetValues = facet.values
            .filterNot { facetValue -> facetValue.value in INVALID_FACET_VALUE_KEY }
            .map { facetValue -> FacetValue(FacetValueKey(facetValue.key), facetValue.value, facetValue.count) }

          GenericFacet(filterType, facetValues)
        }
      }
      .filterNotNull()
      .filter { it.values.isNotEmpty() }
  }

  fun toApi(filters: Filters): Map<String, String> = buildMap<String, String> {
    filters.filters.map { filter ->
      when (filter.type) {
        FilterType.Country -> "countries"
        FilterType.Province -> "provinces"
        FilterType.City -> "cities"
        FilterType.Teleworking -> "teleworking"
        FilterType.Category -> "categories"
        FilterType.Study -> "studies"
        FilterType.ContractType -> "contractType"
        FilterType.WorkDay -> "workdays"
        FilterType.ExperienceMin -> "experiencesMin"
        // These types get no entry from this loop; sinceDate and salary are added separately
        // below.
        FilterType.CountryIds, FilterType.ProvinceIds, FilterType.CityIds,
        FilterType.SinceDate, FilterType.Salary -> null
      }?.let { filterKeyApi ->
        val values = filter.values.joinToString(",")
        // Several values are sent as one comma-joined string, so Category values x and y become
        // categories=x,y.
        this[filterKeyApi] = values
        filterKeyApi
      }
    }.filterNotNull()

    // A radius of zero or less leaves the key out.
    if (filters.radius > 0) {
      this["radius"] = filters.radius.toString()
    }

    // sinceDate is written on every call, whatever the mapper returns.
    this["sinceDate"] = sinceDateFilterApiMapper.toApi(filters.sinceDate)

    filters.salary?.let {
      putAll(salaryFilterApiMapper.toApi(it))
    }
  }
}
