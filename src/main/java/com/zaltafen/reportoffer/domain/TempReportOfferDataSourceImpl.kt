/*
 * Always reports success: sendReportOffer ignores the offer code and form data and returns
 * Either.Right(Unit) without sending anything.
 */
package com.zaltafen.reportoffer.domain

import com.zaltafen.base.domain.Either
import com.zaltafen.reportoffer.domain.model.ReportOfferFormData
import com.zaltafen.reportoffer.domain.model.SendReportOfferError

internal class TempReportOfferDataSourceImpl : ReportOfferDataSource {
    override suspend fun sendReportOffer(
        offerCode: String,
        offerFormData: ReportOfferFormData
    ): Either<SendReportOfferError, Unit> =
        Either.Right(Unit)
}
