/*
 * Builds a Koin module registering both facet use cases as factories, so each injection gets a new
 * instance; invoke the object like a function to obtain it.
 */
package com.zaltafen.facets.domain.di

import com.zaltafen.facets.domain.FilterValuesNormalizationUseCase
import com.zaltafen.facets.domain.ObtainFacetsUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object FacetsDomainModule {
    operator fun invoke() = module {
        factoryOf(::ObtainFacetsUseCase)
        factoryOf(::FilterValuesNormalizationUseCase)
    }
}
