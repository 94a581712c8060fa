/*
 * Opens the report-offer screen through the Activity Result API and hands its response to the
 * caller's callback. The launcher is registered when this object is built, so it must be created
 * before the activity is started, as that API requires.
 */
package com.zaltafen.app.offer.view.navigation

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.zaltafen.reportoffer.ui.navigation.ReportOfferActivityContract
import com.zaltafen.reportoffer.ui.navigation.ReportOfferNavigationDelegate
import com.zaltafen.reportoffer.ui.navigation.ReportOfferParams
import com.zaltafen.reportoffer.ui.navigation.ReportOfferResponse

class ReportOfferNavigationDelegateImpl(
    private val activity: AppCompatActivity,
    private val reportOfferActivityContract: ReportOfferActivityContract,
    private val onReportOfferResult: (ReportOfferResponse) -> Unit,
) : ReportOfferNavigationDelegate {

    /**
     * Registered once per instance; each result the contract parses goes to the private handler
     * and then to the callback.
     */
    private val reportOfferLauncher: ActivityResultLauncher<ReportOfferParams> =
        activity.registerForActivityResult(reportOfferActivityContract) {
            onReportOfferResponse(it)
        }

    override fun navigateToReportOffer(offerId: String, newBOId: String) {
        reportOfferLauncher.launch(
            ReportOfferParams(
                newBOId,
            )
        )
    }

    private fun onReportOfferResponse(reportOfferResponse: ReportOfferResponse) {
        onReportOfferResult(reportOfferResponse)
    }
}
