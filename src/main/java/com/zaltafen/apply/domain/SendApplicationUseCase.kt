/*
 * Submits an OfferApply through ApplyDataSource.performApply inside the useCase wrapper and passes
 * its Either result straight back.
 */
package com.zaltafen.apply.domain

import com.zaltafen.apply.domain.model.OfferApply
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either

class SendApplicationUseCase(private val applyDataSource: ApplyDataSource) {

    suspend fun send(offerApply: OfferApply): Either<Throwable, Unit> {
        return useCase {
            applyDataSource.performApply(offerApply)
        }
    }
}
