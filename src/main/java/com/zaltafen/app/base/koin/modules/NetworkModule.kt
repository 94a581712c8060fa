package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.utils.country.Country
import com.zaltafen.app.base.utils.country.CountryFactory

/**
 * Null receiver falls back to the default country, so callers always get a non-null Country.
 */
internal fun Country?.orDefault() = this ?: CountryFactory.getCountryDefault()
