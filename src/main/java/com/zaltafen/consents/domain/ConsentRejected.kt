/*
 * Analytics event for a rejected consent, tagged with the consent name and the origin label.
 */
package com.zaltafen.consents.domain

import com.zaltafen.base.analytics.Event

class ConsentRejected(
    consentName: String,
    origin: ConsentEventOrigin
) : Event(
    "Consent Rejected",
    arrayOf(
        "consent_type" to consentName,
        "consent_origin" to mapConsentOrigin(origin)
)
)
