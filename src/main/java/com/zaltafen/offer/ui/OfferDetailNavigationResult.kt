/*
 * Lists the fixed outcomes the offer detail flow can report, as a sealed interface so a `when`
 * over it can be exhaustive; every case is a singleton data object except the consent case, which
 * carries data.
 */
package com.zaltafen.offer.ui

sealed interface OfferDetailNavigationResult {

    data object CompanyVisited : OfferDetailNavigationResult

    data object CvUpdated : OfferDetailNavigationResult

    data object OfferNoLongerActive : OfferDetailNavigationResult

    data object OfferApplied : OfferDetailNavigationResult

    data object OfferReportedSuccessfully : OfferDetailNavigationResult

    data object OfferNotLoggedReportedSuccessfully : OfferDetailNavigationResult

    data object OfferAnonymousReportedSuccessfully : OfferDetailNavigationResult

    data object OfferAlreadyReported : OfferDetailNavigationResult

    /**
     * As a data class, two consent results are equal when their consentName strings match, unlike
     * the single-instance objects above.
     */
    data class OfferConsentAccepted(val consentName: String) : OfferDetailNavigationResult
}
