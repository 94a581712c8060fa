/*
 * Screen event for viewing the third parties advertising consent on the legal channel, tagged with
 * its origin label.
 */
package com.zaltafen.consents.domain

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.PageType
import com.zaltafen.base.analytics.Screen

class ConsentThirdPartiesAdvertisingViewed(origin: ConsentEventOrigin) : Screen(
    "Consent Third Parties Advertising Viewed",
    Channel.LEGAL,
    arrayOf(
        "page_type" to PageType.DETAIL.id,
        "consent_origin" to mapConsentOrigin(origin)
    )
)
