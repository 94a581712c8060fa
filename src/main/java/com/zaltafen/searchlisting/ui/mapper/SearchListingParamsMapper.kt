/*
 * Turns the screen's SearchListingParams into a SearchQuery for the search domain, choosing the
 * query type by the params subtype: filter parameters, a recent search id, an AI prompt or an
 * alert id. Every branch asks for 20 results, converts an optional referrer through
 * OfferReferer.from, and maps the order enum one to one.
 */
package com.zaltafen.searchlisting.ui.mapper

import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.filters.domain.model.Filter
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.filters.domain.model.SalaryFilter
import com.zaltafen.search.domain.model.SearchId
import com.zaltafen.search.domain.model.SearchQuery
import com.zaltafen.searchlisting.ui.model.OrderParam
import com.zaltafen.searchlisting.ui.model.SearchListingParams
import com.zaltafen.searchorder.domain.model.SearchResultOrderType

class SearchListingParamsMapper {

    /**
     * There is no else branch, so a new params subtype needs its own branch here.
     */
    internal fun mapParams(params: SearchListingParams): SearchQuery = when (params) {
        is SearchListingParams.ByParameters -> {
            // Missing autocomplete job title ids become an empty list rather than null.
            SearchQuery.ByParams(
                keyword = params.filters.keyword,
                normalizedJobTitleIds = params.filters.autocompleteJobTitleIds ?: emptyList(),
                filters = mapFilters(params),
                maxResults = 20,
                referer = params.referrer?.let { OfferReferer.from(it) },
                order = mapOrder(params.order)
            )
        }

        is SearchListingParams.ByRecentSearchId -> {
            SearchQuery.ById(
                searchId = SearchId(params.recentSearchId),
                maxResults = 20,
                referer = params.referrer?.let { OfferReferer.from(it) },
                order = mapOrder(params.order)
            )
        }

        is SearchListingParams.BySearchWithAi -> {
            SearchQuery.ByAi(
                prompt = params.prompt,
                maxResults = 20,
                referer = params.referrer?.let { OfferReferer.from(it) },
                order = mapOrder(params.order)
            )
        }

        is SearchListingParams.ByAlertId -> {
            SearchQuery.ByAlertId(
                alertId = params.alertId,
                maxResults = 20,
                referer = params.referrer?.let { OfferReferer.from(it) },
                order = mapOrder(params.order)
            )
        }
    }

    /**
     * Copies the type and values of each filter into domain Filter objects. The salary is kept
     * only when present, and sinceDate is read from params itself, not from params.filters.
     */
    private fun mapFilters(params: SearchListingParams.ByParameters): Filters =
        Filters(
            filters = params.filters.filters.map { Filter(type = it.type, values = it.values) },
            salary = params.filters.salary?.let { SalaryFilter(it.value, it.range) },
            sinceDate = params.sinceDate,
            radius = params.filters.radius
        )

    /**
     * Each OrderParam maps to the SearchResultOrderType of the same name.
     */
    private fun mapOrder(order: OrderParam) = when (order) {
        OrderParam.None -> SearchResultOrderType.None
        OrderParam.Relevance -> SearchResultOrderType.Relevance
        OrderParam.UpdatedDate -> SearchResultOrderType.UpdatedDate
    }

}
