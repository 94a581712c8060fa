package com.zaltafen.app.base.datasource.api.oauth.sharedPreferences

import android.content.SharedPreferences

import androidx.core.content.edit

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.datasource.api.oauth.CountryListener
import com.zaltafen.base.country.Country
import com.zaltafen.base.country.Italy
import com.zaltafen.base.country.Spain

class CountryDataSourceSharedPreferences(
    private val preferences: SharedPreferences,
    private val countryListener: CountryListener
) : CountryDataSource {

    companion object {
        /**
         * This is the stored key. Renaming it loses the saved country, which then reads as null.
         */
        private const val COUNTRY_LOCATION_KEY = "countryLocation"
    }

    /**
     * Only locations matching Spain or Italy are recognised; a missing or unknown stored value
     * yields null.
     */
    override fun obtainCountrySelected(): Country? =
        when (preferences.getString(COUNTRY_LOCATION_KEY, null)) {
            // Matching is by location string, so a value saved for any other country falls through
            // to null.
            Spain.location -> Spain
            Italy.location -> Italy
            else -> null
        }

    /**
     * The value is written before listeners are notified, so a callback that reads
     * obtainCountrySelected sees the new country; edit applies asynchronously by default.
     */
    override fun storeCountrySelected(country: Country) {
        preferences.edit {
            putString(COUNTRY_LOCATION_KEY, country.location)
        }

        // Listeners run synchronously on the caller's thread, possibly before the value reaches
        // disk.
        countryListener.notifyCountryReady(country)
    }
}
