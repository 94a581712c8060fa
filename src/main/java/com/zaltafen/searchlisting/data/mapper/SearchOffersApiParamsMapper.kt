/*
 * Builds the query-parameter map for an offer search from QueryOffer and QueryPage. page, facets,
 * maxResults, sinceDate and saveSearch are always present. Optional values are added only when
 * they are non-null.
 */
package com.zaltafen.searchlisting.data.mapper

import com.zaltafen.base.domain.QueryPage
import com.zaltafen.search.data.mapper.SearchResultOrderTypeMapper
import com.zaltafen.searchlisting.domain.model.QueryOffer

class SearchOffersApiParamsMapper(
	private val filterSalaryPeriodApiMapper: FilterSalaryPeriodApiMapper,
	private val searchResultOrderTypeMapper: SearchResultOrderTypeMapper,
	private val sinceDateApiMapper: SinceDateApiMapper
) {
	fun map(queryOffer: QueryOffer, queryPage: QueryPage): Map<String, String> =
		hashMapOf<String, String>().apply {

			queryOffer.zonaTracy?.zone?.let { put("zonaTracy", it) }
			searchResultOrderTypeMapper.toApiValue(queryOffer.order)?.let { put("order", it) }

			put("page", queryPage.toString())
			put("facets", queryOffer.isRetrieveFacets.toString())

			// A facet is sent only when it has keys and a non-empty value string. Facets sharing a
			// facetKey overwrite each other, and the last one wins.
			queryOffer.selectedFacets.forEach { facet ->
				if (facet.facetValueKeys.isNotEmpty() && facet.commaSeparatedValues.isNotEmpty()) {
					put(facet.facetKey, facet.commaSeparatedValues)
				}
			}

			// mapPeriod throws unless the selected country is Spain or Italy, so a salary filter
			// fails for other countries.
			queryOffer.salaryFilter?.let {
				put("salaryMin", it.value.toString())
				put("salaryPeriod", filterSalaryPeriodApiMapper.mapPeriod(it.period))
			}

			// A bold-only query asks for 2 results with emph=bold. Otherwise 20 results are
			// requested.
			if (queryOffer.isOnlyBold) {
				put("emph", "bold")
				put("maxResults", "2")
			} else {
				put("maxResults", "20")
			}

			// For example, the ids [3, 7] are sent as "3,7".
			queryOffer.normalizedJobTitleIds?.let { put("autocompleteJobTitleIds", it.joinToString(",")) }
			put("sinceDate", sinceDateApiMapper.toApiValue(queryOffer.selectedSinceDate))
			put("saveSearch", queryOffer.saveSearch.toString())
		}
}
