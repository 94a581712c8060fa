/*
 * Contract for suspending searches that turn a QueryOffer into aggregator offer items for the
 * offer list.
 */
package com.zaltafen.searchlisting.domain.datasource

import com.zaltafen.offerlist.domain.OffersListItem
import com.zaltafen.searchlisting.domain.model.QueryOffer

interface SearchAggregatedOffersDataSource {
    suspend fun search(queryOffer: QueryOffer): List<OffersListItem.AggregatorOfferItem>
}
