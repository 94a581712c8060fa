/*
 * Runs offer searches for the domain layer. Each query becomes a parameter map and goes to an
 * endpoint chosen by query type and login state. Parameter and saved-search responses are cached
 * as the last search, then every result is mapped to the domain model and passed through the
 * match-distance service. AI queries take two calls: the prompt is first turned into filters, then
 * a parameter search runs with them. The cached result can later be read back without any network
 * call.
 */
package com.zaltafen.search.data.datasource

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.session.Session
import com.zaltafen.search.data.OfferMatchDistanceService
import com.zaltafen.search.data.api.SearchOffersRestApi
import com.zaltafen.search.data.api.SearchWithAiRestApi
import com.zaltafen.search.data.local.SearchLocalStorage
import com.zaltafen.search.data.mapper.SearchAiQueryApiMapper
import com.zaltafen.search.data.mapper.SearchQueryApiMapper
import com.zaltafen.search.data.mapper.SearchResultApiMapper
import com.zaltafen.search.data.model.OffersSearchQueryParametersApiModel
import com.zaltafen.search.data.model.OffersSearchResultApiModel
import com.zaltafen.search.data.model.SearchAiBody
import com.zaltafen.search.domain.SearchDataSource
import com.zaltafen.search.domain.model.SearchId
import com.zaltafen.search.domain.model.SearchOrigin
import com.zaltafen.search.domain.model.SearchQuery
import com.zaltafen.search.domain.model.SearchResult
import kotlinx.coroutines.withContext

internal class SearchDataSourceImpl(
    private val session: Session,
    private val restApi: SearchOffersRestApi,
    private val restAiApi: SearchWithAiRestApi,
    private val searchQueryApiMapper: SearchQueryApiMapper,
    private val searchAiQueryApiMapper: SearchAiQueryApiMapper,
    private val searchResultApiMapper: SearchResultApiMapper,
    private val offerMatchDistanceService: OfferMatchDistanceService,
    private val searchLocalStorage: SearchLocalStorage
) : SearchDataSource {

    override suspend fun search(query: SearchQuery, searchOrigin: SearchOrigin): SearchResult {
        // The REST calls block, so the whole pipeline, mapping included, runs on the IO
        // dispatcher.
        return withContext(DispatchersProvider.io) {
            // Built for every query type, but ById, ByAlertId and ByParams are the only ones that
            // send it.
            val queryParameters = searchQueryApiMapper.map(query)
            val apiModel: OffersSearchResultApiModel = when (query) {
                is SearchQuery.ById -> searchById(query.searchId, queryParameters)
                is SearchQuery.ByAlertId -> performSearchByAlertId(query, queryParameters)
                is SearchQuery.ByParams -> searchByParams(query.keyword, queryParameters)
                is SearchQuery.ByAi -> searchByAi(query)
            }
            // Only plain parameter and saved-search results are cached as the last search
            if (query is SearchQuery.ByParams || query is SearchQuery.ById) {
                searchLocalStorage.saveSearchResult(apiModel)
            }
            // The referer comes from the query itself, and the origin is passed through unchanged.
            val result = searchResultApiMapper.toDomain(apiModel, query.referer, searchOrigin)
            // Its return value is the value of the withContext block, and therefore of search.
            offerMatchDistanceService.addHymToOffers(result)
        }
    }

    private suspend fun searchByAi(query: SearchQuery.ByAi): OffersSearchResultApiModel {
        // A blank prompt, such as "" or "   ", skips the AI call and uses an empty filters model,
        // so the search runs only on what the AI mapper derives from the query.
        val filtersApiModel = if (query.prompt.isBlank()) {
            OffersSearchQueryParametersApiModel()
        } else {
            withContext(DispatchersProvider.io) {
                restAiApi.search(SearchAiBody(query.prompt))
            }
        }

        // The query text returned by the AI becomes the "q" keyword.
        return searchByParams(
            keyword = filtersApiModel.query,
            searchQueryParameters = searchAiQueryApiMapper.map(query, filtersApiModel)
        )
    }

    private fun searchByParams(
        keyword: String?,
        searchQueryParameters: Map<String, String>
    ): OffersSearchResultApiModel {
        // Login state alone picks the path: authenticated or anonymous.
        return if (session.isLoggedIn()) {
            restApi.searchOffersByParametersLoggedIn(searchQueryParameters, keyword)
        } else {
            restApi.searchOffersByParametersAnonymous(searchQueryParameters, keyword)
        }
    }

    private fun searchById(
        searchId: SearchId,
        searchQueryParameters: Map<String, String>
    ): OffersSearchResultApiModel {
        // Always uses the authenticated path, whatever the login state.
        return restApi.searchOffersById(searchId.id, searchQueryParameters)
    }

    override suspend fun obtainLastSearchResult(): SearchResult? {
        return try {
            // Any Throwable from reading or mapping the cache becomes null, the same result as
            // having no cached search.
            val cachedSearchResult = searchLocalStorage.obtainLastSearchResult()
            cachedSearchResult?.let {
                // Mapped with no referer and the SEARCH origin, because neither is stored with the
                // cached result.
                searchResultApiMapper.toDomain(it, null, SearchOrigin.SEARCH)
            }
        } catch (e: Throwable) {
            null
        }
    }

    private fun performSearchByAlertId(
        query: SearchQuery.ByAlertId,
        searchQueryParameters: Map<String, String>
    ): OffersSearchResultApiModel {
        // Sends saveSearch as false on every call.
        return restApi.getSearchParametersByAlertIdLoggedIn(
            query.alertId,
            searchQueryParameters,
            false
        )
    }

    /**
     * Unlike search, this does not cache the result and does not add match distances.
     */
    override suspend fun searchByAlertId(
        alertId: Long,
        referer: OfferReferer?,
        searchOrigin: SearchOrigin
    ): SearchResult {
        val response = withContext(DispatchersProvider.io) {
            // An empty map means the alert id is the only thing that shapes this request.
            restApi.getSearchParametersByAlertIdLoggedIn(alertId, emptyMap(), false)
        }
        return searchResultApiMapper.toDomain(response, referer, searchOrigin)
    }
}
