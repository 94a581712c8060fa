/*
 * Builds the home section of offers from the signed-in user's last saved alert, and returns null
 * at any step that yields nothing. The session is checked first, then the last alert is fetched
 * and searched by its id. The offers are tagged with the saved-search referer and trimmed, and the
 * campaign service then merges campaigns into the trimmed result.
 */
package com.zaltafen.home.domain.usecase.service

import com.zaltafen.alerts.domain.GetLastAlertUseCase
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.session.Session
import com.zaltafen.home.domain.model.HomeListSection
import com.zaltafen.search.domain.model.SearchOrigin
import com.zaltafen.searchlisting.domain.datasource.SearchOffersLegacyDataSource
import com.zaltafen.searchlisting.domain.model.SearchResultLegacy

@Deprecated(message = "")
class LastAlertSectionLegacyService(
    private val session: Session,
    private val getLastAlertQueryOfferUseCase: GetLastAlertUseCase,
    private val homeCampaignsService: HomeCampaignsLegacyService,
    private val searchOffersDataSource: SearchOffersLegacyDataSource
) {

    suspend fun obtain(maxNumOfOffers: Int): HomeListSection.LastAlertOffers? {
        if (!session.isLoggedIn()) {
            return null
        }

        val offerSearch = getLastAlertQueryOfferUseCase.getLastAlert() ?: return null

        // An API error from the search counts the same as an empty answer, so the section is
        // omitted instead of failing the home load. Other exceptions still propagate.
        val offersFromLastAlert = try {
            searchOffersDataSource.searchByAlertId(offerSearch.searchId.id, SearchOrigin.HOME)
        } catch (e: ApiGeneralErrorException) {
            null
        } ?: return null

        val offersWithReferer =
            offersFromLastAlert.offers.map { it.copy(referer = OfferReferer.HomeSearchSaved) }
        // Only the offer list is trimmed. With maxNumOfOffers 3 and 10 offers, the first 3 are
        // kept, while dataLayer and queryOffer come unchanged from the full search.
        val resultLegacy = SearchResultLegacy(
            offersWithReferer.take(maxNumOfOffers),
            offersFromLastAlert.dataLayer,
            offersFromLastAlert.queryOffer
        )

        return HomeListSection.LastAlertOffers(
            offersFromLastAlert.queryOffer,
            homeCampaignsService.addCampaigns(offersFromLastAlert.queryOffer, resultLegacy),
            resultLegacy.dataLayer
        )
    }
}
