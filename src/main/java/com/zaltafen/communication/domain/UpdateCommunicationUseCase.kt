/*
 * Routes an update of one communication preference to one of two services: a PushQmv key goes to
 * the settings service and every other key goes to the consents service.
 */
package com.zaltafen.communication.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.communication.domain.model.Communication
import com.zaltafen.communication.domain.model.CommunicationKey

class UpdateCommunicationUseCase(
    private val communicationConsentsService: CommunicationConsentsService,
    private val communicationSettingsService: CommunicationSettingsService
) {
    suspend fun updateCommunication(communication: Communication): Either<Throwable, Unit> = useCase {
        // The `is` check matches only the PushQmv subtype, so any new key type falls through to
        // consents unless it gets its own branch here.
        when (communication.key) {
            is CommunicationKey.PushQmv -> communicationSettingsService.updateSettings(communication)
            else -> communicationConsentsService.updateConsent(communication)
        }
    }
}
