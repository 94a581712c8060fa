/*
 * Contract for submitting a report form against an offer code, yielding either a send error or
 * Unit.
 */
package com.zaltafen.reportoffer.domain

import com.zaltafen.base.domain.Either
import com.zaltafen.reportoffer.domain.model.ReportOfferFormData
import com.zaltafen.reportoffer.domain.model.SendReportOfferError

interface ReportOfferDataSource {

    suspend fun sendReportOffer(
        offerCode: String,
        offerFormData: ReportOfferFormData
    ): Either<SendReportOfferError, Unit>

}
