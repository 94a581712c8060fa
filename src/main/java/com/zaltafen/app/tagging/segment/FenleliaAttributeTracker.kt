package com.zaltafen.app.tagging.segment

import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.identify.IdentifyData
import com.zaltafen.base.sdrn.UserSDRN
import com.zaltafen.base.session.Session
import com.zaltafen.tracking.AbstractAttributeTracker
import com.zaltafen.tracking.Attribute
import com.fenlelia.android.analytics.identify.Attribute as AnalyticsAttribute

/**
 * Identifies the logged-in candidate with the given attributes; the ones that ignore consent are
 * sent as essential.
 */
class FenleliaAttributeTracker(
    private val fenleliaAnalytics: FenleliaAnalytics,
    private val session: Session
) : AbstractAttributeTracker {

    override fun trackAttributes(userId: UserSDRN, attributes: List<Attribute>) {
        // When the user is logged out, the attributes are dropped rather than kept for a later
        // login.
        if (!session.isLoggedIn()) return
        // Each attribute keeps its name, value and consent flag. The user id is sent in its string
        // form.
        fenleliaAnalytics.identify(
            IdentifyData(
                userId = userId.toString(),
                attributes = attributes.map { AnalyticsAttribute(it.attributeName, it.value, it.ignoresConsent) }
            )
        )
    }
}
