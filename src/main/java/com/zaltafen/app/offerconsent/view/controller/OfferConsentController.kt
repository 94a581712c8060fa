package com.zaltafen.app.offerconsent.view.controller

import com.zaltafen.base.country.CountryDataSource

/**
 * Where the consent page of an offer is, on the web site of the selected country.
 */
class OfferConsentController(private val countryDataSource: CountryDataSource) {

    /**
     * The offer id is appended as is, without URL encoding, after the selected country's domain.
     */
    fun getOfferConsentPath(offerId: String): String =
        "https://www." + countryDataSource.requireCountrySelected().domain + "/candidate/offer/consent.xhtml?offerCode=" + offerId
}
