/*
 * Builds a home-screen list of recent offers for a query by running two first-page searches in
 * parallel and merging their results. The merged offers are deduplicated by id, capped at the
 * requested count and tagged with the query's zonaTracy and id.
 */
package com.zaltafen.home.domain.usecase.service

import com.zaltafen.base.domain.QueryPage
import com.zaltafen.searchlisting.domain.datasource.SearchOffersDataSource
import com.zaltafen.searchlisting.domain.model.FilterSinceDate
import com.zaltafen.searchlisting.domain.model.QueryOffer
import com.zaltafen.searchlisting.domain.model.SearchOrigin
import com.zaltafen.searchlisting.domain.model.SearchResult
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class HomeSearchOffersService(
        private val searchOffersDataSource: SearchOffersDataSource
) {

    suspend fun obtainRecentOffersFromQuery(query: QueryOffer, maxNumOfOffers: Int): SearchResult =
            coroutineScope {
                // Both copies turn emphasize off and filter to the last 24 hours; only this first
                // copy also sets isSponsored to true.
                val queryFirst = query.copy(
                        emphasize = false,
                        publicationDateFilter = FilterSinceDate.Last24Hours,
                        isSponsored = true,
                )
                val querySecond = query.copy(
                        emphasize = false,
                        publicationDateFilter = FilterSinceDate.Last24Hours,
                )
                // The two searches run concurrently inside coroutineScope, so if either one fails,
                // the other is cancelled and the exception reaches the caller.
                val deferredFirst = async { allOffersFromQuery(queryFirst) }
                val deferredSecond = async { allOffersFromQuery(querySecond) }

                val searchResultFirst = deferredFirst.await()
                val searchResultSecond = deferredSecond.await()

                // Offers from the first search come first, and distinctBy keeps the first
                // occurrence of each id. For example, first A,B,C and second B,D,E with a maximum
                // of 4 give A,B,C,D. A negative maximum makes take throw.
                val offers = searchResultFirst.offers.plus(searchResultSecond.offers).distinctBy { it.id }.take(
                    maxNumOfOffers
                ).map { offer ->
                    offer.copy(zonaTracy = query.zonaTracy, recentQuery = query.id?.id)
                }

                SearchResult(
                        offers = offers,
                        dataLayer = searchResultSecond.dataLayer,
                        queryOffer = searchResultSecond.queryOffer,
                )
            }

    private suspend fun allOffersFromQuery(query: QueryOffer): SearchResult {
        val result = searchOffersDataSource.searchByParameters(
                queryOffer = query,
                queryPage = QueryPage.FIRST_PAGE,
                searchOrigin = SearchOrigin.HOME
        )
        return SearchResult(
                offers = result.offers,
                dataLayer = result.dataLayer,
                queryOffer = result.queryOffer
        )
    }

}
