/*
 * Builds absolute HTTPS links on the selected country's domain.
 */
package com.zaltafen.consents.ui

import android.net.Uri
import com.zaltafen.base.country.CountryDataSource

open class ConsentsUriBuilder(
    private val countryDataSource: CountryDataSource
) {
    fun build(path: String): String {
        return Uri.Builder()
            .scheme("https")
            .authority(countryDataSource.requireCountrySelected().domain)
            .path(path)
            .build()
            .toString()
    }
}
