package com.zaltafen.app.offerdetail

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import com.zaltafen.app.applications.view.list.ApplicationListItemUiModel
import com.zaltafen.app.applications.view.list.ApplicationListLegacyPresenter
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.testing.ComposeScreenTest
import com.zaltafen.testing.semanticsNodes
import com.zaltafen.applications.ui.navigation.ApplicationListVisibilityParam
import com.zaltafen.apply.ui.ApplyActivity
import com.zaltafen.offer.navigation.OfferDetailParams
import com.zaltafen.signup.domain.createaccount.CreateAccountUseCase
import com.zaltafen.signup.domain.createaccount.model.NewAccount
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Offer detail as the home opens it (compose screen), and applying to it: killer questions, e-mail validation, export consent. */
@RunWith(RobolectricTestRunner::class)
class OfferDetailTest : ComposeScreenTest() {

    /**
     * The intent comes from IntentFactory, as the home builds it, rather than one assembled in the
     * test.
     */
    private fun openFromHome(offerId: String): Activity =
        open(com.zaltafen.offer.ui.OfferDetailActivity::class.java, koin.get<IntentFactory>().offerDetail.createIntent(app, OfferDetailParams.WithId(offerId)))

    @Test
    fun `an offer opened from the home shows its title and company`() {
        val detail = openFromHome(ANDROID_OFFER)

        detail.awaitText("Desarrollador/a Android")
        assertTrue("Consultora Prisma" in detail.texts())
    }

    @Test
    fun `a logged-in candidate answers each killer question before the next and the application is among the applications`() {
        login()
        val detail = openFromHome(KQ_OFFER)
        detail.click(APPLY)
        val apply = open(ApplyActivity::class.java, detail.awaitStarted())

        apply.click(NEXT)
        // Next without an answer keeps question 1 and shows the message.
        apply.awaitText(MISSING_ANSWER)
        assertTrue("Question 1/3" in apply.texts())
        apply.click("Sí")
        apply.click(NEXT)
        apply.awaitText("Question 2/3")
        // 50 steps of 20 ms move the looper's clock on by one second, applying Compose state each
        // step, so the message's absence below comes from answering, not from the message timing
        // out.
        repeat(50) { Snapshot.sendApplyNotifications(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) } // a second, less than the message's own time
        assertTrue("the first question's message ends with it", MISSING_ANSWER !in apply.texts())
        apply.click("Más de 3")
        apply.click(NEXT)
        apply.awaitText("Question 3/3")
        apply.type("Me interesa la administración de sistemas")
        apply.click(NEXT)
        apply.click("Send application")

        apply.await("a finished apply screen") { apply.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(apply).resultCode)
        // The presenter is built around the recorder's view; moving the recorder's lifecycle to
        // RESUMED is what starts the load.
        val recorder = Recorder(ApplicationListLegacyPresenter.View::class)
        koin.get<ApplicationListLegacyPresenter> { parametersOf(recorder.view, ApplicationListVisibilityParam.visible()) }
        recorder.registry.currentState = Lifecycle.State.RESUMED
        val items = recorder.await("showItems").single() as List<*>
        assertTrue("Administrador/a de sistemas" in items.filterIsInstance<ApplicationListItemUiModel.Application>().map { it.title })
    }

    @Test
    fun `applying logged out asks the candidate to log in`() {
        // Builds the live graph without logging in.
        koin
        val detail = openFromHome(ANDROID_OFFER)

        detail.click(APPLY)

        assertEquals("com.zaltafen.app.loginlegacy.view.LoginLegacyActivity", detail.awaitStarted().component?.className)
    }

    @Test
    fun `applying with an unvalidated e-mail asks to validate it first`() {
        // A new account whose e-mail is not validated, so the apply click meets the validation
        // check.
        runBlocking { koin.get<CreateAccountUseCase>().createAccount(NewAccount("Marta", "López", "marta.lopez@example.com", "Rq7vLm2pXc", termsAccepted = true, isValidated = false)) }
        val detail = openFromHome(DATA_OFFER)

        detail.click(APPLY)

        detail.await("the e-mail dialog") { ShadowDialog.getLatestDialog()?.let { "Verify email" in it.texts() } == true }
        // Nothing was started for a result, so the apply screen never opened.
        assertEquals(null, shadowOf(detail).peekNextStartedActivityForResult())
    }

    @Test
    fun `an offer asking for export consent applies only once the consent is accepted, which is kept`() {
        login()
        val detail = openFromHome(CONSENT_OFFER)

        detail.click(APPLY)
        // Declining first shows that without consent no apply screen starts.
        detail.dialog(ACCEPT_CONSENT).click("Decline")
        detail.await("the dialog closed") { ShadowDialog.getLatestDialog()?.isShowing != true }
        assertEquals(null, shadowOf(detail).peekNextStartedActivityForResult())

        detail.click(APPLY)
        detail.dialog(ACCEPT_CONSENT).click(ACCEPT_CONSENT)
        assertEquals(ApplyActivity::class.java.name, detail.awaitStarted().component?.className)

        // A fresh screen for the same offer: the accepted consent is kept, so apply starts without
        // a dialog.
        val again = openFromHome(CONSENT_OFFER)
        again.click(APPLY)
        assertEquals("no consent asked twice", ApplyActivity::class.java.name, again.awaitStarted().component?.className)
    }

    @Test
    fun `an offer the candidate has applied to offers no new application`() {
        login()
        val detail = openFromHome(APPLIED_OFFER)

        detail.awaitText("Already applied")
        assertTrue(APPLY !in detail.texts())
    }

    /**
     * Waits until the latest dialog is showing and holds the text, then returns that dialog.
     */
    private fun Activity.dialog(text: String): Dialog {
        await("a dialog with $text") { ShadowDialog.getLatestDialog()?.let { it.isShowing && text in it.texts() } == true }
        return ShadowDialog.getLatestDialog()
    }

    /** Taps the dialog's button holding [text]. */
    private fun Dialog.click(text: String) {
        // Text is a list of strings, joined before comparing with the button label.
        val node = semanticsNodes(window!!.decorView).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
        // The text node itself may not be clickable, so the walk goes up from it, the node
        // included, to the first ancestor with OnClick.
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types into the screen's text field. */
    private fun Activity.type(text: String) {
        // Sets the text through the first node that accepts SetText, with no keyboard input.
        semanticsNodes(window.decorView).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    private companion object {
        const val ANDROID_OFFER = "05eed0000000000000000000009aab"
        const val DATA_OFFER = "05eed0000000000000000000013556"
        const val APPLIED_OFFER = "05eed0000000000000000000007bbc"
        const val KQ_OFFER = "05eed0000000000000000000011667"
        const val CONSENT_OFFER = "05eed0000000000000000000015445"
        const val APPLY = "Apply"
        const val NEXT = "Next"
        const val MISSING_ANSWER = "Answer the question to continue"
        const val ACCEPT_CONSENT = "Accept"
    }
}
