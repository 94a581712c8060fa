package com.zaltafen.start

import android.content.Intent
import android.os.Looper
import android.view.View
import com.zaltafen.app.R
import com.zaltafen.app.error.crash.view.activity.ErrorActivity
import java.security.Permission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.zaltafen.testing.AppHost
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The crash screen: after the start to home, an exception that nothing catches on the main thread opens the app's
 * ErrorActivity (CustomActivityOnCrash's handler, installed by the provider the manifest declares).
 */
@RunWith(RobolectricTestRunner::class)
class CrashScreenTest : AppHost() {

    @Test
    fun `an uncaught exception on the main thread after the start opens the error screen`() {
        tapToNext(startToChooseCountry(), R.id.countrySkip)
        // Installed at start by the crash library; the host acquires every provider, so it exists
        // here.
        val handler = Thread.getDefaultUncaughtExceptionHandler()!!

        // Android ends the crashed process after the handler ran; here the JVM must go on, so its exit is refused.
        val jvmSecurity = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            // Everything else is allowed, so only the process exit is refused.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("process ends")
        })
        try {
            // Called as the JVM would for an exception thrown on the main thread.
            handler.uncaughtException(Looper.getMainLooper().thread, IllegalStateException("boom"))
        } catch (e: SecurityException) {
        } finally {
            // Restored however the handler returned, so later tests run under the JVM's own
            // manager.
            System.setSecurityManager(jvmSecurity)
        }

        val error = shadowOf(app).nextStartedActivity
        assertEquals(ErrorActivity::class.java.name, error.component!!.className)
        // The error screen starts in a new task and clears the crashed one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, error.flags)
        val screen = Robolectric.buildActivity(ErrorActivity::class.java, error).setup().get()
        assertTrue(screen.findViewById<View>(R.id.stateErrorCrash).isShown)
        assertTrue("the restart button is offered", screen.findViewById<View>(R.id.empty_state_button).isShown)
    }
}
