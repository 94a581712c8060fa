/*
 * Fetches aggregator job offers through AggregatorApi and converts them to domain AggregatorOffer
 * objects. Private QueryOffer extensions flatten the query into getOffers parameters. Facets
 * become comma-separated strings; since-date, order and salary period go through the injected
 * mappers; a '-' province or category becomes null. searchBlocking wraps the suspend search for
 * callers outside coroutines.
 */
package com.zaltafen.app.search.datasource.impl

import com.zaltafen.app.base.datasource.api.retrofit.AggregatorApi
import com.zaltafen.app.base.domain.model.AggregatorOffer
import com.zaltafen.app.search.datasource.AggregatorDataSource
import com.zaltafen.app.search.datasource.mapper.FilterSalaryPeriodApiMapper
import com.zaltafen.app.search.datasource.mapper.FilterSinceDateMapper
import com.zaltafen.app.search.domain.mapper.AggregatorOffersMapper
import com.zaltafen.app.search.domain.mapper.SearchResultOrderTypeMapper
import com.zaltafen.app.search.domain.model.FilterType
import com.zaltafen.feature.search.domain.QueryOffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class AggregatorDataSourceFromApiRetrofit(
    private val aggregatorApi: AggregatorApi,
    private val filterSalaryPeriodApiMapper: FilterSalaryPeriodApiMapper,
    private val searchResultOrderTypeMapper: SearchResultOrderTypeMapper,
    private val filterSinceDateMapper: FilterSinceDateMapper,
    private val aggregatorOffersMapper: AggregatorOffersMapper
) : AggregatorDataSource {

    /**
     * Blocks the calling thread until search finishes; exceptions from the API call or the mapper
     * propagate out of runBlocking.
     */
    override fun searchBlocking(queryOffer: QueryOffer): List<AggregatorOffer> =
        runBlocking {
            search(queryOffer)
        }

    suspend fun search(queryOffer: QueryOffer): List<AggregatorOffer> {
        val result = aggregatorApi.getOffers(
            keyword = queryOffer.getKeyword(),
            province = queryOffer.getProvince(),
            category = queryOffer.getCategory(),
            order = queryOffer.getOrder(),
            sinceDate = queryOffer.getSinceDate(),
            cities = queryOffer.getCities(),
            minSalary = queryOffer.getSalaryMin(),
            salaryPeriod = queryOffer.getSalaryPeriod(),
            studies = queryOffer.getStudies(),
            experiencesMin = queryOffer.getExperiencesMin(),
            contractTypes = queryOffer.getContractTypes(),
            workDays = queryOffer.getWorkDays()
        )
        // Only the conversion runs on Dispatchers.IO; the getOffers call above runs in the
        // caller's coroutine context.
        return withContext(Dispatchers.IO) {
            aggregatorOffersMapper.convert(result)
        }
    }

    /**
     * Unlike search, both the request and the conversion run on Dispatchers.IO.
     */
    override suspend fun getOffer(id: String): AggregatorOffer =
        withContext(Dispatchers.IO) {
            aggregatorOffersMapper.convert(aggregatorApi.getOffer(id))
        }

    /**
     * Only the first selected facet with the WorkDay key is used, and no matching facet yields
     * null; the other facet getters below follow the same pattern with their own keys.
     */
    private fun QueryOffer.getWorkDays() =
        selectedFacets.firstOrNull {
            it.facetKey == FilterType.WorkDay.key
        }?.getCommaSeparatedValues()

    private fun QueryOffer.getContractTypes() =
        selectedFacets.firstOrNull {
            it.facetKey == FilterType.ContractType.key
        }?.getCommaSeparatedValues()

    private fun QueryOffer.getExperiencesMin() =
        selectedFacets.firstOrNull {
            it.facetKey == FilterType.Experience.key
        }?.getCommaSeparatedValues()

    private fun QueryOffer.getStudies() =
        selectedFacets.firstOrNull {
            it.facetKey == FilterType.Study.key
        }?.getCommaSeparatedValues()

    private fun QueryOffer.getCities() =
        selectedFacets.firstOrNull {
            it.facetKey == FilterType.City.key
        }?.getCommaSeparatedValues()

    private fun QueryOffer.getSinceDate() = filterSinceDateMapper.toApiValue(selectedSinceDate)

    /**
     * Salary value and period both come from salaryFilter, so without a filter both parameters are
     * null.
     */
    private fun QueryOffer.getSalaryMin() = salaryFilter?.value?.toString()

    private fun QueryOffer.getSalaryPeriod() = salaryFilter?.let {
        filterSalaryPeriodApiMapper.mapPeriod(it.period)
    }

    private fun QueryOffer.getOrder() = searchResultOrderTypeMapper.toApiValue(order)

    /**
     * A '-' key counts as no selection, so the category, like the province below, is then sent as
     * null.
     */
    private fun QueryOffer.getCategory() = categoryItem?.let {
        if (it.key == "-") null else it.key
    }

    private fun QueryOffer.getProvince() = provinceItem?.let {
        if (it.key == "-") null else it.key
    }

    // Empty keywords are dropped; '+' is sent percent-encoded
    private fun QueryOffer.getKeyword() = keyword?.let {
        // For example "a+b" becomes "a%2b", while an empty keyword turns into null before replace
        // is reached.
        if (it.isEmpty()) null else it
    }?.replace("+", "%2b")
}
