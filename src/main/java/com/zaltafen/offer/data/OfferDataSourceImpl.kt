/*
 * Fetches one offer's detail, choosing the logged-in or anonymous endpoint from the session state
 * at call time, maps the response to the domain model and wraps it in Either.Right. In the catch,
 * a controlled API exception whose code is API_OFFER_NOT_FOUND becomes Either.Left(NotFound). Any
 * other controlled code, and any other throwable, propagates to the caller.
 */
package com.zaltafen.offer.data

import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.session.Session
import com.zaltafen.offer.data.api.OfferRestApi
import com.zaltafen.offer.data.mapper.OfferDetailApiMapper
import com.zaltafen.offer.domain.OfferDataSource
import com.zaltafen.offer.domain.model.ObtainOfferDetailError
import com.zaltafen.offer.domain.model.OfferDetail

class OfferDataSourceImpl(
    private val session: Session,
    private val offerRestApi: OfferRestApi,
    private val offerDetailApiMapper: OfferDetailApiMapper
) : OfferDataSource {

    override suspend fun obtainOfferDetail(
        offerId: String,
        searchId: Long?,
        referer: OfferReferer?,
        recommender: String?
    ): Either<ObtainOfferDetailError, OfferDetail> {
        return try {
            // The login check runs on every call, so a session change between calls switches the
            // endpoint and the response model.
            val detail = if (session.isLoggedIn()) {
                offerRestApi.obtainLoggedOfferDetail(
                    offerId = offerId,
                    refererTrace = referer?.zone,
                    searchId = searchId,
                    recommender = recommender
                ).let {
                    // The mapper also receives the raw referer and recommender, not just the trace
                    // zone sent to the server.
                    offerDetailApiMapper.toDomain(it, referer, recommender)
                }
            } else {
                offerRestApi.obtainNotLoggedOfferDetail(
                    offerId = offerId,
                    refererTrace = referer?.zone,
                    searchId = searchId,
                    recommender = recommender
                ).let {
                    offerDetailApiMapper.toDomain(it, referer, recommender)
                }
            }
            Either.Right(detail)
        } catch (e: Throwable) {
            // Only controlled API errors become a Left; anything else is rethrown
            val error = (e as? ApiRuntimeControlledException)?.offerDetailErrorCatch() ?: throw e
            Either.Left(error)
        }
    }

    /**
     * Example: a controlled exception with API_OFFER_NOT_FOUND yields NotFound; one with any other
     * code rethrows itself from inside the caller's catch block.
     */
    private fun ApiRuntimeControlledException.offerDetailErrorCatch(): ObtainOfferDetailError {
        return when (apiErrorCode) {
            ApiErrorCode.API_OFFER_NOT_FOUND -> ObtainOfferDetailError.NotFound
            else -> throw this
        }
    }

}
