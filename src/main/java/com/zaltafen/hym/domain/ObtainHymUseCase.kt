/*
 * Fetches an offer's match using the selected country's match version, and turns the outcome into
 * a domain result. A data source failure becomes Unknown wrapping the throwable, a match with
 * INVALID status becomes InvalidHym, and any other match is returned unchanged.
 */
package com.zaltafen.hym.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.domain.Either
import com.zaltafen.hym.domain.model.OfferMatch
import com.zaltafen.hym.domain.model.OfferMatchStatus

class ObtainHymUseCase(
    private val offerMatchDataSource: HymDataSource,
    private val countryDataSource: CountryDataSource
) {

    suspend fun obtain(
        offerCode: String
    ): Either<ObtainHymError, OfferMatch> = useCase {
        val country = countryDataSource.obtainCountrySelected()
        // This is null when no country is selected, so the data source gets no algorithm version.
        val matchVersion = country?.matchVersion

        when (val result = offerMatchDataSource.obtainMatch(offerCode, matchVersion)) {
            is Either.Left -> Either.Left(ObtainHymError.Unknown(result.left))
            is Either.Right -> {
                val match = result.right
                if (match.status == OfferMatchStatus.INVALID) {
                    Either.Left(ObtainHymError.InvalidHym)
                } else {
                    Either.Right(match)
                }
            }
        }
    }
}
