/*
 * Sends a consent change to the data source and, when the call succeeds and an origin is known,
 * records it. The stored result becomes an accepted or rejected analytics event tagged with the
 * matching event origin, and it is also passed to the attribute tracker.
 */
package com.zaltafen.consents.domain

import com.zaltafen.base.analytics.Event
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.consents.domain.model.Consent
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin
import com.zaltafen.consents.domain.tracking.ConsentsAttributeTracker

class UpdateConsentUseCase(
    private val consentDataSource: ConsentDataSource,
    private val consentsAttributeTracker: ConsentsAttributeTracker,
    private val eventTracker: EventTracker
) {
    suspend fun updateConsent(
        consent: Consent,
        origin: UserLoggedConsentsOrigin?
    ): Either<Throwable, Consent> = useCase {
        return@useCase consentDataSource
            .sendConsent(consent = consent, origin = origin)
            .mapRight {
                // Tracking uses the consent returned by the data source, not the one that was
                // sent.
                trackConsentChanged(origin = origin, consent = it)
                return@mapRight it
            }
    }

    private fun trackConsentChanged(origin: UserLoggedConsentsOrigin?, consent: Consent) {
        // A null origin skips both the event and the attribute tracking, but the consent is still
        // returned.
        origin?.let {
            val event = mapConsentChangedEvent(consent, origin)
            eventTracker.track(event)
            consentsAttributeTracker.trackConsents(listOf(consent))
        }
    }

    private fun mapConsentChangedEvent(consent: Consent, origin: UserLoggedConsentsOrigin): Event {
        val eventOrigin = when (origin) {
            UserLoggedConsentsOrigin.Signup -> ConsentEventOrigin.Signup
            UserLoggedConsentsOrigin.HomeLogged -> ConsentEventOrigin.HomeLogged
            UserLoggedConsentsOrigin.Settings -> ConsentEventOrigin.Settings
        }

        // For example, an agreed consent from Settings yields ConsentAccepted with
        // ConsentEventOrigin.Settings.
        return when (consent.isAgreed) {
            true -> ConsentAccepted(consentName = consent.name, origin = eventOrigin)
            else -> ConsentRejected(consentName = consent.name, origin = eventOrigin)
        }
    }
}
