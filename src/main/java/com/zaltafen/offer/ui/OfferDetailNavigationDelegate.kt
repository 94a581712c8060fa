/*
 * Declares the navigation actions the offer detail screen can trigger, on top of the base and
 * job-offer alert navigation contracts. OfferDetailActivity gets an implementation from Koin and
 * passes it to OfferDetailScreen.
 */
package com.zaltafen.offer.ui

import com.zaltafen.alerts.ui.joboffer.AlertJobOfferNavigationDelegate
import com.zaltafen.base.navigation.NavigationDelegate
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.offer.ui.model.OfferDetailCompanyUiModel
import kotlinx.coroutines.flow.SharedFlow

interface OfferDetailNavigationDelegate : NavigationDelegate, AlertJobOfferNavigationDelegate {
    /**
     * Exposes OfferDetailNavigationResult values as a SharedFlow, which has no single current
     * value for callers to read.
     */
    val result: SharedFlow<OfferDetailNavigationResult>

    fun navigateToCv()
    fun navigateToEmailVerification()
    fun navigateToReportOffer(newBOId: String)
    fun navigateToHym(offerId: String)
    fun navigateToCompanyProfile(
        company: OfferDetailCompanyUiModel,
        navigationType: OfferDetailCompanyNavigationType
    )

    fun navigateToConsentDetail(offerId: String, consentName: String)

    /**
     * referer and recommender may be null, and the offer title travels with the id.
     */
    fun navigateToApply(
        offerId: String,
        offerTitle: String,
        referer: OfferReferer?,
        recommender: String?,
        hasPersonalCvModule: Boolean
    )

    fun navigateToBrowser(url: String)
}
