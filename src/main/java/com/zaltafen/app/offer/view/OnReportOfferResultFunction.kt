/*
 * Lets a ReportOfferResponse listener be passed as a function, forwarding each response to the
 * activity's onReportOfferResult.
 */
package com.zaltafen.app.offer.view

import com.zaltafen.reportoffer.ui.navigation.ReportOfferResponse

internal class OnReportOfferResultFunction(private val receiver: OfferDetailLegacyActivity) : (ReportOfferResponse) -> Unit {

    override fun invoke(event: ReportOfferResponse) = receiver.onReportOfferResult(event)

}
