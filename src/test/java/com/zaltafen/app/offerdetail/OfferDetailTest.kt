package com.zaltafen.app.offerdetail

import android.app.Activity
import android.view.View
import com.zaltafen.app.applications.view.list.ApplicationListItemUiModel
import com.zaltafen.app.applications.view.list.ApplicationListLegacyPresenter
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.testing.ComposeScreenTest
import com.zaltafen.applications.ui.navigation.ApplicationListVisibilityParam
import com.zaltafen.apply.ui.ApplyActivity
import com.zaltafen.apply.ui.navigation.OfferApplyParams
import com.zaltafen.offer.navigation.OfferDetailParams
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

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
