/*
 * Creates a SaveSearchOrderUseCase for Koin, injecting the SearchOrderDataSource found in the
 * resolving scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offerlist.datasource.SearchOrderDataSource
import com.zaltafen.app.offerlist.domain.usecase.SaveSearchOrderUseCase


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveSearchOrderUseCaseDefinition : Function2<Scope, DefinitionParameters, SaveSearchOrderUseCase> {
    /**
     * Each call builds a new use case, and a failed lookup surfaces as a Koin exception from
     * scope.get.
     */
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ) = SaveSearchOrderUseCase(
        searchOrderDataSource = scope.get<SearchOrderDataSource>()
    )
}
