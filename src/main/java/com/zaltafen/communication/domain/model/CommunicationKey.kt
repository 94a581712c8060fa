/*
 * Lists a closed set of communication kinds as data objects, so a `when` over CommunicationKey can
 * be exhaustive and each key prints as its own name.
 */
package com.zaltafen.communication.domain.model

sealed interface CommunicationKey {
    data object AutoPromoAdvertising : CommunicationKey
    data object CandidateNotifications : CommunicationKey
    data object DailyOffer : CommunicationKey
    data object MailBirthday : CommunicationKey
    data object MailQmv : CommunicationKey
    data object OffersForYou : CommunicationKey
    data object PushQmv : CommunicationKey
    data object ThirdParties : CommunicationKey
    data object ViewedOfferReminderRetargeting : CommunicationKey
}
