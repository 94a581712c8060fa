/*
 * Analytics event for an accepted consent, tagged with the consent name and the origin label.
 */
package com.zaltafen.consents.domain

import com.zaltafen.base.analytics.Event

class ConsentAccepted(
    private val consentName: String,
    private val origin: ConsentEventOrigin
) : Event(
    "Consent Accepted",
    arrayOf(
        "consent_type" to consentName,
        "consent_origin" to mapConsentOrigin(origin)
    )
)
