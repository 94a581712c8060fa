/*
 * Screen event for viewing the personalized ads consent on the legal channel, tagged with its
 * origin label.
 */
package com.zaltafen.consents.domain

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.PageType
import com.zaltafen.base.analytics.Screen

class ConsentPersonalizedAdsViewed(origin: ConsentEventOrigin) : Screen(
    "Consent Personalized Ads Viewed",
    Channel.LEGAL,
    arrayOf(
        "page_type" to PageType.DETAIL.id,
        "consent_origin" to mapConsentOrigin(origin)
    )
)
