/*
 * Forwards an external-application notice for an offer code to ApplyDataSource inside the shared
 * useCase wrapper and returns its Either.
 */
package com.zaltafen.apply.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either

class NotifyExternalApplicationUseCase(private val applyDataSource: ApplyDataSource) {

    suspend fun notifyExternalApply(offerCode: String): Either<Throwable, Unit> {
        return useCase {
            applyDataSource.notifyExternalApply(offerCode)
        }
    }
}
