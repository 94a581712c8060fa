/*
 * The use case calls this source to fetch the match for an offer code.
 */
package com.zaltafen.app.match.domain.repository

import com.zaltafen.app.match.domain.model.OfferMatch

interface OfferMatchDataSource {
    suspend fun obtainMatch(offerCode: String): OfferMatch
}
