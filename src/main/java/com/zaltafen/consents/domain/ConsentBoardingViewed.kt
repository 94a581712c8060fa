/*
 * Screen event for viewing the consent boarding page on the legal channel, with its origin label.
 */
package com.zaltafen.consents.domain

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.PageType
import com.zaltafen.base.analytics.Screen

class ConsentBoardingViewed(origin: ConsentEventOrigin) : Screen(
    "Consent Boarding Viewed",
    Channel.LEGAL,
    arrayOf(
        "page_type" to PageType.DETAIL.id,
        "consent_origin" to mapConsentOrigin(origin)
    ),
    3
)
