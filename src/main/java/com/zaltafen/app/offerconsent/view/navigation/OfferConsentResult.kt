package com.zaltafen.app.offerconsent.view.navigation

sealed class OfferConsentResult {
    data class ConsentAccepted(val offerId: String, val consentName: String) : OfferConsentResult()

    /**
     * Returned when the consent was not accepted.
     */
    object Cancel : OfferConsentResult()
}
