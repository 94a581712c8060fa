/*
 * Adds a match distance to the offers in a search result, but only when the feature flag is on and
 * the user is logged in. Each offer is looked up in its own IO coroutine, and the results are
 * gathered back into one list. Only offers whose referer zone is a search zone get a distance. The
 * distance is kept only when the match is complete, and is null otherwise.
 */
package com.zaltafen.search.data

import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.session.Session
import com.zaltafen.hym.domain.HymDataSource
import com.zaltafen.hym.domain.model.OfferMatchStatus
import com.zaltafen.offerlist.domain.OfferListItem
import com.zaltafen.search.data.experiment.HymDistanceInOfferListItemFeatureFlag
import com.zaltafen.search.domain.model.SearchResult
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class OfferMatchDistanceService(
    private val hymDataSource: HymDataSource,
    private val countryDataSource: CountryDataSource,
    private val session: Session,
    private val hymDistanceInOfferListItemFeatureFlag: HymDistanceInOfferListItemFeatureFlag
) {

    suspend fun addHymToOffers(searchResult: SearchResult): SearchResult {
        // If the flag is off or the user is logged out, the input is returned unchanged and no
        // lookups run.
        if (!hymDistanceInOfferListItemFeatureFlag.isEnabled() || !session.isLoggedIn()) {
            return searchResult
        }
        return searchResult.copy(items = calculateHymToAllItems(searchResult.items))
    }

    private suspend fun calculateHymToAllItems(items: List<OfferListItem.OfferItem>): List<OfferListItem.OfferItem> =
        coroutineScope {
            // Awaiting all the jobs keeps the items in their original order; if any lookup fails,
            // the others are cancelled.
            items.map { offer ->
                async(DispatchersProvider.io) {

                    // Only offers reached from a search get the match distance
                    val zonesToFilter = listOf(
                        OfferReferer.SearchNew.zone,
                        OfferReferer.SearchRecent.zone,
                        OfferReferer.SearchSaved.zone
                    )

                    // A null referer gives a null zone, which is not in the list, so the offer
                    // passes through untouched.
                    if (offer.metadata.referer?.zone !in zonesToFilter) {
                        offer
                    } else {
                        val distance =
                            getDistance(offer.id, countryDataSource.obtainCountrySelected()?.matchVersion)
                        offer.copy(offerMatchDistance = distance)
                    }
                }
            }.awaitAll()
        }

    /**
     * A failed lookup, a status other than COMPLETE or a missing distance all give null.
     */
    internal suspend fun getDistance(offerId: String, matchVersion: String?): Int? =
        hymDataSource.obtainMatch(offerId, matchVersion).toRightValueOrNull()
            ?.takeIf { it.status == OfferMatchStatus.COMPLETE }
            ?.distance
            ?.value
}
