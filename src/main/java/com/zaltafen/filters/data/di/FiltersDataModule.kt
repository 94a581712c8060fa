/*
 * Builds the Koin module for the filter API mappers, called as FiltersDataModule() through the
 * invoke operator; each mapper is a factory, so every injection gets a new instance.
 */
package com.zaltafen.filters.data.di

import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.filters.data.FilterTypeApiMapper
import com.zaltafen.filters.data.FiltersApiMapper
import com.zaltafen.filters.data.SalaryFilterApiMapper
import com.zaltafen.filters.data.SalaryRangeMapper
import com.zaltafen.filters.data.SinceDateFilterApiMapper
import org.koin.core.module.Module
import org.koin.dsl.module

internal object FiltersDataModule {

    operator fun invoke(): Module = module {
        factory<FilterTypeApiMapper> { FilterTypeApiMapper() }
        factory<FiltersApiMapper> { FiltersApiMapper(get(), get()) }
        // CountryDataSource is never registered here, so another loaded module must provide it or
        // this resolution fails.
        factory<SalaryRangeMapper> { SalaryRangeMapper(get<CountryDataSource>()) }
        factory<SinceDateFilterApiMapper> { SinceDateFilterApiMapper() }
        factory<SalaryFilterApiMapper> { SalaryFilterApiMapper(get()) }
    }
}
