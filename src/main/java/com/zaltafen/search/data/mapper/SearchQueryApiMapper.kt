/*
 * Builds the flat string map of query parameters sent for an offer search. map always writes page
 * and maxResults, adds referer zone, emphasis, facets and order only when they have a value, and
 * then, for parameter-based queries only, adds the saved-search flag, date, salary, job title ids,
 * radius and one entry per filter type. Filter keys come from the injected filter type mapper, and
 * values are joined with commas.
 */
package com.zaltafen.search.data.mapper

import com.zaltafen.filters.data.FilterTypeApiMapper
import com.zaltafen.filters.data.SalaryFilterApiMapper
import com.zaltafen.filters.data.SinceDateFilterApiMapper
import com.zaltafen.filters.domain.model.Filter
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.search.domain.model.SearchQuery
import com.zaltafen.search.domain.model.SearchQueryEmphasis

class SearchQueryApiMapper(
    private val orderMapper: SearchResultOrderTypeMapper,
    private val filterTypeApiMapper: FilterTypeApiMapper,
    private val salaryFilterApiMapper: SalaryFilterApiMapper,
    private val sinceDateFilterApiMapper: SinceDateFilterApiMapper
) {


    /**
     * Entries are put in order, so a later put with the same key replaces an earlier one; filter
     * entries are written last.
     */
    fun map(query: SearchQuery): Map<String, String> =
        buildMap {
            put(PAGE_KEY, query.page.toString())
            put(MAX_RESULT_KEY, query.maxResults.toString())
            query.referer?.let { put(TRACY_ZONE_KEY, it.zone) }
            getValue(query.emphasis)?.let { put(EMPH_KEY, it) }
            // Facets are sent only when requested, always as "true"; false is expressed by leaving
            // the key out.
            if (query.isRetrieveFacets) put(FACET_KEY, query.isRetrieveFacets.toString())
            orderMapper.toApiValue(query.order)?.let { put(ORDER_KEY, it) }
            mapSearchQueryByParams(query)
        }

    private fun MutableMap<String, String>.mapSearchQueryByParams(query: SearchQuery) {
        // Other query kinds get only the common paging and display parameters.
        if (query !is SearchQuery.ByParams) return
        put(SAVE_SEARCH_KEY, query.saveSearch.toString())
        put(
            SINCE_DATE_KEY,
            sinceDateFilterApiMapper.toApi(query.filters.sinceDate)
        )
        // Every entry the salary mapper returns is merged in, so one salary filter can add several
        // keys.
        query.filters.salary?.let {
            putAll(
                salaryFilterApiMapper.toApi(it)
            )
        }
        // Ids are comma-joined, e.g. [12, 40] becomes "12,40"; an empty list leaves the key out.
        if (query.normalizedJobTitleIds.isNotEmpty()) put(
            AUTOCOMPLETE_JOB_TITLE_IDS_KEY,
            query.normalizedJobTitleIds.joinToString(",")
        )
        // Uses the same radius test as the country and province check, so the radius is sent
        // exactly when those location filters are held back.
        if (query.filters.radius > 0) put(RADIUS_KEY, query.filters.radius.toString())
        // Filters without values are skipped here, so no key is sent with an empty string.
        query.filters.filters
            .filter { it.values.isNotEmpty() }
            .forEach { mapFilters(it, query) }
    }

    private fun MutableMap<String, String>.mapFilters(
        filter: Filter,
        query: SearchQuery.ByParams
    ) {
        when (filter.type) {
            // Country and province filters are only sent when no radius is set
            FilterType.Country,
            FilterType.CountryIds,
            FilterType.Province,
            FilterType.ProvinceIds -> {
                // Example: radius 25 with a country filter sends radius=25 and no country entry,
                // while radius 0 sends the country entry.
                if (query.filters.radius == 0) putFilterType(filter)
            }
            else -> putFilterType(filter)
        }
    }

    private fun MutableMap<String, String>.putFilterType(filter: Filter) {
        // Types for which the mapper returns null are left out without error; values are joined,
        // e.g. ["a", "b"] gives "a,b".
        filterTypeApiMapper.toApi(filter.type)?.let { key ->
            put(key, filter.values.joinToString(","))
        }
    }

    /**
     * Used as an expression without else, this when must cover every emphasis value, so adding one
     * forces a choice here at compile time.
     */
    private fun getValue(emphasis: SearchQueryEmphasis) = when (emphasis) {
        SearchQueryEmphasis.None -> null
        SearchQueryEmphasis.Bold -> BOLD_EMPH
    }

    companion object {
        private const val BOLD_EMPH = "bold"
        private const val PAGE_KEY = "page"
        private const val MAX_RESULT_KEY = "maxResults"
        private const val TRACY_ZONE_KEY = "zonaTracy"
        private const val EMPH_KEY = "emph"
        private const val FACET_KEY = "facets"
        private const val ORDER_KEY = "order"
        private const val SAVE_SEARCH_KEY = "saveSearch"
        private const val SINCE_DATE_KEY = "sinceDate"
        private const val AUTOCOMPLETE_JOB_TITLE_IDS_KEY = "autocompleteJobTitleIds"
        private const val RADIUS_KEY = "radius"
    }
}
