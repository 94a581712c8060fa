/*
 * Single-method navigation contract taking an offer id and one further string identifier.
 */
package com.zaltafen.reportoffer.ui.navigation

interface ReportOfferNavigationDelegate {
    fun navigateToReportOffer(offerId: String, newBOId: String)
}
