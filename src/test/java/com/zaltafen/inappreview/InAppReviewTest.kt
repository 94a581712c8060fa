package com.zaltafen.inappreview

import android.content.SharedPreferences
import android.os.Looper
import android.preference.PreferenceManager
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import com.zaltafen.inappreview.domain.InAppReviewManager
import com.zaltafen.testing.LiveGraphTest
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The in-app review asked for after an application: at most once every four months, and only with its flag. */
@RunWith(RobolectricTestRunner::class)
class InAppReviewTest : LiveGraphTest() {

    /**
     * Counts review flow requests reaching Play's review service.
     */
    private var reviewFlows = 0
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(app)

    /** Google Play's review service, as Play's own test double answers (the host has no Play Store). */
    private val review by lazy {
        // Resolved lazily, so the override and any flag the test sets are in place before the
        // manager is first created.
        koin.loadModules(listOf(module {
            factory<ReviewManager> {
                val fake = FakeReviewManager(app)
                // Each flow request is counted and then answered by Play's test double.
                object : ReviewManager by fake { override fun requestReviewFlow() = fake.requestReviewFlow().also { reviewFlows++ } }
            }
        }), allowOverride = true)
        koin.get<InAppReviewManager>()
    }

    private fun show(): Boolean {
        var completed = false
        review.showInAppReview(activity) { completed = true }
        // The double's task completes on the main looper; idling runs the completion callback
        // before the result is read.
        shadowOf(Looper.getMainLooper()).idle()
        return completed
    }

    /**
     * The last shown date is stored as an ISO date in the default preferences, under the key the
     * manager reads.
     */
    private fun lastShownMonthsAgo(months: Long) =
        prefs.edit().putString("inAppReview_check_time", LocalDate.now().minusMonths(months).toString()).commit()

    @Test
    fun `the review is shown the first time, then again only after four whole months`() {
        enabledFlags += "ff_android_in_app_review"

        // The first call asks for a flow and records today; the second, the same day, completes
        // without asking.
        assertEquals(true, show())
        assertEquals(true, show())
        assertEquals(1, reviewFlows)

        // Three months is inside the interval, so no flow is asked for.
        lastShownMonthsAgo(3)
        show()
        assertEquals(1, reviewFlows)

        // At four months a flow is asked for again and the stored date moves to today.
        lastShownMonthsAgo(4)
        show()
        assertEquals(2, reviewFlows)
        assertEquals(LocalDate.now().toString(), prefs.getString("inAppReview_check_time", null))
    }

    @Test
    fun `without the flag the review is never asked for`() {
        // Without the flag the callback still runs, so callers are never left waiting.
        assertEquals(true, show())
        assertEquals(0, reviewFlows)
    }
}
