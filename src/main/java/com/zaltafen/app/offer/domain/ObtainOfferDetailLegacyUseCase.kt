/*
 * Loads an offer by id from the details data source and wraps it in an OfferDetailModel that
 * carries the export-consent flag and the ad data. The work runs as a chain of flatMap steps over
 * the data source's Either.
 */
package com.zaltafen.app.offer.domain

import com.zaltafen.app.baselegacy.domain.model.Offer
import com.zaltafen.app.offerdetail.OfferError
import com.zaltafen.app.offerdetail.datasource.ObtainOfferDetailsDataSource
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datalayer.OfferDataLayer
import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer

class ObtainOfferDetailLegacyUseCase(
    private val offerDetailsDataSource: ObtainOfferDetailsDataSource
) {
    suspend fun loadOffer(
        offerId: String,
        searchId: Long?,
        referer: OfferReferer?,
        recommender: String?
    ): Either<OfferError, OfferDetailModel> = useCase {
        offerDetailsDataSource.obtainOffer(
            offerId,
            searchId,
            referer,
            recommender
        )
        .flatMap {
            // Overwrites the loaded offer's recommender with the caller's value, including null.
            it.recommender = recommender
            Either.Right(it)
        }
        .flatMap {
            Either.Right(
                OfferDetailModel(
                    offerId,
                    it,
                    it.isShouldAskExportConsent,
                    getOfferAdData(it)
                )
            )
        }
    }

    private fun getOfferAdData(offer: Offer): OfferAd? {
        // Authors marked without ads get no ad data; for all other authors, the ad is built from
        // the offer's data-layer detail values as a map.
        return if (offer.author.withoutAds) {
            null
        } else {
            OfferAd(OfferDataLayer.detailValues(offer.dataLayer).asMap)
        }
    }
}
