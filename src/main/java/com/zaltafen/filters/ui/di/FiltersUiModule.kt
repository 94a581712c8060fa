/*
 * Declares a Koin module for the filters screen, with mappers, a formatter, an activity contract
 * and a feature flag as factories, plus the screen's ViewModel.
 */
package com.zaltafen.filters.ui.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.zaltafen.filters.ui.FilterParamsMapper
import com.zaltafen.filters.ui.FiltersViewModel
import com.zaltafen.filters.ui.experiment.FiltersShownWithZeroResultsFeatureFlag
import com.zaltafen.filters.ui.mapper.FacetsUiMapper
import com.zaltafen.filters.ui.mapper.SalaryFormatter
import com.zaltafen.filters.ui.navigation.FiltersActivityContract
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

public object FiltersUiModule {
    @Suppress("LongMethod")
    operator fun invoke() =
        module(createdAtStart = false) {
            factory {
                FacetsUiMapper(
                    get(),
                    get(),
                )
            }
            factory {
                SalaryFormatter(
                    get(),
                )
            }
            factory {
                FilterParamsMapper()
            }
            factory {
                FiltersActivityContract()
            }
            factory {
                // Binding to FeatureFlag makes this flag resolvable both by its own type and as
                // FeatureFlag.
                FiltersShownWithZeroResultsFeatureFlag(get())
            } bind FeatureFlag::class

            viewModel {
                // Each get() resolves one constructor argument by type, so every argument type
                // must have a definition in a loaded module.
                FiltersViewModel(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }
        }
}
