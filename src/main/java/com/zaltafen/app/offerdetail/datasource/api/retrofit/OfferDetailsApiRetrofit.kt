/*
 * Fetches one offer's details over the REST API and maps the response into an Offer. obtainOffer
 * picks the logged-in or anonymous endpoint from the session state. It turns an offer-not-found
 * API error into null and rethrows other controlled API errors. Only after a successful fetch does
 * it write the offer's full-CV flag into the shared memory cache, so a null result leaves that
 * cache as it was.
 */
package com.zaltafen.app.offerdetail.datasource.api.retrofit

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.base.domain.model.HasFullCvMemoryCache
import com.zaltafen.app.baselegacy.domain.model.Offer
import com.zaltafen.app.offerdetail.datasource.api.OfferDetailsApi
import com.zaltafen.app.offerdetail.domain.mapper.OfferCompleteMapper
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.feature.search.domain.OfferReferer
import com.zaltafen.feature.search.domain.SearchId

public class OfferDetailsApiRetrofit(
    private val restApi: RestApi,
    private val session: Session,
    private val offerDetailMapper: OfferCompleteMapper,
    private val fullCvMemoryCache: HasFullCvMemoryCache
) : OfferDetailsApi {

    override fun obtainOffer(offerId: String, searchId: SearchId?, offerReferer: OfferReferer?): Offer? {
        val offer = try {
            if (session.isLoggedIn()) {
                // Only the logged-in request carries the search id; the anonymous path drops it.
                obtainLoggedOffer(offerId, offerReferer, searchId)
            } else {
                obtainNotLoggedOffer(offerId, offerReferer)
            }
        } catch (apiException : ApiRuntimeControlledException) {
            // A missing offer yields null; any other API error is rethrown
            if (apiException.apiErrorCode?.code == ApiErrorCode.API_OFFER_NOT_FOUND.code) {
                return null
            } else {
                throw apiException
            }
        }
        fullCvMemoryCache.setHasFullCv(offer.isHasFullCv)

        return offer
    }

    private fun obtainNotLoggedOffer(offerId: String, offerReferer: OfferReferer?): Offer {
        val apiComplete =
            restApi.obtainOffer(
                offerId,
                offerReferer?.zone,
                "movil"
            )
        // The anonymous response goes through convertOfferDetails while the logged-in one uses
        // convert. Both send the referer zone to the API and to the mapper.
        return offerDetailMapper.convertOfferDetails(apiComplete, com.zaltafen.base.referrer.OfferReferer.from(offerReferer?.zone))
    }

    private fun obtainLoggedOffer(
        offerId: String,
        offerReferer: OfferReferer?,
        searchId: SearchId?
    ): Offer {
        val apiComplete = restApi.obtainUserLoggedOffer(
            offerId,
            offerReferer?.zone,
            "movil",
            searchId?.id
        )
        return offerDetailMapper.convert(apiComplete, com.zaltafen.base.referrer.OfferReferer.from(offerReferer?.zone))
    }
}
