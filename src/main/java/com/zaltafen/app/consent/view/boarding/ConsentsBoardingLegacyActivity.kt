/*
 * Hosts a multi-page consent boarding flow in which the presenter decides what happens and this
 * activity only renders it. The presenter is built with this view and the ConsentsParams read from
 * the launching intent, and its onInit runs right after the layout is set. Each page change
 * arrives through transitionPage, which first hides or animates out the outgoing page and then
 * animates in the incoming one, binding that page's buttons back to presenter callbacks. Settings
 * and the browser open through result launchers registered at construction, and scope notices
 * appear as bottom sheets.
 */
package com.zaltafen.app.consent.view.boarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.databinding.ActivityConsentsBoardingBinding
import com.zaltafen.app.databinding.ConsentsNotificationScopesBottomSheetBinding
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.consents.ui.boarding.BoardingPage
import com.zaltafen.consents.ui.boarding.ConsentsParams
import com.zaltafen.settings.ui.SettingsContract
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ConsentsBoardingLegacyActivity : BaseActivity(), ConsentsBoardingLegacyPresenter.View {

    /**
     * Resolved on first access, which is the presenter injection in onCreate; the non-null cast
     * throws if the intent lacks the extra, so the activity has to be started with an intent from
     * buildIntent.
     */
    private val params by lazy {
        intent?.extras?.get(EXTRA_PARAMS) as ConsentsParams
    }

    /**
     * Injected lazily, so the presenter and params are created when onInit is first called, not at
     * construction.
     */
    private val presenter: ConsentsBoardingLegacyPresenter by inject { parametersOf(this, params) }

    private val settingsContract : SettingsContract by inject()
    /**
     * Registered as a field initializer so registration happens before the activity starts; the
     * empty callback ignores any result.
     */
    private val settingLauncher: ActivityResultLauncher<Unit> = registerForActivityResult(settingsContract) {}

    private val browserActivityContract: BrowserActivityContract by inject()
    private  val browserLauncher: ActivityResultLauncher<String> = registerForActivityResult(browserActivityContract){}

    private lateinit var binding: ActivityConsentsBoardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConsentsBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter.onInit()
        overridePendingTransitionSlideInFromBottom()

        showLoadingFullScreen()

        // Back presses go to the presenter, which chooses between stepping back a page and
        // leaving.
        addBackPressedCallback {
            presenter.onBackPressed()
        }

    }

    override fun onPause() {
        super.onPause()
        overridePendingTransitionSlideOutToBottom()
    }

    /**
     * Hides every page and both button rows so only the preloader shows; with overlay off it
     * covers the screen, whereas showLoadingOverlay leaves the current page visible under it.
     */
    override fun showLoadingFullScreen() {
        binding.consentsBoardingPreload.show()
        binding.consentsBoardingPreload.setOverlayMode(overlay = false)

        binding.consentsBoardingError.hide()

        binding.consentsBoardingIntro.hide()
        binding.consentsBoardingConsent.hide()
        binding.consentsBoardingSummary.hide()

        binding.consentsBoardingSingleButton.hide()
        binding.consentsBoardingHorizontalButtonsContainer.hide()
    }

    override fun showLoadingOverlay() {
        binding.consentsBoardingPreload.show()
        binding.consentsBoardingPreload.setOverlayMode(overlay = true)
    }

    override fun hideLoading() {
        binding.consentsBoardingPreload.hide()
    }

    /**
     * Outgoing page is handled first, then the incoming one. For example, Intro to ConsentRequest
     * animates the intro out and hides the single button, then animates the consent in and shows
     * the accept and reject row; isReversed flips both animations for backward moves. Loading and
     * Closed as targets draw nothing here.
     */
    override fun transitionPage(from: BoardingPage, to: BoardingPage, isReversed: Boolean) {
        when (from) {
            BoardingPage.Loading -> hideLoading()
            is BoardingPage.Intro -> hideIntro(isReversed)
            is BoardingPage.ConsentRequest -> hideConsent(isReversed)
            is BoardingPage.Summary -> hideSummary(isReversed)
            is BoardingPage.Error -> binding.consentsBoardingError.hide()
            BoardingPage.Closed -> Unit
        }
        when (to) {
            BoardingPage.Loading -> Unit
            is BoardingPage.Intro -> showIntro(to, isReversed)
            is BoardingPage.ConsentRequest -> showConsent(to, isReversed)
            is BoardingPage.Summary -> showSummary(to, isReversed)
            is BoardingPage.Error -> showError()
            BoardingPage.Closed -> Unit
        }
    }

    /**
     * The single button is shared with the intro page, so each page that hides it leaves it for
     * the next page to show again.
     */
    private fun hideSummary(isReversed: Boolean) {
        binding.consentsBoardingSummary.animateOut(isReversed)
        binding.consentsBoardingSingleButton.hide()
    }

    private fun showIntro(intro: BoardingPage.Intro, isReversed: Boolean) {
        binding.consentsBoardingIntro.animateIn(intro, isReversed)
        binding.consentsBoardingSingleButton.show()
        // Rebinding the listener on every show makes the shared single button call the handler of
        // the page now visible.
        binding.consentsBoardingSingleButton.onClick { presenter.onContinueIntro() }
    }

    private fun hideIntro(isReversed: Boolean) {
        binding.consentsBoardingIntro.animateOut(isReversed)
        binding.consentsBoardingSingleButton.visibility = View.GONE
    }

    private fun showConsent(consentRequest: BoardingPage.ConsentRequest, isReversed: Boolean) {
        // More-info and link taps go straight to presenter method references.
        binding.consentsBoardingConsent.animateIn(
            consentRequest = consentRequest,
            onMoreInfoClick = presenter::onMoreInfoClicked,
            onLinkClick = presenter::onLinkClick,
            reverse = isReversed
        )

        binding.consentsBoardingHorizontalButtonsContainer.visibility = View.VISIBLE
        // Listeners are set each time a consent page appears, so they always reach the presenter
        // for the current request.
        binding.consentsBoardingAcceptButton.onClick { presenter.onAcceptConsent() }
        binding.consentsBoardingRejectButton.onClick { presenter.onRejectConsent() }
    }

    private fun hideConsent(isReversed: Boolean) {
        binding.consentsBoardingConsent.animateOut(isReversed)
        binding.consentsBoardingHorizontalButtonsContainer.visibility = View.GONE
    }

    private fun showSummary(summary: BoardingPage.Summary, isReversed: Boolean) {
        binding.consentsBoardingSummary.animateIn(
            summary = summary,
            onSettingsClick = { presenter.onSettingsClicked() },
            reverse = isReversed
        )

        binding.consentsBoardingSingleButton.visibility = View.VISIBLE
        // Same shared button as the intro, now pointed at the summary's continue action.
        binding.consentsBoardingSingleButton.onClick { presenter.onContinueSummary() }
    }

    private fun showError() {
        binding.consentsBoardingError.show()
        // The error state offers only one way out: discarding the flow.
        binding.consentsBoardingErrorState.onButtonClick = {
            presenter.onDiscard()
        }
    }
    override fun showPageIndicator(current: Int, total: Int){
        binding.consentsBoardingPageIndicator.visibility = View.VISIBLE
        // Size is set before the selected index so the index falls within the new count.
        binding.consentsBoardingPageIndicator.size = total
        binding.consentsBoardingPageIndicator.selected = current
    }

    override fun hidePageIndicator(){
        // INVISIBLE keeps the indicator's space in the layout, so the content around it does not
        // shift.
        binding.consentsBoardingPageIndicator.visibility = View.INVISIBLE
    }

    override fun openBrowserAt(url: String) = browserLauncher.launch(url)

    /**
     * A new dialog and binding are built on each call; the two notice methods differ only in the
     * text resource they load.
     */
    override fun showThirdPartiesConsentsNotice() {
        val dialog = BottomSheetDialog(this)
        val binding = ConsentsNotificationScopesBottomSheetBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.text.setText(R.string.consents_boarding_third_parties_body_scopes)
        binding.close.onClick {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun showPersonalizedAdsConsentsNotice() {
        val dialog = BottomSheetDialog(this)
        val binding = ConsentsNotificationScopesBottomSheetBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.text.setText(com.zaltafen.consents.ui.R.string.consents_boarding_personalized_ads_body_scopes)
        binding.close.onClick {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun navigateToSettings() = settingLauncher.launch(Unit)

    override fun closeScreen() = finish()

    companion object {
        private const val EXTRA_PARAMS = "extra_params"

        // Packs the params under the same key the lazy params property reads back, so the two must
        // stay in step.
        fun buildIntent(context: Context, consentsParams: ConsentsParams): Intent {
            val intent = Intent(context, ConsentsBoardingLegacyActivity::class.java)
            intent.putExtra(EXTRA_PARAMS, consentsParams)
            return intent
        }
    }
}
