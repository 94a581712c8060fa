package com.zaltafen.testing

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.zaltafen.app.R
import com.zaltafen.backendstub.BackendServer
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/**
 * The host of the README's start: the backend stand-in is up before Robolectric creates the Application that the
 * manifest names, then screens run from the MAIN/LAUNCHER activity as a user taps through them. The host does only what
 * Android and the device do: it grants the normal permissions the manifest asks for, binds the app's own services for
 * real, answers as a device without a password manager (robolectric.properties), and ends the app's
 * process after each test, so that the next test starts the app anew. Each screen's visible texts are printed and a
 * screenshot written to target/start/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppHost {

    companion object {
        lateinit var backend: BackendServer
        /**
         * The JVM's own handler, captured before any app installs a crash handler, and restored
         * after each test.
         */
        private val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()

        /** The server comes up before the Application starts, as the app's network setup reads its setting then. */
        @JvmStatic @BeforeClass fun startBackend() {
            // Port 0 picks a free port; the app reads the URL from this system property.
            backend = BackendServer.start(0).also { System.setProperty("app.backend.url", it.url()) }
        }

        @JvmStatic @AfterClass fun stopBackend() {
            backend.stop()
            System.clearProperty("app.backend.url")
        }
    }

    protected val app: Application = ApplicationProvider.getApplicationContext()
    private val out = File("target/start").apply { mkdirs() }
    /**
     * Numbers screenshots in order within a test.
     */
    private var screen = 0
    /**
     * Controllers of screens started and not yet destroyed; idle() destroys the ones that finish.
     */
    private val running = mutableListOf<ActivityController<out Activity>>()

    init {
        ShadowLog.stream = System.out
        // What Android does for an installed app: the normal permissions the manifest asks for are granted (the app's
        // own services are bound for real, robolectric.bindRealServices in app/pom.xml: Firebase Sessions binds one).
        shadowOf(app).grantPermissions(
            Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.RECEIVE_BOOT_COMPLETED, Manifest.permission.WAKE_LOCK
        )
        // Android creates the content providers the manifest declares as the process starts; Robolectric creates them
        // on first use (robolectric#8461), so the host asks for each (CustomActivityOnCrash installs its handler so).
        @Suppress("DEPRECATION")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            .forEach { app.contentResolver.acquireContentProviderClient(it.authority.substringBefore(';'))!!.close() }
        resetComposeStatics()
    }

    /** The app's process ends: its threads stop, and what lives in it (its Koin graph, crash handler, Segment's clients, FileProvider's paths) goes. */
    @After
    fun endProcess() {
        // Background calls end before the Koin graph they use is stopped.
        endBackgroundWork()
        stopKoin()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler)
        (Class.forName("com.segment.analytics.Analytics").getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
    }

    /** Launcher, consent notice (agreed), choose country: Spain, then the given button; returns the choose screen. */
    protected fun startToChooseCountry(): Activity {
        val splash = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The launcher shows the consent notice at once; a failed cast means it did not show.
        val notice = ShadowDialog.getLatestDialog() as AlertDialog
        report("consent notice", notice.window!!.decorView)
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val country = start(shadowOf(splash).nextStartedActivity)
        country.findViewById<View>(R.id.countryCardSpain).performClick()
        idle()
        return country
    }

    /** Taps [button] on [screen] and runs the screen it starts (the tap's pause passes first). */
    protected fun tapToNext(screen: Activity, button: Int, forResult: Boolean = false): Activity {
        screen.findViewById<View>(button).performClick()
        // One second of looper time covers the tap's pause before the next screen starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // forResult must match how the button starts its screen, or no intent is found.
        val next = if (forResult) shadowOf(screen).nextStartedActivityForResult.intent else shadowOf(screen).nextStartedActivity
        return start(next)
    }

    /** Hands [finished]'s result back to [caller], as Android does when a screen started for a result finishes. */
    protected fun returnResult(caller: Activity, finished: Activity) {
        // The caller's request is matched by the finished screen's intent.
        shadowOf(caller).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Runs [intent]'s screen as Android does: a screen that finishes in onCreate is destroyed, never started or resumed. */
    protected fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).create()
        val activity = screen.get()
        if (activity.isFinishing) screen.destroy() else running += screen.start().postCreate(null).resume().visible().topActivityResumed(true)
        idle()
        report(activity.javaClass.simpleName, activity.window.decorView)
        return activity
    }

    /** Runs the main looper; a screen that finished is then destroyed, as Android does. */
    protected fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        // filter copies the list, so running can be changed inside the loop.
        running.filter { it.get().isFinishing }.forEach { running -= it; it.pause().stop().destroy() }
    }

    /** Runs the main looper until [done] holds for the screen's texts (ten seconds at most); returns the texts. */
    protected fun waitForTexts(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        // 100 rounds of idle and 100 ms sleep, about ten seconds; on timeout the last texts are
        // returned for the caller to assert on.
        repeat(100) {
            idle()
            val texts = texts(activity.window.decorView)
            if (done(texts)) return texts
            Thread.sleep(100)
        }
        return texts(activity.window.decorView)
    }

    protected fun texts(view: View): List<String> = when {
        // Hidden subtrees give nothing, and blank texts are left out.
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    protected fun report(name: String, root: View) {
        val file = File(out, "${javaClass.simpleName}-${++screen}-$name.png")
        // A view not yet laid out has zero size; then only the texts are printed.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("Screen $screen, $name: ${texts(root)} (screenshot ${file.path})")
    }
}

/**
 * When the app's process ends, its threads end with it. Here the calls that the app's threads are running end first
 * (ten seconds at most), then what they handed the main looper is dropped with the rest of its queue: none of it
 * reaches the next test's start.
 */
fun endBackgroundWork() {
    fun running() = Thread.getAllStackTraces().any { (thread, stack) ->
        thread != Thread.currentThread() && thread.state == Thread.State.RUNNABLE &&
            stack.any { it.className.startsWith("com.zaltafen.") && !it.className.startsWith("com.zaltafen.backendstub.") }
    }
    val end = System.currentTimeMillis() + 10_000
    var quiet = 0
    // Three quiet checks in a row, about 60 ms, count as ended; a busy check restarts the count.
    while (quiet < 3 && System.currentTimeMillis() < end) { quiet = if (running()) 0 else quiet + 1; Thread.sleep(20) }
    // Drops everything queued on the main looper, including results posted by those calls.
    shadowOf(Looper.getMainLooper().queue).reset()
}
