/*
 * Robolectric tests for three parts of the legacy base layer: a controller bound to its view's
 * lifecycle, the main-thread bus that delivers domain errors, and the legacy picker sheet across
 * an activity recreation. The controller test drives a hand-made LifecycleRegistry rather than an
 * activity, so each lifecycle state is set directly from the test.
 */
package com.zaltafen.app.baselegacy

import android.app.Application
import org.robolectric.annotation.Config
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.zaltafen.app.baselegacy.domain.DomainErrorHandler
import com.zaltafen.app.baselegacy.utils.module.MainThreadBus
import com.zaltafen.app.baselegacy.view.controller.BaseController
import com.zaltafen.app.baselegacy.view.picker.PickerBottomSheetFragment
import com.zaltafen.base.ui.mvp.BaseView
import com.squareup.otto.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@Config(application = Application::class) // not the app's own, which starts the whole app
@RunWith(RobolectricTestRunner::class)
class BaseLegacyRulesTest {

    interface GreetingView : BaseView {
        fun greet(name: String)
    }

    /**
     * Counts onStart calls and greets through the controller's view, so the test can see both how
     * often the lifecycle called in and what reached the view.
     */
    private class GreetingController : BaseController<GreetingView>(GreetingView::class.java) {
        var starts = 0
        override fun onStart(owner: LifecycleOwner) {
            starts++
            view.greet("started")
        }
    }

    private class RecordingView : GreetingView {
        /**
         * createUnsafe skips Lifecycle's main-thread checks, so the test can change states
         * directly.
         */
        val registry = LifecycleRegistry.createUnsafe(this)
        val greetings = mutableListOf<String>()
        override val lifecycle: Lifecycle get() = registry
        override fun greet(name: String) {
            greetings += name
        }
    }

    @Test
    fun `a controller follows the lifecycle of its view and talks to nothing once the view is destroyed`() {
        val view = RecordingView()
        val controller = GreetingController()
        // Binding the view is what ties the controller to its lifecycle; moving to STARTED must
        // call onStart exactly once.
        controller.setView(view)

        view.registry.currentState = Lifecycle.State.STARTED
        assertEquals(1, controller.starts)
        assertEquals(listOf("started"), view.greetings)

        // After DESTROYED the controller's view can still be called, but the greeting no longer
        // reaches the recording view, so the list keeps only started.
        view.registry.currentState = Lifecycle.State.DESTROYED
        controller.view.greet("too late")
        assertEquals(listOf("started"), view.greetings)
    }

    @Test
    fun `an error a use case reports on a background thread reaches the screen on the main thread`() {
        val bus = MainThreadBus()
        val received = mutableListOf<Pair<Exception, Looper?>>()
        // Otto finds handlers by the Subscribe annotation on the registered object; the handler
        // records each error together with the looper it ran on.
        val receiver = object {
            @Subscribe
            fun onError(error: Exception) {
                received += error to Looper.myLooper()
            }
        }
        bus.register(receiver)
        val error = IllegalStateException("api down")

        // The error is reported on a separate thread, and join waits until notifyError returns.
        // Idling the main looper then runs whatever was posted, and the recorded looper must be
        // the main one.
        val worker = Thread { DomainErrorHandler(bus).notifyError(error) }
        worker.start()
        worker.join()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, received.size)
        assertSame(error, received.single().first)
        assertSame(Looper.getMainLooper(), received.single().second)
    }

    @Test
    fun `a picker sheet open while its screen is recreated closes instead of crashing the app`() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(net.zaltafen.mobile.android.R.style.AppTheme) }.setup()
        // The sheet is shown under the tag Profiles, which the asserts use to look it up before
        // and after recreation.
        PickerBottomSheetFragment.show(screen.get().supportFragmentManager, "Profiles", {}, listOf("Madrid", "Sevilla"), { false }, { it }, {})
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(screen.get().supportFragmentManager.findFragmentByTag("Profiles"))

        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // Recreation would normally restore the fragment; a null here shows the sheet closed
        // itself instead.
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("Profiles"))
    }
}
