/*
 * Registers the salary formatter and salary range factory with Koin as factories, resolving their
 * constructor arguments from the container.
 */
package com.zaltafen.filters.ui.legacy.di

import com.zaltafen.filters.ui.legacy.salary.FilterSalaryRangeFactory
import com.zaltafen.filters.ui.legacy.salary.mapper.SalaryFormatter
import org.koin.dsl.module

object FiltersUiLegacyModule {

    operator fun invoke() = module {
        factory { SalaryFormatter(get(), get()) }
        factory { FilterSalaryRangeFactory(get()) }
    }
}
