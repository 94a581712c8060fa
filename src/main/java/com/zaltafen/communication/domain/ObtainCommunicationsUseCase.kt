/*
 * Merges consent-backed and settings-backed communications into one list ordered for display. Both
 * services are queried one after the other, and their results are combined with concat. The Order
 * table then fixes where each key appears.
 */
package com.zaltafen.communication.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.communication.domain.model.Communication
import com.zaltafen.communication.domain.model.CommunicationKey

class ObtainCommunicationsUseCase(
        private val communicationConsentsService: CommunicationConsentsService,
        private val communicationSettingsService: CommunicationSettingsService
) {
    suspend fun obtainCommunications(): Either<Throwable, List<Communication>> = useCase {
        obtainConsentsCommunications()
                .concat(obtainSettingsCommunications())
                .map { it.first + it.second }
                .flatMap { communications -> Either.Right(communications.sortedBy { Order.first { order -> order.first == it.key}.second }) }
    }

    private suspend fun obtainConsentsCommunications(): Either<Throwable, List<Communication>> {
        return communicationConsentsService.obtainConsentsCommunications()
    }

    private suspend fun obtainSettingsCommunications(): Either<Throwable, List<Communication>> {
        return communicationSettingsService.obtainSettingsCommunications()
    }


    companion object {
        // Display position of each communication
        internal val Order = listOf(
            CommunicationKey.CandidateNotifications to 0,
            CommunicationKey.DailyOffer to 1,
            CommunicationKey.ThirdParties to 2,
            CommunicationKey.OffersForYou to 3,
            CommunicationKey.ViewedOfferReminderRetargeting to 4,
            CommunicationKey.PushQmv to 5,
            CommunicationKey.MailQmv to 6,
            CommunicationKey.AutoPromoAdvertising to 7,
            CommunicationKey.MailBirthday to 8
        )
    }
}
