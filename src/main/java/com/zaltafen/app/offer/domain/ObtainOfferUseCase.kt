/*
 * Loads offer details and turns a successful result into an OfferDetailModel that also holds ad
 * data. An error from the data source is passed on as Either.Left without change.
 */
package com.zaltafen.app.offer.domain

import com.zaltafen.app.baselegacy.domain.model.Offer
import com.zaltafen.app.offerdetail.OfferError
import com.zaltafen.app.offerdetail.datasource.ObtainOfferDetailsDataSource
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datalayer.OfferDataLayer
import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer

internal class ObtainOfferUseCase(
    private val offerDetailsDataSource: ObtainOfferDetailsDataSource
) {

    suspend fun loadOffer(
        offerId: String,
        searchId: Long?,
        referer: OfferReferer?,
        recommender: String?
    ): Either<OfferError, OfferDetailModel> = useCase {
        when (val result = offerDetailsDataSource.obtainOffer(offerId, searchId, referer, recommender)) {
            is Either.Left -> Either.Left(result.left)
            is Either.Right -> with(result.right) {
                // This changes the returned Offer itself, storing the requested recommender on it
                // before the model is built.
                this.recommender = recommender
                val offerDetailModel = OfferDetailModel(offerId, this, this.isShouldAskExportConsent, getOfferAdData(this))
                Either.Right(offerDetailModel)
            }
        }
    }

    /**
     * Returns null when the offer's author is marked withoutAds. Otherwise it builds the ad data
     * as a map from the offer's data-layer detail values.
     */
    private fun getOfferAdData(offer: Offer): OfferAd? =
        if (offer.author.withoutAds) {
            null
        } else {
            OfferAd(OfferDataLayer.detailValues(offer.dataLayer).asMap)
        }

}
