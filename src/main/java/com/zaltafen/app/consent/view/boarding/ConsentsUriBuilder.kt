/*
 * Builds an https URL string from the domain of the selected country as host and the given path.
 */
package com.zaltafen.app.consent.view.boarding

import android.net.Uri
import com.zaltafen.base.country.CountryDataSource

open class ConsentsUriBuilder(private val countryDataSource: CountryDataSource) {

    fun build(path: String): String = Uri.Builder()
        .scheme("https")
        .authority(countryDataSource.requireCountrySelected().domain)
        .path(path)
        .build()
        .toString()

}
