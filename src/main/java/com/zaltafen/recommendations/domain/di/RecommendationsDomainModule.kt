/*
 * Builds the Koin module for the recommendation use cases; each call to the object returns a new
 * Module.
 */
package com.zaltafen.recommendations.domain.di

import com.zaltafen.recommendations.domain.ObtainRecommendationsByOfferUseCase
import com.zaltafen.recommendations.domain.ObtainRecommendationsUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object RecommendationsDomainModule {
    operator fun invoke(): Module = module {
        // factoryOf creates a new use case on every request and fills its constructor arguments
        // from Koin.
        factoryOf(::ObtainRecommendationsByOfferUseCase)
        factoryOf(::ObtainRecommendationsUseCase)
    }
}
