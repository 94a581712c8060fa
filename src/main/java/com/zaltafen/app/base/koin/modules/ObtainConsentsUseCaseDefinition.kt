/*
 * Constructs ObtainConsentsUseCase for Koin, pulling the executor, error handler, consent data
 * source and Session from the scope passed to invoke.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.consent.datasource.ConsentDataSource
import com.zaltafen.app.consent.domain.usecase.ObtainConsentsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainConsentsUseCaseDefinition : Function2<Scope, DefinitionParameters, ObtainConsentsUseCase> {
    /**
     * Every scope.get here is resolved when invoke runs, so all four types must already have
     * definitions reachable from this scope or construction fails.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ObtainConsentsUseCase = ObtainConsentsUseCase(
        scope.get(UseCaseExecutor::class, null, null),
        scope.get(DomainErrorHandler::class, null, null),
        scope.get(ConsentDataSource::class, null, null),
        scope.get(Session::class, null, null)
    )
}
