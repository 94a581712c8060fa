/*
 * Shows the legacy CV fragment inside a bare AppCompatActivity, and the Compose CV activity,
 * against the live graph both logged in and logged out. The fragment host gets the app theme
 * before setup so its layout inflates with the app's styles, and checks read views by id once the
 * CV has arrived. The Compose test reads analytics from a Timber tree that keeps "TRACKING" logs,
 * and advances frames by stepping the main looper with the choreographer paused. The After hook
 * removes the tree and unpauses the choreographer, and the Before hook clears FileProvider's
 * static root cache.
 */
package com.zaltafen.app.cv

import com.zaltafen.testing.LiveGraphTest
import com.zaltafen.testing.awaitMain
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.snapshots.Snapshot
import androidx.core.content.FileProvider
import com.zaltafen.app.R
import com.zaltafen.app.cvlegacy.view.fragment.CVLegacyFragment
import com.zaltafen.cv.ui.CvActivity
import com.zaltafen.testing.resetComposeStatics
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class CvTabTest : LiveGraphTest() {

    @Test
    fun `the CV tab shows the logged-in candidate's CV from the backend`() {
        login()

        val root = showTab()
        val name = root.findViewById<TextView>(R.id.user_name_text)
        // The CV loads asynchronously, and a non-empty name marks it as loaded.
        awaitMain { name.text.isNotEmpty() }

        assertEquals("Laura García", name.text.toString())
        assertEquals("Madrid, Madrid", root.findViewById<TextView>(R.id.location_text).text.toString())
        // The situation text puts its label and value on two lines.
        assertEquals("Situation\nWorking (Trabajando)", root.findViewById<TextView>(R.id.situation_text).text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.personal_data_layout).visibility)
        assertTrue(hasText(root.findViewById(R.id.experience_list), "Desarrolladora Android"))
    }

    @Test
    fun `logged out, the CV tab shows the login state instead of a CV`() {
        // Touching koin builds the graph without any login.
        koin // the live graph, logged out

        val root = showTab()

        // Logged out, the no-login state is visible and the CV's scroll layout is gone.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.state_cv_nologin).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.cv_scroll_layout).visibility)
        assertTrue("the state offers to log in", root.findViewById<View>(R.id.empty_state_button).isShown)
    }

    @Test
    fun `logged out, the Compose CV page tracks its error view with the CV page's id`() {
        val tracked = mutableListOf<String>() // the app's tracking log (TimberTracker), read as logcat would show it
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { if (tag == "TRACKING") tracked += message }
        })
        koin // the live graph, logged out
        resetComposeStatics()
        ShadowChoreographer.setPaused(true) // frames only as the clock advances, so the loading animation ends

        Robolectric.buildActivity(CvActivity::class.java).setup()
        // The deadline is ten seconds of real time. Each round applies pending snapshot changes
        // and advances the looper by 20 ms, and that is when the paused choreographer delivers
        // frames.
        val end = System.currentTimeMillis() + 10_000
        while (tracked.none { it.startsWith("screen: Error Viewed") }) {
            check(System.currentTimeMillis() < end) { "no error view in $tracked" }
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }

        // The error event must carry page_error=cv and error_reason=not_logged.
        assertTrue("$tracked", "screen: Error Viewed {page_error=cv, error_reason=not_logged}" in tracked)
    }

    @After
    fun uproot() {
        // Timber trees are global, so without uprooting, later tests would keep logging into this
        // test's list.
        Timber.uprootAll()
        ShadowChoreographer.setPaused(false)
    }

    @Before
    fun forgetFileProviderRoots() {
        // FileProvider keeps the roots it read in a static cache, while Robolectric gives every test
        // its own data directory; the CV's photo provider resolves its file against those roots.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun showTab(): View {
        // The theme is set on the activity before setup, because the fragment's views are inflated
        // with it.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val fragment = CVLegacyFragment()
        // commitNow adds the fragment synchronously, so requireView works on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    /**
     * Searches recursively for a TextView whose text equals the given text exactly. Views of any
     * other kind never match.
     */
    private fun hasText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is android.view.ViewGroup -> (0 until view.childCount).any { hasText(view.getChildAt(it), text) }
        else -> false
    }
}
