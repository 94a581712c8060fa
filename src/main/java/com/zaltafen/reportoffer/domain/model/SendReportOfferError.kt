package com.zaltafen.reportoffer.domain.model

sealed interface SendReportOfferError {
    data object UnexpectedError : SendReportOfferError
    data object AlreadyReported : SendReportOfferError
    data object NotActiveOffer : SendReportOfferError
    data class Validation(val formErrors: ReportOfferFormErrors) : SendReportOfferError
}
