package com.zaltafen.testing

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.zaltafen.app.baselegacy.koin.KoinLoader
import com.zaltafen.backendstub.BackendServer
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Spain
import com.zaltafen.login.domain.Credentials
import com.zaltafen.login.domain.LoginUseCase
import java.lang.reflect.Proxy
import java.time.Duration
import kotlin.reflect.KClass
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The app's own Koin graph (KoinLoader) against the backend stand-in, with Spain chosen; screens'
 * presenters talk to recording views whose lifecycle the test drives.
 */
@Config(application = Application::class) // not the app's own, which starts the whole app
abstract class LiveGraphTest {

    protected val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Set while the test instance is built, so the URL is in place before the first read of koin
     * runs KoinLoader.init.
     */
    protected val backend: BackendServer = BackendServer.start(0).also { System.setProperty("app.backend.url", it.url()) }
    protected val enabledFlags = mutableSetOf<String>()

    /** Optimizely is started by the app's own Application, which these tests do not run. */
    private val flags = module {
        single<FeatureFlagRunner> {
            object : FeatureFlagRunner {
                override fun isFlagEnabled(featureFlag: FeatureFlag) = featureFlag.name in enabledFlags
                override fun <T : Any> getVariable(featureFlag: FeatureFlag, variableKey: String, type: KClass<T>): T? = null
            }
        }
    }

    /**
     * Built on first read, from a test or login(). Spain is stored as the selected country each
     * time, and stopAll stops this global Koin.
     */
    protected val koin: Koin by lazy {
        KoinLoader.init(app, flags)
        GlobalContext.get().also { it.get<CountryDataSource>().storeCountrySelected(Spain) }
    }

    /** A view of type [V] that records every call it gets. */
    protected class Recorder<V : Any>(type: KClass<V>) : LifecycleOwner {
        /**
         * createUnsafe leaves out the main-thread check, so the test may move the lifecycle from
         * any thread.
         */
        val registry = LifecycleRegistry.createUnsafe(this)
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        override val lifecycle: Lifecycle get() = registry
        /**
         * Every call but getLifecycle is recorded and returns null, so a view method with a
         * primitive return type makes the proxy throw.
         */
        @Suppress("UNCHECKED_CAST")
        val view: V = Proxy.newProxyInstance(type.java.classLoader, arrayOf(type.java)) { _, method, args ->
            if (method.name == "getLifecycle") registry else { calls += method.name to args.orEmpty().toList(); null }
        } as V

        /** Runs the main looper until the view gets [name], and returns that call's arguments. */
        fun await(name: String, times: Int = 1): List<Any?> {
            // times counts every call of that name made so far, so waiting for a second call needs
            // times = 2.
            awaitMain({ "no $name in $calls" }) { calls.count { it.first == name } >= times }
            return calls.last { it.first == name }.second
        }
    }

    /**
     * Logs in through the app's own use case and blocks the calling thread until it returns.
     */
    protected fun login() = runBlocking { koin.get<LoginUseCase>().login(Credentials("laura.garcia@example.com", "Empleo2024!")) }

    @After
    fun stopAll() {
        endBackgroundWork()
        stopKoin()
        backend.stop()
        System.clearProperty("app.backend.url")
    }
}

/**
 * Compose screens of the live graph, read and clicked through their semantics tree, against the
 * backend stand-in.
 */
abstract class ComposeScreenTest : LiveGraphTest() {

    @Before
    fun composeSetUp() {
        // Frames only when the test advances the clock, so endless animations (loading) end too.
        ShadowChoreographer.setPaused(true)
        // Runs before any screen opens. The koin defaults are read lazily, so the graph may still
        // be built later in the test.
        resetComposeStatics()
    }

    @After
    fun composeTearDown() {
        // Restores frames for the tests that follow.
        ShadowChoreographer.setPaused(false)
    }

    protected fun <A : Activity> open(type: Class<A>, intent: Intent): A = Robolectric.buildActivity(type, intent).setup().get()

    /**
     * The node's Text values joined with ", ", or null when the node has none.
     */
    private val SemanticsNode.text get() = config.getOrNull(SemanticsProperties.Text)?.joinToString()

    protected fun Activity.texts(): List<String> = semanticsNodes(window.decorView).mapNotNull { it.text }

    protected fun Dialog.texts(): List<String> = semanticsNodes(window!!.decorView).mapNotNull { it.text }

    /** Android lays out a changed Compose tree in the next frame's draw pass, which the host never runs: lay it out as that pass does. */
    private fun layOut(view: View?) {
        when (view) {
            is RootForTest -> view.measureAndLayoutForTest()
            is ViewGroup -> (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
        }
    }

    /** Runs the main looper until [done], for at most ten seconds. */
    protected fun Activity.await(what: String, done: () -> Boolean) {
        // Wall-clock limit. Each round runs 20 ms of looper time, then sleeps 10 ms so background
        // threads can post back.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no $what in ${texts()}" }
            // Compose's own apply-notification loop belongs to the first test's main looper.
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            layOut(window.decorView)
            // A dialog has its own window, so the latest one is laid out too.
            layOut(ShadowDialog.getLatestDialog()?.window?.decorView)
            Thread.sleep(10)
        }
    }

    protected fun Activity.awaitText(text: String) = await(text) { text in texts() }

    /** The intent of the screen this one starts next for a result. */
    protected fun Activity.awaitStarted(): Intent {
        // Only peeks, so the intent is taken once, after it exists.
        await("a started screen") { shadowOf(this).peekNextStartedActivityForResult() != null }
        return shadowOf(this).nextStartedActivityForResult.intent
    }

    /** Clicks the nearest clickable node holding [text]. */
    protected fun Activity.click(text: String) {
        awaitText(text)
        // Exact text match, then parents up to the first clickable node. This throws when either
        // is missing.
        val node = generateSequence(semanticsNodes(window.decorView).first { it.text == text }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // The action is called directly, with no touch events. Then 20 ms of main-looper time run.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

/** Runs the main looper until [done] holds (10 s at most), for work that hops to the IO dispatcher and back. */
fun awaitMain(failure: () -> Any = { "timed out" }, done: () -> Boolean) {
    // idle() runs only tasks due now and never moves the clock, so delayed posts do not run here.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end, failure)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Every semantics node of the Compose content under [view], level by level, unmerged. */
fun semanticsNodes(view: View?): List<SemanticsNode> = when (view) {
    is RootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    is ViewGroup -> (0 until view.childCount).flatMap { semanticsNodes(view.getChildAt(it)) }
    else -> emptyList()
}
