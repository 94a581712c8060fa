/*
 * Builds an ObtainLastCommonSearchesUseCase from an executor, an error handler and an
 * ObtainRecentSearchesUseCase, all resolved from the Koin scope by explicit type.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.search.domain.usecase.ObtainLastCommonSearchesUseCase
import com.zaltafen.app.search.recent.domain.ObtainRecentSearchesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainLastCommonSearchesUseCaseFactory {
    operator fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): ObtainLastCommonSearchesUseCase {
        // The recent-searches use case is itself resolved through Koin, so it needs its own
        // definition reachable from this scope before this factory can succeed.
        return ObtainLastCommonSearchesUseCase(
            scope.get<UseCaseExecutor>(),
            scope.get<DomainErrorHandler>(),
            scope.get<ObtainRecentSearchesUseCase>()
        )
    }
}
