/*
 * Links a personal CV, by id, to an offer's draft application: the draft is loaded by offer code,
 * personalCvId overwritten and the whole application stored back.
 */
package com.zaltafen.app.apply.domain.usecase

import com.zaltafen.app.apply.datasource.OfferApplyDataSource
import com.zaltafen.app.apply.domain.model.OfferApplication
import com.zaltafen.base.coroutines.useCase

class SelectPersonalCvForApplicationUseCase(private val offerApplyDataSource: OfferApplyDataSource) {

    suspend fun select(offerCode: String, personalCvId: String?) {
        useCase {
            // A null id is written through too, replacing any earlier selection.
            getOfferApplication(offerCode).let { application ->
                application.personalCvId = personalCvId
                offerApplyDataSource.storeApplication(application)
            }
        }
    }

    private suspend fun getOfferApplication(offerCode: String): OfferApplication {
        return offerApplyDataSource.getOfferApplication(offerCode)
    }
}
