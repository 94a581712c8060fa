package com.zaltafen.start

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zaltafen.app.R
import com.zaltafen.backendstub.BackendServer
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/**
 * The start, as Android does it, under Robolectric (the host): Robolectric creates the Application that the manifest
 * names, then the MAIN/LAUNCHER activity resolved from the manifest runs, with the backend stand-in up. Along the first
 * path (splash, consent notice, choose country, home) it prints each screen's visible texts and writes a screenshot
 * to target/start/. The host does what a user does there (agrees to the notice, taps Spain and Skip) and no more.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    companion object {
        private lateinit var backend: BackendServer
        private val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()

        /** The server comes up before the Application starts, as the app's network setup reads its setting then. */
        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start(0).also { System.setProperty("app.backend.url", it.url()) }
        }

        /** The app's process ends here: its Koin graph, its crash handler and the server go, for the tests that follow. */
        @JvmStatic @AfterClass fun stopBackend() {
            stopKoin()
            Thread.setDefaultUncaughtExceptionHandler(jvmHandler)
            backend.stop()
            System.clearProperty("app.backend.url")
        }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val out = File("target/start").apply { mkdirs() }
    private var screen = 0

    init {
        ShadowLog.stream = System.out
        // What Android does for an installed app: the normal permissions the manifest asks for are granted, and a
        // bound service of the app hands its binder to the client (Firebase Sessions binds its lifecycle service).
        shadowOf(app).grantPermissions(
            Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.RECEIVE_BOOT_COMPLETED, Manifest.permission.WAKE_LOCK
        )
        val sessions = ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService")
        val service = Robolectric.buildService(Class.forName(sessions.className) as Class<Service>).create().get()
        val binder = service.onBind(Intent().setComponent(sessions))
        shadowOf(app).setComponentNameAndServiceForBindService(sessions, binder)
        // Firebase Sessions binds while the Application starts, before the host could hand the binder: deliver it now.
        shadowOf(app).boundServiceConnections.filter { it.javaClass.name.startsWith("com.google.firebase.sessions.") }
            .forEach { it.onServiceConnected(sessions, binder) }
    }

    @Test
    fun `the app starts from its manifest and reaches the home screen with offers from the server`() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = start(launch)
        val notice = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        report("consent notice", notice.window!!.decorView)
        notice.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        val country = start(shadowOf(splash).nextStartedActivity)
        country.findViewById<View>(R.id.countryCardSpain).performClick()
        idle()
        country.findViewById<View>(R.id.countrySkip).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the screen pauses before it leaves

        val home = start(shadowOf(country).nextStartedActivity)
        val texts = waitForTexts(home) { texts -> texts.any { it.contains("Programador") || it.contains("Desarrollador") } }
        report("home", home.window.decorView)
        assertTrue(texts.toString(), texts.any { it.contains("Programador") || it.contains("Desarrollador") })
    }

    private fun start(intent: Intent): Activity {
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        idle()
        report(activity.javaClass.simpleName, activity.window.decorView)
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitForTexts(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        repeat(100) {
            idle()
            val texts = texts(activity.window.decorView)
            if (done(texts)) return texts
            Thread.sleep(100)
        }
        return texts(activity.window.decorView)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun report(name: String, root: View) {
        val file = File(out, "${++screen}-$name.png")
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("Screen $screen, $name: ${texts(root)} (screenshot ${file.path})")
    }
}
