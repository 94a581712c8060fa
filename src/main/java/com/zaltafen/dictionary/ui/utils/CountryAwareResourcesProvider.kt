/*
 * Builds a display label that puts the localized word for "all" and the localized name of the
 * currently selected country together, separated by one space.
 */
package com.zaltafen.dictionary.ui.utils

import com.zaltafen.base.country.Country
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Italy
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.dictionary.ui.R

class CountryAwareResourcesProvider(
    private val stringProvider: StringProvider,
    private val countryDataSource: CountryDataSource
) {

    /**
     * The selected country is read from the data source on every call, so the label follows the
     * current selection.
     */
    fun getLocalizedAllCountryText(): String =
        String.format(
            "%s %s",
            stringProvider.getString(R.string.word_all),
            stringProvider.getString(getCountryResourceId(countryDataSource.obtainCountrySelected()))
        )

    /**
     * Only Italy gets its own string; every other value, null included, resolves to the Spain
     * string.
     */
    private fun getCountryResourceId(selectedCountry: Country?): Int =
        when (selectedCountry) {
            is Italy -> R.string.country_italy
            else -> R.string.country_spain
        }
}
