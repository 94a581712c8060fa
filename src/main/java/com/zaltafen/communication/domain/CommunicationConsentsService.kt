/*
 * Turns the user's stored consents into Communication entries for a fixed set of eight consent
 * names, and writes a changed entry back as a consent. obtainConsentsCommunications asks the
 * consents use case for those names and drops any other consent it returns. mapConsent then fills
 * in names that came back missing and attaches a title and description from ConsentInfoProvider.
 * updateConsent goes the other way, turning the CommunicationKey back into its consent name. The
 * two when-mappers must stay in step with each other and with the name list.
 */
package com.zaltafen.communication.domain

import com.zaltafen.base.domain.Either
import com.zaltafen.communication.domain.model.Communication
import com.zaltafen.communication.domain.model.CommunicationKey
import com.zaltafen.consents.domain.ObtainConsentsUseCase
import com.zaltafen.consents.domain.UpdateConsentUseCase
import com.zaltafen.consents.domain.model.Consent
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin
import com.zaltafen.consents.domain.service.ConsentInfoProvider
import java.security.InvalidParameterException

class CommunicationConsentsService(
        private val obtainConsentsUseCase: ObtainConsentsUseCase,
        private val updateConsentUseCase: UpdateConsentUseCase,
        private val consentInfoProvider: ConsentInfoProvider
) {
    /**
     * Failures from the consents use case pass through unchanged. For example, a Right of
     * [daily-offer agreed, some-other agreed] yields eight communications: DailyOffer accepted,
     * some-other dropped, and the other seven not accepted.
     */
    suspend fun obtainConsentsCommunications(): Either<Throwable, List<Communication>> {
        return obtainConsentsUseCase.obtainConsents(obtainConsents())
                .flatMap { consents ->
                    Either.Right(consents
                            .filter { consent ->
                                obtainConsents().contains(consent.name)
                            })
                }
                .map {
                    mapConsent(it)
                }
    }

    /**
     * This list is the single source for the names requested, the names kept after filtering, and
     * the order of the returned list.
     */
    private fun obtainConsents() = listOfNotNull(
            "daily-offer",
            "candidate-notifications",
            "third-parties-advertising",
            "autopromo-advertising",
            "offers-for-you",
            "mail-birthday",
            "viewed-offer-reminder-retargeting",
            "mail-qmv"
    )

    // Consents missing from the obtained list are shown as not agreed
    private fun mapConsent(obtainedConsents: List<com.zaltafen.consents.domain.model.Consent>) =
            obtainConsents().map { consentName ->
                obtainedConsents.firstOrNull { it.name == consentName } ?: com.zaltafen.consents.domain.model.Consent(consentName, false)
            }.map {
                val consentInfo = consentInfoProvider.obtainInfo(it.name)
                // Every name in the list has a branch in mapConsentNameToCommunicationKey, so the
                // else branch is not reached from here.
                Communication(mapConsentNameToCommunicationKey(it.name), it.isAgreed, consentInfo.title, consentInfo.description)
            }

    suspend fun updateConsent(communication: Communication): Either<Throwable, Unit> {
        // Only the eight consent-backed keys map to a name; any other key, such as PushQmv, throws
        // InvalidParameterException instead of returning a Left.
        val consent = com.zaltafen.consents.domain.model.Consent(mapCommunicationKeyToConsent(communication.key), communication.accepted)
        // The map discards the use case's result, so callers only see success or the failure.
        return updateConsentUseCase.updateConsent(consent, UserLoggedConsentsOrigin.Settings)
                .map { }
    }

    private fun mapConsentNameToCommunicationKey(consentName: String): CommunicationKey {
        return when (consentName) {
            "candidate-notifications" -> CommunicationKey.CandidateNotifications
            "daily-offer" -> CommunicationKey.DailyOffer
            "third-parties-advertising" -> CommunicationKey.ThirdParties
            "offers-for-you" -> CommunicationKey.OffersForYou
            "viewed-offer-reminder-retargeting" -> CommunicationKey.ViewedOfferReminderRetargeting
            "mail-qmv" -> CommunicationKey.MailQmv
            "autopromo-advertising" -> CommunicationKey.AutoPromoAdvertising
            "mail-birthday" -> CommunicationKey.MailBirthday
            else -> throw InvalidParameterException("Invalid communication consent: $consentName")
        }
    }

    private fun mapCommunicationKeyToConsent(communicationKey: CommunicationKey): String {
        return when (communicationKey) {
            CommunicationKey.CandidateNotifications -> "candidate-notifications"
            CommunicationKey.DailyOffer -> "daily-offer"
            CommunicationKey.ThirdParties -> "third-parties-advertising"
            CommunicationKey.OffersForYou -> "offers-for-you"
            CommunicationKey.ViewedOfferReminderRetargeting -> "viewed-offer-reminder-retargeting"
            CommunicationKey.MailQmv -> "mail-qmv"
            CommunicationKey.AutoPromoAdvertising -> "autopromo-advertising"
            CommunicationKey.MailBirthday -> "mail-birthday"
            else -> throw InvalidParameterException("Invalid communication consent: $communicationKey")
        }
    }
}
