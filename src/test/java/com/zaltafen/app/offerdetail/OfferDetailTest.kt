package com.zaltafen.app.offerdetail

import android.app.Activity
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
import com.zaltafen.app.applications.view.list.ApplicationListItemUiModel
import com.zaltafen.app.applications.view.list.ApplicationListLegacyPresenter
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.offers.LiveGraphTest
import com.zaltafen.applications.ui.navigation.ApplicationListVisibilityParam
import com.zaltafen.apply.ui.ApplyActivity
import com.zaltafen.apply.ui.navigation.OfferApplyParams
import com.zaltafen.offer.navigation.OfferDetailParams
import java.time.Duration
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.zaltafen.testing.resetComposeStatics
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * Compose screens of the live graph, read and clicked through their semantics tree, against the
 * backend stand-in.
 */
abstract class ComposeScreenTest : LiveGraphTest() {

    @Before
    fun composeSetUp() {
        // Frames only when the test advances the clock, so endless animations (loading) end too.
        ShadowChoreographer.setPaused(true)
        resetComposeStatics()
    }

    @After
    fun composeTearDown() {
        ShadowChoreographer.setPaused(false)
    }

    protected fun <A : Activity> open(type: Class<A>, intent: Intent): A = Robolectric.buildActivity(type, intent).setup().get()

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private val SemanticsNode.text get() = config.getOrNull(SemanticsProperties.Text)?.joinToString()

    protected fun Activity.texts(): List<String> = nodes(window.decorView).mapNotNull { it.text }

    protected fun Dialog.texts(): List<String> = nodes(window!!.decorView).mapNotNull { it.text }

    /** Runs the main looper until [done], for at most ten seconds. */
    protected fun Activity.await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no $what in ${texts()}" }
            // Compose's own apply-notification loop belongs to the first test's main looper.
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    protected fun Activity.awaitText(text: String) = await(text) { text in texts() }

    /** The intent of the screen this one starts next for a result. */
    protected fun Activity.awaitStarted(): Intent {
        await("a started screen") { shadowOf(this).peekNextStartedActivityForResult() != null }
        return shadowOf(this).nextStartedActivityForResult.intent
    }

    /** Clicks the nearest clickable node holding [text]. */
    protected fun Activity.click(text: String) {
        awaitText(text)
        val node = generateSequence(nodes(window.decorView).first { it.text == text }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

/** Offer detail as the home opens it (compose screen), and applying to it. */
@RunWith(RobolectricTestRunner::class)
class OfferDetailTest : ComposeScreenTest() {

    private fun openFromHome(offerId: String): Activity =
        open(com.zaltafen.offer.ui.OfferDetailActivity::class.java, koin.get<IntentFactory>().offerDetail.createIntent(app, OfferDetailParams.WithId(offerId)))

    @Test
    fun `an offer opened from the home shows its title and company`() {
        val detail = openFromHome(ANDROID_OFFER)

        detail.awaitText("Desarrollador/a Android")
        assertTrue("Consultora Prisma" in detail.texts())
    }

    @Test
    fun `a logged-in candidate applies to an offer and it is among the applications`() {
        login()

        // As the offer detail's navigation starts it (OfferDetailNavigationDelegateImpl.navigateToApply).
        val apply = open(ApplyActivity::class.java, ApplyActivity.buildIntent(app, OfferApplyParams(DATA_OFFER, "Analista de datos", null, null, true)))
        apply.click("Apply flow confirm")

        apply.await("a finished apply screen") { apply.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(apply).resultCode)
        val recorder = Recorder(ApplicationListLegacyPresenter.View::class)
        koin.get<ApplicationListLegacyPresenter> { parametersOf(recorder.view, ApplicationListVisibilityParam.visible()) }
        recorder.registry.currentState = Lifecycle.State.RESUMED
        val items = recorder.await("showItems").single() as List<*>
        assertTrue("Analista de datos" in items.filterIsInstance<ApplicationListItemUiModel.Application>().map { it.title })
    }

    @Test
    fun `applying logged out asks the candidate to log in`() {
        koin
        val detail = openFromHome(ANDROID_OFFER)

        detail.click(APPLY)

        assertEquals("com.zaltafen.app.loginlegacy.view.LoginLegacyActivity", detail.awaitStarted().component?.className)
    }

    @Test
    fun `applying with an unvalidated e-mail asks to validate it first`() {
        login()
        val detail = openFromHome(DATA_OFFER)

        detail.click(APPLY)

        detail.await("the e-mail dialog") { ShadowDialog.getLatestDialog()?.let { "Offer detail validate email cta" in it.texts() } == true }
        assertEquals(null, shadowOf(detail).peekNextStartedActivityForResult())
    }

    @Test
    fun `an offer the candidate has applied to offers no new application`() {
        login()
        val detail = openFromHome(APPLIED_OFFER)

        detail.awaitText("Offer detail cta applied")
        assertTrue(APPLY !in detail.texts())
    }

    @Test
    fun `a killer question must be answered before the next step`() {
        login()
        val apply = open(ApplyActivity::class.java, ApplyActivity.buildIntent(app, OfferApplyParams(KQ_OFFER, "Administrador/a de sistemas", null, null, true)))

        apply.click("Apply flow next")
        val settled = System.currentTimeMillis() + 1_000
        apply.await("a second") { System.currentTimeMillis() > settled }
        assertTrue("ScreenTitleQuestions 1/3" in apply.texts())
        apply.click("Sí")
        apply.click("Apply flow next")
        apply.awaitText("ScreenTitleQuestions 2/3")
    }

    private companion object {
        const val ANDROID_OFFER = "05eed0000000000000000000009aab"
        const val DATA_OFFER = "05eed0000000000000000000013556"
        const val APPLIED_OFFER = "05eed0000000000000000000007bbc"
        const val KQ_OFFER = "05eed0000000000000000000011667"
        const val APPLY = "Offer detail cta"
    }
}
