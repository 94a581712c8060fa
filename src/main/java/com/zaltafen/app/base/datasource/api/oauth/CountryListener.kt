package com.zaltafen.app.base.datasource.api.oauth

import com.zaltafen.base.country.Country

/**
 * Only the latest country is kept. After the first notifyCountryReady the queue stays empty,
 * because new callbacks run at once. A later notify only replaces the stored country.
 */
class CountryListener {

    private val callbacks = mutableListOf<(Country) -> Unit>()

    private var selectedCountry: Country? = null

    /**
     * Runs the callback at once if a country was already stored, otherwise queues it until
     * notifyCountryReady; there is no locking, so calls are assumed to come from one thread.
     */
    fun onCountryReady(callback: (Country) -> Unit) {
        if (selectedCountry != null) {
            callback(selectedCountry!!)
        } else {
            callbacks.add(callback)
        }
    }

    fun notifyCountryReady(country: Country) {
        selectedCountry = country
        // Every queued callback runs once and the queue is emptied; later registrations see
        // selectedCountry instead.
        callbacks.forEach { it(country) }
        callbacks.clear()
    }

}
