/*
 * Builds the intent that opens the report-offer screen for one offer id, and maps a result
 * intent's boolean extras to a ReportOfferResponse.
 */
package com.zaltafen.app.offerreport.view.navigation

import android.content.Context
import android.content.Intent
import com.zaltafen.reportoffer.ui.ReportOfferActivity
import com.zaltafen.reportoffer.ui.navigation.ReportOfferParams
import com.zaltafen.reportoffer.ui.navigation.ReportOfferResponse

class OfferReportIntentFactory() {
    fun buildIntent(context: Context, offerId: String): Intent = ReportOfferActivity.buildIntent(context, ReportOfferParams(offerId))

    /**
     * Flags are tested in order, so if several are true the first wins: reported, then no longer
     * active, then already reported. With none set, null is returned.
     */
    fun parseResult(data: Intent): ReportOfferResponse? {
        return when {
            data.getBooleanExtra("extra_on_reported_ok", false) -> ReportOfferResponse.OfferReported
            data.getBooleanExtra("extra_on_longer_active", false) -> ReportOfferResponse.NoLongerActive
            data.getBooleanExtra("extra_on_already_reported", false) -> ReportOfferResponse.AlreadyReported
            else -> null
        }
    }
}
