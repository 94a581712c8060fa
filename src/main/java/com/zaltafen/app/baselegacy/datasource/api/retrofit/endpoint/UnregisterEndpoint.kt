/*
 * Builds the account-cancellation page address from the currently selected country's domain,
 * recomputed on every read of url.
 */
package com.zaltafen.app.baselegacy.datasource.api.retrofit.endpoint

import com.zaltafen.base.country.CountryDataSource

class UnregisterEndpoint(private val countryDataSource: CountryDataSource) {
    val url: String
        get() = "https://www." + countryDataSource.requireCountrySelected().domain + "/candidate/settings/settings-cancel-account/cancel-account.xhtml"
}
