/*
 * Submits a report by first blanking personal data when anonymity is requested, then validating.
 * It calls the data source only when no validation errors are found, and otherwise returns them
 * wrapped in Left.
 */
package com.zaltafen.reportoffer.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.reportoffer.domain.model.ReportOfferFormData
import com.zaltafen.reportoffer.domain.model.SendReportOfferError
import com.zaltafen.reportoffer.domain.validator.ReportOfferValidator

class SendReportOfferUseCase(
    private val sendReportOfferDataSource: ReportOfferDataSource,
    private val reportOfferValidator: ReportOfferValidator
) {
    suspend fun send(
        offerCode: String,
        formData: ReportOfferFormData
    ): Either<SendReportOfferError, Unit> {
        return useCase {
            // Anonymizing runs before validation, so the validator sees empty name, surnames and
            // email for anonymous reports, and those same blanks are what get sent.
            val data = if (formData.anonymousPersonalData) withoutPersonalData(formData) else formData
            val errors = reportOfferValidator.validate(data)
            if (errors.hasErrors) {
                return@useCase Either.Left(SendReportOfferError.Validation(errors))
            }

            sendReportOfferDataSource.sendReportOffer(offerCode, data)
        }
    }

    private fun withoutPersonalData(formData: ReportOfferFormData): ReportOfferFormData {
        return formData.copy(
            name = "",
            surnames = "",
            email = ""
        )
    }
}
