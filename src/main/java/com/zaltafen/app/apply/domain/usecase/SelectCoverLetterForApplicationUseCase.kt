/*
 * Attaches a cover letter to an offer's stored draft application by loading the draft by offer
 * code, overwriting coverLetter and writing the whole object back.
 */
package com.zaltafen.app.apply.domain.usecase

import com.zaltafen.app.apply.datasource.OfferApplyDataSource
import com.zaltafen.app.apply.domain.model.LegacyCoverLetter
import com.zaltafen.app.apply.domain.model.OfferApplication
import com.zaltafen.base.coroutines.useCase

class SelectCoverLetterForApplicationUseCase(private val offerApplyDataSource: OfferApplyDataSource) {

    suspend fun select(offerCode: String, coverLetter: LegacyCoverLetter?) {
        useCase {
            // A null coverLetter is stored too, replacing any earlier choice; every other field is
            // written back as loaded.
            getOfferApplication(offerCode).let { application ->
                application.coverLetter = coverLetter
                offerApplyDataSource.storeApplication(application)
            }
        }
    }

    private suspend fun getOfferApplication(offerCode: String): OfferApplication {
        return offerApplyDataSource.getOfferApplication(offerCode)
    }
}
