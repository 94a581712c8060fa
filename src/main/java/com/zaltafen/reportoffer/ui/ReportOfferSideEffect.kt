package com.zaltafen.reportoffer.ui

sealed interface ReportOfferSideEffect {
    data object OfferReported : ReportOfferSideEffect
    data object AnonymousOfferReported : ReportOfferSideEffect
    data object OfferNotLoggedReported : ReportOfferSideEffect
    data object AlreadyReportedError : ReportOfferSideEffect
    data object NotActiveOfferError : ReportOfferSideEffect
    data object UnexpectedError : ReportOfferSideEffect
    data object FormError : ReportOfferSideEffect
    data class NavigateToUrl(val url: String) : ReportOfferSideEffect
}
