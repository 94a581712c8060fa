/*
 * Fetches one offer's detail from the REST API and maps it into an Offer. It picks the logged-in
 * or anonymous endpoint by session state. After a successful fetch it records whether the offer
 * has a full CV in a shared memory cache. A not-found API error yields null, and other API errors
 * propagate to the caller.
 */
package com.zaltafen.app.offerdetail.datasource.impl

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi
import com.zaltafen.app.baselegacy.domain.model.HasFullCvMemoryCache
import com.zaltafen.app.baselegacy.domain.model.Offer
import com.zaltafen.app.offerdetail.domain.mapper.OfferCompleteMapper
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.session.Session

class ObtainOfferDetailDataSourceFromApi(
    private val restApi: RestApi,
    private val session: Session,
    private val offerDetailMapper: OfferCompleteMapper,
    private val fullCvMemoryCache: HasFullCvMemoryCache
) {

    /**
     * searchId is forwarded only on the logged-in path, and the anonymous request ignores it.
     */
    suspend fun obtainOffer(
        offerId: String,
        searchId: Long?,
        refererTrace: OfferReferer?,
        recommender: String?
    ): Offer? {
        val offer = try {
            if (session.isLoggedIn()) {
                obtainLoggedOffer(offerId, refererTrace, searchId, recommender)
            } else {
                obtainNotLoggedOffer(offerId, refererTrace, recommender)
            }
        } catch (e: ApiRuntimeControlledException) {
            // A missing offer is reported as null; any other API error propagates
            if (e.apiErrorCode?.code == ApiErrorCode.API_OFFER_NOT_FOUND.code) {
                return null
            } else {
                throw e
            }
        }
        // This line is reached only when fetching succeeded, so a not-found or failing lookup
        // leaves the cached full-CV flag as it was.
        fullCvMemoryCache.setHasFullCv(offer.isHasFullCv)
        return offer
    }

    private suspend fun obtainNotLoggedOffer(offerId: String, refererTrace: OfferReferer?, recommender: String?): Offer {
        // Both endpoints get the same fixed channel string, and the zone is null when no referrer
        // trace is given.
        val offerDetailApiModel = restApi.obtainOffer(
            offerId,
            refererTrace?.zone,
            "movil",
            recommender
        )
        // The anonymous and logged-in responses are different API models, so each goes through its
        // own mapper method.
        return offerDetailMapper.convertOfferDetails(offerDetailApiModel!!, refererTrace)
    }

    private fun obtainLoggedOffer(
        offerId: String,
        refererTrace: OfferReferer?,
        searchId: Long?,
        recommender: String?
    ): Offer {
        // Unlike the anonymous request, this call also carries the possibly null search id.
        val apiModel = restApi.obtainUserLoggedOffer(
            offerId,
            refererTrace?.zone,
            "movil",
            searchId,
            recommender
        )
        return offerDetailMapper.convert(apiModel!!, refererTrace)
    }

    companion object
}
