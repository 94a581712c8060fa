/*
 * Declares the Koin bindings for the recommendations screen. The screen view model gets its use
 * case, list delegate and mapper from the container. The contract, mapper and section view model
 * are factories, so each lookup builds a new instance.
 */
package com.zaltafen.recommendations.ui.di

import com.zaltafen.recommendations.ui.RecommendationsActivityContract
import com.zaltafen.recommendations.ui.RecommendationsViewModel
import com.zaltafen.recommendations.ui.mapper.RecommendationsUiMapper
import com.zaltafen.recommendations.ui.section.RecommendationsSectionViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal object RecommendationsUiModule {

    /**
     * The invoke operator lets callers write RecommendationsUiModule() to get the module, and each
     * call builds a new module.
     */
    operator fun invoke() = module {
        viewModel {
            RecommendationsViewModel(
                obtainRecommendationsUseCase = get(),
                offerListDelegate = get(),
                mapper = get(),
            )
        }

        factory {
            RecommendationsActivityContract()
        }
        factory {
            RecommendationsUiMapper(get())
        }
        factory {
            RecommendationsSectionViewModel(
                get(),
                get(),
                get(),
                get(),
            )
        }
    }
}
