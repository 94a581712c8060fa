/*
 * Wires the search preferences domain layer into Koin with five use cases and two feature flags,
 * each registered as a factory so every injection builds a fresh instance.
 */
package com.zaltafen.search.preferences.domain.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.zaltafen.search.preferences.domain.GetCountryLocationItemUseCase
import com.zaltafen.search.preferences.domain.GetCvPreferencesUseCase
import com.zaltafen.search.preferences.domain.GetSearchPreferencesUseCase
import com.zaltafen.search.preferences.domain.ObtainOffersBySearchPreferencesUseCase
import com.zaltafen.search.preferences.domain.SaveSearchPreferencesUseCase
import com.zaltafen.search.preferences.domain.experiment.SearchPreferencesFeatureFlag
import com.zaltafen.search.preferences.domain.experiment.SearchPreferencesRadiusFeatureFlag
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

object SearchPreferencesDomainModule {
    /**
     * Calling the object as a function, SearchPreferencesDomainModule(), builds a new Koin module
     * on each call.
     */
    operator fun invoke() = module {
        // factoryOf resolves constructor parameters from the graph, so each use case's
        // dependencies must be declared in some loaded module.
        factoryOf(::GetSearchPreferencesUseCase)
        factoryOf(::SaveSearchPreferencesUseCase)
        factoryOf(::ObtainOffersBySearchPreferencesUseCase)
        factoryOf(::GetCvPreferencesUseCase)
        factoryOf(::GetCountryLocationItemUseCase)
        // bind adds FeatureFlag as a secondary type, so both flags can be resolved together, for
        // example through getAll<FeatureFlag>(), as well as by their own classes.
        factoryOf(::SearchPreferencesFeatureFlag) bind FeatureFlag::class
        factoryOf(::SearchPreferencesRadiusFeatureFlag) bind FeatureFlag::class
    }
}
