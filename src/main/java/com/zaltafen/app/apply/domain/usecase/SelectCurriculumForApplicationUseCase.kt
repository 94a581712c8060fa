/*
 * Records which CV, by code, goes with an offer's draft application: the draft is loaded by offer
 * code, its cvCode replaced and the whole application stored again.
 */
package com.zaltafen.app.apply.domain.usecase

import com.zaltafen.app.apply.datasource.OfferApplyDataSource
import com.zaltafen.app.apply.domain.model.OfferApplication
import com.zaltafen.base.coroutines.useCase

class SelectCurriculumForApplicationUseCase(private val offerApplyDataSource: OfferApplyDataSource) {

    suspend fun select(offerCode: String, cvCode: String) {
        useCase {
            getOfferApplication(offerCode).let { application ->
                application.cvCode = cvCode
                // Only cvCode changes; every other field is written back as loaded.
                offerApplyDataSource.storeApplication(application)
            }
        }
    }

    private suspend fun getOfferApplication(offerCode: String): OfferApplication {
        return offerApplyDataSource.getOfferApplication(offerCode)
    }
}
