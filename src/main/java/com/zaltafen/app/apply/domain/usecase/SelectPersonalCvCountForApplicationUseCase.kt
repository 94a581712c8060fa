/*
 * Sets how many personal CVs go with an offer's draft application by loading the draft by offer
 * code, replacing personalCvCount and storing the whole application back.
 */
package com.zaltafen.app.apply.domain.usecase

import com.zaltafen.app.apply.datasource.OfferApplyDataSource
import com.zaltafen.app.apply.domain.model.OfferApplication
import com.zaltafen.base.coroutines.useCase

class SelectPersonalCvCountForApplicationUseCase(private val offerApplyDataSource: OfferApplyDataSource) {

    suspend fun select(offerCode: String, personalCvCount: Int) {
        useCase {
            getOfferApplication(offerCode).let { application ->
                application.personalCvCount = personalCvCount
                offerApplyDataSource.storeApplication(application)
            }
        }
    }

    private suspend fun getOfferApplication(offerCode: String): OfferApplication {
        return offerApplyDataSource.getOfferApplication(offerCode)
    }
}
