package com.zaltafen.app.base.datasource.api.oauth

/**
 * The country store as this package names it; it keeps the same [com.zaltafen.base.country.Country]
 * the base layer reads.
 */
interface CountryDataSource : com.zaltafen.base.country.CountryDataSource
