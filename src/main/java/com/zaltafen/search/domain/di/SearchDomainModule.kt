/*
 * Builds a Koin module of search-domain factories, so every injection gets a newly built instance
 * with its dependencies resolved.
 */
package com.zaltafen.search.domain.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.zaltafen.search.domain.DefaultRadiusUseCase
import com.zaltafen.search.domain.ObtainLastSearchResultUseCase
import com.zaltafen.search.domain.experiment.GeolocationRadioFeatureFlag
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

object SearchDomainModule {
    operator fun invoke() = module {
        // The binding to FeatureFlag lets code that asks for that base type receive this flag.
        factoryOf(::GeolocationRadioFeatureFlag) bind FeatureFlag::class
        factoryOf(::ObtainLastSearchResultUseCase)
        factoryOf(::DefaultRadiusUseCase)
    }
}
