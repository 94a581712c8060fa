/*
 * Wraps another SegmentWrapper and gates it on Segment vendor consent. identify, track and reset
 * are each handed to the consent manager as callbacks tied to the Segment vendor id, so the
 * wrapped SDK runs them once that consent is defined. anonymousId is withheld unless consent is
 * allowed, while analyticsContext passes through unchecked.
 */
package com.zaltafen.app.tagging.segment

import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.zaltafen.app.cookies.SegmentCookieVendor
import com.zaltafen.app.cookies.isVendorAllowed
import com.zaltafen.app.sdrn.UserSDRN
import com.segment.analytics.AnalyticsContext
import com.segment.analytics.Properties
import com.segment.analytics.Traits

class SegmentWrapperCookieCompliant(
    private val consentManager: ConsentsManager,
    private val sdk: SegmentWrapper
) : SegmentWrapper {

    // Calls are forwarded to the SDK once the Segment vendor consent has been defined
    override fun identify(userId: UserSDRN, traits: Traits) {
        consentManager.setOnVendorConsentDefined(SegmentCookieVendor.id) {
            sdk.identify(userId, traits)
        }
    }

    override fun track(event: String, properties: Properties?, version: Int) {
        consentManager.setOnVendorConsentDefined(SegmentCookieVendor.id) {
            sdk.track(event, properties, version)
        }
    }

    override fun reset() {
        consentManager.setOnVendorConsentDefined(SegmentCookieVendor.id) {
            sdk.reset()
        }
    }

    override val anonymousId: String?
        get() {
            // Consent is checked on every read rather than cached, so the id disappears as soon as
            // consent is withdrawn.
            return if (consentManager.isVendorAllowed(SegmentCookieVendor)) {
                sdk.anonymousId
            } else {
                null
            }
        }

    /**
     * Read straight from the SDK with no consent check, unlike anonymousId.
     */
    override val analyticsContext: AnalyticsContext?
        get() = sdk.analyticsContext
}
