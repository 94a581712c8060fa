/*
 * Loads an offer's detail from OfferDataSource. On success it overwrites the detail's disclaimer
 * URL with the selected country's security disclaimer URL. Errors pass through unchanged.
 */
package com.zaltafen.offer.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.offer.domain.model.ObtainOfferDetailError
import com.zaltafen.offer.domain.model.OfferDetail

class ObtainOfferDetailUseCase(
  private val offerDataSource: OfferDataSource,
  private val countryDataSource: CountryDataSource
) {

  suspend fun obtainOfferDetail(
    offerId: String,
    searchId: Long?,
    referer: OfferReferer?,
    recommender: String?
  ): Either<ObtainOfferDetailError, OfferDetail> = useCase {
    when (val offerDetailEither = offerDataSource.obtainOfferDetail(offerId, searchId, referer, recommender)) {
      is Either.Left -> {
        // A Left is returned as it stands, so a failed load never consults the country data
        // source.
        offerDetailEither
      }
      is Either.Right -> {
        // copy keeps every other field from the source detail and replaces only disclaimerUrl.
        val offerDetail = offerDetailEither.right.copy(
          disclaimerUrl = countryDataSource.requireCountrySelected().offerSecurityDisclaimerUrl
        )

        Either.Right(offerDetail)
      }
    }
  }
}
