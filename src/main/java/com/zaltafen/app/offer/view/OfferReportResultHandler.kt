/*
 * Routes a ReportOfferResponse into the activity's onReportOfferResult as a callable.
 */
package com.zaltafen.app.offer.view

import com.zaltafen.reportoffer.ui.navigation.ReportOfferResponse

private class OfferReportResultHandler(private val activity: OfferActivity) : (ReportOfferResponse) -> Unit {
    override fun invoke(response: ReportOfferResponse) = with(activity) {
        onReportOfferResult(response)
    }
}
