/*
 * Builds the account takeout page address from the selected country's domain, recomputed on every
 * read.
 */
package com.zaltafen.app.baselegacy.datasource.api.retrofit.endpoint

import com.zaltafen.base.country.CountryDataSource

class TakeoutEndpoint(private val countryDataSource: CountryDataSource) {

    val url: String
        get() = "https://www." + countryDataSource.requireCountrySelected().domain + "/candidate/account/takeout.xhtml"
}
