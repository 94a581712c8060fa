/*
 * Creates an ObtainAggregatorOfferUseCase for Koin, backed by the AggregatorDataSource binding the
 * resolving scope provides.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.aggregatorofferdetail.domain.ObtainAggregatorOfferUseCase
import com.zaltafen.app.search.datasource.AggregatorDataSource


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * As a stateless object implementing Function2, it matches the shape Koin expects for a definition
 * lambda.
 */
internal object ObtainAggregatorOfferUseCaseDefinition : Function2<Scope, DefinitionParameters, ObtainAggregatorOfferUseCase> {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ) = ObtainAggregatorOfferUseCase(
        aggregatorDataSource = scope.get<AggregatorDataSource>()
    )
}
