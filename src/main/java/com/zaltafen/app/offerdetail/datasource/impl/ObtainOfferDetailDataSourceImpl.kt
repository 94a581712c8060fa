/*
 * Loads one offer, choosing the logged-in or anonymous endpoint by session state. It maps each
 * response to a domain Offer and turns controlled API errors into an OfferError. On success, it
 * stores the offer's full-CV flag in the shared memory cache and returns the same result
 * unchanged. Any other exception from the API call is not caught here and reaches the caller.
 */
package com.zaltafen.app.offerdetail.datasource.impl

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi
import com.zaltafen.app.baselegacy.domain.model.HasFullCvMemoryCache
import com.zaltafen.app.baselegacy.domain.model.Offer
import com.zaltafen.app.offerdetail.OfferError
import com.zaltafen.app.offerdetail.datasource.ObtainOfferDetailsDataSource
import com.zaltafen.app.offerdetail.datasource.api.model.OfferCompleteApiModel
import com.zaltafen.app.offerdetail.datasource.api.model.OfferDetailApiModel
import com.zaltafen.app.offerdetail.domain.mapper.OfferCompleteMapper
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.session.Session

class ObtainOfferDetailDataSourceImpl(
    private val restApi: RestApi,
    private val session: Session,
    private val offerDetailMapper: OfferCompleteMapper,
    private val fullCvMemoryCache: HasFullCvMemoryCache,
) : ObtainOfferDetailsDataSource {

    override suspend fun obtainOffer(
        offerId: String,
        searchId: Long?,
        refererTrace: OfferReferer?,
        recommender: String?,
    ): Either<OfferError, Offer> {
        // Session state picks the endpoint, and only the logged-in call sends the search id. Both
        // branches produce the same Either type.
        val result = if (session.isLoggedIn()) {
            obtainLoggedOffer(offerId, refererTrace, searchId, recommender)
        } else {
            obtainNotLoggedOffer(offerId, refererTrace, recommender)
        }

        // Only a successful load updates the cache. On a Left, the previously stored full-CV flag
        // stays as it was.
        when (result) {
            is Either.Right -> {
                val offer = result.right
                fullCvMemoryCache.setHasFullCv(offer.isHasFullCv)
            }

            is Either.Left -> {
            }
        }

        return result
    }

    // Controlled API errors become a Left; any other throwable is rethrown.
    private suspend fun obtainLoggedOffer(
        offerId: String,
        refererTrace: OfferReferer?,
        searchId: Long?,
        recommender: String?,
    ): Either<OfferError, Offer> = Either.catchingSuspend<ApiRuntimeControlledException, OfferError, OfferCompleteApiModel>({ offerErrorCatch(it) }) {
        // The client is always sent as the fixed value shown. A null referer sends a null view
        // zone.
        restApi.obtainUserLoggedOffer(
            id = offerId,
            viewZone = refererTrace?.zone,
            client = "movil",
            idSearch = searchId,
            cvRecommenderId = recommender,
        )
    }.mapRight { offerCompleteApiModel ->
        offerDetailMapper.convert(
            offerCompleteApiModel,
            refererTrace
        )
    }

    /**
     * Uses the anonymous endpoint, whose details model is mapped with convertOfferDetails rather
     * than convert. Errors are folded by offerErrorCatch, as in the logged-in path.
     */
    private suspend fun obtainNotLoggedOffer(
        offerId: String,
        refererTrace: OfferReferer?,
        recommender: String?,
    ): Either<OfferError, Offer> = Either.catchingSuspend<ApiRuntimeControlledException, OfferError, OfferDetailApiModel>({ offerErrorCatch(it) }) {
        restApi.obtainOffer(
            id = offerId,
            viewZone = refererTrace?.zone,
            client = "movil",
            cvRecommenderId = recommender,
        )
    }.mapRight { offer -> offerDetailMapper.convertOfferDetails(offer, refererTrace) }


    /**
     * API_OFFER_NOT_FOUND becomes NotFound. Every other controlled code becomes Unknown, which
     * keeps the exception so callers can still inspect it.
     */
    private fun offerErrorCatch(e: ApiRuntimeControlledException): OfferError =
        when (e.apiErrorCode) {
            ApiErrorCode.API_OFFER_NOT_FOUND -> OfferError.NotFound
            else -> OfferError.Unknown(e)
        }

    companion object
}
