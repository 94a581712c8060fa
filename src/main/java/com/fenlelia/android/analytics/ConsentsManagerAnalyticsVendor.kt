package com.fenlelia.android.analytics

import com.fenlelia.android.analytics.cookievendors.AdobeCookieVendor
import com.fenlelia.android.analytics.cookievendors.FirebaseCookieVendor
import com.fenlelia.android.analytics.cookievendors.XandrCookieVendor
import com.fenlelia.android.analytics.track.TrackingEvent
import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.segment.analytics.Analytics

/**
 * This class is responsible to define the Analytics context in order to track the consents
 * and tracks the submission of the GDPR consent notice.
 */
class ConsentsManagerAnalyticsVendor(private val consentsManager: ConsentsManager) : AnalyticsVendor {

    /**
     *  By keeping the reference of the [FenleliaAnalytics] object, we can call
     *  [FenleliaAnalytics.appendAnalyticsContextValues] later on, when consents change.
     */
    private lateinit var analytics: FenleliaAnalytics

    /**
     * The stored reference must be set before any hook below runs, because they read the lateinit
     * analytics and would throw if it were unset.
     */
    override fun onInit(fenleliaAnalytics: FenleliaAnalytics) {
        super.onInit(fenleliaAnalytics)
        analytics = fenleliaAnalytics
    }

    /**
     * Once the consent notice is hidden, the context values are refreshed with the current
     * consents and a "CMP Submitted" event is tracked.
     */
    override fun onConsentDefined() {
        // Only the listener is registered here; the context values are not refreshed until the
        // notice is hidden.
        super.onConsentDefined()
        // Each time the notice is hidden, context is refreshed before the event is sent, so "CMP
        // Submitted" carries the new consent values.
        consentsManager.setOnNoticeHiddenListener {
            appendGdprContextValues()
            appendGoogleConsentsToContext()
            appendConsentCategories()
            analytics.trackEvent(
                TrackingEvent(
                    eventName = "CMP Submitted",
                    eventProperties = mapOf("channel" to "GDPR")
                )
            )
        }
    }

    /**
     * When Segment is initialized, the context values are populated with the current consents.
     */
    override fun onSegmentInitialized(segment: Analytics) {
        // Fills the context at startup with whatever consents are stored, before the user sees any
        // notice.
        super.onSegmentInitialized(segment)
        appendGdprContextValues()
        appendGoogleConsentsToContext()
        appendConsentCategories()
    }

    /**
     * Appends context properties based on the current status of GDPR cookies capturing that data from the
     * [ConsentsManager.getVendorStatus]
     */
    private fun appendGdprContextValues() {
        // gdpr_privacy follows the Adobe vendor and gdpr_privacy_advertising follows the Xandr
        // vendor, each as accepted, declined or unknown.
        analytics.appendAnalyticsContextValues(
            mapOf(
                "gdpr_privacy" to AdobeCookieVendor.statusCode,
                "gdpr_privacy_advertising" to XandrCookieVendor.statusCode
            )
        )
    }

    /**
     * Translates the [CookieVendor] status to string reference in the GDPR compliance requirements.
     */
    private val CookieVendor.statusCode
        get() = when (this@ConsentsManagerAnalyticsVendor.consentsManager.getVendorStatus(this)) {
            // The when covers every ConsentStatus case; adding a new status will not compile until
            // it is mapped here.
            ConsentStatus.Allowed -> "accepted"
            ConsentStatus.Denied -> "declined"
            ConsentStatus.Unknown -> "unknown"
        }

    /**
     * Appends to the analytics context the status of the Google consents
     *  - `ad_storage` Determines if the data provided by the user is related for advertising
     *  - `ad_user_data` Determines if the user data provided can be used for advertising
     *  - `ad_personalization` Determines if the user data provided can be used for personalization
     *  - `analytics_storage` Determines if a cookie will be generated to measure statistics of use
     *  `analytics_storage` follows the Firebase Cookies Vendor status and the `ad_*` values follow
     *  the "google" vendor, using the "DENIED"/"GRANTED" naming style.
     */
    private fun appendGoogleConsentsToContext() {
        // Only Allowed counts as granted; Denied and Unknown both become "DENIED".
        val firebaseConsentStatus = this.consentsManager.getVendorStatus(FirebaseCookieVendor) == ConsentStatus.Allowed
        val consentStatus = if (firebaseConsentStatus) "GRANTED" else "DENIED"
        // All three ad_* keys share this one value taken from the "google" vendor, so they cannot
        // differ.
        val googleConsentStatus =
            if (this.consentsManager.isVendorEnabled("google") == ConsentStatus.Allowed) "GRANTED" else "DENIED"
        analytics.appendAnalyticsContextValues(
            mapOf(
                "google_consents" to mapOf(
                    "analytics_storage" to consentStatus,
                    "ad_user_data" to googleConsentStatus,
                    "ad_personalization" to googleConsentStatus,
                    "ad_storage" to googleConsentStatus
                )
            )
        )
    }

    /**
     * Appends to the analytics context
     *
     * `consent` Determines a categories consent preference as provided by the user.
     */
    private fun appendConsentCategories() {
        // With no categories, nothing is appended and any earlier "consent" value in the context
        // stays as it was.
        val consentCategories = this.consentsManager.getConsentCategories() ?: return
        // Values are turned into booleans; for example, a category that is Allowed becomes true,
        // and one that is Denied or Unknown becomes false.
        analytics.appendAnalyticsContextValues(
            mapOf(
                "consent" to mapOf(
                    "categoryPreferences" to consentCategories
                        .mapValues { it.value == ConsentStatus.Allowed })
            )
        )
    }

}
