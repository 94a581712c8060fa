/*
 * Builds the home section that shows offers from the logged-in user's most recent saved-search
 * alert, with campaign items mixed in. It returns null, which means no section, when there is no
 * session or no alert, or when the alert search fails with an API error. Otherwise the offers are
 * re-tagged with a home saved-search referer, trimmed to the requested count and passed through
 * HomeCampaignsService.
 */
package com.zaltafen.home.domain.usecase.service

import com.zaltafen.alerts.domain.GetLastAlertUseCase
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.session.Session
import com.zaltafen.home.domain.model.HomeListSection
import com.zaltafen.search.domain.model.SearchOrigin
import com.zaltafen.searchlisting.domain.datasource.SearchOffersLegacyDataSource
import com.zaltafen.searchlisting.domain.model.SearchOffersResult
import com.zaltafen.searchlisting.domain.model.SearchResultLegacy

class LastAlertSectionService(
        private val session: Session,
        private val getLastAlertQueryOfferUseCase: GetLastAlertUseCase,
        private val homeCampaignsService: HomeCampaignsService,
        private val searchOffersDataSource: SearchOffersLegacyDataSource
) {
    suspend fun obtain(maxNumOfOffers: Int): HomeListSection.LastAlertOffers? {
        if (!session.isLoggedIn()) {
            return null
        }
        val alert = getLastAlertQueryOfferUseCase.getLastAlert() ?: return null
        val searchResult: SearchOffersResult? = try {
            searchOffersDataSource.searchByAlertId(
                    alertId = alert.searchId.id, searchOrigin = SearchOrigin.HOME)
        } catch (e: ApiGeneralErrorException) {
            null
        }
        searchResult ?: return null

        // Each offer is copied with the HomeSearchSaved referer, so the offers in searchResult
        // keep their own referer.
        val offersWithSaved = searchResult.offers.map {
            it.copy(referer = OfferReferer.HomeSearchSaved)
        }

        // Trimming happens before campaigns are added, so the final item count can exceed
        // maxNumOfOffers by up to three ad items. For example, 12 offers become 15 with logos,
        // banner and preload. A negative maxNumOfOffers makes take throw.
        val searchResultLegacy = SearchResultLegacy(
                offers = offersWithSaved.take(maxNumOfOffers),
                dataLayer = searchResult.dataLayer,
                queryOffer = searchResult.queryOffer
        )

        return HomeListSection.LastAlertOffers(
                query = searchResult.queryOffer,
                items = homeCampaignsService.addCampaigns(
                        queryOffer = searchResult.queryOffer,
                        searchResult = searchResultLegacy
                ),
                offerDataLayer = searchResultLegacy.dataLayer
        )
    }
}
