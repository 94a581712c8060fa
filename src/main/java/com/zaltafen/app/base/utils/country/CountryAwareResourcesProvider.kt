package com.zaltafen.app.base.utils.country

import android.content.Context
import com.zaltafen.app.R
import com.zaltafen.base.country.CountryDataSource

/**
 * Only Italy is told apart: any other selected country, or none, gets the Spain name.
 */
class CountryAwareResourcesProvider(
    private val context: Context,
    private val countryDataSource: CountryDataSource
) {

    /** The "all" word, one space, then the name of the selected country (Spain when none is chosen). */
    fun getLocalizedAllCountryText(): String =
        String.format(
            "%s %s",
            context.getString(R.string.word_all),
            context.getString(if (countryDataSource.obtainCountrySelected() is Italy) R.string.country_italy else R.string.country_spain)
        )
}
