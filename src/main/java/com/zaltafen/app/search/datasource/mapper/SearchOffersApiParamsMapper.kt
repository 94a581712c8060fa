/*
 * Builds the flat string-to-string query parameter map for an offer search from a QueryOffer and a
 * QueryPage. It relies on the salary-period, order and since-date mappers for values that need
 * translating.
 */
package com.zaltafen.app.search.datasource.mapper

import com.zaltafen.app.search.domain.mapper.SearchResultOrderTypeMapper
import com.zaltafen.feature.search.domain.QueryOffer
import com.zaltafen.feature.search.domain.QueryPage

class SearchOffersApiParamsMapper(
    private val filterSalaryPeriodApiMapper: FilterSalaryPeriodApiMapper,
    private val searchResultOrderTypeMapper: SearchResultOrderTypeMapper,
    private val filterSinceDateMapper: FilterSinceDateMapper
) {

    fun map(queryOffer: QueryOffer, queryPage: QueryPage): Map<String, String> =
        HashMap<String, String>().apply {
            // The zone parameter is left out entirely when the offer has no zone.
            queryOffer.zonaTracy?.zone?.let { put("zonaTracy", it) }
            // Province and category are always sent, with "-" when nothing is selected.
            put("province", queryOffer.provinceItem?.key ?: "-")
            put("category", queryOffer.categoryItem?.key ?: "-")
            // The order parameter is sent only when the order mapper returns a value.
            searchResultOrderTypeMapper.toApiValue(queryOffer.order)?.let { put("order", it) }

            put("page", queryPage.toString())
            put("facets", queryOffer.isRetrieveFacets.toString())
            // Each selected facet adds its own key. Since this is a HashMap, a facet key that
            // matches a fixed name such as "page" replaces that value, and the keys put later
            // replace a matching facet.
            queryOffer.selectedFacets.forEach {
                put(it.facetKey, it.getCommaSeparatedValues())
            }
            // List of key value pairs [<FacetKey, "Value1,Value2,Value3">,<FacetKey, "Value1,Value2,Value3">,...]

            queryOffer.salaryFilter?.let {
                put("salaryMin", it.value.toString())
                // This can throw: mapPeriod fails when no country is selected or the country is
                // neither Spain nor Italy.
                put("salaryPeriod", filterSalaryPeriodApiMapper.mapPeriod(it.period))
            }

            // Bold-only searches add "emph" and ask for at most 2 results. All other searches ask
            // for 20.
            if (queryOffer.isOnlyBold) {
                put("emph", "bold")
                put("maxResults", "2")
            } else {
                put("maxResults", 20.toString())
            }

            queryOffer.normalizedJobTitleIds?.let {
                // The title ids are joined with commas, so ids 3 and 7 become "3,7".
                put("autocompleteJobTitleIds", it.joinToString(","))
            }

            // sinceDate is always sent, as "ANY" when all results are wanted.
            put("sinceDate", filterSinceDateMapper.toApiValue(queryOffer.selectedSinceDate))
        }
}
