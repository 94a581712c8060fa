package com.zaltafen.filters.ui.legacy.salary

import com.zaltafen.base.country.CountryDataSource

/**
 * Depends on CountryDataSource, which Koin must provide elsewhere for this factory to resolve.
 */
class FilterSalaryRangeFactory(private val countryDataSource: CountryDataSource)
