/*
 * Contract for loading an offer's apply configuration, submitting an application, reporting an
 * external apply and storing the chosen cover-letter defaults; the first three report their
 * outcome as an Either with a Throwable on the left.
 */
package com.zaltafen.apply.domain

import com.zaltafen.apply.domain.model.ApplyDefaultsCandidateData
import com.zaltafen.apply.domain.model.OfferApply
import com.zaltafen.apply.domain.model.OfferApplyConfiguration
import com.zaltafen.base.domain.Either

interface ApplyDataSource {

    suspend fun loadOfferApplyConfiguration(offerId: String): Either<Throwable, OfferApplyConfiguration>
    suspend fun performApply(apply: OfferApply): Either<Throwable, Unit>
    suspend fun notifyExternalApply(offerCode: String): Either<Throwable, Unit>
    /**
     * The nullable result leaves callers to handle the case where nothing is returned for the
     * selected cover letter.
     */
    suspend fun obtainSelectedCoverLetter(): ApplyDefaultsCandidateData?
    suspend fun saveSelectedCoverLetter(candidateData: ApplyDefaultsCandidateData)
}
