/*
 * Screen event for viewing the consents summary page on the legal channel, with its origin label.
 */
package com.zaltafen.consents.domain

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.PageType
import com.zaltafen.base.analytics.Screen

class ConsentSummaryViewed(origin: ConsentEventOrigin) : Screen(
    "Consents Summary Viewed",
    Channel.LEGAL,
    arrayOf(
        "page_type" to PageType.DETAIL.id,
        "consent_origin" to mapConsentOrigin(origin)
    )
)
