package com.zaltafen.reportoffer.ui.navigation

/**
 * Lists every outcome the screen can return: three kinds of successful report, no longer active,
 * already reported, or cancel.
 */
sealed interface ReportOfferResponse {
    data object OfferReported : ReportOfferResponse
    data object OfferNotLoggedReported : ReportOfferResponse
    data object AnonymousOfferReported : ReportOfferResponse
    data object NoLongerActive : ReportOfferResponse
    data object AlreadyReported : ReportOfferResponse
    data object Cancel : ReportOfferResponse
}
