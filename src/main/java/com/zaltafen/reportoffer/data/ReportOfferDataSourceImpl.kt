/*
 * Sends an offer report to the backend and turns some HTTP failures into domain errors.
 * sendReportOffer builds a request model from the form data and picks the logged-in or anonymous
 * endpoint based on the session. It then unwraps the result with getOrThrow. An
 * ApiRuntimeControlledException with status 400, 409 or 410 becomes a Left, and any other status
 * is rethrown.
 */
package com.zaltafen.reportoffer.data

import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.domain.Either
import com.zaltafen.base.network.retrofit.getOrThrow
import com.zaltafen.base.session.Session
import com.zaltafen.reportoffer.data.api.ReportOfferRestApi
import com.zaltafen.reportoffer.data.model.ReportOfferApiRequestModel
import com.zaltafen.reportoffer.domain.ReportOfferDataSource
import com.zaltafen.reportoffer.domain.model.ReportOfferFormData
import com.zaltafen.reportoffer.domain.model.SendReportOfferError

class ReportOfferDataSourceImpl(
    private val session: Session,
    private val reportOfferRestApi: ReportOfferRestApi
    ) : ReportOfferDataSource {
    
    companion object {
        private const val BAD_REQUEST_HTTP_CODE = 400
        private const val ALREADY_REPORTED_HTTP_CODE = 409
        private const val NOT_ACTIVE_HTTP_CODE = 410
    }

    override suspend fun sendReportOffer(
        offerCode: String,
        offerFormData: ReportOfferFormData
    ): Either<SendReportOfferError, Unit> {
        return try {
            send(offerCode, offerFormData)
            Either.Right(Unit)
        } catch (exception: ApiRuntimeControlledException) {
            Either.Left(handlerException(exception))
        }
    }

    /**
     * Example: status 409 gives AlreadyReported. Any status outside the three constants is
     * rethrown unchanged, so the caller gets the exception instead of a Left.
     */
    private fun handlerException(exception: ApiRuntimeControlledException) = when (exception.status) {
        BAD_REQUEST_HTTP_CODE -> SendReportOfferError.UnexpectedError
        ALREADY_REPORTED_HTTP_CODE -> SendReportOfferError.AlreadyReported
        NOT_ACTIVE_HTTP_CODE -> SendReportOfferError.NotActiveOffer
        else -> throw exception
    }

    private suspend fun send(
        offerCode: String,
        offerFormData: ReportOfferFormData
    ) {
        with(offerFormData) {
            // Precondition: reportReason must be set. If it is null, the !! throws a
            // NullPointerException, which the catch in sendReportOffer does not handle.
            val model = ReportOfferApiRequestModel(
                offerCode,
                name,
                surnames,
                email,
                description,
                reportReason!!.id,
                dataVeracity
            )

            val result =
                if (session.isLoggedIn()) reportOfferRestApi.sendReportOffer(model)
                else reportOfferRestApi.sendNotLoggedReportOffer(model)

            // send returns normally only when getOrThrow does not throw, and sendReportOffer then
            // answers Right(Unit).
            result.getOrThrow()
        }
    }

}
