/*
 * Hosts the report screen, which reads its parameters from the launching intent and returns one of
 * several custom result codes. Callers start it through buildIntent so the params extra is
 * present. They turn the code they receive back into a ReportOfferResponse with parseResult. Each
 * screen callback, and the back press, sets a result and then finishes the activity.
 */
package com.zaltafen.reportoffer.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.reportoffer.ui.events.ReportOfferExitClicked
import com.zaltafen.reportoffer.ui.navigation.ReportOfferParams
import com.zaltafen.reportoffer.ui.navigation.ReportOfferResponse
import com.zaltafen.reportoffer.ui.screen.ReportOfferScreen

import org.koin.android.ext.android.inject

@Suppress("DEPRECATION")
class ReportOfferActivity : BaseUiActivity() {

    /**
     * Read lazily on first use. If the extra is absent, casting null to the non-null type throws,
     * so the activity must be started through buildIntent.
     */
    private val params by lazy {
        intent?.extras?.get(REPORT_OFFER_PARAMS_KEY) as ReportOfferParams
    }

    private val eventTracker: EventTracker by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A back press counts as leaving without reporting: it tracks the exit event and returns
        // RESULT_CANCELED, which parseResult maps to Cancel.
        addBackPressedCallback {
            eventTracker.track(ReportOfferExitClicked())
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        setZaltafenContent {
            ReportOfferScreen(
                params = params,
                onOfferReported = this::onOfferReported,
                onOfferNotLoggedReported = this::onOfferNotLoggedReported,
                onAlreadyReported = this::onOfferAlreadyReported
            )
        }
    }

    /**
     * An anonymous report gets its own code so the caller can tell the two cases apart. For
     * example, true gives 101, which parseResult maps to AnonymousOfferReported.
     */
    private fun onOfferReported(anonymousReport: Boolean) {
        setResult(if (anonymousReport) RESULT_ANONYMOUS_OFFER_REPORTED else RESULT_OFFER_REPORTED)
        finish()
    }

    private fun onOfferAlreadyReported() {
        setResult(RESULT_OFFER_ALREADY_REPORTED)
        finish()
    }

    private fun onOfferNotLoggedReported() {
        setResult(RESULT_OFFER_NOT_LOGGED_ACTION_REPORTED)
        finish()
    }

    companion object {

        private const val REPORT_OFFER_PARAMS_KEY = "REPORT_OFFER_PARAMS"

        fun buildIntent(
            context: Context,
            params: ReportOfferParams
        ): Intent {
            return Intent(context, ReportOfferActivity::class.java).apply {
                putExtra(REPORT_OFFER_PARAMS_KEY, params)
            }
        }

        /**
         * Only 100 to 103 are recognised. Any other code maps to Cancel, including RESULT_CANCELED
         * from the back press and RESULT_OK.
         */
        fun parseResult(resultCode: Int): ReportOfferResponse {
            return when (resultCode) {
                RESULT_OFFER_REPORTED -> ReportOfferResponse.OfferReported
                RESULT_ANONYMOUS_OFFER_REPORTED -> ReportOfferResponse.AnonymousOfferReported
                RESULT_OFFER_ALREADY_REPORTED -> ReportOfferResponse.AlreadyReported
                RESULT_OFFER_NOT_LOGGED_ACTION_REPORTED -> ReportOfferResponse.OfferNotLoggedReported
                else -> {
                    ReportOfferResponse.Cancel
                }
            }
        }

        private const val RESULT_OFFER_REPORTED = 100
        private const val RESULT_ANONYMOUS_OFFER_REPORTED = 101
        private const val RESULT_OFFER_ALREADY_REPORTED = 102
        private const val RESULT_OFFER_NOT_LOGGED_ACTION_REPORTED = 103
    }
}
