package com.zaltafen.base.country

/**
 * Keeps the country the user chose.
 */
interface CountryDataSource {

    /** The chosen country, or null before one is chosen. */
    fun obtainCountrySelected(): Country?

    fun storeCountrySelected(country: Country)

    /** The chosen country; fails when none is chosen yet. */
    fun requireCountrySelected(): Country =
        checkNotNull(obtainCountrySelected()) { "No country has been selected" }

    /**
     * True once obtainCountrySelected gives a country; check it first to keep
     * requireCountrySelected from failing.
     */
    fun isCountrySelected(): Boolean = obtainCountrySelected() != null
}
