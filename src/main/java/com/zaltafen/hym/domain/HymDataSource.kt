/*
 * Fetches the match for an offer code and optional algorithm version, returning either a throwable
 * or the match.
 */
package com.zaltafen.hym.domain

import com.zaltafen.base.domain.Either
import com.zaltafen.hym.domain.model.OfferMatch

interface HymDataSource {
    suspend fun obtainMatch(offerCode: String, algorithmVersion: String?): Either<Throwable, OfferMatch>
}
