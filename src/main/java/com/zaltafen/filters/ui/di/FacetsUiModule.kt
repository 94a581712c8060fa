/*
 * Builds a Koin module that registers the filter screens' mappers, formatter and activity contract
 * as factories and their view models through viewModel, with Koin resolving each constructor
 * argument by type via get().
 */
package com.zaltafen.filters.ui.di

import com.zaltafen.filters.ui.FacetsViewModel
import com.zaltafen.filters.ui.FilterParamsMapper
import com.zaltafen.filters.ui.detail.multiple.FacetDetailMultipleSelectViewModel
import com.zaltafen.filters.ui.detail.salary.FacetDetailSalaryMapper
import com.zaltafen.filters.ui.detail.salary.FacetDetailSalaryViewModel
import com.zaltafen.filters.ui.detail.sincedate.FacetDetailSinceDateMapper
import com.zaltafen.filters.ui.detail.sincedate.FacetDetailSinceDateViewModel
import com.zaltafen.filters.ui.mapper.FacetsUiMapper
import com.zaltafen.filters.ui.mapper.SalaryFormatter
import com.zaltafen.filters.ui.navigation.FacetsActivityContract
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object FacetsUiModule {

    operator fun invoke(): Module = module {
        // factory creates a new instance on every resolution, so no instance is shared between
        // consumers.
        factory { FacetsUiMapper(get(), get()) }
        factory { SalaryFormatter(get()) }
        factory { FilterParamsMapper() }

        viewModel {
            // The six get() calls are resolved by FacetsViewModel's parameter types, so each type
            // needs a definition in a loaded module.
            FacetsViewModel(get(), get(), get(), get(), get(), get())
        }

        viewModel {
            FacetDetailMultipleSelectViewModel()
        }

        factory { FacetDetailSalaryMapper(get()) }
        viewModel {
            FacetDetailSalaryViewModel(get())
        }

        viewModel {
            FacetDetailSinceDateViewModel(get())
        }
        factory { FacetDetailSinceDateMapper(get()) }
        factory { FacetsActivityContract() }
    }
}
