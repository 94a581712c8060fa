/*
 * Connects the consent manager to Firebase Analytics. When consent is defined, it turns collection
 * on or off from this vendor's own status, sets the ad consent types from the "google" vendor
 * status, and wipes stored data on denial. On identify, a non-null user id is passed to Firebase.
 * Identify traits and intercepted events are both enriched with the Firebase app instance id and
 * session id, awaited from Firebase tasks. Intercepted events first get GA4 campaign data, then
 * these ids under the "Actions Google Analytic 4" integration key.
 */
package com.fenlelia.android.analytics.firebase

import android.content.Context
import com.fenlelia.android.analytics.AnalyticsVendor
import com.fenlelia.android.analytics.identify.IdentifyData
import com.fenlelia.android.analytics.track.TrackingEvent
import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

class FirebaseAnalyticsVendor(
    private val applicationContext: Context,
    private val consentsManager: ConsentsManager
) : AnalyticsVendor, CookieVendor {

    override val vendorPurposes: List<Purpose>
        get() = CookieVendorPurposes.FirebaseAnalytics.purposes

    override fun onConsentDefined() {
        // Analytics storage follows the consent manager's status for this object's own Firebase
        // purposes, through isAllowed.
        val analyticsStorageAllowed = isAllowed()
        val analyticsAllowedStatus = if (analyticsStorageAllowed) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED

        val adStorageAllowed = isAdvertisingAllowed()
        val adAllowedStatus = if (adStorageAllowed) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED

        // update consent status in the firebase
        FirebaseAnalytics.getInstance(applicationContext).setAnalyticsCollectionEnabled(analyticsStorageAllowed)
        // One ad status feeds AD_STORAGE, AD_USER_DATA and AD_PERSONALIZATION, so a denied google
        // vendor denies all three at once.
        FirebaseAnalytics.getInstance(applicationContext).setConsent(
            mapOf(
                FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to analyticsAllowedStatus,
                FirebaseAnalytics.ConsentType.AD_STORAGE to adAllowedStatus,
                FirebaseAnalytics.ConsentType.AD_USER_DATA to adAllowedStatus,
                FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to adAllowedStatus
            )
        )

        // Delete all the current data stored in this device
        if (!analyticsStorageAllowed) {
            // Runs only when analytics storage is denied, after collection has already been
            // disabled above.
            FirebaseAnalytics.getInstance(applicationContext).resetAnalyticsData()
        }
    }

    override suspend fun onIdentify(identifyData: IdentifyData) {
        super.onIdentify(identifyData)

        // A null userId skips the call, leaving whatever id Firebase already holds in place.
        if (identifyData.userId != null) {
            FirebaseAnalytics.getInstance(applicationContext).setUserId(identifyData.userId)
        }
    }

    override suspend fun appendIdentifyTraits(): Map<String, Any> {
        val traits = mutableMapOf<String, Any>()

        // await suspends until each Firebase task completes; a failed task throws out of this
        // method, because nothing here catches it.
        val firebaseInstanceId = FirebaseAnalytics.getInstance(applicationContext).appInstanceId.await()
        val sessionId = FirebaseAnalytics.getInstance(applicationContext).sessionId.await()

        // Each id is added only when non-null, so the returned map may be empty.
        if (firebaseInstanceId != null) {
            traits["firebaseAppInstanceId"] = firebaseInstanceId
        }

        if (sessionId != null) {
            traits["firebaseSessionId"] = sessionId
        }

        return traits
    }


    override suspend fun interceptEvent(trackingEvent: TrackingEvent): TrackingEvent {
        super.interceptEvent(trackingEvent)

        // Campaign parsing runs first, so the integration options are attached to the event that
        // already carries campaign data.
        val event = parseCampaign(trackingEvent)
        return addIntegrationOptions(event)
    }

    /**
     * Copies the GA4 campaign data onto deep link and push notification events.
     */
    private fun parseCampaign(event: TrackingEvent, ): TrackingEvent {
        try {
            // Only these two event names are parsed; any other event, such as "Screen Viewed", is
            // returned as it came in.
            if (event.eventName == "Deep Link Opened" || event.eventName == "Push Notification Tapped") {
                val parser = GA4CampaignParser()
                val campaign = parser.parseCampaign(event)
                // A null campaign from the parser leaves the event unchanged.
                return campaign?.let {
                    event.copyWithCampaign(it.toMap())
                } ?: event
            } else {
                return event
            }
        } catch (error: Throwable) {
            // Any failure while parsing falls back to the original event.
            return event
        }
    }

    /**
     * This method will add information about integration (firebase) into a [TrackingEvent]
     */

    private suspend fun addIntegrationOptions(event: TrackingEvent): TrackingEvent {
        return try {
            val integrationOptions = mutableMapOf<String, Any>()

            val firebaseInstanceId = FirebaseAnalytics.getInstance(applicationContext).appInstanceId.await()
            val sessionId = FirebaseAnalytics.getInstance(applicationContext).sessionId.await()

            if (firebaseInstanceId != null) {
                integrationOptions["firebaseAppInstanceId"] = firebaseInstanceId
            }

            if (sessionId != null) {
                // The key here is "sessionId", unlike the "firebaseSessionId" key used in identify
                // traits.
                integrationOptions["sessionId"] = sessionId
            }

            event.copyWithIntegrationOptions(
                mapOf("Actions Google Analytic 4" to integrationOptions)
            )
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops; any other failure
            // returns the event without integration options.
            throw cancellation
        } catch (error : Throwable) {
            event
        }
    }

    fun isAllowed(): Boolean {
        // Compares the status the consent manager reports for this vendor, which is judged by its
        // Firebase purposes.
        return consentsManager.getVendorStatus(this) == ConsentStatus.Allowed
    }

    private fun isAdvertisingAllowed(): Boolean {
        // Ad consent follows the consent manager's "google" vendor rather than this vendor's own
        // purposes.
        val googleConsent = consentsManager.isVendorEnabled(vendorName = "google")

        return googleConsent == ConsentStatus.Allowed
    }
}
