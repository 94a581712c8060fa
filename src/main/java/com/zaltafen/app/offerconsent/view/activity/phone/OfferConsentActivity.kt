/*
 * Shows an offer's consent page in a WebView and reports whether the user accepted it. Callers
 * launch it with the intent from buildIntent, which stores the params under "params". Accepting
 * from the menu returns the same params with RESULT_OK, and parseResult turns that into
 * ConsentAccepted. Any other result becomes Cancel. Main-frame load failures show an error view
 * whose retry reloads the page, and back presses walk the WebView history before closing.
 */
package com.zaltafen.app.offerconsent.view.activity.phone

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.utils.webview.MailtoIntentWebViewClient
import com.zaltafen.app.baselegacy.utils.webview.NewWindowToIntentWebChromeClient
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.databinding.ActivityOfferConsentBinding
import com.zaltafen.app.offerconsent.view.controller.OfferConsentController
import com.zaltafen.app.offerconsent.view.navigation.OfferConsentParams
import com.zaltafen.app.offerconsent.view.navigation.OfferConsentResult
import com.zaltafen.app.tagging.sealed.ApplicationConsentViewed
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.offer.ui.events.ApplicationConsentAcceptClicked
import com.zaltafen.offer.ui.events.ApplicationConsentCloseClicked
import org.koin.android.ext.android.getKoinScope

class OfferConsentActivity : BaseActivity() {

    override fun isAuthenticationRequired(): Boolean = true

    private val controller: OfferConsentController by lazy {
        getKoinScope().get<OfferConsentController>()
    }

    private val eventTracker: EventTracker by lazy { getKoinScope().get<EventTracker>() }

    companion object {

        fun buildIntent(context: Context, params: OfferConsentParams): Intent =
            Intent(context, OfferConsentActivity::class.java)
                .putExtra("params", params)

        /**
         * Needs both RESULT_OK and a readable "params" extra. A null intent, a missing extra or
         * any other code gives Cancel. This includes a back-press finish, which never calls
         * setResult and so leaves RESULT_CANCELED.
         */
        fun parseResult(resultCode: Int, intent: Intent?) =
            if (resultCode == Activity.RESULT_OK && intent?.params != null) {
                val params = intent.params!!
                OfferConsentResult.ConsentAccepted(params.offerId, params.consentName)
            } else {
                OfferConsentResult.Cancel
            }
    }

    private lateinit var binding: ActivityOfferConsentBinding

    /**
     * Requires the launch intent to carry the extra, as buildIntent provides. If it is absent, the
     * cast of null throws on first access, which happens in loadPage during onCreate.
     */
    private val params: OfferConsentParams by lazy {
        intent?.extras?.get("params") as OfferConsentParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = com.zaltafen.app.databinding.ActivityOfferConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        title = ""

        // initWebView already starts the load. Wiring the error view on the next line still comes
        // first, because the WebView's callbacks arrive on the main thread only after onCreate
        // returns.
        initWebView()
        setupZerocaseErrorConnectionView()

        // Steps back through web history first. Only when there is none does it track the close
        // and finish without a result, so the caller sees Cancel.
        this.addBackPressedCallback {
            if (this.canGoBack()) {
                this.goBack()
            } else {
                eventTracker.track(ApplicationConsentCloseClicked())
                finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the background tracks another view.
        eventTracker.track(ApplicationConsentViewed())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_offer_consent, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (!super.onOptionsItemSelected(item)) {
            when (item.itemId) {
                R.id.action_accept_consent -> {
                    eventTracker.track(ApplicationConsentAcceptClicked())
                    // Reuses the "params" key so that parseResult's Intent.params can read the
                    // offerId and consentName back.
                    setResult(Activity.RESULT_OK, Intent().putExtra("params", params))
                    finish()
                }
            }
        }
        // Reports every item as handled, including ids not matched above.
        return true
    }

    private fun canGoBack(): Boolean = binding.offerConsentWebview.canGoBack()

    private fun goBack() {
        binding.offerConsentWebview.goBack()
    }

    private fun setupZerocaseErrorConnectionView() {
        binding.zerocaseInternet.setContentView(binding.offerConsentWebview)
        // Retry reloads the same controller URL rather than the WebView's current page.
        binding.zerocaseInternet.setOnRetry { loadPage() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.offerConsentWebview.settings.javaScriptEnabled = true
        binding.offerConsentWebview.settings.setSupportMultipleWindows(true)
        binding.offerConsentWebview.webChromeClient = NewWindowToIntentWebChromeClient()
        binding.offerConsentWebview.webViewClient = object : MailtoIntentWebViewClient(this) {

            // Tracks only the latest main-frame load. It is cleared when each page starts so that
            // an earlier failure cannot keep the error view up after a good reload.
            private var hasLastPageFailed: Boolean = false

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                this.hasLastPageFailed = false
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Failures of subresources such as images or scripts are ignored, so they never
                // replace the page with the error view.
                if (!request.isForMainFrame) return
                this.hasLastPageFailed = true
                binding.zerocaseInternet.show()
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Hides the error view only after a clean load. A failed load leaves it visible.
                if (!this.hasLastPageFailed) {
                    binding.zerocaseInternet.hide()
                }
            }
        }
        loadPage()
    }

    private fun loadPage() {
        // The controller derives the page URL from the offerId alone.
        binding.offerConsentWebview.loadUrl(controller.getOfferConsentPath(params.offerId))
    }
}

// Reads the "params" extra with the API matching the running SDK level.
private val Intent.params: OfferConsentParams?
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getParcelableExtra("params", OfferConsentParams::class.java)
    } else {
        @Suppress("DEPRECATION") this.getParcelableExtra("params")
    }
