package com.zaltafen.app.base.utils.country

import com.zaltafen.base.country.Spain

/**
 * Always Spain, whatever the device locale.
 */
object CountryFactory {

    /** The country used while the user has not chosen one. */
    @JvmStatic
    fun getCountryDefault(): Country = Spain
}
