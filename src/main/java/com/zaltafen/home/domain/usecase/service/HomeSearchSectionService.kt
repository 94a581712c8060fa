package com.zaltafen.home.domain.usecase.service

import com.zaltafen.base.domain.QueryPage
import com.zaltafen.home.domain.SearchHomeQuery
import com.zaltafen.home.domain.model.HomeListSection
import com.zaltafen.home.domain.toQueryOffer
import com.zaltafen.search.domain.model.SearchOrigin
import com.zaltafen.searchlisting.domain.datasource.SearchOffersLegacyDataSource

@Deprecated("")
class HomeSearchSectionService(
    private val searchOffersDataSource: SearchOffersLegacyDataSource,
    private val homeCampaignsService: HomeCampaignsLegacyService,
) {

    /**
     * Searches the first page of the query; null when it finds no offers. At most maxNumOfOffers
     * offers are kept, and the campaigns are added after them.
     */
    @Suppress("DEPRECATION")
    suspend fun obtain(query: SearchHomeQuery, maxNumOfOffers: Int): HomeListSection? {
        val result = searchOffersDataSource.searchByParameters(
            query.toQueryOffer(),
            QueryPage.FIRST_PAGE,
            SearchOrigin.HOME
        )
        if (result.offers.isEmpty()) return null
        return HomeListSection.RecentSearchOffersLegacy(
            result.queryOffer,
            homeCampaignsService.addCampaigns(result.queryOffer, result.offers.take(maxNumOfOffers), result.dataLayer),
            result.dataLayer
        )
    }
}
