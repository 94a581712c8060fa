/*
 * Koin module whose factory builds a fresh use case per injection, resolving its
 * AggregatorDataSource from the container.
 */
package com.zaltafen.aggregatoroffers.domain.di

import com.zaltafen.aggregatoroffers.domain.ObtainAggregatorOfferUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object AggregatorOffersDomainModule {

    operator fun invoke(): Module = module {
        factoryOf(::ObtainAggregatorOfferUseCase)
    }
}
