/*
 * Turns a QueryOffer into the query strings of the aggregated offers endpoint, calls it on the IO
 * dispatcher, and maps the unwrapped response into aggregator offer items. search drives the flow,
 * and each private getter reads one part of the query, returning null when that part is absent so
 * the parameter is omitted. Facet-based filters are found by matching a FilterTypeLegacy key
 * against the selected facets. Order, since date and salary period go through their injected
 * mappers.
 */
package com.zaltafen.searchlisting.data.datasource

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.network.retrofit.getOrThrow
import com.zaltafen.offerlist.domain.OffersListItem
import com.zaltafen.searchlisting.data.api.SearchAggregatedOffersApi
import com.zaltafen.searchlisting.data.mapper.FilterSalaryPeriodApiMapper
import com.zaltafen.searchlisting.data.mapper.SearchOffersMapper
import com.zaltafen.searchlisting.data.mapper.SearchResultOrderTypeMapper
import com.zaltafen.searchlisting.data.mapper.SinceDateApiMapper
import com.zaltafen.searchlisting.domain.datasource.SearchAggregatedOffersDataSource
import com.zaltafen.searchlisting.domain.model.FilterTypeLegacy
import com.zaltafen.searchlisting.domain.model.QueryOffer
import kotlinx.coroutines.withContext

class SearchAggregatedOffersDataSourceFromApi(
    private val searchAggregatedOffersApi: SearchAggregatedOffersApi,
    private val filterSalaryPeriodApiMapper: FilterSalaryPeriodApiMapper,
    private val searchResultOrderTypeMapper: SearchResultOrderTypeMapper,
    private val filterSinceDateMapper: SinceDateApiMapper,
    private val searchOffersMapper: SearchOffersMapper,
) : SearchAggregatedOffersDataSource {

    /**
     * Only the request and getOrThrow run inside withContext. The conversion in run happens after
     * withContext returns, on the caller's dispatcher.
     */
    override suspend fun search(queryOffer: QueryOffer): List<OffersListItem.AggregatorOfferItem> {
        return withContext(DispatchersProvider.io) {
            searchAggregatedOffersApi.getOffers(
                keyword = getKeyword(queryOffer),
                province = getProvince(queryOffer),
                category = getCategory(queryOffer),
                order = getOrder(queryOffer),
                sinceDate = getSinceDate(queryOffer),
                cities = getCities(queryOffer),
                salaryMin = getSalaryMin(queryOffer),
                salaryPeriod = getSalaryPeriod(queryOffer),
                studies = getStudies(queryOffer),
                experiencesMin = getExperiencesMin(queryOffer),
                contractTypes = getContractTypes(queryOffer),
                workDays = getWorkDays(queryOffer),
            ).getOrThrow()
        }.run {
            searchOffersMapper.convert(this)
        }
    }

    private fun getKeyword(queryOffer: QueryOffer): String? {
        // Null and empty keywords both yield null, so no keyword parameter is sent; otherwise each
        // plus sign is rewritten, so "c++" becomes "c%2b%2b".
        return if (queryOffer.keyword.isNullOrEmpty()) {
            null
        } else {
            queryOffer.keyword.replace("+", "%2b")
        }
    }

    /**
     * Takes only the first value of the first Province facet, so a multi-selection sends one
     * province. A missing facet, an empty value list or the "-" value all give null.
     */
    private fun getProvince(queryOffer: QueryOffer): String? {
        // "-" stands for no province selected
        return queryOffer.selectedFacets.firstOrNull { facet ->
            facet.facetKey == FilterTypeLegacy.Province.key
        }?.facetValueKeys?.firstOrNull()?.takeIf { key -> key != "-" }
    }

    private fun getCategory(queryOffer: QueryOffer): String? {
        // Only the first facet whose key matches is used, and its commaSeparatedValues is passed
        // through unchanged. Cities, studies, experiences, contract types and work days below
        // follow the same pattern.
        return queryOffer.selectedFacets.firstOrNull { facet ->
            facet.facetKey == FilterTypeLegacy.Category.key
        }?.commaSeparatedValues
    }

    private fun getOrder(queryOffer: QueryOffer): String? {
        return searchResultOrderTypeMapper.toApiValue(queryOffer.order)
    }

    private fun getSalaryPeriod(queryOffer: QueryOffer): String? {
        // Null when no salary filter is set; otherwise whatever the mapper returns for its period.
        return queryOffer.salaryFilter?.let { salaryFilter -> filterSalaryPeriodApiMapper.mapPeriod(salaryFilter.period) }
    }

    private fun getSalaryMin(queryOffer: QueryOffer): String? {
        // A null filter or null value omits the parameter; a value of 1500 is sent as "1500"
        // through string interpolation.
        return queryOffer.salaryFilter?.value?.let { value -> "$value" }
    }

    private fun getSinceDate(queryOffer: QueryOffer): String? {
        return filterSinceDateMapper.toApiValue(queryOffer.selectedSinceDate)
    }

    private fun getCities(queryOffer: QueryOffer): String? {
        return queryOffer.selectedFacets.firstOrNull { facet ->
            facet.facetKey == FilterTypeLegacy.City.key
        }?.commaSeparatedValues
    }

    private fun getStudies(queryOffer: QueryOffer): String? {
        return queryOffer.selectedFacets.firstOrNull { facet ->
            facet.facetKey == FilterTypeLegacy.Study.key
        }?.commaSeparatedValues
    }

    private fun getExperiencesMin(queryOffer: QueryOffer): String? {
        return queryOffer.selectedFacets.firstOrNull { facet ->
            facet.facetKey == FilterTypeLegacy.Experience.key
        }?.commaSeparatedValues
    }

    private fun getContractTypes(queryOffer: QueryOffer): String? {
        return queryOffer.selectedFacets.firstOrNull { facet ->
            facet.facetKey == FilterTypeLegacy.ContractType.key
        }?.commaSeparatedValues
    }

    /**
     * If no WorkDay facet is selected, the workDayValues parameter is left out.
     */
    private fun getWorkDays(queryOffer: QueryOffer): String? {
        return queryOffer.selectedFacets.firstOrNull { facet ->
            facet.facetKey == FilterTypeLegacy.WorkDay.key
        }?.commaSeparatedValues
    }
}
