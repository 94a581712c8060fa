/*
 * Loads the stored application for an offer, overwrites its competencies-report permission with
 * the given value (null included), then stores it back.
 */
package com.zaltafen.app.apply.domain.usecase

import com.zaltafen.app.apply.datasource.OfferApplyDataSource
import com.zaltafen.base.coroutines.useCase

class SelectCompetenciesForApplicationUseCase(
    private val offerApplyDataSource: OfferApplyDataSource
) {

    suspend fun select(offerCode: String, allowCompetenciesReport: Boolean?): Unit = useCase {
        getOfferApplication(offerCode).apply {
            this.allowCompetenciesReport = allowCompetenciesReport
        }.also {
            // Runs after apply has set the flag on the same object, so the stored application
            // carries the new value.
            offerApplyDataSource.storeApplication(it)
        }
    }

    private suspend fun getOfferApplication(offerCode: String) = offerApplyDataSource.getOfferApplication(offerCode)

}
