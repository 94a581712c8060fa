/*
 * Robolectric tests for two behaviours. The first checks that a tracked event waits for the user's
 * consent answer and then passes through vendor interception before it is sent. The second checks
 * that updating a deal's bloom filter through the in-memory DatabaseManager replaces its stored
 * file path. The analytics setup wires a consent manager, one vendor that tags each event with a
 * test campaign, and a listener that records every sent event.
 */
package com.fenlelia.android.analytics

import org.robolectric.annotation.Config
import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.fenlelia.android.analytics.config.FenleliaAnalyticsConfig
import com.fenlelia.android.analytics.config.OnEventSentListener
import com.fenlelia.android.analytics.config.Vertical
import com.fenlelia.android.analytics.track.TrackingEvent
import com.fenlelia.spain.captaincrunch.didomi.DidomiConsentsManager
import com.selmemex.ats.database.DatabaseManager
import com.selmemex.ats.model.BloomFilterData
import io.didomi.sdk.Didomi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@Config(application = Application::class) // not the app's own, which starts the whole app
@RunWith(RobolectricTestRunner::class)
class FenleliaAnalyticsTest {

    /**
     * JUnit builds a new instance of the class for each test, so these fields, including the sent
     * list, start fresh every time.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val sent = mutableListOf<TrackingEvent>()
    private val consents = DidomiConsentsManager(app, "api-key", emptyList())
    private val analytics = FenleliaAnalyticsImpl(app, consents, null)

    private fun initAnalytics() {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET) // granted at install on a device
        consents.init()
        // Returns a copy carrying the campaign source test, so that value on a sent event proves
        // the event went through interception before sending.
        val taggingVendor = object : AnalyticsVendor {
            override suspend fun interceptEvent(trackingEvent: TrackingEvent) =
                trackingEvent.copyWithCampaign(mapOf("source" to "test"))
        }
        analytics.init(
            FenleliaAnalyticsConfig("segment-key", "site", isDebugBuild = false, defaultVertical = Vertical.JOBS),
            listOf(taggingVendor),
            object : BrazeConsentProvider { override fun shouldAllowNonEssentialAttributes() = false },
            onEventSentListeners = listOf(object : OnEventSentListener {
                override fun onEventSent(analytics: FenleliaAnalytics, trackingEvent: TrackingEvent) {
                    sent += trackingEvent
                }
            }),
        )
    }

    @Test
    fun `an event tracked before consent is sent, intercepted, once the user answers`() {
        initAnalytics()
        analytics.trackEvent(TrackingEvent("offer_viewed", mapOf("offer_id" to "42")))
        // Running the main looper's queued work first makes the empty-list check meaningful: the
        // event had its chance to go out and was held back.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("nothing is sent before the consent is known", sent.isEmpty())

        // Answering consent is the trigger; the held event is expected only after the looper runs
        // again.
        Didomi.getInstance().setUserAgreeToAll()
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one event, named offer_viewed, keeps its original property and gains the
        // intercepted campaign.
        assertEquals(listOf("offer_viewed"), sent.map { it.eventName })
        assertEquals(mapOf("source" to "test"), sent.single().campaign)
        assertEquals("42", sent.single().eventProperties["offer_id"])
    }

    @Test
    fun `updating a deal's bloom filter stores its new file path`() = runBlocking {
        // The in-memory database lives only for this test, so no rows leak into other runs.
        val database = DatabaseManager(app, useInMemoryDatabase = true)
        database.saveBloomFilter(
            BloomFilterData("deal-7", "filters/old.bin", "old.bin", null, null, null, null, null, null, null, null, null)
        )
        // Replaces the path for deal-7 only; the read below returns null if no row exists for that
        // deal.
        database.updateBloomFilter("deal-7", "filters/new.bin")
        assertEquals("filters/new.bin", database.getBloomFilterForDeal("deal-7")?.filterFilePath)
    }
}
