/*
 * Gathers fresh offers for a query. It runs the query twice in parallel on the use case executor,
 * once with the recent flag set and once as given, both on the first page with the HOME origin. It
 * then merges the results, keeps offers updated within the last 24 hours, removes duplicate ids
 * and keeps at most 20. The data layer of the unmodified query is returned with them.
 */
package com.zaltafen.app.offers.domain.usecase

import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.base.domain.model.Offer
import com.zaltafen.app.base.utils.Clock
import com.zaltafen.app.base.utils.extension.await
import com.zaltafen.app.offers.domain.model.SearchResult
import com.zaltafen.app.search.datasource.SearchDataSource
import com.zaltafen.feature.search.domain.QueryOffer
import com.zaltafen.feature.search.domain.QueryPage
import com.zaltafen.feature.search.domain.SearchOrigin
import java.util.concurrent.Callable
import java.util.concurrent.Future

internal class SearchOffersService(
    private val useCaseExecutor: UseCaseExecutor,
    private val clock: Clock,
    private val searchDataSource: SearchDataSource
) {

    fun obtainRecentOffersFromQuery(query: QueryOffer): SearchResult {
        // Both searches are submitted before either is awaited, so they overlap.
        val recentOffers = allOffersFromQuery(query.copy(recent = true))
        val offers = allOffersFromQuery(query)

        val recentSearch = recentOffers.await()
        val offersSearch = offers.await()

        // Recent-query offers come first, so distinctBy keeps their copy of a shared id and
        // take(20) favours them.
        val allResults = recentSearch.offers + offersSearch.offers

        val uniqueResults = allResults
            .filter { isRecent(it) }
            .distinctBy { it.id }
            .take(20)

        return SearchResult(uniqueResults, offersSearch.dataLayer)
    }

    private fun allOffersFromQuery(
        query: QueryOffer
    ): Future<SearchResult> = useCaseExecutor.executeAsync(Callable {
        val result = searchDataSource.searchBlocking(query, QueryPage.FIRST_PAGE, SearchOrigin.HOME)
        SearchResult(result.allOffers, result.dataLayer)
    })

    private fun isRecent(offer: Offer) =
        offer.updated?.after(clock.now().minusHours(FRESH_OFFERS_HOURS).toDate()) ?: false

    companion object {
        private const val FRESH_OFFERS_HOURS = 24
    }

}
