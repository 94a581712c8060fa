/*
 * Supplies Koin with a DeleteSearchUseCase, wiring it to the UseCaseExecutor, DomainErrorHandler
 * and RecentSearchDataSource looked up in the current scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.search.domain.usecase.DeleteSearchUseCase
import com.zaltafen.app.search.recent.domain.RecentSearchDataSource


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteSearchUseCaseDefinition : Function2<Scope, DefinitionParameters, DeleteSearchUseCase> {
    /**
     * Arguments are resolved left to right, so a missing executor definition fails before the
     * other two lookups run.
     */
    override fun invoke(
        scope: Scope, definitionParameters: DefinitionParameters
    ) = DeleteSearchUseCase(
        useCaseExecutor = scope.get<UseCaseExecutor>(),
        domainErrorHandler = scope.get<DomainErrorHandler>(),
        recentSearchDataSource = scope.get<RecentSearchDataSource>()
    )
}
