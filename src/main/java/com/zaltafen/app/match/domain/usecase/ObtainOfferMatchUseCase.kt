/*
 * Fetches an offer's match for the current candidate, returning null unless the user is logged in
 * and the selected country enables matching. When allowed, it loads the candidate, fetches the
 * match, turns server errors and INVALID status into InvalidOfferMatchException, and attaches the
 * candidate through copy.
 */
package com.zaltafen.app.match.domain.usecase

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.candidate.datasource.CandidateDataSource
import com.zaltafen.app.match.domain.model.OfferMatch
import com.zaltafen.app.match.domain.model.OfferMatchStatus
import com.zaltafen.app.match.domain.repository.OfferMatchDataSource
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiInternalServerErrorException
import kotlinx.coroutines.runBlocking

class ObtainOfferMatchUseCase(
    private val offerMatchDataSource: OfferMatchDataSource,
    private val candidateDataSource: CandidateDataSource,
    private val session: Session,
    private val countryDataSource: CountryDataSource
) {

    /**
     * Blocks the calling thread until obtain finishes, for callers outside coroutines.
     */
    fun obtainBlocking(offerCode: String): OfferMatch? {
        return runBlocking { obtain(offerCode) }
    }

    suspend fun obtain(offerCode: String): OfferMatch? = useCase {
        if (shouldShowOfferMatch().not()) {
            null
        } else {
            getOfferMatchWithCandidate(offerCode)
        }
    }

    private suspend fun getOfferMatchWithCandidate(offerCode: String): OfferMatch {
        // Fetched before the match, so a candidate failure skips the match request.
        val user = candidateDataSource.obtainCandidate(false)
        val match = getOfferMatch(offerCode)
        return match.copy(user = user)
    }

    private suspend fun getOfferMatch(offerCode: String): OfferMatch {
        val offerMatch = try {
            offerMatchDataSource.obtainMatch(offerCode)
        } catch (e: ApiInternalServerErrorException) {
            throw InvalidOfferMatchException(e.cause)
        }

        if (offerMatch.status == OfferMatchStatus.INVALID) {
            throw InvalidOfferMatchException()
        }

        return offerMatch
    }

    private fun shouldShowOfferMatch(): Boolean {
        // A null selected country counts as disabled, so the result is false.
        return session.isLoggedIn() && countryDataSource.obtainCountrySelected()?.isMatchEnabled() == true
    }
}
