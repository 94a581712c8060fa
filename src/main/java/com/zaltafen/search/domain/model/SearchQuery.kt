/*
 * Models a search request as one of four kinds, each naming what to search by (a keyword with
 * filters, a search id, an alert id or a prompt), while all share the same paging and result
 * options. The with function rebuilds whichever kind it is called on through that data class's
 * copy. Its identifying fields therefore carry over unchanged, and the result keeps its concrete
 * type. Because the when in with must cover every subtype, adding a kind means adding a branch
 * there.
 */
package com.zaltafen.search.domain.model

import com.zaltafen.base.domain.QueryPage
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.searchorder.domain.model.SearchResultOrderType

/**
 * Being sealed, implementations are limited to this package and module, so a when over the four
 * shown kinds needs no else branch.
 */
sealed interface SearchQuery {

    /**
     * Each kind defaults this to QueryPage.FIRST_PAGE, so a new query starts on the first page
     * unless with moves it.
     */
    val page: QueryPage
    /**
     * No kind gives this a default, so every caller picks a count; no range is checked here.
     */
    val maxResults: Int
    /**
     * In with, omitting referer keeps the current one, while passing null explicitly clears it.
     */
    val referer: OfferReferer?
    val emphasis: SearchQueryEmphasis
    /**
     * Each kind defaults to SearchResultOrderType.None.
     */
    val order: SearchResultOrderType
    /**
     * Defaults to false, so facets are requested only when a caller sets it, for example
     * with(isRetrieveFacets = true).
     */
    val isRetrieveFacets: Boolean

    /**
     * Returns a copy of this query of the same kind, with the given paging and result options.
     */
    fun with(
        page: QueryPage = this.page,
        maxResults: Int = this.maxResults,
        referer: OfferReferer? = this.referer,
        emphasis: SearchQueryEmphasis = this.emphasis,
        order: SearchResultOrderType = this.order,
        isRetrieveFacets: Boolean = this.isRetrieveFacets,
    ): SearchQuery = when (this) {
        is ById -> copy(
            page = page,
            maxResults = maxResults,
            referer = referer,
            emphasis = emphasis,
            order = order,
            isRetrieveFacets = isRetrieveFacets,
        )
        is ByAlertId -> copy(
            page = page,
            maxResults = maxResults,
            referer = referer,
            emphasis = emphasis,
            order = order,
            isRetrieveFacets = isRetrieveFacets,
        )
        is ByParams -> copy(
            page = page,
            maxResults = maxResults,
            referer = referer,
            emphasis = emphasis,
            order = order,
            isRetrieveFacets = isRetrieveFacets,
        )
        is ByAi -> copy(
            page = page,
            maxResults = maxResults,
            referer = referer,
            emphasis = emphasis,
            order = order,
            isRetrieveFacets = isRetrieveFacets,
        )
    }

    /**
     * The only kind carrying filters and job title ids; saveSearch defaults to true.
     */
    data class ByParams(
        val keyword: String,
        val normalizedJobTitleIds: List<String>,
        val saveSearch: Boolean = true,
        val filters: Filters,
        override val page: QueryPage = QueryPage.FIRST_PAGE,
        override val maxResults: Int,
        override val referer: OfferReferer?,
        override val emphasis: SearchQueryEmphasis = SearchQueryEmphasis.None,
        override val order: SearchResultOrderType = SearchResultOrderType.None,
        override val isRetrieveFacets: Boolean = false,
    ) : SearchQuery

    /**
     * Identified only by searchId.
     */
    data class ById(
        val searchId: SearchId,
        override val page: QueryPage = QueryPage.FIRST_PAGE,
        override val maxResults: Int,
        override val referer: OfferReferer?,
        override val emphasis: SearchQueryEmphasis = SearchQueryEmphasis.None,
        override val order: SearchResultOrderType = SearchResultOrderType.None,
        override val isRetrieveFacets: Boolean = false,
    ) : SearchQuery

    /**
     * Identified only by the numeric alertId.
     */
    data class ByAlertId(
        val alertId: Long,
        override val page: QueryPage = QueryPage.FIRST_PAGE,
        override val maxResults: Int,
        override val referer: OfferReferer?,
        override val emphasis: SearchQueryEmphasis = SearchQueryEmphasis.None,
        override val order: SearchResultOrderType = SearchResultOrderType.None,
        override val isRetrieveFacets: Boolean = false,
    ) : SearchQuery

    /**
     * Identified only by the free-text prompt.
     */
    data class ByAi(
        val prompt: String,
        override val page: QueryPage = QueryPage.FIRST_PAGE,
        override val maxResults: Int,
        override val referer: OfferReferer?,
        override val emphasis: SearchQueryEmphasis = SearchQueryEmphasis.None,
        override val order: SearchResultOrderType = SearchResultOrderType.None,
        override val isRetrieveFacets: Boolean = false,
    ) : SearchQuery
}
