/*
 * Builds ObtainUserDataUseCase for Koin by resolving an executor, an error handler, a
 * CandidateDataSource and the Session from the scope given to invoke.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.candidate.datasource.CandidateDataSource
import com.zaltafen.app.candidate.domain.usecase.ObtainUserDataUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainUserDataUseCaseDefinition : Function2<Scope, DefinitionParameters, ObtainUserDataUseCase> {
    /**
     * Session is resolved like the other collaborators, unqualified and without parameters, each
     * time this definition is invoked.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ObtainUserDataUseCase = ObtainUserDataUseCase(
        scope.get(UseCaseExecutor::class, null, null),
        scope.get(DomainErrorHandler::class, null, null),
        scope.get(CandidateDataSource::class, null, null),
        scope.get(Session::class, null, null)
    )
}
